/*
 * Client-side delegate that forwards five process-state calls to a tcProcessUtilitiesExtended EJB,
 * each taking a process definition string and returning a boolean. The EJB reference comes from a
 * JNDI lookup, from settcProcessUtilities, or, after deserialization, from a Spring bean looked up
 * by name. Every method runs the same steps. It sets the client IP when no context exists, wraps
 * the context into a string, and calls the x-suffixed remote method. If an EJBException carries a
 * runtime cause, it rethrows that cause.
 */
package com.selmedor.xl.ejb.interfaces;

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

public class tcProcessUtilitiesDelegate
  implements tcProcessUtilities, Serializable
{
  /**
   * The field is transient, so serialization skips it and readObject has to restore it. It stays
   * null after the no-arg constructor until settcProcessUtilities is called, and all five
   * forwarding methods dereference it.
   */
  private transient tcProcessUtilitiesExtended tcProcessUtilities;
  
  public tcProcessUtilitiesDelegate()
    throws NoSuchServiceException
  {}
  
  public tcProcessUtilitiesDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // The lookup uses a fixed JNDI name and expects the tcProcessUtilitiesExtended type. If the
      // name cannot be resolved, the NamingException is wrapped in NoSuchServiceException.
      this.tcProcessUtilities = jndiTemplate.lookup("ejb.stateful.tcProcessUtilities#com.selmedor.xl.ejb.interfaces.tcProcessUtilitiesRemote", tcProcessUtilitiesExtended.class);
    }
    catch (NamingException ex)
    {
      throw new NoSuchServiceException(ex);
    }
  }
  
  public boolean cancelProcess(String processDef)
  {
    // An existing context is left alone. Only when none exists is the client IP set, using
    // InetAddress.toString, which joins the host name and address with a slash; an
    // UnknownHostException is silently ignored.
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
      // A failure here is only printed, so the remote call still runs with context left null.
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return this.tcProcessUtilities.cancelProcessx(processDef, context);
    }
    catch (EJBException e)
    {
      // If the EJB layer wrapped a RuntimeException, the caller receives that original exception.
      // Any other EJBException, including one with a checked or null cause, is rethrown unchanged.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * This method follows the same steps as cancelProcess and differs only in calling
   * suspendProcessx.
   */
  public boolean suspendProcess(String processDef)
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
      return this.tcProcessUtilities.suspendProcessx(processDef, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * This method repeats the cancelProcess sequence but calls reactivateProcessx.
   */
  public boolean reactivateProcess(String processDef)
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
      return this.tcProcessUtilities.reactivateProcessx(processDef, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * This method follows the same context and exception handling, calling enableProcessx.
   */
  public boolean enableProcess(String processDef)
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
      return this.tcProcessUtilities.enableProcessx(processDef, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * The sequence is the same as its siblings, forwarding to disableProcessx.
   */
  public boolean disableProcess(String processDef)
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
      return this.tcProcessUtilities.disableProcessx(processDef, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * This setter supplies the EJB reference when the no-arg constructor was used.
   */
  public void settcProcessUtilities(tcProcessUtilitiesExtended processUtilities)
  {
    this.tcProcessUtilities = processUtilities;
  }
  
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
    // The bean name is fixed, and the bean must be castable to tcProcessUtilitiesExtended.
    this.tcProcessUtilities = SpringBeanFactory.getBean("tcProcessUtilitiesEJB", tcProcessUtilitiesExtended.class);
  }
}
