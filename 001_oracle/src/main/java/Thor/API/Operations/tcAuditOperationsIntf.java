/*
 * Declares audit calls: snapshot generation keyed by a long, audit message handling keyed by an
 * int or by strings, and reads that return a tcResultSet or a String array.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

/**
 * Legacy API operations. tcAuditOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcAuditOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcAuditOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract void generateSnapshot(long paramLong)
    throws tcAPIException;

  public abstract tcResultSet getUserProfile(long paramLong)
    throws tcAPIException, tcAPIException;

  public abstract boolean processAuditMessageOnline(int paramInt)
    throws tcAPIException, tcAPIException;

  public abstract void reIssueAuditMessageByIdentifier(String paramString1, String paramString2)
    throws tcAPIException, tcAPIException;

  /**
   * Takes four String arguments in a row, so swapping any two of them still compiles without
   * error.
   */
  public abstract void processIdentifierOffline(String paramString1, String paramString2, String paramString3, String paramString4)
    throws tcAPIException, tcAPIException;

  public abstract String[] getUsersWithNoSnapshots()
    throws tcAPIException, tcAPIException;

  public abstract void generateSnapshotForUserOnline(long paramLong)
    throws tcAPIException, tcAPIException;

  public abstract void generateGPASnapshot(long paramLong)
    throws tcAPIException;
}
