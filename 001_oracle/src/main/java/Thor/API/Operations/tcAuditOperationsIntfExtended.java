/*
 * Declares the remote audit operations that tcAuditOperationsIntfDelegate forwards to, each taking
 * a trailing String context argument that the delegate builds with ContextManager.wrapContext.
 * Methods that carry data declare tcAPIException, while closex and the three locale setters
 * declare no checked exceptions.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

public abstract interface tcAuditOperationsIntfExtended
{
  public abstract void generateSnapshotx(long paramLong, String context)
    throws tcAPIException;

  public abstract tcResultSet getUserProfilex(long paramLong, String context)
    throws tcAPIException, tcAPIException;

  public abstract boolean processAuditMessageOnlinex(int paramInt, String context)
    throws tcAPIException, tcAPIException;

  public abstract void reIssueAuditMessageByIdentifierx(String paramString1, String paramString2, String context)
    throws tcAPIException, tcAPIException;

  public abstract void processIdentifierOfflinex(String paramString1, String paramString2, String paramString3, String paramString4, String context)
    throws tcAPIException, tcAPIException;

  public abstract String[] getUsersWithNoSnapshotsx(String context)
    throws tcAPIException, tcAPIException;

  public abstract void generateSnapshotForUserOnlinex(long paramLong, String context)
    throws tcAPIException, tcAPIException;

  /**
   * generateGPASnapshotx has the same shape as generateSnapshotx: a single long and the context,
   * returning nothing.
   */
  public abstract void generateGPASnapshotx(long paramLong, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setLanguagex(String paramString, String context);

  public abstract void setCountryx(String paramString, String context);

  public abstract void setVariantx(String paramString, String context);
}
