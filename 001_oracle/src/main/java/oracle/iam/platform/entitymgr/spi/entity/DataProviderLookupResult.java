package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Date;
import java.util.HashMap;

/**
 * One entity as a provider read it: its id, its attributes and, when the provider keeps one, the
 * time it was last changed.
 */
public class DataProviderLookupResult extends DataProviderResult {

    private final String id;

    private final HashMap<String, Object> result;

    /**
     * May be null when the provider keeps no change time; modify and remove take such a timestamp
     * to detect concurrent changes.
     */
    private final Date timestamp;

    public DataProviderLookupResult(Status status, String id, HashMap<String, Object> result, Date timestamp) {
        this(status, id, result, timestamp, null);
    }

    public DataProviderLookupResult(Status status, String id, HashMap<String, Object> result, Date timestamp, Throwable cause) {
        super(status, cause);
        this.id = id;
        this.result = result;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the map itself, not a copy; changes through it alter this result.
     */
    public HashMap<String, Object> getResult() {
        return result;
    }

    public Date getTimestamp() {
        return timestamp;
    }

}
