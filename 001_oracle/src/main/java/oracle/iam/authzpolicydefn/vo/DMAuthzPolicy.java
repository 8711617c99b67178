package oracle.iam.authzpolicydefn.vo;

import java.io.Serializable;
import java.util.List;

/**
 * An authorization policy as exported by the deployment manager, with its role assignees and
 * data constraints given by name.
 */
public class DMAuthzPolicy implements Serializable {
    private AuthzPolicy policy;
    private List<String> roleAssigneeNames;
    private List<String> dataConstraintNames;

    public AuthzPolicy getPolicy() {
        return policy;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this object too.
     */
    public List<String> getRoleAssigneeNames() {
        return roleAssigneeNames;
    }

    public List<String> getDataConstraintNames() {
        return dataConstraintNames;
    }
}
