package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Set;

/**
 * A relationship provider that follows the relationship from an entity, to the given depth, and
 * returns a page (start to end) of the entities reached. The type says which side of the
 * relationship the entity given is on.
 */
public interface Navigatable {

    public enum EntityType {
        Entity1, Entity2
    }

    public enum SortOrder {
        ASCENDING, DESCENDING
    }

    /**
     * type tells which side entity is on; depth bounds how far the relationship is followed.
     */
    RelationshipNavigateResult navigate(String entity, EntityType type, Set<String> attrNames, int depth, long start,
                                        long end, String sortAttrName, SortOrder order);
}
