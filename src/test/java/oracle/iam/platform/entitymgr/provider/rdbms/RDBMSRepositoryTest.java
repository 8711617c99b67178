/*
 * Checks that the database repository, once initialized with a dbname attribute, lists a freshly
 * created table as an entity type under its upper-case name, returns a schema for it, and refuses
 * an unknown table with NoSuchEntityException.
 */
package oracle.iam.platform.entitymgr.provider.rdbms;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.NoSuchEntityException;

import org.junit.Test;

/**
 * The database repository reads the entity types and their schema from the operations database's
 * metadata.
 */
public class RDBMSRepositoryTest {

    @Test
    public void readsTablesAndTheirSchema() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // The table is created with an unquoted lower-case name, but the assertions below look
            // it up as BADGE.
            st.execute("create table badge (id number(19) not null, holder varchar2(80), issued date)");
            try {
                RDBMSRepository repository = new RDBMSRepository();
                HashMap<String, Object> attributes = new HashMap<String, Object>();
                attributes.put("dbname", "operationalds");
                // The repository reads the entity types from the database's metadata when it is
                // initialized, so the table has to exist before this call.
                repository.initialize(attributes);
                assertTrue(repository.getEntityTypes().contains("BADGE"));
                assertNotNull(repository.getSchema("BADGE"));
                try {
                    repository.getSchema("NO_SUCH_TABLE");
                    fail("unknown table");
                } catch (NoSuchEntityException expected) {
                }
            } finally {
                // The drop is in finally so that a failed assertion does not leave the table
                // behind in the operational database.
                st.execute("drop table badge");
            }
        }
    }
}
