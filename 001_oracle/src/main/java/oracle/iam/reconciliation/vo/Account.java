/*
 * Serializable event account filled through setters; acctID is a primitive long that reads 0 until
 * set, while the other fields are objects left null until set.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * An account of a reconciliation event: its key, its owner (a user or an organization) and its
 * descriptive data.
 */
public class Account implements Serializable {

    /**
     * Kept fixed so serialized copies stay readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private long acctID;
    /**
     * Boxed, unlike acctID, so null means no key.
     */
    private Long xlOrcKey;
    private String ownerType;
    private String ownerName;
    private String ownerLoginId;
    private String descriptiveData;

    public long getAcctID() {
        return acctID;
    }

    public void setAcctID(long acctID) {
        this.acctID = acctID;
    }

    public void setXlOrcKey(Long xlOrcKey) {
        this.xlOrcKey = xlOrcKey;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerLoginId(String ownerLoginId) {
        this.ownerLoginId = ownerLoginId;
    }

    public void setDescriptiveData(String descriptiveData) {
        this.descriptiveData = descriptiveData;
    }
}
