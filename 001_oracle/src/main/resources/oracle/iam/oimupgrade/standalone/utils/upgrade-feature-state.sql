-- The table in which the upgrade tool (DW2PS1Upgrade, through FeatureStateManager) records which
-- upgrade features have been applied, in the product schema.
CREATE TABLE UPGRADE_FEATURE_STATE (FEATURE_ID VARCHAR2(100) PRIMARY KEY, FEATURE_STATUS VARCHAR2(50),
    IS_FEATURE_UPGRADED VARCHAR2(1), START_TIME TIMESTAMP, END_TIME TIMESTAMP, FROM_VERSION VARCHAR2(20),
    TO_VERSION VARCHAR2(20), NOTE VARCHAR2(4000));
