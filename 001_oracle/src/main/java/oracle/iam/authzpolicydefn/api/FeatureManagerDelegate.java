/*
 * Forwards feature queries and locale setting to a FeatureManagerExtended target, adding the
 * caller's platform context to every call. Each public method first records a client IP if no
 * platform context exists. It then turns the context into a string with ContextManager.wrapContext
 * and passes its own arguments plus that string to the target's x-suffixed method. The target
 * comes from a JNDI lookup, from setFeatureManager after the no-argument constructor, or from the
 * Spring bean factory when an instance is deserialized.
 */
package oracle.iam.authzpolicydefn.api;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class FeatureManagerDelegate implements FeatureManager, Serializable{

	/**
	 * Transient, so it is not written when the delegate is serialized; readObject restores it. It
	 * is null after the no-argument constructor, and any call made before setFeatureManager then
	 * fails with a NullPointerException.
	 */
	private transient FeatureManagerExtended featureManager;

    public FeatureManagerDelegate() throws NoSuchServiceException {
    }

    /**
     * Looks the target up once, at construction. A NamingException becomes NoSuchServiceException,
     * so no delegate is built without a target.
     */
    public FeatureManagerDelegate (JndiTemplate jndiTemplate) throws NoSuchServiceException {
	try {
      featureManager = jndiTemplate.lookup("ejb.stateless.FeatureManager#oracle.iam.authzpolicydefn.api.FeatureManagerRemote",FeatureManagerExtended.class);
    } catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  public void setLocale(Locale locale)
  {
     // With no platform context, the local host is recorded as the client IP address, in the
     // host/address form that InetAddress.toString gives. If the local host cannot be resolved,
     // this step is skipped and the call goes on.
     if (oracle.iam.platform.context.ContextManager.getContext() == null) {
         try {
             oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
         } catch (java.net.UnknownHostException unknownhost) {
         }
     }
     
    String wrappedData= null;
    // A failure here is only printed; wrappedData stays null and the target is still called with
    // it.
    try{ wrappedData = oracle.iam.platform.context.ContextManager.wrapContext();
     }catch(Exception e){
       e.printStackTrace();
     }
     try {
        featureManager.setLocalex(locale, wrappedData);
    } catch (EJBException ejbException) {
       // A RuntimeException carried as the cause is rethrown itself, so callers see the target's
       // unchecked exception rather than the container wrapper. An EJBException with any other
       // cause, or none, is rethrown unchanged.
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }	
  public Feature getFeature(String featureName)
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
       return featureManager.getFeaturex(featureName, wrappedData);
    } catch (EJBException ejbException) {
       if (ejbException.getCause() instanceof java.lang.RuntimeException){
            throw (RuntimeException) ejbException.getCause();
        }
       throw ejbException;
    }
 }	
  
    public Feature getFeature(String featureName, Locale locale)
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
           return featureManager.getFeaturex(featureName,locale, wrappedData);
        } catch (EJBException ejbException) {
           if (ejbException.getCause() instanceof java.lang.RuntimeException){
                throw (RuntimeException) ejbException.getCause();
            }
           throw ejbException;
        }
     }	
    
    public List getFeatures()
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
           return featureManager.getFeaturesx(wrappedData);
        } catch (EJBException ejbException) {
           if (ejbException.getCause() instanceof java.lang.RuntimeException){
                throw (RuntimeException) ejbException.getCause();
            }
           throw ejbException;
        }
     }	
    
    public List getFeatures(Locale locale)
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
           return featureManager.getFeaturesx(locale, wrappedData);
        } catch (EJBException ejbException) {
           if (ejbException.getCause() instanceof java.lang.RuntimeException){
                throw (RuntimeException) ejbException.getCause();
            }
           throw ejbException;
        }
     }	

    public void setFeatureManager(FeatureManagerExtended featureManager) {
        this.featureManager = featureManager;
    }
    /**
     * After the default fields are read, the target is fetched as the Spring bean
     * FeatureManagerEJB, so a deserialized copy works without the JNDI constructor or the setter.
     */
    private void readObject(java.io.ObjectInputStream in)  throws java.io.IOException, ClassNotFoundException  {
           in.defaultReadObject();
           featureManager = SpringBeanFactory.getBean("FeatureManagerEJB",FeatureManagerExtended.class);
    }
}
