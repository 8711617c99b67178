/*
 * storeCallbackInvocation returns a long, and the update methods take a correlationId; reads
 * select by process and event, by request, by external message id, or by a single correlation id.
 */
package oracle.iam.callbacks.dao;

import java.util.List;

import oracle.iam.callbacks.common.NoSuchCallbackException;
import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.vo.CallbackInvocationResult;

/**
 * Stores and reads the results of callback invocations, keyed by correlation id.
 */
public interface CallbackResultDAO {

    /**
     * This overload takes no result or error; the next one takes both at creation time.
     */
    public long storeCallbackInvocation(long orchProcessID, long eventID, String requestID, String extID,
                                        String callbackName) throws CallbackException;

    public long storeCallbackInvocation(long orchProcessID, long eventID, String requestID, String extID,
                                        String callbackName, String result, String error) throws CallbackException;

    /**
     * Each update by correlationId can also throw NoSuchCallbackException when no stored
     * invocation has that id.
     */
    public void addExternalMsgId(long correlationId, String extID) throws CallbackException, NoSuchCallbackException;

    public void addCallbackResult(long correlationId, String status, String error)
            throws CallbackException, NoSuchCallbackException;

    public void changeCallbackResult(long correlationId, String status, String error)
            throws CallbackException, NoSuchCallbackException;

    public List<CallbackInvocationResult> getResults(long processID, long eventID) throws CallbackException;

    public List<CallbackInvocationResult> getPendingResults(long processID, long eventID) throws CallbackException;

    public List<CallbackInvocationResult> getResultsForRequest(String reqID) throws CallbackException;

    public List<CallbackInvocationResult> getFailedResultsForRequest(String reqID) throws CallbackException;

    public List<CallbackInvocationResult> getResultsForExternalMsgId(String msgID) throws CallbackException;

    /**
     * This read is the only one that declares no checked exception, so a store failure here cannot
     * arrive as CallbackException.
     */
    public CallbackInvocationResult getResult(long correlationID);
}
