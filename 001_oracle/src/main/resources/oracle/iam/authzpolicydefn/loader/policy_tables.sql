-- The seeded authorization policies PolicyLoaderUpg loads: one row a policy file.
CREATE TABLE OES_POLICY (POLICY_NAME VARCHAR2(256) PRIMARY KEY, POLICY_DATA CLOB, LOADED_ON TIMESTAMP);
