/*
 * Client-side proxy that implements tcUserOperationsIntf by handing each operation to a
 * tcUserOperationsIntfExtended reference whose matching method name ends in x and takes one extra
 * trailing String argument. Every forwarding method runs the same three steps in the same order.
 * First, when the calling thread has no platform context, it records the local host as the client
 * address. Second, it wraps the current context into a String through ContextManager. Third, it
 * calls the x method with the original arguments plus that String, unwrapping an EJBException
 * whose cause is unchecked. The reference is supplied by the JNDI constructor or
 * settcUserOperationsIntf, is transient, and is restored from the Spring bean factory when an
 * instance is deserialized.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateUserException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcPasswordMismatchException;
import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcRecursiveProxyException;
import Thor.API.Exceptions.tcRevocationNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.ResourceData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but its only field is transient, so a serialized instance carries no state of its
 * own and depends on readObject to become usable again.
 */
public class tcUserOperationsIntfDelegate
  implements tcUserOperationsIntf, Serializable
{

  /**
   * Target of every forwarding method below. It is null until the JndiTemplate constructor,
   * settcUserOperationsIntf or readObject assigns it. Being transient, it is left out of the
   * serialized form.
   */
  private transient tcUserOperationsIntfExtended tcUserOperationsIntf;

  /**
   * Leaves the reference unset, so settcUserOperationsIntf must be called before any forwarding
   * method. Until then, each forwarding method dereferences a null field when it reaches its
   * remote call. The empty body never throws the declared NoSuchServiceException.
   */
  public tcUserOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote reference eagerly through the given template, so a missing or mistyped
   * binding surfaces at construction instead of on the first business call.
   */
  public tcUserOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try {
        // The JNDI name joins the bean name and the fully qualified remote interface name with a
        // '#'. JndiTemplate.lookup with a Class argument also checks that the bound object is a
        // tcUserOperationsIntfExtended, and throws a NamingException subclass when it is not.
        this.tcUserOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcUserOperationsIntf".concat("#Thor.API.Operations.tcUserOperationsIntfRemote"), tcUserOperationsIntfExtended.class);
    }
    catch (NamingException ne) {
        // Any naming failure, including that type mismatch, is passed to a new
        // NoSuchServiceException, so callers of this constructor handle one exception type for all
        // lookup problems.
        throw new NoSuchServiceException(ne);
    }
  }

  /**
   * Forwards userKey and objectKey unchanged to enableAppForUserx and returns nothing. The steps
   * in this body are repeated in every forwarding method of the class, so a change to one of them
   * usually belongs in all of them.
   */
  public void enableAppForUser(long userKey, long objectKey) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException {
      // ContextManager.getContext() returns null when no platform context is bound to the calling
      // thread. Only then is a client address recorded, so a context the caller already set up is
      // left as it is.
      if (ContextManager.getContext() == null) {
          try {
              // The value recorded is InetAddress.toString() of the local host, which has the form
              // host name, a slash, then the literal address, rather than the bare address alone.
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      // Stays null when wrapContext throws. The remote call below still runs and receives null as
      // its context argument.
      String wrappedContext = null;
      try {
          // Captures the thread's context as a String, the form the x methods accept. It runs
          // after the address step so that whatever that step placed in the context is captured
          // too.
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        // The wrapped context is appended as the last argument. All other arguments keep the order
        // of this method's own parameters.
        tcUserOperationsIntf.enableAppForUserx(userKey, objectKey, wrappedContext);
    }
    catch (EJBException t) {
        // Only EJBException is caught, so any other exception from the call, such as the declared
        // checked ones, propagates untouched. When the cause is a RuntimeException, that cause is
        // thrown in place of the wrapper: an EJBException caused by an IllegalArgumentException
        // leaves this method as that IllegalArgumentException.
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        // Reached when the cause is null or a checked exception. A null cause fails the instanceof
        // test, so the original EJBException is rethrown unchanged.
        throw t;
    }
  }

  /**
   * Passes the users array reference to getAvailableObjectsx and returns its tcResultSet. No null
   * or empty check is made here, so an empty array or null goes to the remote side as given.
   */
  public tcResultSet getAvailableObjects(long[] users) throws tcUserNotFoundException, tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        // The result is handed back without inspection, so the caller receives exactly what
        // getAvailableObjectsx produced, including null if that is what it returns.
        return tcUserOperationsIntf.getAvailableObjectsx(users, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Behaves like the single-argument overload, except that params is also forwarded, which selects
   * the three-argument getAvailableObjectsx. A null map is passed through rather than redirected
   * to the other overload.
   */
  public tcResultSet getAvailableObjects(long[] users, Map params) throws tcUserNotFoundException, tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getAvailableObjectsx(users, params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends nothing but the wrapped context to getAvailableObjectsForSelfx, so the thread's platform
   * context at call time is the only per-call input.
   */
  public tcResultSet getAvailableObjectsForSelf()
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getAvailableObjectsForSelfx(wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Adds the params map to the self variant. As in the other overloads, params comes before the
   * context argument.
   */
  public tcResultSet getAvailableObjectsForSelf(Map params)
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getAvailableObjectsForSelfx(params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Returns the long produced by provisionObjectx unchanged. This two-argument form calls the
   * remote overload without the flag, so any default for it is chosen remotely, not here.
   */
  public long provisionObject(long userKey, long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.provisionObjectx(userKey, objectKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards flag as the third argument of provisionObjectx. This delegate attaches no meaning to
   * the flag and never reads it.
   */
  public long provisionObject(long userKey, long objectKey, boolean flag)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.provisionObjectx(userKey, objectKey, flag, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards the user and object keys to revokeObjectx. The declared
   * tcRevocationNotAllowedException can come only from that call, because the context steps before
   * it catch their own exceptions.
   */
  public void revokeObject(long userKey, long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.revokeObjectx(userKey, objectKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Mirror of enableAppForUser, with disableAppForUserx as the target. Both keys go across in the
   * same order, user key first.
   */
  public void disableAppForUser(long userKey, long objectKey) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.disableAppForUserx(userKey, objectKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Reads through getChallengeValuesForSelfx using only the wrapped context.
   * tcQuestionsNotDefinedException, if raised, comes from the remote call and is not caught here.
   */
  public tcResultSet getChallengeValuesForSelf()
    throws tcAPIException, tcQuestionsNotDefinedException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getChallengeValuesForSelfx(wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * The userKey variant of the challenge lookup. userKey is passed as is, so a zero or negative
   * key is not rejected locally.
   */
  public tcResultSet getChallengeValuesForUser(long userKey)
    throws tcAPIException, tcQuestionsNotDefinedException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getChallengeValuesForUserx(userKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Passes userKey and params straight to updateProxyForUserx. tcRecursiveProxyException is
   * declared, but nothing in this method raises it, so it can only originate from that call.
   */
  public void updateProxyForUser(long userKey, Map params)
    throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.updateProxyForUserx(userKey, params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * First of three findUsers overloads, each mapped to the findUsersx overload with the same
   * leading parameters. This one sends only the criteria map and the context.
   */
  public tcResultSet findUsers(Map params) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.findUsersx(params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Adds group as a second argument, which selects the three-argument findUsersx. The overload is
   * fixed when this code is compiled, so a null group still goes to that same remote overload.
   */
  public tcResultSet findUsers(Map params, String group) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.findUsersx(params, group, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards userName and the byValues array alongside params, so four arguments reach findUsersx
   * with the context last.
   */
  public tcResultSet findUsers(Map params, String userName, String[] byValues)
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.findUsersx(params, userName, byValues, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Returns the tcResultSet from getObjectsx for the given userID, with no filtering or
   * post-processing in this method.
   */
  public tcResultSet getObjects(long userID)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getObjectsx(userID, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends the userdata map to setChallengeValuesForSelfx without validating it here. The declared
   * mismatch and invalid-question exceptions can therefore only come from the remote call.
   */
  public void setChallengeValuesForSelf(Map userdata)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.setChallengeValuesForSelfx(userdata, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Both mode and plainText are forwarded verbatim to getEncodedValuex. mode is not checked
   * against any set of accepted values in this method.
   */
  public tcResultSet getEncodedValue(String mode, String plainText) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getEncodedValuex(mode, plainText, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Returns the long from createUserx as received. params is not inspected locally, so duplicate
   * or missing-attribute conditions are reported only through exceptions thrown by that call.
   */
  public long createUser(Map params)
    throws tcAPIException, tcDuplicateUserException, tcAttributeMissingException, tcInvalidAttributeException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.createUserx(params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards the result set, the params map and isID to the four-argument updateUserx. The
   * two-argument overload below omits isID.
   */
  public void updateUser(tcResultSet result, Map params, boolean isID)
    throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.updateUserx(result, params, isID, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Calls the updateUserx overload without isID, leaving any default for that choice to the remote
   * side.
   */
  public void updateUser(tcResultSet result, Map params)
    throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.updateUserx(result, params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends the params map to findAllUsersx and returns the result untouched. No paging or column
   * selection is added here.
   */
  public tcResultSet findAllUsers(Map params) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.findAllUsersx(params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards the long userID to getGroupsx. The Map overload below takes criteria instead and
   * reaches a different getGroupsx.
   */
  public tcResultSet getGroups(long userID)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getGroupsx(userID, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Selects the getGroupsx overload that takes a Map. Which of the two getGroups methods runs is
   * decided by the static type of the caller's argument.
   */
  public tcResultSet getGroups(Map params)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getGroupsx(params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards a single userKey to deleteUserx. The array form deleteUsers sends several keys in one
   * remote call.
   */
  public void deleteUser(long userKey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.deleteUserx(userKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Passes the whole userKeys array to deleteUsersx in one call rather than looping over
   * deleteUser, so the context is captured once for all keys. tcBulkException is declared for this
   * bulk form only.
   */
  public void deleteUsers(long[] userKeys)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.deleteUsersx(userKeys, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards one userKey to disableUserx. disableUsers is the array counterpart.
   */
  public void disableUser(long userKey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.disableUserx(userKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends the full userKeys array to disableUsersx in a single call. An empty array is forwarded
   * like any other.
   */
  public void disableUsers(long[] userKeys)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.disableUsersx(userKeys, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards one userKey to enableUserx and returns nothing. The caller learns of failure only
   * through a thrown exception.
   */
  public void enableUser(long userKey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.enableUserx(userKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Array counterpart of enableUser. One enableUsersx call covers every key, and tcBulkException
   * may come back from it.
   */
  public void enableUsers(long[] userKeys)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.enableUsersx(userKeys, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * All three strings, including the confirmation, go to changePasswordforSelfx. No comparison of
   * newPassword with confirmNewPassword happens in this method, so tcPasswordMismatchException can
   * come only from the remote call.
   */
  public void changePasswordforSelf(String oldPassword, String newPassword, String confirmNewPassword)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.changePasswordforSelfx(oldPassword, newPassword, confirmNewPassword, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Same shape as changePasswordforSelf, but targets changeCredForSelfx. None of the three strings
   * is stored in a field of this object.
   */
  public void changeCredForSelf(String oldCred, String newCred, String confirmNewCred)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.changeCredForSelfx(oldCred, newCred, confirmNewCred, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Passes the users array to getAvailableObjectsForUserx. This is a distinct remote method from
   * the one used by getAvailableObjects, even though both take a long array.
   */
  public tcResultSet getAvailableObjectsForUser(long[] users) throws tcUserNotFoundException, tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getAvailableObjectsForUserx(users, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Fetches through getSelfProfilex with only the wrapped context. The filtered variant below adds
   * an attribute list.
   */
  public tcResultSet getSelfProfile()
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getSelfProfilex(wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards the attrNames array to getSelfProfileFilteredx. An empty or null array is passed
   * through unchanged.
   */
  public tcResultSet getSelfProfileFiltered(String[] attrNames) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getSelfProfileFilteredx(attrNames, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Paging and ordering values go to findUsersFilteredx exactly as given. startRecord and
   * numberOfRecords are not range-checked here, so 0 and 25 arrive as 0 and 25, and a negative
   * count is not corrected. ascending is forwarded as a plain flag.
   */
  public tcResultSet findUsersFiltered(Map userdata, String[] attrNames, int startRecord, int numberOfRecords, String[] orderByAttrList, boolean ascending)
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.findUsersFilteredx(userdata, attrNames, startRecord, numberOfRecords, orderByAttrList, ascending, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Shorter overload with only criteria and attribute names. It calls the three-argument
   * findUsersFilteredx, not the paged overload with filled-in defaults.
   */
  public tcResultSet findUsersFiltered(Map userdata, String[] attrNames)
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.findUsersFilteredx(userdata, attrNames, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Returns the int produced by findUsersFilteredCountx. Both the criteria map and the attribute
   * array are forwarded, matching the inputs of findUsersFiltered.
   */
  public int findUsersFilteredCount(Map searchCriteria, String[] returnVectorAtributes)
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.findUsersFilteredCountx(searchCriteria, returnVectorAtributes, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards userKey to getObjectAuthorizationPermissionsx and returns its tcResultSet as
   * received.
   */
  public tcResultSet getObjectAuthorizationPermissions(long userKey)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getObjectAuthorizationPermissionsx(userKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards userKey and type to getObjectsByTypex. type is an unchecked String here.
   */
  public tcResultSet getObjectsByType(long userKey, String type)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getObjectsByTypex(userKey, type, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Extends getObjectsByType with a status String. All three values reach getObjectsByTypeStatusx
   * in parameter order.
   */
  public tcResultSet getObjectsByTypeStatus(long userKey, String type, String status)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getObjectsByTypeStatusx(userKey, type, status, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * The String array from getUserFromObjectInfox is returned as received. The three String
   * parameters keep their capitalised names and their order in the remote call.
   */
  public String[] getUserFromObjectInfo(String ObjectName, String ObjectForm, String ParentKey)
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getUserFromObjectInfox(ObjectName, ObjectForm, ParentKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Unlike provisionObject, which returns a long, this returns the ResourceData produced by
   * provisionResourcex.
   */
  public ResourceData provisionResource(long userKey, long objectkey)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.provisionResourcex(userKey, objectkey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards doNotifyGroup as the third argument of provisionResourcex. Otherwise this matches the
   * two-argument provisionResource.
   */
  public ResourceData provisionResource(long userKey, long objectkey, boolean doNotifyGroup)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.provisionResourcex(userKey, objectkey, doNotifyGroup, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends one userKey with an array of object keys to revokeObjectsx in a single call.
   * tcBulkException is added to the declared exceptions for this multi-object form.
   */
  public void revokeObjects(long userKey, long[] objects)
    throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException, tcBulkException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.revokeObjectsx(userKey, objects, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Bulk form of enableAppForUser. The apps array goes to enableAppsForUserx in one call rather
   * than one call per key.
   */
  public void enableAppsForUser(long userKey, long[] apps) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.enableAppsForUserx(userKey, apps, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Bulk form of disableAppForUser. The apps array is forwarded whole to disableAppsForUserx.
   */
  public void disableAppsForUser(long userKey, long[] apps) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.disableAppsForUserx(userKey, apps, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Fetches through getMenuListForSelfx using only the wrapped context.
   */
  public tcResultSet getMenuListForSelf() throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getMenuListForSelfx(wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards objKey to getMenuListx. tcUserNotFoundException is declared even though the key is
   * named objKey, and it can only come from the remote call.
   */
  public tcResultSet getMenuList(long objKey) throws tcUserNotFoundException, tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getMenuListx(objKey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Returns the boolean from compareChallengeValuesForSelfx. userdata is only forwarded here, so
   * the comparison itself is done remotely.
   */
  public boolean compareChallengeValuesForSelf(Map userdata)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.compareChallengeValuesForSelfx(userdata, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Returns the boolean from isChallengeQuestionsSetForSelfx, with the wrapped context as the only
   * argument.
   */
  public boolean isChallengeQuestionsSetForSelf()
    throws tcAPIException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.isChallengeQuestionsSetForSelfx(wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends the users array to unlockUsersx in one call. tcBulkException is declared for this
   * multi-user form.
   */
  public void unlockUsers(long[] users)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.unlockUsersx(users, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards pkey to getProxyDetailsx and returns the resulting tcResultSet.
   */
  public tcResultSet getProxyDetails(long pkey) throws tcAPIException, tcUserNotFoundException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getProxyDetailsx(pkey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards only pkey to deleteProxiesx. deleteProxy below adds a second key for a single entry.
   */
  public void deleteProxies(long pkey) throws tcAPIException, tcUserNotFoundException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.deleteProxiesx(pkey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards pkey and proxykey to deleteProxyx. Its throws clause lists only tcAPIException and
   * tcUserNotFoundException, and unchecked exceptions from the call still pass through the same
   * unwrapping.
   */
  public void deleteProxy(long pkey, long proxykey) throws tcAPIException, tcUserNotFoundException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.deleteProxyx(pkey, proxykey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Passes both Date objects to setProxyForUserx and returns the long it yields. There is no check
   * here that fromDate precedes toDate, or that either is non-null.
   */
  public long setProxyForUser(long userKey, long proxyKey, Date fromDate, Date toDate) throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.setProxyForUserx(userKey, proxyKey, fromDate, toDate, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards proxykey to getProxiedUserx and returns its tcResultSet as received.
   */
  public tcResultSet getProxiedUser(long proxykey) throws tcAPIException, tcUserNotFoundException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getProxiedUserx(proxykey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards the two long keys to moveServiceAccountx in parameter order, with no local checks on
   * either.
   */
  public void moveServiceAccount(long usordgkey, long ugpkey) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.moveServiceAccountx(usordgkey, ugpkey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards the single key to changeToServiceAccountx. changeFromServiceAccount targets the
   * opposite remote method.
   */
  public void changeToServiceAccount(long usrordgkey) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.changeToServiceAccountx(usrordgkey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards usordgkey to changeFromServiceAccountx. Only tcAPIException is declared as a checked
   * exception.
   */
  public void changeFromServiceAccount(long usordgkey) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.changeFromServiceAccountx(usordgkey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards usrkey to getUnAssignedGroupsx and returns the resulting tcResultSet unchanged.
   */
  public tcResultSet getUnAssignedGroups(long usrkey) throws tcAPIException, tcUserNotFoundException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getUnAssignedGroupsx(usrkey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Returns the boolean from canResourceBeProvisionedx. A false result and a thrown exception are
   * distinct outcomes passed back to the caller as they occur.
   */
  public boolean canResourceBeProvisioned(long usrkey, long objectkey) throws tcAPIException, tcUserNotFoundException, tcObjectNotFoundException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.canResourceBeProvisionedx(usrkey, objectkey, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends the searchCriteria map to getActiveUsersx and returns the result as received.
   */
  public tcResultSet getActiveUsers(Map searchCriteria) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getActiveUsersx(searchCriteria, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards the criteria map and the params String array to getProxyListx, with the context last.
   */
  public tcResultSet getProxyList(Map searchCriteria, String[] params) throws tcUserNotFoundException, tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getProxyListx(searchCriteria, params, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards searchCriteria and returnColumns to findAllUsersFilteredx. This is a separate remote
   * method from findUsersFilteredx, though both take a map and a String array.
   */
  public tcResultSet findAllUsersFiltered(Map searchCriteria, String[] returnColumns) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.findAllUsersFilteredx(
                searchCriteria, returnColumns, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Forwards the reason String to lockSelfx. There is no user key, so the target is taken from
   * what the wrapped context carries.
   */
  public void lockSelf(String reason)
    throws tcAPIException, tcUserNotFoundException, tcAPIException
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.lockSelfx(reason, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Returns the String from getNamex. Even this read-only call goes through the full context step
   * and needs the reference to be set, like every other forwarding method.
   */
  public String getName() throws tcAPIException {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        return tcUserOperationsIntf.getNamex(wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends closex with the wrapped context, but keeps the local reference. This object does not
   * itself record that close was called, and later calls still go to the same reference.
   */
  public void close()
  {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.closex(wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends the language to setLanguagex with its own captured context. No checked exceptions are
   * declared, but unchecked ones still propagate through the unwrapping.
   */
  public void setLanguage(String language) {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.setLanguagex(language, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends the country to setCountryx in a separate remote call from the language and variant. This
   * object keeps no copy of any of the three.
   */
  public void setCountry(String country) {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.setCountryx(country, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Sends the variant to setVariantx. Because language, country and variant travel in three
   * separate calls, each captures the context as it stands at that moment.
   */
  public void setVariant(String variant) {
      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          }
          catch (UnknownHostException ex) {}
      }
      String wrappedContext = null;
      try {
          wrappedContext = ContextManager.wrapContext();
      }
      catch (Exception ex) {
          ex.printStackTrace();
      }

    try {
        tcUserOperationsIntf.setVariantx(variant, wrappedContext);
    }
    catch (EJBException t) {
        if ((t.getCause() instanceof RuntimeException)) {
            throw (RuntimeException)t.getCause();
        }
        throw t;
    }
  }

  /**
   * Replaces the reference used by all later calls on this instance, and stores a null argument as
   * is. This is the way to make an instance from the no-argument constructor usable.
   */
  public void settcUserOperationsIntf(tcUserOperationsIntfExtended operationsIntf)
  {
    this.tcUserOperationsIntf = operationsIntf;
  }

  /**
   * Java serialization calls this private method when it restores an instance. The reference is
   * taken from the Spring bean named tcUserOperationsIntfEJB, not from a JndiTemplate, so even an
   * instance built with the JNDI constructor comes back wired through the bean factory.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
    // Must run first so the stream's default fields are consumed in the standard way before the
    // custom restoration step.
    in.defaultReadObject();
    // the transient EJB reference is re-resolved after deserialization
    this.tcUserOperationsIntf = SpringBeanFactory.getBean("tcUserOperationsIntfEJB", tcUserOperationsIntfExtended.class);
  }
}
