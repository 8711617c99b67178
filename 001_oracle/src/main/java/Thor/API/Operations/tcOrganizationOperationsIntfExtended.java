/*
 * Declares the context-carrying form of the organization operations, plus a name getter, close and
 * three locale setters. Parameter lists match the like-named tcOrganizationOperationsIntf methods
 * except for the trailing String context. The throws clauses match as well, so a forwarding call
 * needs no exception translation. Because context is always last, every overload pair keeps the
 * distinction its counterpart has, for example getAdministratorsx(long, String) against
 * getAdministratorsx(Map, String). The last five methods have no counterpart declared in
 * tcOrganizationOperationsIntf, and closex and the three setters declare no checked exception.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateOrganizationException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcInvalidOperationException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.ResourceData;

import java.util.Map;

/**
 * Remote-side counterpart of tcOrganizationOperationsIntf. Each method keeps the name of a
 * tcOrganizationOperationsIntf method with an x suffix and takes the caller's wrapped context
 * string as its last argument.
 */
public abstract interface tcOrganizationOperationsIntfExtended
{
  /**
   * Key form; the Map form below differs only in its first parameter, with context trailing in
   * both.
   */
  public abstract tcResultSet getAdministratorsx(long orgKey, String context)
    throws tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getAdministratorsx(Map attrs, String context)
    throws tcOrganizationNotFoundException, tcAPIException;

  /**
   * The form fields sit before context; the next overload drops them, leaving three parameters
   * with context still last.
   */
  public abstract long provisionObjectx(long orgKey, long objKey, Map formFields, String context)
    throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

  public abstract long provisionObjectx(long orgKey, long objKey, String context)
    throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getObjectsx(long orgKey, String context)
    throws tcOrganizationNotFoundException, tcAPIException;

  /**
   * Three strings in a row, encodedVal, key and then context, so swapping two of them still
   * compiles without error.
   */
  public abstract tcResultSet getEncodedValuex(String encodedVal, String key, String context)
    throws tcAPIException;

  /**
   * Two booleans precede the context string, matching addAdministrator; updateAdministratorx below
   * has the same shape.
   */
  public abstract void addAdministratorx(long orgKey, long userGroupKey, boolean canProvision, boolean canCreateUserDelete, String context)
    throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministratorx(long orgKey, long userGroupKey, String context)
    throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministratorx(long orgKey, long userGroupKey, boolean canProvision, boolean canCreateUserDelete, String context)
    throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministratorsx(long orgKey, String context)
    throws tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministratorsx(Map attrs, String context)
    throws tcOrganizationNotFoundException, tcAPIException;

  /**
   * Returns ResourceData where provisionObjectx returns a long, with the same exceptions.
   */
  public abstract ResourceData provisionResourcex(long orgKey, long objKey, String context)
    throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

  /**
   * Boolean answer; unlike the provisioning methods it declares no
   * tcProvisioningNotAllowedException.
   */
  public abstract boolean canResourceBeProvisionedx(long orgKey, long objKey, String context)
    throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet findOrganizationsx(Map searchAtrributes, String context)
    throws tcAPIException;

  public abstract tcResultSet findOrganizationsFilteredx(Map searchAtrributes, String columnsToReturn[], String context)
    throws tcAPIException;

  /**
   * The context string follows the case flag, so it is the seventh argument in this overload and
   * the third in the one above.
   */
  public abstract tcResultSet findOrganizationsFilteredx(Map searchAtrributes, String columnsToReturn[], int startRow, int rowCount, String sortByColumns[], boolean isCaseInsensitive, String context)
    throws tcAPIException;

  /**
   * getListOfUsersx and getSubOrganizationsx take one key plus context and declare only the
   * organization and API exceptions.
   */
  public abstract tcResultSet getListOfUsersx(long orgKey, String context)
    throws tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getSubOrganizationsx(long orgKey, String context)
    throws tcOrganizationNotFoundException, tcAPIException;

  /**
   * Returns a long and declares the same four specific exceptions as createOrganization.
   */
  public abstract long createOrganizationx(Map attrs, String context)
    throws tcDuplicateOrganizationException, tcAttributeMissingException, tcInvalidAttributeException, tcInvalidNameException, tcAPIException;

  /**
   * The two addObjectAllowedx overloads differ in their third parameter, boolean or Map; only the
   * Map one declares tcInvalidAttributeException.
   */
  public abstract void addObjectAllowedx(long orgKey, long objKey, boolean canCreateNew, String context)
    throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract void addObjectAllowedx(long orgKey, long objKey, Map attrs, String context)
    throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;

  /**
   * Only the result-set form of updateOrganizationx declares tcStaleDataUpdateException.
   */
  public abstract void updateOrganizationx(tcResultSet rsltSet, Map attrs, String context)
    throws tcOrganizationNotFoundException, tcAPIException, tcStaleDataUpdateException, tcAPIException;

  public abstract void updateOrganizationx(long orgKey, Map attrs, String context)
    throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract void enableOrganizationx(long orgKey, String context)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  /**
   * The array forms of enable, disable and delete each add tcBulkException to the single-key
   * exception list.
   */
  public abstract void enableOrganizationsx(long orgKeys[], String context)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void disableOrganizationx(long orgKey, String context)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract void disableOrganizationsx(long orgKeys[], String context)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void deleteOrganizationx(long orgKey, String context)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract void deleteOrganizationsx(long orgKeys[], String context)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * Counts come back as a long, matching getNumberOfUsers and getNumberOfSubOrgs.
   */
  public abstract long getNumberOfUsersx(long orgKey, String context)
    throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract long getNumberOfSubOrgsx(long orgKey, String context)
    throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract void removeObjectAllowedx(long orgKey, long objKey, String context)
    throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void updateObjectAllowedx(long orgKey, long objKey, Map attrs, String context)
    throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;

  public abstract tcResultSet getObjectsAllowedx(long orgKey, String context)
    throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

  /**
   * Key array first, then the target organization key, then context; declares
   * tcUserNotFoundException, which moveOrganizationsx does not.
   */
  public abstract void moveUsersx(long userKeys[], long newOrgKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcOrganizationNotFoundException, tcBulkException, tcAPIException;

  public abstract void moveOrganizationsx(long orgKeys[], long newOrgKey, String context)
    throws tcAPIException, tcOrganizationNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getUnassignedResourcesx(long orgKey, String context)
    throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedSubOrganizationsx(long orgKey, String context)
    throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedUsersx(long orgKey, String context)
    throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

  /**
   * Of the last five methods, only this one returns a value or declares an exception.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * Takes only the context, returns nothing and declares no checked exception.
   */
  public abstract void closex(String context);

  /**
   * Each locale setter takes one string value before the context and declares no checked
   * exception.
   */
  public abstract void setLanguagex(String language, String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setVariantx(String variant, String context);
}
