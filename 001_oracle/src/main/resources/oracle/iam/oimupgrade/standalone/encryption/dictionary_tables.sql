-- The data dictionary of forms DBEncryption reads: forms (SDK, SDK_NAME is the form's table) and
-- their fields (SDC, SDC_NAME is the column; SDC_ENCRYPTED '1' marks an encrypted field).
CREATE TABLE SDK (SDK_KEY NUMBER(19) PRIMARY KEY, SDK_NAME VARCHAR2(30) NOT NULL);
CREATE TABLE SDC (SDC_KEY NUMBER(19) PRIMARY KEY, SDK_KEY NUMBER(19) NOT NULL, SDC_NAME VARCHAR2(30) NOT NULL,
    SDC_ENCRYPTED VARCHAR2(1));
