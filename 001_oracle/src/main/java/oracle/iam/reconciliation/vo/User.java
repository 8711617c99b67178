/*
 * Serializable, read-only record of a user's key, login and display name, all set by the
 * constructor; EventUtils fills it from the user manager.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * A user linked to or matched by a reconciliation event.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so it can never be null, unlike the login and display name.
     */
    private long userKey;
    private String userLogin;
    private String displayName;

    public User(long userKey, String userLogin, String displayName) {
        this.userKey = userKey;
        this.userLogin = userLogin;
        this.displayName = displayName;
    }

    public long getUserKey() {
        return userKey;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public String getDisplayName() {
        return displayName;
    }
}
