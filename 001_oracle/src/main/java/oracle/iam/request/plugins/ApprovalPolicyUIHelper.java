package oracle.iam.request.plugins;

import java.util.Set;

/**
 * Plugin that turns the resources an approval policy is scoped to from keys to names and back.
 */
public interface ApprovalPolicyUIHelper {

    public String getResourceName(String resourceKey);

    /**
     * Returns a set because one name may map to several keys.
     */
    public Set<String> getResourceKeys(String resourceName);
}
