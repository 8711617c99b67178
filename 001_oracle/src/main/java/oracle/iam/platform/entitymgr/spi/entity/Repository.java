package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.SchemaRetrieveException;
import oracle.iam.platform.entitymgr.SchemaUpdateException;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.Schema;
import oracle.iam.platform.entitymgr.vo.SchemaModification;

/**
 * A store that data providers read and write through: it hands out connections and describes and
 * changes the schema of the entity types it holds.
 */
public interface Repository {

    public enum SchemaOperation {
        Add, Modify, Remove
    }

    void initialize(HashMap<String, Object> attributes);

    /**
     * Every connection taken here must go back through returnConnection, also when the work on it
     * fails.
     */
    Object getConnection() throws ConnectivityException;

    /**
     * Gives back a connection from getConnection; the flag tells whether it can be used again.
     */
    void returnConnection(Object connection, boolean flag) throws ConnectivityException;

    List<String> getEntityTypes() throws SchemaRetrieveException;

    /**
     * NoSuchEntityException means entityType is not one of those getEntityTypes lists.
     */
    Schema getSchema(String entityType) throws NoSuchEntityException, SchemaRetrieveException;

    /**
     * The one op applies to every change in the list; mixing adds and removes takes separate
     * calls.
     */
    void updateSchema(String entityType, SchemaOperation op, List<SchemaModification> changes)
        throws NoSuchEntityException, SchemaUpdateException;
}
