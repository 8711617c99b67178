/*
 * Declares the operations on organizations: reading the administrators, users, sub-organizations
 * and resource objects of one organization, searching organizations, creating, updating, enabling,
 * disabling and deleting them, and granting, provisioning and moving resources, users and
 * sub-organizations. Organizations, objects, user groups and users are addressed by long keys,
 * attribute sets pass as raw Maps, and lists come back as tcResultSet. Every method declares
 * tcAPIException. The array-taking methods also declare tcBulkException, so a caller of those must
 * handle a batch failure as well as the single-key exceptions.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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
 * Legacy API operations. tcOrganizationOperationsIntfDelegate is the client-side implementation:
 * it forwards each call to the matching x-suffixed method of tcOrganizationOperationsIntfExtended
 * with the caller's wrapped context.
 */
public abstract interface tcOrganizationOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Key-based form; the Map overload below declares the same two exceptions, so both report a
   * missing organization as tcOrganizationNotFoundException.
   */
  public abstract tcResultSet getAdministrators(long orgKey)
    throws tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getAdministrators(Map attrs)
    throws tcOrganizationNotFoundException, tcAPIException;

  /**
   * Returns a long and takes form field values in a raw Map; the overload below omits the map.
   * tcProvisioningNotAllowedException is declared apart from the two not-found exceptions, so a
   * refused provisioning can be told from a missing organization or object.
   */
  public abstract long provisionObject(long orgKey, long objKey, Map formFields)
    throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

  public abstract long provisionObject(long orgKey, long objKey)
    throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getObjects(long orgKey)
    throws tcOrganizationNotFoundException, tcAPIException;

  /**
   * Takes two strings and no organization key, and declares only tcAPIException.
   */
  public abstract tcResultSet getEncodedValue(String encodedVal, String key)
    throws tcAPIException;

  /**
   * Takes an organization key, a user group key and two boolean flags; updateAdministrator takes
   * the same list, while removeAdministrator takes only the two keys. All three declare
   * tcGroupNotFoundException besides the organization exception.
   */
  public abstract void addAdministrator(long orgKey, long userGroupKey, boolean canProvision, boolean canCreateUserDelete)
    throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministrator(long orgKey, long userGroupKey)
    throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministrator(long orgKey, long userGroupKey, boolean canProvision, boolean canCreateUserDelete)
    throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException, tcAPIException;

  /**
   * The key and Map overloads mirror those of getAdministrators and declare the same exceptions.
   */
  public abstract tcResultSet getUnassignedAdministrators(long orgKey)
    throws tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministrators(Map attrs)
    throws tcOrganizationNotFoundException, tcAPIException;

  /**
   * Same arguments and exceptions as the two-key provisionObject, but returns a ResourceData value
   * instead of a long.
   */
  public abstract ResourceData provisionResource(long orgKey, long objKey)
    throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException;

  /**
   * Answers with a boolean and, unlike the provisioning methods, declares no
   * tcProvisioningNotAllowedException.
   */
  public abstract boolean canResourceBeProvisioned(long orgKey, long objKey)
    throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException;

  /**
   * Searches declare only tcAPIException; unlike the key-based reads they declare no not-found
   * exception.
   */
  public abstract tcResultSet findOrganizations(Map searchAtrributes)
    throws tcAPIException;

  public abstract tcResultSet findOrganizationsFiltered(Map searchAtrributes, String columnsToReturn[])
    throws tcAPIException;

  /**
   * Widest search overload: besides the columns to return, it takes a start row, a row count, sort
   * columns and a case flag.
   */
  public abstract tcResultSet findOrganizationsFiltered(Map searchAtrributes, String columnsToReturn[], int startRow, int rowCount, String sortByColumns[], boolean isCaseInsensitive)
    throws tcAPIException;

  public abstract tcResultSet getListOfUsers(long orgKey)
    throws tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getSubOrganizations(long orgKey)
    throws tcOrganizationNotFoundException, tcAPIException;

  /**
   * Returns a long and declares separate exceptions for a duplicate organization, a missing
   * attribute, an invalid attribute and an invalid name, so a caller can handle each one on its
   * own.
   */
  public abstract long createOrganization(Map attrs)
    throws tcDuplicateOrganizationException, tcAttributeMissingException, tcInvalidAttributeException, tcInvalidNameException, tcAPIException;

  /**
   * Boolean form of addObjectAllowed; only the Map form below, like updateObjectAllowed, declares
   * tcInvalidAttributeException.
   */
  public abstract void addObjectAllowed(long orgKey, long objKey, boolean canCreateNew)
    throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract void addObjectAllowed(long orgKey, long objKey, Map attrs)
    throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;

  /**
   * The result-set form is the only update overload that declares tcStaleDataUpdateException; the
   * key form below does not.
   */
  public abstract void updateOrganization(tcResultSet rsltSet, Map attrs)
    throws tcOrganizationNotFoundException, tcAPIException, tcStaleDataUpdateException, tcAPIException;

  public abstract void updateOrganization(long orgKey, Map attrs)
    throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  /**
   * Single-key form; the plural enableOrganizations takes an array of keys and adds
   * tcBulkException, and the disable and delete pairs follow the same pattern.
   */
  public abstract void enableOrganization(long orgKey)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract void enableOrganizations(long orgKeys[])
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void disableOrganization(long orgKey)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract void disableOrganizations(long orgKeys[])
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void deleteOrganization(long orgKey)
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract void deleteOrganizations(long orgKeys[])
    throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * getNumberOfUsers and getNumberOfSubOrgs return a count as a long rather than rows.
   */
  public abstract long getNumberOfUsers(long orgKey)
    throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract long getNumberOfSubOrgs(long orgKey)
    throws tcOrganizationNotFoundException, tcAPIException, tcAPIException;

  public abstract void removeObjectAllowed(long orgKey, long objKey)
    throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void updateObjectAllowed(long orgKey, long objKey, Map attrs)
    throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException;

  public abstract tcResultSet getObjectsAllowed(long orgKey)
    throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

  /**
   * Takes an array of user keys and a target organization key. It declares tcUserNotFoundException
   * as well as tcBulkException, while moveOrganizations below declares no user exception.
   */
  public abstract void moveUsers(long userKeys[], long newOrgKey)
    throws tcAPIException, tcUserNotFoundException, tcOrganizationNotFoundException, tcBulkException, tcAPIException;

  public abstract void moveOrganizations(long orgKeys[], long newOrgKey)
    throws tcAPIException, tcOrganizationNotFoundException, tcBulkException, tcAPIException;

  /**
   * The three unassigned lookups each take one organization key, return a tcResultSet and declare
   * identical exception lists.
   */
  public abstract tcResultSet getUnassignedResources(long orgKey)
    throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedSubOrganizations(long orgKey)
    throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedUsers(long orgKey)
    throws tcAPIException, tcOrganizationNotFoundException, tcAPIException;
}
