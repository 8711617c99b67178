/*
 * Forwards each remote-manager operation to a bean held in a transient field. It calls the
 * matching x-suffixed method of RemoteManagerOperationsIntfExtended and adds a wrapped context
 * string as an extra last argument. The bean comes from a JNDI lookup, from
 * setRemoteManagerOperationsIntf after the no-arg constructor, or from SpringBeanFactory on
 * deserialization. Each forwarding method runs the same steps in order: set a client address if no
 * context is bound, wrap the current context, call the bean, and unwrap runtime causes from
 * EJBException.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.remotemanager.RMSData;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class RemoteManagerOperationsIntfDelegate implements RemoteManagerOperationsIntf, Serializable
{
  /**
   * Transient, so serialization skips it; readObject fetches it again after deserialization.
   */
  private transient RemoteManagerOperationsIntfExtended remoteManagerOperationsIntf;

  /**
   * Leaves the bean null, so setRemoteManagerOperationsIntf must be called before any operation;
   * otherwise the bean call throws NullPointerException.
   */
  public RemoteManagerOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  public RemoteManagerOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      //the String is the JNDI name binding for the actual implementation EJB of this delegate
      String jndiName = "ejb.stateful.RemoteManagerOperationsIntf#Thor.API.Operations.RemoteManagerOperationsIntfRemote";
       // The typed lookup makes JndiTemplate reject a bound object that is not a
       // RemoteManagerOperationsIntfExtended. That mismatch and a missing binding both arrive as
       // NamingException and are rethrown as NoSuchServiceException.
       remoteManagerOperationsIntf = jndiTemplate.lookup( jndiName, RemoteManagerOperationsIntfExtended.class);
    } catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  public boolean isRMRunning(RMSData data)
    throws tcAPIException
  {
    // The local host is recorded as the client address only when no context is bound to the
    // current thread, in the form InetAddress.toString() gives: host name, slash, address text. If
    // the local host cannot be resolved, the exception is swallowed and the call goes on.
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException unknownHostException)
      {
      }
      
    }

    String context = null;
    try {
      // If wrapping fails, the stack trace is printed and the bean is still called with a null
      // context; the call is not aborted.
      context = ContextManager.wrapContext();
    }
    catch (Exception wrapException) {
      wrapException.printStackTrace();
    }
  

      try {
        // A tcAPIException from the bean is declared here and reaches the caller unchanged.
        return this.remoteManagerOperationsIntf.isRMRunningx(data, context); 
      } catch (EJBException ejbException) {
        // The EJB container wraps runtime failures in EJBException, and rethrowing the cause gives
        // callers the original exception type. An EJBException whose cause is checked or absent is
        // rethrown as is.
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        } 
        throw ejbException;
      }
      
  }

  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException unknownHostException)
      {
      }
      
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception wrapException) {
      wrapException.printStackTrace();
    }
  

      try {
        return this.remoteManagerOperationsIntf.getNamex(context); 
      } catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        } 
        throw ejbException;
      }
      
  }

  /**
   * Declares no checked exception, so only runtime exceptions, unwrapped or not, reach the caller.
   */
  public void close()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException unknownHostException)
      {
      }
      
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception wrapException) {
      wrapException.printStackTrace();
    }
  

      try {
        this.remoteManagerOperationsIntf.closex(context); 
      } catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        } 
        throw ejbException;
      }
      
  }

  public void setLanguage(String language)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException unknownHostException)
      {
      }
      
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception wrapException) {
      wrapException.printStackTrace();
    }
  

      try {
        // The value, null included, goes to the bean unchecked; setCountry and setVariant behave
        // the same way.
        this.remoteManagerOperationsIntf.setLanguagex(language, context); 
      } catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        } 
        throw ejbException;
      }
      
  }

  public void setCountry(String country)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException unknownHostException)
      {
      }
      
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception wrapException) {
      wrapException.printStackTrace();
    }
  

      try {
        this.remoteManagerOperationsIntf.setCountryx(country, context); 
      } catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        } 
        throw ejbException;
      }
      
  }

  public void setVariant(String variant)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException unknownHostException)
      {
      }
      
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception wrapException) {
      wrapException.printStackTrace();
    }
  

      try {
        this.remoteManagerOperationsIntf.setVariantx(variant, context); 
      } catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        } 
        throw ejbException;
      }
      
  }

  /**
   * Replaces the bean for all later calls; this is how an instance built with the no-arg
   * constructor gets its bean.
   */
  public void setRemoteManagerOperationsIntf(RemoteManagerOperationsIntfExtended remoteManagerOperationsIntf)
  {
    this.remoteManagerOperationsIntf = remoteManagerOperationsIntf;
  }
  private void readObject(java.io.ObjectInputStream inputStream)throws java.io.IOException, ClassNotFoundException
  {
    // Default reading runs first, as serialization requires. Then the transient bean, which is
    // null at this point, is fetched by name from SpringBeanFactory, so a deserialized delegate
    // uses the bean registered in the receiving process.
    inputStream.defaultReadObject();

    this.remoteManagerOperationsIntf = SpringBeanFactory.getBean("RemoteManagerOperationsIntfEJB",RemoteManagerOperationsIntfExtended.class);
  }
}
