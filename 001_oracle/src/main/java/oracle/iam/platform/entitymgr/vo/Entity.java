package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An entity as the entity manager returns it: type, id, attribute values by name and, for an
 * entity that takes part in relationships, the related entities by role.
 */
public class Entity implements Serializable {

    private final String entityType;

    private final String id;

    /**
     * When false, the attributes were not read, so attributes may be null or incomplete.
     */
    private final boolean attributesLoaded;

    private final HashMap<String, Object> attributes;

    private final HashMap<String, Object> participants;

    /**
     * @param attributesLoaded whether the attributes were read with the entity, rather than the
     *            entity only being named by type and id
     */
    public Entity(String entityType, String id, boolean attributesLoaded, HashMap<String, Object> attributes,
                  HashMap<String, Object> participants) {
        this.entityType = entityType;
        this.id = id;
        this.attributesLoaded = attributesLoaded;
        this.attributes = attributes;
        this.participants = participants;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getID() {
        return id;
    }

    /**
     * May be null when the attributes were not read; getAttribute guards against that, but this
     * does not.
     */
    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    /**
     * The value of the attribute, or null when the entity has none or its attributes were not read.
     */
    public Object getAttribute(String name) {
        // A HashMap may hold null values, so null means either no such attribute or one stored as
        // null.
        return attributes == null ? null : attributes.get(name);
    }

}
