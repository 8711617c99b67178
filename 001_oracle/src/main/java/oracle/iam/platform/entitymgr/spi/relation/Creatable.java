package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;

/**
 * A relationship provider that relates entity1 to entity2.
 */
public interface Creatable {

    /**
     * entity1 and entity2 are ids on the first and second sides of the relationship.
     */
    RelationshipCreateResult create(String entity1, String entity2, HashMap<String, Object> attrs);
}
