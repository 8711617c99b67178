package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * An organization linked to a reconciliation event, as the event management service returns it.
 */
public class Organization implements Serializable {

    private static final long serialVersionUID = 1L;

    private long orgKey;
    private String orgName;

    /**
     * Both fields are set only here; the class has no setters.
     */
    public Organization(long orgKey, String orgName) {
        this.orgKey = orgKey;
        this.orgName = orgName;
    }

    public long getOrgKey() {
        return orgKey;
    }

    public String getOrgName() {
        return orgName;
    }
}
