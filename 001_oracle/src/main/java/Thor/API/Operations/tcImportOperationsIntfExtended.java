/*
 * Gives each import call a form with an extra trailing context String. Each form declares the same
 * checked exceptions as its tcImportOperationsIntf counterpart, so code that forwards between the
 * two can pass failures through unchanged. It also declares getNamex, closex, setLanguagex,
 * setCountryx and setVariantx, five methods with no counterpart declared in tcImportOperationsIntf
 * itself. It extends no interface, so implementing it does not make a class a
 * tcUtilityOperationsIntf.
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

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import javax.naming.NamingException;

/**
 * Remote-side counterpart of tcImportOperationsIntf. Each method keeps the name of a
 * tcImportOperationsIntf method with an x suffix and takes the caller's wrapped context string as
 * its last argument.
 */
public abstract interface tcImportOperationsIntfExtended
{
  /**
   * Context comes after the collection, in the last position as in every method here.
   */
  public abstract Collection retrieveChildrenx(Collection collection, String context)
    throws DDMException, tcAPIException;

  /**
   * Context is the only argument, so the answer rests on it and on implementation state alone.
   */
  public abstract boolean isLockAcquiredx(String context)
    throws tcAPIException;

  public abstract LockOwner getCurrentLockInfox(String context)
    throws tcAPIException;

  /**
   * The force flag keeps its place before context, matching the order in acquireLock.
   */
  public abstract void acquireLockx(boolean force, String context)
    throws SQLException, NamingException, DDMException, tcAPIException;

  /**
   * fileName, xmlContent and context are three adjacent Strings. Swapping any two still compiles,
   * so the order has to be checked by hand.
   */
  public abstract Collection addXMLFilex(String fileName, String xmlContent, String context)
    throws DDMException, TransformationException, tcAPIException;

  public abstract Collection removeFilesx(Collection collection, String context)
    throws DDMException, TransformationException, tcAPIException;

  /**
   * Same three-String shape as addXMLFilex, with the same risk that swapped arguments go
   * unnoticed.
   */
  public abstract FilePreview getFilePreviewx(String fileName, String xmlContent, String context)
    throws DDMException, TransformationException, tcAPIException;

  public abstract Collection getFileListx(String context)
    throws DDMException, tcAPIException;

  /**
   * Takes only context, so the file it adds comes from state kept from earlier calls.
   */
  public abstract Collection addLastPreviewedFilex(String context)
    throws DDMException, tcAPIException;

  public abstract HashMap getImportMessagesx(Collection collection, String context)
    throws DDMException, tcAPIException;

  public abstract ImportView getImportViewx(Collection collection, String context)
    throws DDMException, tcAPIException;

  public abstract Collection listPossibleSubstitutionsx(Collection collection, String context)
    throws DDMException, tcAPIException;

  public abstract RootObject findITResourceTypex(RootObject rootObject, String context)
    throws SQLException, DDMException, tcAPIException;

  public abstract Collection findITResourceTypeParamsx(RootObject rootObject, String context)
    throws SQLException, DDMException, tcAPIException;

  /**
   * substitution and context are adjacent Strings, so passing them reversed compiles without
   * warning.
   */
  public abstract void addSubstitutionx(RootObject rootObject, String substitution, String context)
    throws DDMException, SQLException, tcAPIException;

  public abstract void removeSubstitutionx(RootObject rootObject, String context)
    throws DDMException, tcAPIException;

  public abstract HashMap getSubstitutionsx(String context)
    throws DDMException, tcAPIException;

  /**
   * In this interface, only performImportx declares tcBulkException.
   */
  public abstract void performImportx(Collection collection, String context)
    throws DDMException, NamingException, tcBulkException, tcAPIException;

  /**
   * type and context are both Strings. getMissingDependenciesx(c, ctx, "x") compiles with the two
   * swapped.
   */
  public abstract Collection getMissingDependenciesx(Collection collection, String type, String context)
    throws DDMException, tcAPIException;

  public abstract Collection addConnectorPreviewedFilex(Collection collection, String context)
    throws DDMException, UnableToAcquireLock, tcAPIException;

  /**
   * connector and context are both Strings and can be swapped without a compile error.
   */
  public abstract Collection getConnectorRootObjectsx(String connector, String context)
    throws DDMException, UnableToAcquireLock, tcAPIException;

  public abstract void populateChildrenx(Collection collection, String context)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  public abstract Collection getProcessTasksx(Collection collection, String context)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  /**
   * Declares UnableToAcquireLock, which checkTasksx below does not, even though both take a
   * TaskObject.
   */
  public abstract void updateTasksx(TaskObject taskObject, String context)
    throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException;

  public abstract String checkTasksx(TaskObject taskObject, String context)
    throws DDMException, TransformationException, tcAPIException;

  /**
   * Of the last five methods, this is the only one that declares a checked exception.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * No checked exceptions are declared, so any failure here can reach the caller only as an
   * unchecked exception.
   */
  public abstract void closex(String context);

  /**
   * language comes before context. Both are Strings, so the compiler does not check their order,
   * and the same holds for setCountryx and setVariantx.
   */
  public abstract void setLanguagex(String language, String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setVariantx(String variant, String context);
}
