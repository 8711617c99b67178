-- The mail server that oracle.iam.notification.provider.EmailServiceProvider sends through: the
-- server named by system property XL.MailServer (table PTY, in oim-reconciliation.sql) and its
-- fields (User Login, User Password, Server Name, Authentication), values encrypted with the
-- database key.
CREATE TABLE SVR (SVR_KEY NUMBER(19) PRIMARY KEY, SVR_NAME VARCHAR2(256));
CREATE TABLE SPD (SPD_KEY NUMBER(19) PRIMARY KEY, SPD_FIELD_NAME VARCHAR2(256));
CREATE TABLE SVP (SVR_KEY NUMBER(19), SPD_KEY NUMBER(19), SVP_FIELD_VALUE VARCHAR2(4000), PRIMARY KEY (SVR_KEY, SPD_KEY));
