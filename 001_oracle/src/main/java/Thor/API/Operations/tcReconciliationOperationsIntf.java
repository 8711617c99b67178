/*
 * Declares the reconciliation operations: creating, ignoring, feeding, finishing, processing and
 * closing reconciliation events, linking an event to a user or a resource instance, and detecting
 * and deleting accounts. Most operations come in overloads that differ by an optional trailing
 * tenantContext, an optional attributeKey before attributeName, or a java.sql.Date saveUntil.
 * createReconciliationEvent returns a long, and the data-adding and lifecycle methods take a long
 * eventKey. The deletion-detection types chain together: provideDeletionDetectionData returns a
 * Set, getMissingAccounts takes a Set and returns a tcResultSet, and deleteDetectedAccounts takes
 * a tcResultSet and returns a long array.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import java.util.List;
import java.util.Map;

/**
 * Legacy API operations. tcReconciliationOperationsIntfDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * tcReconciliationOperationsIntfExtended with the caller's wrapped context.
 */
public abstract interface tcReconciliationOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Takes no arguments, returns a String and declares only tcAPIException.
   */
  public abstract java.lang.String getDefaultDateFormat()
    throws Thor.API.Exceptions.tcAPIException;

  /**
   * Returns a boolean; the overload below appends a tenantContext string.
   */
  public abstract boolean ignoreEvent(java.lang.String eventId, java.util.Map additionalUserParams)
    throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

  public abstract boolean ignoreEvent(java.lang.String eventId, java.util.Map additionalUserParams, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

  /**
   * Returns a long. The four-argument overloads differ only in their last parameter type, String
   * tenantContext or java.sql.Date saveUntil, so a literal null there is ambiguous at compile time
   * and must be cast. The five-argument form takes tenantContext before saveUntil.
   */
  public abstract long createReconciliationEvent(java.lang.String attrName, java.util.Map attrMap, boolean blnProcess)
    throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

  public abstract long createReconciliationEvent(java.lang.String attrName, java.util.Map attrMap, boolean blnProcess, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

  public abstract long createReconciliationEvent(java.lang.String attrName, java.util.Map attrMap, boolean blnProcess, java.sql.Date saveUntil)
    throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

  public abstract long createReconciliationEvent(java.lang.String attrName, java.util.Map attrMap, boolean blnProcess, java.lang.String tenantContext, java.sql.Date saveUntil)
    throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

  /**
   * attributeData is a Map array; the four-argument overload below drops tenantContext and lists
   * the same two exceptions in another order.
   */
  public abstract boolean ignoreEventAttributeData(java.lang.String objectName, java.util.Map inputData, java.lang.String attributeName, java.util.Map[] attributeData, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException;

  public abstract boolean ignoreEventAttributeData(java.lang.String objectName, java.util.Map inputData, java.lang.String attributeName, java.util.Map[] attributeData)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcObjectNotFoundException;

  /**
   * Bulk data arrives as a List. The overloads that take an attributeKey, here and in
   * addMultiAttributeData and addDirectMultiAttributeData, also declare
   * tcAttributeNotFoundException and tcInvalidAttributeException.
   */
  public abstract void addDirectBulkMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.List resultSetData, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException;

  /**
   * attributeKey sits between eventKey and attributeName, so this signature cannot clash with the
   * one that takes a trailing tenantContext.
   */
  public abstract void addDirectBulkMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.List resultSetData)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException;

  public abstract void addDirectBulkMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.List resultSetData)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException;

  public abstract void addDirectBulkMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.List resultSetData, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException;

  /**
   * Takes a boolean immediatelyProcess and declares only tcAPIException, unlike the data-adding
   * methods, which declare event exceptions.
   */
  public abstract void providingAllMultiAttributeData(long eventKey, java.lang.String attributeName, boolean immediatelyProcess)
    throws Thor.API.Exceptions.tcAPIException;

  public abstract void providingAllMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, boolean immediatelyProcess)
    throws Thor.API.Exceptions.tcAPIException;

  /**
   * Declares tcEventNotFoundException and tcEventDataReceivedException, while
   * processReconciliationEvent and closeReconciliationEvent below declare only tcAPIException.
   */
  public abstract void finishReconciliationEvent(long eventKey)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException;

  /**
   * Returns a long and takes one attribute Map per call, where addDirectBulkMultiAttributeData
   * takes a List.
   */
  public abstract long addMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.Map dataMap, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException;

  public abstract long addMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.Map dataMap)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException;

  public abstract long addMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.Map dataMap, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException;

  public abstract long addMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.Map dataMap)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException;

  /**
   * Same four shapes as addMultiAttributeData; the attributeKey forms declare the two attribute
   * exceptions.
   */
  public abstract long addDirectMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.Map resultSetData, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException;

  public abstract long addDirectMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.Map dataMap, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException;

  public abstract long addDirectMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.Map dataMap)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException;

  public abstract long addDirectMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.Map resultSetData)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException;

  public abstract void processReconciliationEvent(long eventKey)
    throws Thor.API.Exceptions.tcAPIException;

  public abstract void closeReconciliationEvent(long eventKey)
    throws Thor.API.Exceptions.tcAPIException;

  /**
   * Takes a column name and a Map array and returns a Set; declares tcIDNotFoundException and
   * tcMultipleMatchesFoundException.
   */
  public abstract java.util.Set provideDeletionDetectionData(java.lang.String xlUserNameColumn, java.util.Map[] xlUserNameList)
    throws Thor.API.Exceptions.tcIDNotFoundException, Thor.API.Exceptions.tcMultipleMatchesFoundException, Thor.API.Exceptions.tcAPIException;

  /**
   * Here tenantContext is a Map, not the String used by the event methods.
   */
  public abstract java.util.Set provideDeletionDetectionData(java.lang.String xlUserNameColumn, java.util.Map[] xlUserNameList, java.util.Map tenantContext)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcIDNotFoundException, Thor.API.Exceptions.tcMultipleMatchesFoundException;

  /**
   * Takes the column name and a Set and returns a tcResultSet; declares tcDataNotProvidedException
   * alongside tcIDNotFoundException.
   */
  public abstract Thor.API.tcResultSet getMissingAccounts(java.lang.String xlUserNameColumn, java.util.Set xlUserNameList)
    throws Thor.API.Exceptions.tcIDNotFoundException, Thor.API.Exceptions.tcDataNotProvidedException, Thor.API.Exceptions.tcAPIException;

  /**
   * tenantContext is again a Map in this overload.
   */
  public abstract Thor.API.tcResultSet getMissingAccounts(java.lang.String xlUserNameColumn, java.util.Set xlUserNameList, java.util.Map tenantContext)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcIDNotFoundException, Thor.API.Exceptions.tcDataNotProvidedException;

  /**
   * Takes a tcResultSet, returns an array of longs and declares only tcAPIException.
   */
  public abstract long[] deleteDetectedAccounts(Thor.API.tcResultSet rsUsersToDelete)
    throws Thor.API.Exceptions.tcAPIException;

  /**
   * Returns a long and declares tcObjectNotFoundException, not the event exceptions; the next
   * overload appends a String tenantContext.
   */
  public abstract long createDeleteReconciliationEvent(java.lang.String attrName, java.util.Map attributeValues)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcObjectNotFoundException;

  public abstract long createDeleteReconciliationEvent(java.lang.String attrName, java.util.Map attributeValues, java.lang.String tenantContext)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcObjectNotFoundException;

  /**
   * Declares tcEventNotFoundException for the event but no exception specific to the resource
   * instance key; linkEventToUser below adds tcUserNotFoundException.
   */
  public abstract void linkEventToResourceInstanceForUser(long eventKey, long resourceInstanceKey)
    throws Thor.API.Exceptions.tcEventNotFoundException, tcAPIException;

  public abstract void linkEventToUser(long eventKey, long userKey)
    throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException;

  /**
   * Takes an attribute name, a search Map, a second string and a List, and declares both event
   * exceptions and tcObjectNotFoundException. The next overload appends tenantContext.
   */
  public abstract void deleteBulkMultiAttributeData(String attributeName, Map searchValue, String att, List attributeValues)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcObjectNotFoundException;

  public abstract void deleteBulkMultiAttributeData(String attributeName, Map searchValue, String att, List attributeValues, String tenantContext)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcObjectNotFoundException;
}
