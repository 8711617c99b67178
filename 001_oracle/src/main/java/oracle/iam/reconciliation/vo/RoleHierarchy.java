/*
 * Serializable record of an event, a role and its parent role, all boxed Longs set once by the
 * constructor and allowed to be null.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * A role hierarchy link matched by a reconciliation event.
 */
public class RoleHierarchy implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long eventKey;
    private Long roleKey;
    private Long parentRoleKey;

    public RoleHierarchy(Long eventKey, Long roleKey, Long parentRoleKey) {
        this.eventKey = eventKey;
        this.roleKey = roleKey;
        this.parentRoleKey = parentRoleKey;
    }
}
