-- Provisioning of the operations database: the process form of each process definition (TOS; the
-- definitions themselves are PKG of oim-reconciliation.sql, run it first), process tasks (MIL), the
-- task instances of process instances (OSI, with their schedule item SCH; SCH_STATUS P = pending,
-- X = cancelled, C = completed), resource instances of users (OIU) with the statuses of each
-- resource object (OST), and the users each role holds (USG).
CREATE TABLE TOS (TOS_KEY NUMBER(19) PRIMARY KEY, PKG_KEY NUMBER(19));
CREATE TABLE MIL (MIL_KEY NUMBER(19) PRIMARY KEY, TOS_KEY NUMBER(19), MIL_NAME VARCHAR2(256));
CREATE TABLE SCH (SCH_KEY NUMBER(19) PRIMARY KEY, SCH_STATUS VARCHAR2(3), SCH_UPDATE TIMESTAMP);
CREATE TABLE OSI (OSI_KEY NUMBER(19) PRIMARY KEY, SCH_KEY NUMBER(19), MIL_KEY NUMBER(19), ORC_KEY NUMBER(19), TOS_KEY NUMBER(19));
CREATE TABLE OST (OST_KEY NUMBER(19) PRIMARY KEY, OBJ_KEY NUMBER(19), OST_STATUS VARCHAR2(256));
CREATE TABLE OIU (OIU_KEY NUMBER(19) PRIMARY KEY, USR_KEY NUMBER(19), OBI_KEY NUMBER(19), ORC_KEY NUMBER(19),
    OST_KEY NUMBER(19), REQUEST_KEY VARCHAR2(256));
CREATE TABLE USG (USR_KEY NUMBER(19) NOT NULL, UGP_KEY NUMBER(19) NOT NULL, PRIMARY KEY (USR_KEY, UGP_KEY));
