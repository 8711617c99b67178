package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * The result of the reservation of an entity: the entity's id and the attributes as the provider wrote them.
 */
public class DataProviderReserveResult extends DataProviderResult {

    private final String id;

    private final HashMap<String, Object> attributes;

    /**
     * No cause; id names the reserved entity, which Unreservable.unreserve takes to release it.
     */
    public DataProviderReserveResult(Status status, String id, HashMap<String, Object> attributes) {
        this(status, id, attributes, null);
    }

    public DataProviderReserveResult(Status status, String id, HashMap<String, Object> attributes, Throwable cause) {
        super(status, cause);
        this.id = id;
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    /**
     * The same map instance as passed in, not a copy.
     */
    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

}
