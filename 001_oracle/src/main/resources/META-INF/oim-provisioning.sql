-- Provisioning processes of the operations database: process definitions (PKG, with their process
-- form TOS), process tasks (MIL), process instances (ORC), and the task instances of a process
-- instance (OSI, its schedule item SCH; SCH_STATUS P = pending, X = cancelled, C = completed).
-- PKG is the same table reconciliation reads.
CREATE TABLE IF NOT EXISTS PKG (PKG_KEY NUMBER(19) PRIMARY KEY, OBJ_KEY NUMBER(19), PKG_NAME VARCHAR2(256));
CREATE TABLE TOS (TOS_KEY NUMBER(19) PRIMARY KEY, PKG_KEY NUMBER(19));
CREATE TABLE MIL (MIL_KEY NUMBER(19) PRIMARY KEY, TOS_KEY NUMBER(19), MIL_NAME VARCHAR2(256));
CREATE TABLE SCH (SCH_KEY NUMBER(19) PRIMARY KEY, SCH_STATUS VARCHAR2(3), SCH_UPDATE TIMESTAMP);
CREATE TABLE OSI (OSI_KEY NUMBER(19) PRIMARY KEY, SCH_KEY NUMBER(19), MIL_KEY NUMBER(19), ORC_KEY NUMBER(19), TOS_KEY NUMBER(19));
