package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * The result of the creation of an entity: the entity's id and the attributes as the provider wrote them.
 */
public class DataProviderCreateResult extends DataProviderResult {

    private final String id;

    private final HashMap<String, Object> attributes;

    /**
     * Leaves attributes null; use it when the provider has written nothing back.
     */
    public DataProviderCreateResult(Status status, String id, Throwable cause) {
        this(status, id, null, cause);
    }

    public DataProviderCreateResult(Status status, String id, HashMap<String, Object> attributes) {
        this(status, id, attributes, null);
    }

    /**
     * The other constructors end here; status and cause go to the base class, which keeps them
     * final.
     */
    public DataProviderCreateResult(Status status, String id, HashMap<String, Object> attributes, Throwable cause) {
        super(status, cause);
        this.id = id;
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }
}
