/*
 * Declares the remote-side contract the delegate calls. Each method mirrors a delegate operation
 * with the same leading parameters and takes one extra trailing String, the context produced by
 * ContextManager.wrapContext on the calling side. Return types and checked exceptions match the
 * delegate's operations, so the delegate returns and throws whatever these methods do, without
 * conversion.
 */
package Thor.API.Operations;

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
 * An implementation reaches the delegate through a JNDI lookup, through SpringBeanFactory by bean
 * name, or through the delegate's setter.
 */
public abstract interface tcITResourceInstanceOperationsIntfExtended
{
  public abstract tcResultSet getAdministratorsx(long instanceKey, String context)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

  /**
   * Overload of getAdministratorsx taking an attribute map. The delegate selects it by argument
   * type.
   */
  public abstract tcResultSet getAdministratorsx(Map attributes, String context)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

  public abstract HashMap getITResourceInstancesx(String name, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findITResourceInstancesAnonymousx(Map attributes, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findITResourceInstancesx(Map attributes, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getITResourceInstanceParametersx(long instanceKey, String context)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException;

  /**
   * groupKeys and the three flag arrays arrive exactly as callers gave them, because the delegate
   * performs no length or null check. Implementations must handle mismatched or null arrays
   * themselves.
   */
  public abstract void addAdministratorsx(long instanceKey, long[] groupKeys, boolean[] firstFlags, boolean[] secondFlags, boolean[] thirdFlags, String context)
    throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void removeAdministratorsx(long instanceKey, long[] groupKeys, String context)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void updateAdministratorsx(long instanceKey, long[] groupKeys, boolean[] firstFlags, boolean[] secondFlags, boolean[] thirdFlags, String context)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministratorsx(long instanceKey, String context)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministratorsx(Map attributes, String context)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

  public abstract tcResultSet findITResourceInstancesByDefinitionx(long definitionKey, String context)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findITResourceInstancesByRemoteManagerx(long remoteManagerKey, String context)
    throws tcRemoteManagerNotFoundException, tcAPIException, tcAPIException;

  /**
   * fieldNames arrives alongside the attribute map with no check made by the delegate.
   */
  public abstract tcResultSet findITResourceInstancesByRemoteManagerFilteredx(Map attributes, String[] fieldNames, String context)
    throws tcAPIException, tcInvalidAttributeException, tcAPIException;

  public abstract void updateITResourceInstanceParametersx(long instanceKey, Map attributes, String context)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  public abstract void updateITResourceInstancex(long instanceKey, Map attributes, String context)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * Returns a primitive long, so an implementation cannot return null to signal failure and must
   * use one of the declared exceptions.
   */
  public abstract long createITResourceInstancex(Map attributes, String context)
    throws tcAPIException, tcAttributeMissingException, DuplicateITResourceInstanceException, tcInvalidAttributeException, tcAPIException;

  public abstract void deleteITResourceInstancex(long instanceKey, String context)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * The lifecycle and locale methods declare no checked exceptions, so they can fail only with
   * unchecked ones. The delegate unwraps those from an EJBException when one is the cause.
   */
  public abstract void closex(String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setVariantx(String variant, String context);
}
