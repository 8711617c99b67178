package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.entitymgr.vo.Entity;

/**
 * An entity as a preview shows it: a copy of an existing entity, or a new one of a type, whose
 * attributes can be changed.
 */
public class MutableEntity implements Serializable {

    private final String entityType;

    private final String id;

    private final HashMap<String, Object> attributes = new HashMap<String, Object>();

    /**
     * putAll copies the map but not its values: changes here leave the entity's map alone, but the
     * attribute values are shared.
     */
    public MutableEntity(Entity entity) {
        this.entityType = entity.getEntityType();
        this.id = entity.getID();
        // An entity with null attributes gives an empty map.
        if (entity.getAttributes() != null)
            attributes.putAll(entity.getAttributes());
    }

    /**
     * A new entity of the type has no id yet.
     */
    public MutableEntity(String entityType) {
        this.entityType = entityType;
        this.id = null;
    }

    public String getID() {
        return id;
    }

    public String getEntityType() {
        return entityType;
    }

    /**
     * Returns the live map, so changes made through it change this entity.
     */
    public HashMap<String, Object> getHashMap() {
        return attributes;
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

}
