-- User attribute values reserved for requests, each value for one request only (mapping: oracle.iam.identity.usermgmt.vo.IdentityProject).
CREATE TABLE USR_ATTR_RESERVATION (REQUEST_ID VARCHAR2(256) NOT NULL, ATTRIBUTE_NAME VARCHAR2(256) NOT NULL,
    RESERVED_VALUE VARCHAR2(4000) NOT NULL, PRIMARY KEY (REQUEST_ID, ATTRIBUTE_NAME),
    UNIQUE (ATTRIBUTE_NAME, RESERVED_VALUE));
