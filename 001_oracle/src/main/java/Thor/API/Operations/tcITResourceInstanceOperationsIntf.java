/*
 * Declares abstract operations on instances keyed by a long instanceKey: administrator assignment,
 * parameter reads and updates, searches by raw Map criteria, by definition or by remote manager,
 * and creation and deletion. Every method declares tcAPIException, and every method taking an
 * instanceKey also declares tcITResourceNotFoundException. The three bulk administrator methods
 * add tcBulkException. As an extension of tcUtilityOperationsIntf, this interface obliges an
 * implementor to provide that interface's members too.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.DuplicateITResourceInstanceException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcRemoteManagerNotFoundException;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Legacy API operations. tcITResourceInstanceOperationsIntfDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * tcITResourceInstanceOperationsIntfExtended with the caller's wrapped context.
 */
public abstract interface tcITResourceInstanceOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * As in the group interface, one overload takes a key and the other a raw Map. Both declare
   * tcITResourceNotFoundException.
   */
  public abstract tcResultSet getAdministrators(long instanceKey)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

  public abstract tcResultSet getAdministrators(Map attributes)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

  /**
   * Takes a String and returns a concrete HashMap. It is the only method here that returns
   * something other than tcResultSet, long or void.
   */
  public abstract HashMap getITResourceInstances(String name)
    throws tcAPIException, tcAPIException;

  /**
   * findITResourceInstancesAnonymous and findITResourceInstances share their parameter, return
   * type and exceptions, so the signatures alone do not tell them apart.
   */
  public abstract tcResultSet findITResourceInstancesAnonymous(Map attributes)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findITResourceInstances(Map attributes)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getITResourceInstanceParameters(long instanceKey)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException;

  /**
   * Takes three parallel boolean arrays beside groupKeys, where the group interface's
   * addAdministrators takes two, and no signature ties their lengths together. Only this add form
   * declares tcAdminGroupInvalidException.
   */
  public abstract void addAdministrators(long instanceKey, long[] groupKeys, boolean[] firstFlags, boolean[] secondFlags, boolean[] thirdFlags)
    throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void removeAdministrators(long instanceKey, long[] groupKeys)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void updateAdministrators(long instanceKey, long[] groupKeys, boolean[] firstFlags, boolean[] secondFlags, boolean[] thirdFlags)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministrators(long instanceKey)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministrators(Map attributes)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

  /**
   * Each lookup here declares a not-found type for the key it takes. This one declares
   * tcITResourceDefinitionNotFoundException, and findITResourceInstancesByRemoteManager declares
   * tcRemoteManagerNotFoundException.
   */
  public abstract tcResultSet findITResourceInstancesByDefinition(long definitionKey)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findITResourceInstancesByRemoteManager(long remoteManagerKey)
    throws tcRemoteManagerNotFoundException, tcAPIException, tcAPIException;

  /**
   * Takes a raw Map plus a String array, and declares tcInvalidAttributeException instead of a
   * not-found type.
   */
  public abstract tcResultSet findITResourceInstancesByRemoteManagerFiltered(Map attributes, String[] fieldNames)
    throws tcAPIException, tcInvalidAttributeException, tcAPIException;

  /**
   * Shares its signature and exception list with updateITResourceInstance, so only the method name
   * selects between them.
   */
  public abstract void updateITResourceInstanceParameters(long instanceKey, Map attributes)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  public abstract void updateITResourceInstance(long instanceKey, Map attributes)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * Returns a long, and is the only method here that declares tcAttributeMissingException or
   * DuplicateITResourceInstanceException.
   */
  public abstract long createITResourceInstance(Map attributes)
    throws tcAPIException, tcAttributeMissingException, DuplicateITResourceInstanceException, tcInvalidAttributeException, tcAPIException;

  public abstract void deleteITResourceInstance(long instanceKey)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException;
}
