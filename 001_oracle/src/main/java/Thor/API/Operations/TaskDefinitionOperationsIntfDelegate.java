/*
 * Passes task-definition calls through to a bean kept in a transient field, invoking the
 * x-suffixed counterpart in TaskDefinitionOperationsIntfExtended with the caller's wrapped context
 * appended. A delegate gets its bean by JNDI lookup in the one-argument constructor, through
 * setTaskDefinitionOperationsIntf, or from SpringBeanFactory when deserialized. Every operation
 * prepares the context the same way before the call. It turns an EJBException with a runtime cause
 * back into that cause.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class TaskDefinitionOperationsIntfDelegate implements TaskDefinitionOperationsIntf, Serializable
{
  /**
   * Not serialized because it is transient; readObject restores it from the bean factory.
   */
  private transient TaskDefinitionOperationsIntfExtended taskDefinitionOperationsIntf;

  /**
   * Builds a delegate without a bean, so setTaskDefinitionOperationsIntf must run before any
   * operation; otherwise the bean call throws NullPointerException.
   */
  public TaskDefinitionOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  public TaskDefinitionOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      //the String is the JNDI name binding for the actual implementation EJB of this delegate
      String jndiName = "ejb.stateless.TaskDefinitionOperationsIntf#Thor.API.Operations.TaskDefinitionOperationsIntfRemote";
       // Requiring TaskDefinitionOperationsIntfExtended makes JndiTemplate fail on a bound object
       // of another type. Such a failure, like an absent name, is a NamingException and is
       // rethrown wrapped in NoSuchServiceException.
       taskDefinitionOperationsIntf = jndiTemplate.lookup( jndiName, TaskDefinitionOperationsIntfExtended.class);
    } catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  public tcResultSet getTaskDetail(long taskKey,Map filter)
    throws tcAPIException, tcAPIException
  {
    // The client address is set only when the current thread has no context. It is the local
    // host's InetAddress text: host name, then a slash, then the address. An unresolvable host is
    // ignored silently.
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
      // A failed wrap prints its stack trace and leaves context null, and the bean call below
      // still happens with that null.
      context = ContextManager.wrapContext();
    }
    catch (Exception wrapException) {
      wrapException.printStackTrace();
    }
  

      try {
        // taskKey and the filter map go to the bean as received, without checks. Its tcResultSet
        // is returned directly, and a tcAPIException passes through.
        return this.taskDefinitionOperationsIntf.getTaskDetailx(taskKey, filter, context); 
      } catch (EJBException ejbException) {
        // Unwrapping gives the caller the runtime exception the bean threw instead of the
        // container's EJBException; any other EJBException is rethrown unchanged.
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
        return this.taskDefinitionOperationsIntf.getNamex(context); 
      } catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        } 
        throw ejbException;
      }
      
  }

  /**
   * Its signature has no checked exception, so only runtime exceptions from the bean or the unwrap
   * can escape.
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
        this.taskDefinitionOperationsIntf.closex(context); 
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
        // The language, country and variant setters forward their argument unchanged, null
        // included, together with the context.
        this.taskDefinitionOperationsIntf.setLanguagex(language, context); 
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
        this.taskDefinitionOperationsIntf.setCountryx(country, context); 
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
        this.taskDefinitionOperationsIntf.setVariantx(variant, context); 
      } catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        } 
        throw ejbException;
      }
      
  }

  /**
   * Swaps the bean every later operation uses, replacing one obtained from the lookup or from
   * deserialization.
   */
  public void setTaskDefinitionOperationsIntf(TaskDefinitionOperationsIntfExtended taskDefinitionOperationsIntf)
  {
    this.taskDefinitionOperationsIntf = taskDefinitionOperationsIntf;
  }
  private void readObject(java.io.ObjectInputStream inputStream)throws java.io.IOException, ClassNotFoundException
  {
    // Non-transient state is read first. The bean, absent after reading, is then fetched from
    // SpringBeanFactory by the name TaskDefinitionOperationsIntfEJB, so a deserialized copy binds
    // to the receiving process's bean.
    inputStream.defaultReadObject();

    this.taskDefinitionOperationsIntf = SpringBeanFactory.getBean("TaskDefinitionOperationsIntfEJB",TaskDefinitionOperationsIntfExtended.class);
  }
}
