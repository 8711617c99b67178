/*
 * Client-side delegate that forwards prepopulate calls to a tcPrePopulateUtilityExtended EJB and
 * adds a context string to each call. The EJB reference comes from a JNDI lookup, from
 * settcPrePopulateUtility, or, after deserialization, from a Spring bean, because the field is
 * transient. Each call sets up the platform context, wraps it into a string, calls the matching
 * x-suffixed method, and unwraps EJBException when its cause is a runtime exception.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.io.IOException;
import java.io.ObjectInputStream;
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

public class tcPrePopulateUtilityDelegate
  implements tcPrePopulateUtility, Serializable
{
  /**
   * This field is null after the no-arg constructor and must be set through
   * settcPrePopulateUtility before either forwarding method runs, since both methods dereference
   * it.
   */
  private transient tcPrePopulateUtilityExtended tcPrePopulateUtility;
  
  public tcPrePopulateUtilityDelegate()
    throws NoSuchServiceException
  {}
  
  public tcPrePopulateUtilityDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // A NamingException is wrapped as NoSuchServiceException, so constructor callers see one
      // exception type.
      this.tcPrePopulateUtility = jndiTemplate.lookup("ejb.stateful.tcPrePopulateUtility#com.selmedor.xl.ejb.interfaces.tcPrePopulateUtilityRemote", tcPrePopulateUtilityExtended.class);
    }
    catch (NamingException ex)
    {
      throw new NoSuchServiceException(ex);
    }
  }
  
  public tcDataSetData prePopulate(String tableName, String keyName, tcDataSetData DSData)
  {
    // The client IP is set only when no context exists yet. If the local host is unknown, the
    // exception is ignored and the call continues.
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      // If wrapping fails, the stack trace is printed and a null context is passed on to the EJB.
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return this.tcPrePopulateUtility.prePopulatex(tableName, keyName, DSData, context);
    }
    catch (EJBException e)
    {
      // A runtime cause is rethrown so callers see the original exception; any other EJBException
      // is rethrown as is.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  public tcDataSetData prePopulateApiForm(String tableName, String keyName, tcDataSetData DSData)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return this.tcPrePopulateUtility.prePopulateApiFormx(tableName, keyName, DSData, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  public void settcPrePopulateUtility(tcPrePopulateUtilityExtended prePopulateUtility)
  {
    this.tcPrePopulateUtility = prePopulateUtility;
  }
  
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
    // The transient EJB reference is restored by bean name after the default fields are read.
    this.tcPrePopulateUtility = SpringBeanFactory.getBean("tcPrePopulateUtilityEJB", tcPrePopulateUtilityExtended.class);
  }
}
