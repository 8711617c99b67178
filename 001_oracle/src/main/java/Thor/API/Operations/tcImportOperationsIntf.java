/*
 * Declares the calls a client makes to run an import: checking and taking a lock, adding,
 * previewing and removing XML files, managing substitutions for RootObject entries, reading
 * messages, views and missing dependencies, running the import, and working with connector root
 * objects and process tasks. Collections and maps cross the boundary as raw Collection and
 * HashMap, so element types are fixed only by the implementation and callers must cast what they
 * get back. The throws clauses differ from method to method and are the only signal of which
 * failures a call can raise. For example, only connector and task methods list
 * UnableToAcquireLock.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import javax.naming.NamingException;

/**
 * Legacy API operations. tcImportOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcImportOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcImportOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Takes a raw Collection and returns another, so the compiler checks neither the elements passed
   * in nor those returned.
   */
  public abstract Collection retrieveChildren(Collection collection)
    throws DDMException, tcAPIException;

  public abstract boolean isLockAcquired()
    throws tcAPIException;

  public abstract LockOwner getCurrentLockInfo()
    throws tcAPIException;

  /**
   * This is the only method here that lists both SQLException and NamingException, besides
   * DDMException, so callers must handle database and naming failures at this point.
   */
  public abstract void acquireLock(boolean force)
    throws SQLException, NamingException, DDMException, tcAPIException;

  public abstract Collection addXMLFile(String fileName, String xmlContent)
    throws DDMException, TransformationException, tcAPIException;

  public abstract Collection removeFiles(Collection collection)
    throws DDMException, TransformationException, tcAPIException;

  /**
   * Takes the same fileName and xmlContent pair as addXMLFile, but returns one FilePreview instead
   * of a Collection.
   */
  public abstract FilePreview getFilePreview(String fileName, String xmlContent)
    throws DDMException, TransformationException, tcAPIException;

  public abstract Collection getFileList()
    throws DDMException, tcAPIException;

  /**
   * It has no parameters, so the file it adds can only come from state the implementation kept
   * from earlier calls on the same object.
   */
  public abstract Collection addLastPreviewedFile()
    throws DDMException, tcAPIException;

  public abstract HashMap getImportMessages(Collection collection)
    throws DDMException, tcAPIException;

  public abstract ImportView getImportView(Collection collection)
    throws DDMException, tcAPIException;

  public abstract Collection listPossibleSubstitutions(Collection collection)
    throws DDMException, tcAPIException;

  public abstract RootObject findITResourceType(RootObject rootObject)
    throws SQLException, DDMException, tcAPIException;

  public abstract Collection findITResourceTypeParams(RootObject rootObject)
    throws SQLException, DDMException, tcAPIException;

  /**
   * The substitution is a plain String. removeSubstitution takes only the RootObject, without it.
   */
  public abstract void addSubstitution(RootObject rootObject, String substitution)
    throws DDMException, SQLException, tcAPIException;

  public abstract void removeSubstitution(RootObject rootObject)
    throws DDMException, tcAPIException;

  public abstract HashMap getSubstitutions()
    throws DDMException, tcAPIException;

  /**
   * This is the only method in this interface that declares tcBulkException.
   */
  public abstract void performImport(Collection collection)
    throws DDMException, NamingException, tcBulkException, tcAPIException;

  public abstract Collection getMissingDependencies(Collection collection, String type)
    throws DDMException, tcAPIException;

  /**
   * The first of five methods here that declare UnableToAcquireLock.
   */
  public abstract Collection addConnectorPreviewedFile(Collection collection)
    throws DDMException, UnableToAcquireLock, tcAPIException;

  public abstract Collection getConnectorRootObjects(String connector)
    throws DDMException, UnableToAcquireLock, tcAPIException;

  /**
   * Returns void where retrieveChildren returns a Collection, so nothing comes back through the
   * return value.
   */
  public abstract void populateChildren(Collection collection)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  public abstract Collection getProcessTasks(Collection collection)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  public abstract void updateTasks(TaskObject taskObject)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  /**
   * Takes the same TaskObject as updateTasks, but returns a String and does not declare
   * UnableToAcquireLock.
   */
  public abstract String checkTasks(TaskObject taskObject)
    throws DDMException, TransformationException, tcAPIException;
}
