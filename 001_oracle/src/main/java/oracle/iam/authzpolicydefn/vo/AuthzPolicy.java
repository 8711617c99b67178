package oracle.iam.authzpolicydefn.vo;

import java.io.Serializable;
import java.util.List;

import oracle.iam.identity.vo.Identity;

/**
 * An authorization policy: its name, the roles it is assigned to and the data constraint that
 * limits it.
 */
public class AuthzPolicy implements Serializable {
    private String name;
    private List<Identity> roleAssignees;
    private DataConstraint dataSecurity;

    public String getName() {
        return name;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this policy.
     */
    public void setRoleAssignees(List<Identity> roleAssignees) {
        this.roleAssignees = roleAssignees;
    }

    public DataConstraint getDataSecurity() {
        return dataSecurity;
    }
}
