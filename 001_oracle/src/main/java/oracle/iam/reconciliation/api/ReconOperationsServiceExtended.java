/*
 * Lists an x-suffixed counterpart for every ReconOperationsService method, each taking one more
 * String, wrappedUserCtx, for the caller's context in wrapped form, as ReconConfigServiceDelegate
 * supplies to ReconConfigServiceExtended from ContextManager.wrapContext(). Return types and
 * declared exceptions match the counterparts, while parameter names differ (recId, anId or theId
 * for eventId, resId for resourceId) and generic Map and List types become raw. The context string
 * usually comes last, but in the two overloads that add eventType it comes before eventType.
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

public interface ReconOperationsServiceExtended {
	/**
	 * Counterpart of getDefaultDateFormat; the context string is its only argument.
	 */
	public String getDefaultDateFormatx(String wrappedUserCtx) throws tcAPIException;

	public boolean ignoreEventx(String anObjectName, Map aReconEventData, String wrappedUserCtx)
			throws tcAPIException, tcObjectNotFoundException;

	/**
	 * Here the event key sits before the context string; both are Strings, so a positional call
	 * that swaps them still compiles.
	 */
	public boolean ignoreEventx(String anObjectName, Map aReconEventData, String anEventKey,
			String wrappedUserCtx) throws tcObjectNotFoundException, tcAPIException;

	/**
	 * Counterpart of the EventAttributes overload, with a raw Map where the service declares
	 * Map<String, Object>.
	 */
	public long createReconciliationEventx(String anObjectName, Map reconEventData, EventAttributes attributes,
			String wrappedUserCtx);

	public long createReconciliationEventx(String anObjectName, Map reconEventData, boolean doPostInSameTransaction,
			String wrappedUserCtx) throws tcAPIException;

	/**
	 * wrappedUserCtx precedes eventType here, whereas the service overload simply ends with
	 * eventType; swapping these two Strings still compiles.
	 */
	public long createReconciliationEventx(String anObjectName, Map reconEventData, boolean doPostInSameTransaction,
			String wrappedUserCtx, String eventType) throws tcAPIException;

	/**
	 * The eventKey variant comes first here, the reverse of the service's order; the two overloads
	 * differ only by parameter count.
	 */
	public boolean ignoreEventAttributeDatax(String objectType, Map objectData, String fieldName,
			Map[] ignoreFieldData, String anEventKey, String wrappedUserCtx) throws tcAPIException,
			tcObjectNotFoundException;

	public boolean ignoreEventAttributeDatax(String objectType, Map objectData, String fieldName,
			Map[] ignoreFieldData, String wrappedUserCtx) throws tcAPIException, tcObjectNotFoundException;

	/**
	 * First of four bulk counterparts: with transactionID, with resId, with neither, and with
	 * resId plus a US cell string; the transactionID and anUSCell overloads both end in two
	 * Strings and are told apart by the resId long.
	 */
	public void addDirectBulkMultiAttributeDatax(long recId, String fieldName, List childData, String transactionID,
			String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

	public void addDirectBulkMultiAttributeDatax(long recId, long resId, String fieldName, List childData,
			String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException;

	public void addDirectBulkMultiAttributeDatax(long recId, String fieldName, List childData, String wrappedUserCtx)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

	public void addDirectBulkMultiAttributeDatax(long recId, long resId, String fieldName, List childData,
			String anUSCell, String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

	/**
	 * Counterparts of providingAllMultiAttributeData, keeping the boolean before the context
	 * string.
	 */
	public void providingAllMultiAttributeDatax(long recId, String fieldName, boolean doPostInSameTransaction,
			String wrappedUserCtx) throws tcAPIException;

	public void providingAllMultiAttributeDatax(long recId, long resId, String fieldName,
			boolean doPostInSameTransaction, String wrappedUserCtx) throws tcAPIException;

	/**
	 * The finish, process and close counterparts all take the event id followed by the context
	 * string.
	 */
	public void finishReconciliationEventx(long theId, String wrappedUserCtx) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException;

	/**
	 * Four addMultiAttributeData counterparts, with or without resId and with or without anUSCell,
	 * as in the service.
	 */
	public long addMultiAttributeDatax(long anId, String fieldName, Map childData, String anUSCell,
			String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException;

	public long addMultiAttributeDatax(long anId, String fieldName, Map childData, String wrappedUserCtx)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

	public long addMultiAttributeDatax(long anId, long resId, String fieldName, Map childData, String anUSCell,
			String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException;

	public long addMultiAttributeDatax(long anId, long resId, String fieldName, Map childData, String wrappedUserCtx)
			throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException;

	/**
	 * Four addDirectMultiAttributeData counterparts in the same pattern, with eventKey in place of
	 * anUSCell and placed before the context string.
	 */
	public long addDirectMultiAttributeDatax(long recId, String fieldName, Map objData, String eventKey,
			String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException;

	public long addDirectMultiAttributeDatax(long recId, String fieldName, Map objData, String wrappedUserCtx)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

	public long addDirectMultiAttributeDatax(long recId, long resId, String fieldName, Map objData, String eventKey,
			String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException;

	public long addDirectMultiAttributeDatax(long recId, long resId, String fieldName, Map objData,
			String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException;

	public void processReconciliationEventx(long theId, String wrappedUserCtx) throws tcAPIException;

	public void closeReconciliationEventx(long anId, String wrappedUserCtx) throws tcAPIException;

	/**
	 * The deletion-detection counterparts keep the Set and tcResultSet types that chain them in
	 * the service.
	 */
	public Set provideDeletionDetectionDatax(String anObjectName, Map[] objects, String wrappedUserCtx)
			throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException;

	public tcResultSet getMissingAccountsx(String anObjectName, Set objDetectionIDs, String wrappedUserCtx)
			throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException;

	public long[] deleteDetectedAccountsx(tcResultSet objs, String wrappedUserCtx) throws tcAPIException,
			tcAPIException;

	public long createDeleteReconciliationEventx(String anObjectName, Map deletedObj, String wrappedUserCtx)
			throws tcAPIException, tcObjectNotFoundException;

	/**
	 * As in the eventType create overload, the context string comes before eventType.
	 */
	public long createDeleteReconciliationEventx(String anObjectName, Map deletedObj, String wrappedUserCtx,
			String eventType) throws tcAPIException, tcObjectNotFoundException;

	public void linkEventToResourceInstanceForUserx(long anId, long rstId, String wrappedUserCtx)
			throws tcAPIException, tcEventNotFoundException;

	public void linkEventToUserx(long anId, long userKey, String wrappedUserCtx) throws tcAPIException,
			tcEventNotFoundException, tcUserNotFoundException, tcAPIException;

	/**
	 * Raw Map and List replace the service's Map<String, Object> and List<? extends Map<String,
	 * Object>>; the second overload puts eventKey before the context string.
	 */
	public void deleteBulkMultiAttributeDatax(String fieldName, Map recData, String transactionID, List list,
			String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcObjectNotFoundException;

	public void deleteBulkMultiAttributeDatax(String fieldName, Map recData, String transactionID, List list,
			String eventKey, String wrappedUserCtx) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException, tcObjectNotFoundException;

	/**
	 * Batch counterpart, returning the same ReconciliationResult type and declaring no exceptions.
	 */
	public ReconciliationResult createReconciliationEventsx(InputData[] inputData, BatchAttributes batchAttributes,
			String wrappedUserCtx);

	/**
	 * Counterpart of callingEndOfJobAPI, whose only argument is the context string.
	 */
	public void callingEndOfJobAPIx(String wrappedUserCtx) throws tcAPIException;
}
