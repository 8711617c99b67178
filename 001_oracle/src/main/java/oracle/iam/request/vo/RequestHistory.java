package oracle.iam.request.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One stored change in the history of a request: the changes as XML, their type, and who made
 * them and when. The history key is assigned when the record is stored.
 */
public class RequestHistory implements Serializable {
    /**
     * A primitive long, so it reads 0 until assigned; this class has no setter for it.
     */
    private long historyKey;
    /**
     * Also primitive, so an unset request key is 0, not null.
     */
    private long requestKey;
    private String modifications;
    private String modificationType;
    private String modifiedBy;
    private Timestamp modifiedOn;

    public long getHistoryKey() {
        return historyKey;
    }

    public void setRequestKey(long requestKey) {
        this.requestKey = requestKey;
    }

    public void setModifications(String modifications) {
        this.modifications = modifications;
    }

    public void setModificationType(String modificationType) {
        this.modificationType = modificationType;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedOn(Timestamp modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
}
