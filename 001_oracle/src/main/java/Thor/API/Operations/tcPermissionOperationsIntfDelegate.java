/*
 * Forwards permission checks and the name, close and locale calls to a remote EJB, adding the
 * caller's context, wrapped as a String, as the last argument. The single transient remote
 * reference is set by the JNDI constructor, by the setter, or by readObject. The no-argument
 * constructor sets nothing, so a reference must be injected before use. Each forwarding method
 * sets the client IP when no context exists, wraps the context, calls the method with x appended,
 * and replaces an EJBException by its unchecked cause.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * This class serves to call the tcPermissionOperationsIntf EJB, either looked up via JNDI
 * or, after deserialization, obtained as the Spring bean tcPermissionOperationsIntfEJB.
 * To do so, it retrieves the context via the ContextManager class,
 * wraps it in a String via the ContextManager.wrapContext() method 
 * and passes this on as last call parameter to tcPermissionOperationsIntf.methodx().
 */
public class tcPermissionOperationsIntfDelegate implements tcPermissionOperationsIntf, java.io.Serializable {

  /**
   * Transient, so it is not serialized; readObject replaces it with the Spring bean after
   * deserialization.
   */
  private transient tcPermissionOperationsIntfExtended tcPermissionOperationsIntf;

  /**
   * Leaves the reference null. Forwarding calls made before settcPermissionOperationsIntf fail
   * with a NullPointerException at the remote call.
   */
  public tcPermissionOperationsIntfDelegate() throws NoSuchServiceException {
  }

  /**
   * A NamingException from the JNDI lookup is passed into a NoSuchServiceException and thrown, so
   * no delegate is built without a target.
   */
  public tcPermissionOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException {
    try {
      tcPermissionOperationsIntf = jt.lookup("ejb.stateless.tcPermissionOperationsIntf#Thor.API.Operations.tcPermissionOperationsIntfRemote", 
                                             tcPermissionOperationsIntfExtended.class);
    } catch (NamingException ex) {
      throw new NoSuchServiceException(ex);
    }
  }

  /**
   * Passes the operations array unchanged and returns the OperationPermissions built on the remote
   * side. No check for a null or empty array is made here.
   */
  public OperationPermissions hasPermission(Operation[] p_Operations) throws tcAPIException, 
                                                                             tcAPIException {
    // Runs only when the thread has no context. If the host cannot be resolved, the exception is
    // dropped and no IP is set.
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    // Remains null if wrapContext throws. The error is only printed, and the remote call gets a
    // null context.
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      return tcPermissionOperationsIntf.hasPermissionx(p_Operations, ctx);
    } catch (EJBException ex) {
      // Replaces the container exception with its unchecked cause. A checked or null cause leaves
      // the EJBException to be rethrown as is.
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Runs the context steps even though it takes no argument, because getNamex needs the wrapped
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
      return tcPermissionOperationsIntf.getNamex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * The field is not cleared after closex, so later calls still use the same reference.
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
      tcPermissionOperationsIntf.closex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * The language, country and variant values are only forwarded; this delegate stores none of
   * them.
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
      tcPermissionOperationsIntf.setLanguagex(p_Language, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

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
      tcPermissionOperationsIntf.setCountryx(p_Country, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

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
      tcPermissionOperationsIntf.setVariantx(p_Variant, ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ex.getCause();
      }
      throw ex;
    }
  }

  /**
   * Used with the no-argument constructor. A null argument is accepted and causes the next
   * forwarded call to fail.
   */
  public void settcPermissionOperationsIntf(tcPermissionOperationsIntfExtended tcPermissionOperationsIntf) {
    this.tcPermissionOperationsIntf = tcPermissionOperationsIntf;
  }

  /**
   * After the default read, the reference comes from the bean tcPermissionOperationsIntfEJB, so
   * deserialization depends on the Spring bean factory holding that bean.
   */
  private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, 
                                                                java.lang.ClassNotFoundException {
    ois.defaultReadObject();
    tcPermissionOperationsIntf = 
        SpringBeanFactory.getBean("tcPermissionOperationsIntfEJB", 
                                                                       tcPermissionOperationsIntfExtended.class);
  }

}
