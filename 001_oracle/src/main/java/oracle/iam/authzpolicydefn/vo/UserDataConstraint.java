package oracle.iam.authzpolicydefn.vo;

import java.util.List;

import oracle.iam.identity.vo.Identity;

/**
 * Data constraint that limits a policy to users of the given organizations.
 */
public class UserDataConstraint extends DataConstraint {
    private List<Identity> organizations;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setOrganizations(List<Identity> organizations) {
        this.organizations = organizations;
    }
}
