// Stand-in for the application server's client-side web-service security policy feature
// (weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature). It carries the policy URI to the port as
// an enabled feature; no message security is applied by this stand-in.
package weblogic.wsee.jws.jaxws.owsm;

import javax.xml.ws.WebServiceFeature;

public class SecurityPolicyFeature extends WebServiceFeature {
    private final String policyUri;

    public SecurityPolicyFeature(String policyUri) {
        this.policyUri = policyUri;
        this.enabled = true;
    }

    @Override
    public String getID() {
        return getClass().getName() + ":" + policyUri;
    }
}
