package oracle.iam.authzpolicydefn.vo;

import java.util.List;

import oracle.iam.identity.vo.Identity;

/**
 * Data constraint that limits a policy to the given roles.
 */
public class RoleDataConstraint extends DataConstraint {
    private List<Identity> roles;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setRoles(List<Identity> roles) {
        this.roles = roles;
    }
}
