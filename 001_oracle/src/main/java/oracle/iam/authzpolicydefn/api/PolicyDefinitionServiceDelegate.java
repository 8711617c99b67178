/*
 * Forwards authorization policy operations to a PolicyDefinitionServiceExtended target: search,
 * fetch by name, create, modify and delete, plus DM variants keyed by dataMonitorKey. Every public
 * method runs the same sequence. It records a client IP when no platform context exists, wraps the
 * context with ContextManager.wrapContext, and calls the matching x-suffixed target method with
 * the original arguments followed by that string. The target comes from a JNDI lookup, from
 * setPolicyDefinitionService, or from the Spring bean factory after deserialization. EJBExceptions
 * whose cause is a RuntimeException are unwrapped before they reach the caller.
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
import oracle.iam.authzpolicydefn.vo.AuthzPolicy;
import oracle.iam.authzpolicydefn.vo.DMAuthzPolicy;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class PolicyDefinitionServiceDelegate implements PolicyDefinitionService, Serializable{

	/**
	 * Transient, so it is skipped during serialization and restored by readObject. It stays null
	 * after the no-argument constructor until setPolicyDefinitionService runs, and calls made
	 * before then fail with a NullPointerException.
	 */
	private transient PolicyDefinitionServiceExtended policyDefinitionService;

    public PolicyDefinitionServiceDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the target eagerly from the supplied JNDI context. A NamingException is wrapped in
     * NoSuchServiceException, so construction fails rather than yielding a delegate with no
     * target.
     */
    public PolicyDefinitionServiceDelegate (JndiTemplate jndiTemplate) throws NoSuchServiceException {
	try {
      policyDefinitionService = jndiTemplate.lookup("ejb.stateless.PolicyDefinitionService#oracle.iam.authzpolicydefn.api.PolicyDefinitionServiceRemote",PolicyDefinitionServiceExtended.class);
    } catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Hands both the criteria and the extra parameters map to searchx. The one-argument search below
   * goes to the searchx overload that takes no map.
   */
  public List search(SearchCriteria criteria,Map parameters)
    throws PolicySearchException
  {
     // If no platform context is present, the local host's InetAddress string, in host/address
     // form, is set as the client IP before wrapping. An UnknownHostException is swallowed, and
     // the call continues without that address.
     if (oracle.iam.platform.context.ContextManager.getContext() == null) {
         try {
             oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
         } catch (java.net.UnknownHostException unknownhost) {
         }
     }
     
    String wrappedData= null;
    // Any exception from wrapping is printed and otherwise ignored, leaving wrappedData null for
    // the remote call.
    try{ wrappedData = oracle.iam.platform.context.ContextManager.wrapContext();
     }catch(Exception e){
       e.printStackTrace();
     }
    try {
       return policyDefinitionService.searchx(criteria,parameters, wrappedData);
    } catch (EJBException ejbException) {
       // Only EJBException is intercepted. A RuntimeException cause is thrown in place of its
       // wrapper, and any other EJBException is rethrown as is. The declared PolicySearchException
       // from the target is not caught and propagates unchanged.
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }	
  public List search(SearchCriteria criteria)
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
       return policyDefinitionService.searchx(criteria, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  /**
   * Returns whatever getPolicyx yields for the name; this delegate adds no check for a missing
   * policy.
   */
  public AuthzPolicy getPolicy(String policyName)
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
       return policyDefinitionService.getPolicyx(policyName, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  /**
   * The AuthzPolicy is passed to createPolicyx as is; nothing here validates it, and nothing is
   * returned to the caller.
   */
  public void createPolicy(AuthzPolicy authzPolicy)
    throws PolicyCreateException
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
        policyDefinitionService.createPolicyx(authzPolicy, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  public void modifyPolicy(AuthzPolicy authzPolicy)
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
        policyDefinitionService.modifyPolicyx(authzPolicy, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  /**
   * Of the two deletePolicy overloads, this one forwards a single name and the next forwards a
   * List of names, each to the matching deletePolicyx overload. Java picks the overload by the
   * argument's static type.
   */
  public void deletePolicy(String policyName)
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
        policyDefinitionService.deletePolicyx(policyName, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  /**
   * An empty or null list is forwarded unchanged, so its handling rests with the target.
   */
  public void deletePolicy(List policyNames)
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
        policyDefinitionService.deletePolicyx(policyNames, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }
  
  /**
   * Returns the raw List from getPoliciesForDMx for the given dataMonitorKey without converting
   * its elements.
   */
  public List getPoliciesForDM(String dataMonitorKey)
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
       return policyDefinitionService.getPoliciesForDMx(dataMonitorKey, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  /**
   * The DM variants take a DMAuthzPolicy and call the separate createPolicyForDMx and
   * modifyPolicyForDMx methods, not the plain policy ones.
   */
  public void createPolicyForDM(DMAuthzPolicy dmAuthzPolicy)
    throws PolicyCreateException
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
       policyDefinitionService.createPolicyForDMx(dmAuthzPolicy, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }

  public void modifyPolicyForDM(DMAuthzPolicy dmAuthzPolicy)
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
       policyDefinitionService.modifyPolicyForDMx(dmAuthzPolicy, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }
  
    /**
     * Injection point used after the no-argument constructor. It replaces the current target, and
     * because the field is transient, the injected target is not serialized.
     */
    public void setPolicyDefinitionService(PolicyDefinitionServiceExtended policyDefinitionService) {
        this.policyDefinitionService = policyDefinitionService;
    }
    /**
     * Default fields are read first; the target is then fetched as the Spring bean
     * PolicyDefinitionServiceEJB, so a deserialized copy needs neither the JNDI constructor nor
     * the setter.
     */
    private void readObject(java.io.ObjectInputStream in)  throws java.io.IOException, ClassNotFoundException  {
           in.defaultReadObject();
           policyDefinitionService = SpringBeanFactory.getBean("PolicyDefinitionServiceEJB",PolicyDefinitionServiceExtended.class);
    }
}
