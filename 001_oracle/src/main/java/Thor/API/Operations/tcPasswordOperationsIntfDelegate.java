/*
 * Forwards each call to a remote EJB and adds the caller's context, wrapped as a String, as an
 * extra last argument. The remote reference is kept in one transient field. It is filled by the
 * JNDI constructor, by settcPasswordOperationsIntf, or by readObject after deserialization. The
 * no-argument constructor leaves it null, so one of those must run before any forwarding call.
 * Each forwarding method takes the same four steps: set the client IP when the thread has no
 * context, wrap the context, call the method of the same name with x appended, and replace an
 * EJBException by its unchecked cause.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.tcResultSet;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * This class serves to call the tcPasswordOperationsIntf EJB, either looked up via JNDI
 * or, after deserialization, obtained as the Spring bean tcPasswordOperationsIntfEJB.
 * To do so, it retrieves the context via the ContextManager class,
 * wraps it in a String via the ContextManager.wrapContext() method 
 * and passes this on as last call parameter to tcPasswordOperationsIntf.methodx().
 */
public class tcPasswordOperationsIntfDelegate implements tcPasswordOperationsIntf, java.io.Serializable {

  /**
   * Transient, so serialization skips it. readObject refills it from the Spring bean, which means
   * a deserialized copy does not keep the reference it was built with.
   */
  private transient tcPasswordOperationsIntfExtended tcPasswordOperationsIntf;

  /**
   * Sets nothing, so the field stays null. Any forwarding method called before
   * settcPasswordOperationsIntf still runs its context steps and then fails with a
   * NullPointerException at the remote call.
   */
  public tcPasswordOperationsIntfDelegate() throws NoSuchServiceException {
  }

  /**
   * Resolves the remote interface by its JNDI name through the given template. A NamingException
   * is passed into a NoSuchServiceException and thrown, so construction fails instead of yielding
   * a delegate with no target.
   */
  public tcPasswordOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException {
    try {
      tcPasswordOperationsIntf = jt.lookup("ejb.stateless.tcPasswordOperationsIntf#Thor.API.Operations.tcPasswordOperationsIntfRemote", 
                                           tcPasswordOperationsIntfExtended.class);
    } catch (NamingException ex) {
      throw new NoSuchServiceException(ex);
    }
  }

  /**
   * Returns the map that the remote getUserPasswordPolicyDescriptionx gives for the user key,
   * unchanged. The steps below repeat unchanged in every forwarding method of this class.
   */
  public HashMap getUserPasswordPolicyDescription(long p_usrKey) throws tcAPIException, 
                                                                        tcAPIException {
    // The local host is recorded as client IP only when the current thread has no context; an
    // existing context is left as it is. InetAddress.toString yields the form hostname/literal-IP.
    if (ContextManager.getContext() == null)
      try {
        // If the local host cannot be resolved, the exception is dropped and the call goes on with
        // no IP set.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    // Stays null if wrapping fails below. That failure is only printed, and the remote method is
    // then called with a null context string.
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // Checked exceptions declared by the remote method pass straight through to the caller; only
    // EJBException is caught.
    try {
      return tcPasswordOperationsIntf.getUserPasswordPolicyDescriptionx(p_usrKey, ctx);
    } catch (EJBException ex) {
      // An EJBException whose cause is unchecked is replaced by that cause. For example, a cause
      // of type IllegalStateException reaches the caller as IllegalStateException, not wrapped.
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      // If the cause is checked or null, the instanceof test fails and the EJBException itself is
      // rethrown.
      throw ex;
    }
  }

  /**
   * Sends the user key and the new password together with the context. A tcPolicyFailedException
   * from the remote side is not caught here, so it reaches the caller as declared.
   */
  public void setXelleratePassword(long p_usrKey, String p_Password) throws tcAPIException, 
                                                                            tcPolicyFailedException, 
                                                                            tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      tcPasswordOperationsIntf.setXelleratePasswordx(p_usrKey, p_Password, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Sends one password for the user across the given object keys. The array goes to the remote
   * side without any check here, whether it is null or empty.
   */
  public void setObjectPasswords(long p_usrKey, long[] p_objKeys, String p_Password) throws tcAPIException, 
                                                                                             tcPolicyFailedException, 
                                                                                             tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      tcPasswordOperationsIntf.setObjectPasswordsx(p_usrKey, p_objKeys, p_Password, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Returns the tcResultSet that the remote getObjectPasswordPolicyx gives for the object key, as
   * is.
   */
  public tcResultSet getObjectPasswordPolicy(long p_objKey) throws tcAPIException, 
                                                                   tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      return tcPasswordOperationsIntf.getObjectPasswordPolicyx(p_objKey, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Same as the object variant above, but keyed by the user key and forwarded to
   * getUserPasswordPolicyx.
   */
  public tcResultSet getUserPasswordPolicy(long p_usrKey) throws tcAPIException, 
                                                                 tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      return tcPasswordOperationsIntf.getUserPasswordPolicyx(p_usrKey, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Forwards the object key to getObjectInstancePasswordPolicyDescriptionx and returns its map.
   */
  public HashMap getObjectInstancePasswordPolicyDescription(long p_objKey) throws tcAPIException, 
                                                                                  tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      return tcPasswordOperationsIntf.getObjectInstancePasswordPolicyDescriptionx(p_objKey, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * One-key overload; it calls the remote overload that takes the object key and the context only.
   */
  public HashMap getObjectPasswordPolicyDescription(long p_objKey) throws tcAPIException, 
                                                                          tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      return tcPasswordOperationsIntf.getObjectPasswordPolicyDescriptionx(p_objKey, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Two-key overload. The instance key goes between the object key and the context, matching the
   * remote overload with the same order.
   */
  public HashMap getObjectPasswordPolicyDescription(long p_objKey, long p_instKey) throws tcAPIException, 
                                                                                          tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      return tcPasswordOperationsIntf.getObjectPasswordPolicyDescriptionx(p_objKey, p_instKey, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Takes a user key but forwards it to the process-level description method, returning its map.
   */
  public HashMap getProcessPasswordPolicyDescription(long p_usrKey) throws tcAPIException, 
                                                                           tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      return tcPasswordOperationsIntf.getProcessPasswordPolicyDescriptionx(p_usrKey, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Even this getter runs the context steps, because the remote getNamex also takes the wrapped
   * context.
   */
  public String getName() throws tcAPIException {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      return tcPasswordOperationsIntf.getNamex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Forwards close like any other call. The field is not cleared, so later calls on this delegate
   * still go to the same remote reference.
   */
  public void close() {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      tcPasswordOperationsIntf.closex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Keeps no local copy of the language. The value is only passed on to the remote setLanguagex.
   */
  public void setLanguage(String p_Language) {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      tcPasswordOperationsIntf.setLanguagex(p_Language, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Like setLanguage: the country is only forwarded and is not stored in this delegate.
   */
  public void setCountry(String p_Country) {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      tcPasswordOperationsIntf.setCountryx(p_Country, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Like setLanguage: the variant is only forwarded and is not stored in this delegate.
   */
  public void setVariant(String p_Variant) {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      tcPasswordOperationsIntf.setVariantx(p_Variant, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Injection point used with the no-argument constructor. A null argument is accepted, and the
   * next forwarded call then fails at the remote call.
   */
  public void settcPasswordOperationsIntf(tcPasswordOperationsIntfExtended tcPasswordOperationsIntf) {
    this.tcPasswordOperationsIntf = tcPasswordOperationsIntf;
  }

  /**
   * defaultReadObject reads the default fields first; the only field is transient. The remote
   * reference is then fetched from the Spring bean factory, so deserialization depends on that
   * factory holding the bean tcPasswordOperationsIntfEJB.
   */
  private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, 
                                                                java.lang.ClassNotFoundException {
    ois.defaultReadObject();
    tcPasswordOperationsIntf = 
        SpringBeanFactory.getBean("tcPasswordOperationsIntfEJB", 
                                                                     tcPasswordOperationsIntfExtended.class);
  }

}
