package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * A role linked to a reconciliation event, as the event management service returns it.
 */
public class Role implements Serializable {

    private static final long serialVersionUID = 1L;

    private long roleKey;

    /**
     * The key is set only here; the class has no setters.
     */
    public Role(long roleKey) {
        this.roleKey = roleKey;
    }

    public long getRoleKey() {
        return roleKey;
    }
}
