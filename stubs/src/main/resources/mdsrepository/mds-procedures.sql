-- Stand-ins for the metadata repository database's stored procedures, as Java procedures on H2
-- (run after oracle/mds/persistence/stores/db/mds-repository.sql).
CREATE SCHEMA IF NOT EXISTS MDS_INTERNAL_COMMON;
CREATE ALIAS IF NOT EXISTS MDS_INTERNAL_COMMON.RECREATESEQUENCES FOR "mdsrepository.MdsInternalCommon.recreateSequences";
