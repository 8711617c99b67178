package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The definition of an entity type: its attribute definitions by name.
 */
public class EntityDefinition implements Serializable {

    private final String entityType;

    private final LinkedHashMap<String, AttributeDefinition> attributes = new LinkedHashMap<String, AttributeDefinition>();

    public EntityDefinition(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityType() {
        return entityType;
    }

    public void addAttributeDefinition(AttributeDefinition definition) {
        attributes.put(definition.getName(), definition);
    }

    public Set<String> getAttributeNames() {
        return attributes.keySet();
    }

    public AttributeDefinition getAttributeDefinition(String name) {
        return attributes.get(name);
    }
}
