package oracle.iam.platform.authz.api;

import java.io.Serializable;
import java.util.List;

import oracle.iam.platform.authz.vo.Obligation;

/**
 * An authorization decision: whether the access is allowed and, for each policy that allowed
 * it, the obligations that come with it.
 */
public class AuthorizationResult implements Serializable {

    private final boolean allowed;

    /**
     * One inner list per policy that allowed the access; stored and returned as given, so callers
     * share it.
     */
    private final List<List<Obligation>> obligations;

    public AuthorizationResult(boolean allowed, List<List<Obligation>> obligations) {
        this.allowed = allowed;
        this.obligations = obligations;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public List<List<Obligation>> getObligations() {
        return obligations;
    }
}
