package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Date;

import oracle.iam.platform.entitymgr.StaleDataException;

/**
 * A relationship provider that removes the relationship of entity1 to entity2.
 */
public interface Removable {

    /**
     * The timestamp detects concurrent changes; a stale relationship raises StaleDataException,
     * not StaleEntityException.
     */
    RelationshipRemoveResult remove(String entity1, String entity2, Date timestamp) throws StaleDataException;
}
