/*
 * Serializable record of an event, a role and a member user, as boxed Long keys set only by the
 * constructor.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * A role membership matched by a reconciliation event.
 */
public class RoleMember implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long eventKey;
    private Long roleKey;
    private Long userKey;

    public RoleMember(Long eventKey, Long roleKey, Long userKey) {
        this.eventKey = eventKey;
        this.roleKey = roleKey;
        this.userKey = userKey;
    }
}
