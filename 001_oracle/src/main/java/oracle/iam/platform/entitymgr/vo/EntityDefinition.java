/*
 * Looks up an entity type's attribute definitions by name in the map given at construction.
 */
package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * The definition of an entity type: its attribute definitions by name.
 */
public class EntityDefinition implements Serializable {

    private final Map<String, AttributeDefinition> attributes;

    public EntityDefinition(Map<String, AttributeDefinition> attributes) {
        // Stores the caller's map itself, so a null map makes both getters throw
        // NullPointerException.
        this.attributes = attributes;
    }

    public Set<String> getAttributeNames() {
        return attributes.keySet();
    }

    public AttributeDefinition getAttributeDefinition(String name) {
        // Returns null for a name that has no definition.
        return attributes.get(name);
    }
}
