// Stand-in for the identity server's authorization policy definition bean
// (PolicyDefinitionService), bound by weblogic.standin.Server: the policy store is the folder
// authz-policies/ of the stand-in server's state folder (standin.home), one serialized policy a file
// named after the policy. Creating a policy whose name is taken, or deleting one that is not there,
// is refused.
package weblogic.standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import oracle.iam.authzpolicydefn.exception.PolicyCreateException;
import oracle.iam.authzpolicydefn.exception.PolicyUpdateException;
import oracle.iam.authzpolicydefn.vo.AuthzPolicy;

public class PolicyDefinitionServiceBean {

    public void createPolicyx(AuthzPolicy authzPolicy, String ctx) throws PolicyCreateException {
        File file = new File(Server.getFolder("authz-policies"), authzPolicy.getName());
        if (file.exists()) {
            throw new PolicyCreateException();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(authzPolicy);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void deletePolicyx(String policyName, String ctx) throws PolicyUpdateException {
        if (!new File(Server.getFolder("authz-policies"), policyName).delete()) {
            throw new PolicyUpdateException();
        }
    }

    public void deletePolicyx(List policyNames, String ctx) throws PolicyUpdateException {
        for (Object name : policyNames) {
            deletePolicyx((String) name, ctx);
        }
    }
}
