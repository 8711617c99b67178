// Stand-in for the application server's web-service security policy annotation
// (weblogic.wsee.jws.jaxws.owsm.SecurityPolicy). It only records the policy URI on the endpoint
// class; no message security is applied by this stand-in.
package weblogic.wsee.jws.jaxws.owsm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SecurityPolicy {
    String uri();
}
