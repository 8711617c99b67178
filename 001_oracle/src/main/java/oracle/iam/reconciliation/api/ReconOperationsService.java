/*
 * Declares the reconciliation operations as a service contract: creating events singly or in
 * batches, attaching multi-valued child data to an event, finishing, processing and closing
 * events, deletion detection, ignore checks, and linking events to users or resource instances.
 * The single-event create methods return a long, the type every per-event method takes as eventId.
 * The deletion-detection methods chain by type: the Set from provideDeletionDetectionData fits
 * getMissingAccounts, whose tcResultSet fits deleteDetectedAccounts. Most methods use raw Map and
 * List and declare exceptions from Thor.API.Exceptions.
 */
package oracle.iam.reconciliation.api;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcDataNotProvidedException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcEventNotFoundException;
import Thor.API.Exceptions.tcIDNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcMultipleMatchesFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.annotations.Service;

@Service
public interface ReconOperationsService {
    
    /**
     * Typed variant: takes EventAttributes instead of a boolean flag and, unlike the other
     * single-event create overloads, declares no exceptions.
     */
    long createReconciliationEvent(String objectName, Map<String, Object> reconEventData, EventAttributes attributes);
    
    /**
     * Batch form: one call for an array of InputData, returning a ReconciliationResult whose list
     * holds Serializable entries; it declares no exceptions.
     */
    ReconciliationResult createReconciliationEvents(InputData[] inputData, BatchAttributes batchAttributes);

    long createReconciliationEvent(String objectName, Map reconEventData, boolean doPostInSameTransaction) throws tcAPIException;

    /**
     * Same as the previous overload plus an event type string as the last argument.
     */
    long createReconciliationEvent(String objectName, Map reconEventData, boolean doPostInSameTransaction, String eventType) throws tcAPIException;

    /**
     * Four overloads, with or without a resourceId and with or without the usCell string; only the
     * one with resourceId and no usCell adds tcInvalidAttributeException to its throws clause.
     */
    long addMultiAttributeData(long eventId, String fieldName, Map childData, String usCell) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

    long addMultiAttributeData(long eventId, String fieldName, Map childData) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

    long addMultiAttributeData(long eventId, long resourceId, String fieldName, Map childData, String usCell) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException;

    long addMultiAttributeData(long eventId, long resourceId, String fieldName, Map childData) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

    /**
     * Follows the addMultiAttributeData parameter pattern with eventKey in place of usCell, and
     * the same rule that only the resourceId overload without eventKey declares
     * tcInvalidAttributeException.
     */
    long addDirectMultiAttributeData(long eventId, String fieldName, Map objData, String eventKey) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

    long addDirectMultiAttributeData(long eventId, String fieldName, Map objData) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

    long addDirectMultiAttributeData(long eventId, long resourceId, String fieldName, Map objData, String eventKey) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException;

    long addDirectMultiAttributeData(long eventId, long resourceId, String fieldName, Map objData) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

    /**
     * Bulk forms take a List of child entries and return nothing; only the two with a resourceId
     * declare tcAttributeNotFoundException and tcInvalidAttributeException.
     */
    void addDirectBulkMultiAttributeData(long eventId, String fieldName, List childData, String transactionId) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

    void addDirectBulkMultiAttributeData(long eventId, long resourceId, String fieldName, List childData) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

    void addDirectBulkMultiAttributeData(long eventId, String fieldName, List childData) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

    void addDirectBulkMultiAttributeData(long eventId, long resourceId, String fieldName, List childData, String usCell) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

    /**
     * finishReconciliationEvent declares event-not-found and data-received exceptions, while
     * process and close below declare only tcAPIException.
     */
    void finishReconciliationEvent(long eventId) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

    void processReconciliationEvent(long eventId) throws tcAPIException;

    void closeReconciliationEvent(long eventId) throws tcAPIException;

    String getDefaultDateFormat() throws tcAPIException;

    Set provideDeletionDetectionData(String objectName, Map[] objects) throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException;

    tcResultSet getMissingAccounts(String objectName, Set detectionIds) throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException;

    long[] deleteDetectedAccounts(tcResultSet accounts) throws tcAPIException, tcAPIException;

    long createDeleteReconciliationEvent(String objectName, Map deletedObject) throws tcAPIException, tcObjectNotFoundException;

    /**
     * Adds an event type, as the second create overload does for ordinary events.
     */
    long createDeleteReconciliationEvent(String objectName, Map deletedObject, String eventType) throws tcAPIException, tcObjectNotFoundException;

    /**
     * Takes an event id and field name, plus a resourceId in the second overload, and the same
     * doPostInSameTransaction boolean as the create overloads.
     */
    void providingAllMultiAttributeData(long eventId, String fieldName, boolean doPostInSameTransaction) throws tcAPIException;

    void providingAllMultiAttributeData(long eventId, long resourceId, String fieldName, boolean doPostInSameTransaction) throws tcAPIException;

    /**
     * Both ignore checks take the object name and event data and return a boolean; the second adds
     * an eventKey.
     */
    boolean ignoreEvent(String objectName, Map eventData) throws tcAPIException, tcObjectNotFoundException;

    boolean ignoreEvent(String objectName, Map eventData, String eventKey) throws tcObjectNotFoundException, tcAPIException;

    /**
     * Extends ignoreEvent's inputs with a field name and an array of field-data maps; the overload
     * without eventKey keeps the same first four parameters.
     */
    boolean ignoreEventAttributeData(String objectType, Map objectData, String fieldName, Map[] ignoreFieldData, String eventKey) throws tcAPIException, tcObjectNotFoundException;

    boolean ignoreEventAttributeData(String objectType, Map objectData, String fieldName, Map[] ignoreFieldData) throws tcAPIException, tcObjectNotFoundException;

    void linkEventToResourceInstanceForUser(long eventId, long resourceInstanceId) throws tcAPIException, tcEventNotFoundException;

    void linkEventToUser(long eventId, long userKey) throws tcAPIException, tcEventNotFoundException, tcUserNotFoundException, tcAPIException;

    /**
     * Takes no arguments, as getDefaultDateFormat does.
     */
    void callingEndOfJobAPI() throws tcAPIException;

    /**
     * Unlike the bulk add methods, these take no event id, only the field name, a record map, a
     * transaction id and the entry list; with the first create overload they are the only
     * signatures using generic Map types.
     */
    void deleteBulkMultiAttributeData(String fieldName, Map<String, Object> recData, String transactionId, List<? extends Map<String, Object>> list) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;

    void deleteBulkMultiAttributeData(String fieldName, Map<String, Object> recData, String transactionId, List<? extends Map<String, Object>> list, String eventKey) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;
}
