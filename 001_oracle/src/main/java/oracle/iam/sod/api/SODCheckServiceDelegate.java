/*
 * Implements SODCheckService by forwarding each call to a SODCheckServiceExtended object, passing
 * a wrapped platform context string as an extra last argument. Every method follows the same
 * steps. First it records a client IP if no context is bound. Then it wraps the context and calls
 * the matching "x" method. Finally it unwraps EJBExceptions. The target reference is transient. It
 * comes from the JNDI constructor, from the setter, or from a Spring bean when the object is
 * deserialized.
 */
package oracle.iam.sod.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class SODCheckServiceDelegate implements SODCheckService, Serializable
{


  /**
   * Not serialized; readObject restores it after deserialization.
   */
  private transient SODCheckServiceExtended SODCheckService;

  /**
   * Leaves the target null, so setSODCheckService must be called before any service method.
   */
  public SODCheckServiceDelegate()throws NoSuchServiceException
  {
    
  }

  public SODCheckServiceDelegate(JndiTemplate jndiTemplate)throws NoSuchServiceException
  {
    try
    {
      // The lookup result must be of type SODCheckServiceExtended; a NamingException is rethrown
      // as NoSuchServiceException.
      this.SODCheckService = jndiTemplate.lookup("ejb.stateless.SODCheckService#oracle.iam.sod.api.SODCheckServiceRemote", SODCheckServiceExtended.class);
    }
    catch (NamingException e)
    {
      throw new NoSuchServiceException(e);
    }
  }

  @Override
  public void callbackBPEL(String reqID, String processInstanceID, String status, String statusMessage)
  {
    // When no context is bound to the thread, the local host's InetAddress string is recorded as
    // the client IP before wrapping; a failed host lookup is silently ignored.
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String wrappedContext = null;
    try
    {
      // If wrapping fails, the stack trace is printed and null is passed on as the context.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    

    
    try
    {
      // Strings are passed by position; callbackBPELx names its parameters differently, so only
      // the order matters.
      this.SODCheckService.callbackBPELx(reqID,processInstanceID,status,statusMessage, wrappedContext);
    }
    catch (EJBException e)
    {
      // A RuntimeException cause is rethrown directly so callers see the original exception; any
      // other cause leaves the EJBException itself to propagate.
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  

  @Override
  public boolean isSODCheckEnabled() 
  {
      // Same context preparation and exception unwrapping as callbackBPEL.
      if (ContextManager.getContext() == null) {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        }
        catch (UnknownHostException e) {}
       }
       String wrappedContext = null;
       try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    

       try
       {
         return this.SODCheckService.isSODCheckEnabledx(wrappedContext);
          }
            catch (EJBException e)
            {
             if (e.getCause() instanceof RuntimeException)
               throw ((RuntimeException)e.getCause());
             throw e;
            }
  }

  @Override
  public boolean isSODCheckApplicableForRequest(String reqID)
  {
      if (ContextManager.getContext() == null) {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        }
        catch (UnknownHostException e) {}
       }
       String wrappedContext = null;
       try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    

       try
       {
         return this.SODCheckService.isSODCheckApplicableForRequestx(reqID, wrappedContext);
          }
            catch (EJBException e)
            {
             if (e.getCause() instanceof RuntimeException)
               throw ((RuntimeException)e.getCause());
             throw e;
            }
  }

  @Override
  public void initiateSODCheck(String reqID)
  {
       if (ContextManager.getContext() == null) {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        }
        catch (UnknownHostException e) {}
       }
       String wrappedContext = null;
       try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    

       try
       {
         this.SODCheckService.initiateSODCheckx(reqID, wrappedContext);
        }
            catch (EJBException e)
            {
             if (e.getCause() instanceof RuntimeException)
               throw ((RuntimeException)e.getCause());
             throw e;
            }
  }

   @Override
   public void putBPELCallbackStringToDB(String reqID, String callback , String processNameNode) throws SQLException
  {
       if (ContextManager.getContext() == null) {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        }
        catch (UnknownHostException e) {}
       }
       String wrappedContext = null;
       try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    

       try
       {
         // A SQLException from the target propagates unchanged; only EJBException is unwrapped.
         this.SODCheckService.putBPELCallbackStringToDBx(reqID, callback, processNameNode, wrappedContext);
        }
            catch (EJBException e)
            {
             if (e.getCause() instanceof RuntimeException)
               throw ((RuntimeException)e.getCause());
             throw e;
            }
  }
    
  /**
   * Supplies the target when the JNDI constructor is not used.
   */
  public void setSODCheckService(SODCheckServiceExtended SODCheckService)
  {
    this.SODCheckService = SODCheckService;
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // The transient field comes back null, so it is replaced with the Spring bean named
    // "SODCheckServiceEJB".
    this.SODCheckService = SpringBeanFactory.getBean("SODCheckServiceEJB", SODCheckServiceExtended.class);
  }

}
