package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The attributes a repository holds for an entity type.
 */
public class Schema implements Serializable {

    private final List<SchemaAttribute> attributes = new ArrayList<SchemaAttribute>();

    public Schema() {
    }

    /**
     * Attributes keep the order they are added in; duplicates and null are accepted.
     */
    public void addAttribute(SchemaAttribute attribute) {
        attributes.add(attribute);
    }

}
