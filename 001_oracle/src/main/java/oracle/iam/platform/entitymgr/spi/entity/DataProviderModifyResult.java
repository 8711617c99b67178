package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * The result of a change to an entity: the entity's id and the attributes as the provider wrote them.
 */
public class DataProviderModifyResult extends DataProviderResult {

    private final String id;

    private final HashMap<String, Object> attributes;

    /**
     * No cause; the status alone tells success from failure.
     */
    public DataProviderModifyResult(Status status, String id, HashMap<String, Object> attributes) {
        this(status, id, attributes, null);
    }

    public DataProviderModifyResult(Status status, String id, HashMap<String, Object> attributes, Throwable cause) {
        super(status, cause);
        this.id = id;
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    /**
     * The same map given to the constructor; edits through it change this result.
     */
    public HashMap<String, Object> getAttributes() {
        return attributes;
    }
}
