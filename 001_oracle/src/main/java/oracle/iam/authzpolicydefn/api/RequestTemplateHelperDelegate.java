/*
 * Forwards request template operations to a RequestTemplateHelperExtended target. These cover
 * listing templates and a policy's roles, modifying and deleting templates, and reading a user's
 * permissions. Each method records a client IP when no platform context exists, wraps the context
 * with ContextManager.wrapContext, and calls the x-suffixed target method with the wrapped string
 * as its last argument. The target is set by JNDI lookup, by setRequestTemplateHelper, or from the
 * Spring bean factory on deserialization. EJBExceptions with a RuntimeException cause are
 * unwrapped.
 */
package oracle.iam.authzpolicydefn.api;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.authzpolicydefn.exception.PolicyCreateException;
import oracle.iam.authzpolicydefn.exception.PolicySearchException;
import oracle.iam.authzpolicydefn.exception.PolicyUpdateException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class RequestTemplateHelperDelegate implements RequestTemplateHelper, Serializable{

	/**
	 * Transient and restored in readObject. It is null after the no-argument constructor, so
	 * setRequestTemplateHelper must run before any delegating call.
	 */
	private transient RequestTemplateHelperExtended requestTemplateHelper;

    public RequestTemplateHelperDelegate() throws NoSuchServiceException {
    }

    /**
     * The lookup happens once, here. A NamingException surfaces as NoSuchServiceException instead
     * of leaving the target unset.
     */
    public RequestTemplateHelperDelegate (JndiTemplate jndiTemplate) throws NoSuchServiceException {
	try {
      requestTemplateHelper = jndiTemplate.lookup("ejb.stateless.RequestTemplateHelper#oracle.iam.authzpolicydefn.api.RequestTemplateHelperRemote",RequestTemplateHelperExtended.class);
    } catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  public List getRoles(String policyName)
    throws PolicySearchException
  {
     // Without a platform context, the local host's InetAddress string is recorded as the client
     // IP. If the host cannot be resolved, that is ignored and the call proceeds.
     if (oracle.iam.platform.context.ContextManager.getContext() == null) {
         try {
             oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
         } catch (java.net.UnknownHostException unknownhost) {
         }
     }
     
    String wrappedData= null;
    // A wrapping failure is only printed; the target then receives a null wrappedData.
    try{ wrappedData = oracle.iam.platform.context.ContextManager.wrapContext();
     }catch(Exception e){
       e.printStackTrace();
     }
    try {
       return requestTemplateHelper.getRolesx(policyName, wrappedData);
    } catch (EJBException ejbException) {
       // A RuntimeException cause is rethrown directly so callers see the target's own exception.
       // Other EJBExceptions pass through unchanged, as do the declared checked exceptions, which
       // are never caught.
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  public List searchTemplates()
    throws PolicySearchException
  {
     if (oracle.iam.platform.context.ContextManager.getContext() == null) {
         try {
             oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
         } catch (java.net.UnknownHostException unknownhost) {
         }
     }
     
    String wrappedData= null;
    try{ wrappedData = oracle.iam.platform.context.ContextManager.wrapContext();
     }catch(Exception e){
       e.printStackTrace();
     }
    try {
       return requestTemplateHelper.searchTemplatesx(wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  /**
   * Name, description and role list go to modifyRequestTemplatex in that order. The declared
   * exception is PolicyCreateException, matching the target method.
   */
  public void modifyRequestTemplate(String name, String desc, List roles) throws PolicyCreateException
  {
     if (oracle.iam.platform.context.ContextManager.getContext() == null) {
         try {
             oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
         } catch (java.net.UnknownHostException unknownhost) {
         }
     }
     
    String wrappedData= null;
    try{ wrappedData = oracle.iam.platform.context.ContextManager.wrapContext();
     }catch(Exception e){
       e.printStackTrace();
     }
    try {
        requestTemplateHelper.modifyRequestTemplatex(name,desc,roles, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  public void deleteRequestTemplate(String templateName)
    throws PolicyUpdateException
  {
     if (oracle.iam.platform.context.ContextManager.getContext() == null) {
         try {
             oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
         } catch (java.net.UnknownHostException unknownhost) {
         }
     }
     
    String wrappedData= null;
    try{ wrappedData = oracle.iam.platform.context.ContextManager.wrapContext();
     }catch(Exception e){
       e.printStackTrace();
     }
    try {
        requestTemplateHelper.deleteRequestTemplatex(templateName, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  /**
   * Returns the raw Map from allPermissionListForUserx. By contrast, permissionListForUser below
   * narrows the lookup to one named template and returns a List.
   */
  public Map allPermissionListForUser(String userId)
    throws PolicySearchException
  {
     if (oracle.iam.platform.context.ContextManager.getContext() == null) {
         try {
             oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
         } catch (java.net.UnknownHostException unknownhost) {
         }
     }
     
    String wrappedData= null;
    try{ wrappedData = oracle.iam.platform.context.ContextManager.wrapContext();
     }catch(Exception e){
       e.printStackTrace();
     }
    try {
       return requestTemplateHelper.allPermissionListForUserx(userId, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  public List permissionListForUser(String userId, String namedTemplate)
    throws PolicySearchException
  {
     if (oracle.iam.platform.context.ContextManager.getContext() == null) {
         try {
             oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
         } catch (java.net.UnknownHostException unknownhost) {
         }
     }
     
    String wrappedData= null;
    try{ wrappedData = oracle.iam.platform.context.ContextManager.wrapContext();
     }catch(Exception e){
       e.printStackTrace();
     }
    try {
       return requestTemplateHelper.permissionListForUserx(userId, namedTemplate, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }
  
    public void setRequestTemplateHelper(RequestTemplateHelperExtended requestTemplateHelper) {
        this.requestTemplateHelper = requestTemplateHelper;
    }
    /**
     * Reads the default fields, then fetches the target as the Spring bean
     * RequestTemplateHelperEJB, so a deserialized delegate works without the JNDI constructor or
     * the setter.
     */
    private void readObject(java.io.ObjectInputStream in)  throws java.io.IOException, ClassNotFoundException  {
           in.defaultReadObject();
           requestTemplateHelper = SpringBeanFactory.getBean("RequestTemplateHelperEJB",RequestTemplateHelperExtended.class);
    }
  
}
