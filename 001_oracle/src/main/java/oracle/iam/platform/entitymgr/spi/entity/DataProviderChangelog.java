package oracle.iam.platform.entitymgr.spi.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One change-log entry: its number, the entity changed (id and DN), the kind of change, the
 * changed data and whether the entity is of the type the provider serves.
 */
public class DataProviderChangelog implements Serializable {

    public enum ChangeType {
        ADD, MODIFY, ADDRMODIFY, DELETE
    }

    /**
     * UNKNOWN when the provider cannot tell whether the entity is of its type.
     */
    public enum EntityMatched {
        TRUE, FALSE, UNKNOWN
    }

    private final String changeNumber;

    private final String id;

    private final String dn;

    private final ChangeType changeType;

    /**
     * Kept as given, not copied; getData returns this same map, so changes through it show in the
     * entry.
     */
    private final HashMap<String, Object> data;

    private final EntityMatched entityMatched;

    /**
     * The entry is Serializable, so every value in data must be serializable too, or writing the
     * entry fails.
     */
    public DataProviderChangelog(String changeNumber, String id, String dn, ChangeType changeType,
                                 HashMap<String, Object> data, EntityMatched entityMatched) {
        this.changeNumber = changeNumber;
        this.id = id;
        this.dn = dn;
        this.changeType = changeType;
        this.data = data;
        this.entityMatched = entityMatched;
    }

    public String getChangeNumber() {
        return changeNumber;
    }

    public String getId() {
        return id;
    }

    public String getDn() {
        return dn;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    public EntityMatched getEntityMatched() {
        return entityMatched;
    }
}
