/*
 * Forwards every call of an import-operations interface to a back-end object that is looked up by
 * JNDI or taken from a Spring bean factory. Each public method runs the same three steps. First,
 * when no platform context is bound to the thread, it records the local host as the client IP. It
 * then serialises the current context into a string with ContextManager.wrapContext, and calls the
 * back end's x-suffixed counterpart with the caller's arguments plus that string. If the result is
 * an EJBException whose cause is a RuntimeException, the cause is rethrown so callers see the
 * original runtime error.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;

import com.selmedor.xl.ddm.exception.DDMException;
import com.selmedor.xl.ddm.exception.TransformationException;
import com.selmedor.xl.ddm.exception.UnableToAcquireLock;
import com.selmedor.xl.vo.ddm.FilePreview;
import com.selmedor.xl.vo.ddm.ImportView;
import com.selmedor.xl.vo.ddm.LockOwner;
import com.selmedor.xl.vo.ddm.RootObject;
import com.selmedor.xl.vo.ddm.TaskObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Holds no state of its own apart from the back-end reference. Every method depends on that
 * reference having been set by the JNDI constructor, by settcImportOperationsIntf, or by
 * deserialization.
 */
public class tcImportOperationsIntfDelegate
  implements tcImportOperationsIntf, Serializable
{
  /**
   * Target of every forwarded call. Because it is transient, default serialization writes nothing
   * for it, and readObject has to restore it.
   */
  private transient tcImportOperationsIntfExtended tcImportOperationsIntf;

  /**
   * Leaves the back-end reference null. settcImportOperationsIntf must be called before any
   * operation, or the forwarded call will dereference null.
   */
  public tcImportOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the back end through the given Spring JndiTemplate, which performs the lookup and
   * checks the result against tcImportOperationsIntfExtended.
   */
  public tcImportOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      // The JNDI name is fixed, so every instance built this way is bound to the same registered
      // remote interface.
      tcImportOperationsIntf = jndiTemplate.lookup("ejb.stateful.tcImportOperationsIntf#Thor.API.Operations.tcImportOperationsIntfRemote", tcImportOperationsIntfExtended.class);
    }
    catch (NamingException e) {
      // Callers get a NoSuchServiceException instead of a NamingException, so lookup failures
      // surface as a missing service.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Passes the collection through unchanged and returns whatever the back end's retrieveChildrenx
   * returns, with no copying or checks here.
   */
  public Collection retrieveChildren(Collection collection) throws DDMException, tcAPIException {
    // The IP is set only when no context exists. An existing context keeps whatever client address
    // it already carries.
    if (ContextManager.getContext() == null) {
      try {
        // InetAddress.toString yields the host name, a slash, then the literal IP. That combined
        // string is what gets recorded, not the bare address.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    // Starts as null so that a failed wrap still leaves a defined value to forward.
    String wrappedContext = null;
    try {
      // wrapContext turns the thread's context into a string that can be sent with the call, since
      // the back end receives the context only through this extra argument.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A wrapping failure is printed and not rethrown. The remote call then goes ahead with a
      // null context string.
      e.printStackTrace();
    }
    try {
      // The context string is always the last argument of the x-suffixed back-end methods.
      return tcImportOperationsIntf.retrieveChildrenx(collection, wrappedContext);
    }
    catch (EJBException e) {
      // Example: if the back end throws IllegalArgumentException and the container wraps it in an
      // EJBException, the caller receives the IllegalArgumentException itself.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // When the cause is null or is a checked exception, the EJBException itself propagates
      // unchanged.
      throw e;
    }
  }

  /**
   * Carries no arguments other than the context string, so the result comes entirely from the back
   * end's view of the current session.
   */
  public boolean isLockAcquired() throws tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The boolean is returned as the back end reports it, with no caching in this delegate.
      return tcImportOperationsIntf.isLockAcquiredx(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns the back end's LockOwner as is, which may describe the lock holder for this session.
   */
  public LockOwner getCurrentLockInfo() throws tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Any declared tcAPIException from the back end passes straight through, because only
      // EJBException is caught.
      return tcImportOperationsIntf.getCurrentLockInfox(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * The force flag is handed on unchanged, so any decision about overriding an existing lock is
   * made by the back end.
   */
  public void acquireLock(boolean force) throws SQLException, NamingException, DDMException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Returns nothing, so failure to take the lock can reach the caller only as one of the
      // declared exceptions or as an unwrapped runtime exception.
      tcImportOperationsIntf.acquireLockx(force, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Sends the file name and the full XML text to the back end in one call. The content is not read
   * or validated here.
   */
  public Collection addXMLFile(String fileName, String xmlContent) throws DDMException, TransformationException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The returned collection comes straight from the back end's addXMLFilex.
      return tcImportOperationsIntf.addXMLFilex(fileName, xmlContent, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * The collection identifies what the back end should remove. The returned collection is produced
   * by the back end.
   */
  public Collection removeFiles(Collection collection) throws DDMException, TransformationException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.removeFilesx(collection, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Takes the same arguments as addXMLFile but returns a FilePreview instead of a collection.
   */
  public FilePreview getFilePreview(String fileName, String xmlContent) throws DDMException, TransformationException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Returns the back end's FilePreview object without changing it.
      return tcImportOperationsIntf.getFilePreviewx(fileName, xmlContent, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Takes no arguments besides the context string. The list returned is built by the back end.
   */
  public Collection getFileList() throws DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.getFileListx(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Takes no file argument, so which file is added depends on state the back end keeps between
   * calls.
   */
  public Collection addLastPreviewedFile() throws DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Returns the back end's collection unchanged.
      return tcImportOperationsIntf.addLastPreviewedFilex(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * The HashMap is built by the back end and returned as is. Its keys and values are not typed
   * here.
   */
  public HashMap getImportMessages(Collection collection)
    throws DDMException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Passes the collection through unchanged and returns the back end's map.
      return tcImportOperationsIntf.getImportMessagesx(collection, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns the back end's ImportView for the given collection.
   */
  public ImportView getImportView(Collection collection) throws DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Only EJBException is translated. DDMException and tcAPIException from the back end reach
      // the caller directly.
      return tcImportOperationsIntf.getImportViewx(collection, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns the substitution candidates exactly as the back end computes them for the given
   * collection.
   */
  public Collection listPossibleSubstitutions(Collection collection) throws DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.listPossibleSubstitutionsx(collection, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Hands the RootObject to the back end and returns the RootObject it sends back, which may or
   * may not be the same instance.
   */
  public RootObject findITResourceType(RootObject rootObject) throws SQLException, DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // SQLException is declared because the back end's findITResourceTypex may raise it, and it
      // passes through uncaught.
      return tcImportOperationsIntf.findITResourceTypex(rootObject, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Uses the same RootObject input as findITResourceType but returns a collection of parameters
   * from the back end.
   */
  public Collection findITResourceTypeParams(RootObject rootObject) throws SQLException, DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.findITResourceTypeParamsx(rootObject, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Sends the RootObject and substitution string together. This delegate keeps no record of
   * substitutions.
   */
  public void addSubstitution(RootObject rootObject, String substitution) throws DDMException, SQLException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Has no return value, so the effect can only be observed later, for example through
      // getSubstitutions.
      tcImportOperationsIntf.addSubstitutionx(rootObject, substitution, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Removes by RootObject alone, without a substitution string.
   */
  public void removeSubstitution(RootObject rootObject) throws DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcImportOperationsIntf.removeSubstitutionx(rootObject, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns the back end's current substitution map as a raw HashMap.
   */
  public HashMap getSubstitutions() throws DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.getSubstitutionsx(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Runs the import for the given collection. tcBulkException is declared and passes through from
   * the back end uncaught.
   */
  public void performImport(Collection collection) throws DDMException, NamingException, tcBulkException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Has no return value. Outcome details have to be fetched separately, for example through
      // getImportMessages.
      tcImportOperationsIntf.performImportx(collection, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Both the collection and the type string are forwarded unchanged. Interpreting the type is left
   * to the back end.
   */
  public Collection getMissingDependencies(Collection collection, String type) throws DDMException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.getMissingDependenciesx(collection, type, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Declares UnableToAcquireLock, which the back end may raise; this delegate does not acquire or
   * check any lock itself.
   */
  public Collection addConnectorPreviewedFile(Collection collection) throws DDMException, UnableToAcquireLock, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Returns the back end's collection unchanged.
      return tcImportOperationsIntf.addConnectorPreviewedFilex(collection, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Forwards the connector string and returns the back end's collection of root objects.
   */
  public Collection getConnectorRootObjects(String connector) throws DDMException, UnableToAcquireLock, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.getConnectorRootObjectsx(connector, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns nothing. Any changes from the back end's populateChildrenx are not copied back here,
   * so they reach the caller only if the back end changes the passed collection in place.
   */
  public void populateChildren(Collection collection) throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcImportOperationsIntf.populateChildrenx(collection, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns the tasks the back end finds for the given collection.
   */
  public Collection getProcessTasks(Collection collection) throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.getProcessTasksx(collection, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Sends one TaskObject per call. Several tasks need several calls.
   */
  public void updateTasks(TaskObject taskObject) throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcImportOperationsIntf.updateTasksx(taskObject, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns the back end's string result for the given TaskObject without interpreting it.
   */
  public String checkTasks(TaskObject taskObject) throws DDMException, TransformationException, tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcImportOperationsIntf.checkTasksx(taskObject, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Even this simple getter goes through the full context-wrapping path, so it makes a remote call
   * each time.
   */
  public String getName() throws tcAPIException {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The name is not cached, so repeated calls may return different values if the back end
      // changes.
      return tcImportOperationsIntf.getNamex(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Declares no checked exceptions, so only runtime errors and EJBException can escape. After this
   * call the reference is still held and further calls are still forwarded.
   */
  public void close() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Forwards closex with the context string as its only argument.
      tcImportOperationsIntf.closex(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Forwarded to the back end with no local copy kept, so getting the value back depends on the
   * back end.
   */
  public void setLanguage(String language) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcImportOperationsIntf.setLanguagex(language, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Forwarded as setCountryx. The country string is not validated here.
   */
  public void setCountry(String country) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcImportOperationsIntf.setCountryx(country, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Forwarded as setVariantx. Together with setLanguage and setCountry it passes the three strings
   * separately, one remote call each.
   */
  public void setVariant(String variant) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcImportOperationsIntf.setVariantx(variant, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Replaces the back-end reference with no null check. Passing null makes every later operation
   * fail on dereference.
   */
  public void settcImportOperationsIntf(tcImportOperationsIntfExtended operations) {
    tcImportOperationsIntf = operations;
  }

  // The EJB reference is transient, so it is looked up again after deserialization.
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Must run before the field is assigned, to follow the serialization protocol for the stream's
    // default fields.
    stream.defaultReadObject();
    // Restores the reference from the Spring bean named tcImportOperationsIntfEJB, not through the
    // JNDI name used by the constructor, so a deserialized copy may point to a different instance
    // than the original.
    tcImportOperationsIntf = SpringBeanFactory.getBean("tcImportOperationsIntfEJB", tcImportOperationsIntfExtended.class);
  }
}
