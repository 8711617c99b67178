/*
 * Stores and reads callback invocation records, CallbackInvocationResult objects, through the
 * platform's EclipseLink session. The write methods each begin a REQUIRES_NEW transaction from the
 * platform transaction manager, change the record inside the session's unit of work, flush with
 * writeChanges and commit; on any exception they roll back and rethrow it as CallbackException. A
 * record is first created by storeCallbackInvocation, which returns its correlation id, and
 * addExternalMsgId and addCallbackResult later find the record by that id to fill in the message
 * id or the outcome. The list readers query the session directly with no transaction and return a
 * new list, empty when nothing matches.
 */
package oracle.iam.callbacks.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.callbacks.common.CallbackLogger;
import oracle.iam.callbacks.common.NoSuchCallbackException;
import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.resources.LRB;
import oracle.iam.callbacks.vo.CallbackInvocationResult;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Implementation of Callback Result DAO interface
 * 
 *
 */
public class CallbackResultDAOImpl implements CallbackResultDAO {

    /**
     * Inserts a record with only the names, ids and creation time set; result and error stay null,
     * so getPendingResults lists it until a result is added. A null callbackName is rejected
     * before any transaction begins, so nothing needs rolling back in that case.
     */
    @Override
    public long storeCallbackInvocation(long orchProcessID, long eventID, String requestID, String extID, String callbackName) throws CallbackException {
        Session session = null;
        UnitOfWork work = null;
        long ret = 0;
        if (callbackName == null) {
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030088");
            throw new IllegalArgumentException("DBError:storeCallbackInvocation");
        }
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        // The record is committed on its own, apart from any caller transaction.
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            session = Platform.getToplinkSession();

            // Joins the unit of work already active on the session when there is one, so this
            // insert becomes part of that work instead of a separate one.
            work = getUnitOfWork(session);

            CallbackInvocationResult result = new CallbackInvocationResult();
            result.setCallbackName(callbackName);
            result.setOrchestrationId(orchProcessID);
            result.setEventId(eventID);
            result.setRequestId(requestID);
            result.setExternalMsgId(extID);
            result.setCirCreate(new Date(System.currentTimeMillis()));
            // registerObject returns the unit of work's working copy, and that copy is the one
            // written and given its id, so the id is read from result2 and not from result.
            CallbackInvocationResult result2 = (CallbackInvocationResult) work.registerObject(result);
            work.writeChanges();
            ret = result2.getCorrelationId();
            // The flushed insert becomes permanent only when this new transaction commits; an
            // exception before this point reaches the rollback below instead.
            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = {Long.valueOf(orchProcessID),
                               Long.valueOf(eventID), callbackName, e};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030000", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030000", params), e);
        }
        return ret;
    }

    /**
     * Does the same as the shorter overload but records the outcome in the same insert: result,
     * error code, result time and update time are set along with the creation time, so a row
     * written with a non-null result never counts as pending.
     */
    @Override
    public long storeCallbackInvocation(long orchProcessID, long eventID, String requestID, String extID, String callbackName, String result, String error) throws CallbackException {
        Session session = null;
        UnitOfWork work = null;
        long ret = 0;
        if (callbackName == null) {
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030088");
            throw new IllegalArgumentException("DBError:storeCallbackInvocation");
        }
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            session = Platform.getToplinkSession();

            work = getUnitOfWork(session);

            CallbackInvocationResult cresult = new CallbackInvocationResult();
            cresult.setCallbackName(callbackName);
            cresult.setOrchestrationId(orchProcessID);
            cresult.setEventId(eventID);
            cresult.setRequestId(requestID);
            cresult.setExternalMsgId(extID);
            // A single Date serves as creation, result and update time, so all three stored
            // timestamps are equal for this row.
            Date newdate = new Date(System.currentTimeMillis());
            cresult.setCirCreate(newdate);
            cresult.setResult(result);
            cresult.setErrorCode(error);
            cresult.setResultOn(newdate);
            cresult.setCirUpdate(newdate);
            CallbackInvocationResult result2 = (CallbackInvocationResult) work.registerObject(cresult);
            work.writeChanges();
            ret = result2.getCorrelationId();

            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = {Long.valueOf(orchProcessID),
                               Long.valueOf(eventID), callbackName, e};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030000", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030000", params), e);
        }
        return ret;
    }

    /**
     * A null extID returns at once, with no transaction opened and nothing written. Otherwise the
     * record with the given correlation id gets its external message id overwritten and its update
     * time refreshed. If no record matches, storedRes is null, the dereference throws, and the
     * catch block rolls back and throws CallbackException.
     */
    @Override
    public void addExternalMsgId(long correlationId, String extID) throws CallbackException, NoSuchCallbackException {
        if (extID == null) {
            return;
        }
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            Session session = Platform.getToplinkSession();

            ExpressionBuilder builder = new ExpressionBuilder();
            // ExpressionBuilder.get names the mapped attribute of the class, not a table column,
            // so these strings have to follow the attribute names of CallbackInvocationResult.
            Expression expression = builder.get("correlationId").equal(Long.valueOf(correlationId));

            UnitOfWork work = getUnitOfWork(session);
            // readObject on the unit of work returns a copy already registered in it, so the
            // setters below are picked up by writeChanges with no separate register call.
            CallbackInvocationResult storedRes = (CallbackInvocationResult) work.readObject(CallbackInvocationResult.class, expression);
            if (storedRes.getExternalMsgId() != null) {}
            storedRes.setExternalMsgId(extID);
            storedRes.setCirUpdate(new Date(System.currentTimeMillis()));
            work.writeChanges();

            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = {Long.valueOf(correlationId)};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030002", params);
            // params is replaced so that the second log entry and the exception message carry the
            // cause instead of the correlation id.
            params = new Object[]{e};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030003", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030003", params), e);
        }
    }

    /**
     * A null status returns at once without any change. A missing record is logged and the
     * transaction rolled back, and the method then returns normally instead of throwing. A null
     * error is only logged, and the result is still stored with a null error code. Once result is
     * set, the row drops out of getPendingResults.
     */
    @Override
    public void addCallbackResult(long correlationId, String status, String error) throws CallbackException, NoSuchCallbackException {
        if (status == null) {
            return;
        }
        PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
        DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
        tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus txStatus = txMgr.getTransaction(tranDef);
        try {
            Session session = Platform.getToplinkSession();

            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = builder.get("correlationId").equal(Long.valueOf(correlationId));

            UnitOfWork work = getUnitOfWork(session);
            CallbackInvocationResult storedRes = (CallbackInvocationResult) work.readObject(CallbackInvocationResult.class, expression);
            if (storedRes == null) {
                Object[] params = {Long.valueOf(correlationId)};
                CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030151", params);
                // The transaction opened above must be ended on this early return as well, since
                // nothing else rolls it back or commits it.
                txMgr.rollback(txStatus);
                return;
            }
            if (error == null) {
                Object[] params = {Long.valueOf(correlationId)};
                CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030152", params);
            }
            storedRes.setResult(status);
            storedRes.setErrorCode(error);
            Date newdate = new Date(System.currentTimeMillis());
            storedRes.setResultOn(newdate);
            storedRes.setCirUpdate(newdate);
            work.writeChanges();

            txMgr.commit(txStatus);
        } catch (Exception e) {
            txMgr.rollback(txStatus);
            Object[] params = {Long.valueOf(correlationId)};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030002", params);
            params = new Object[]{e};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030003", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030003", params), e);
        }
    }

    /**
     * Delegates unchanged, so changing a result overwrites the status, error code, result time and
     * update time exactly as adding one does, including the early return on a null status.
     */
    @Override
    public void changeCallbackResult(long correlationId, String status, String error) throws CallbackException, NoSuchCallbackException {
        addCallbackResult(correlationId, status, error);
    }

    /**
     * Reads straight from the session with no transaction or unit of work and matches on both the
     * process id and the event id. Any failure is logged with both ids and the exception message
     * and rethrown as CallbackException.
     */
    @Override
    public List<CallbackInvocationResult> getResults(long processID, long eventID) throws CallbackException {
        List<CallbackInvocationResult> results = new ArrayList<CallbackInvocationResult>();
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();

            Expression expression1 = builder.get("orchestrationId").equal(Long.valueOf(processID));
            Expression expression2 = builder.get("eventId").equal(Long.valueOf(eventID));

            Expression expression = expression1.and(expression2);
            Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);
            if (resultVect != null) {
                results.addAll(resultVect);
            }
        } catch (Exception e) {
            Object[] params = {Long.valueOf(processID),
                               Long.valueOf(eventID), e.getMessage()};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
        }
        return results;
    }

    @Override
    public List<CallbackInvocationResult> getPendingResults(long processID, long eventID) throws CallbackException {
        List<CallbackInvocationResult> results = new ArrayList<CallbackInvocationResult>();
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();

            Expression expression1 = builder.get("orchestrationId").equal(Long.valueOf(processID));
            Expression expression2 = builder.get("eventId").equal(Long.valueOf(eventID));
            // Pending means that no result has been stored yet; rows still waiting for
            // addCallbackResult match, while rows that already have any result value do not.
            Expression expression3 = builder.get("result").isNull();

            Expression expression = expression1.and(expression2).and(expression3);
            Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);
            if (resultVect != null) {
                results.addAll(resultVect);
            }
        } catch (Exception e) {
            Object[] params = {Long.valueOf(processID),
                               Long.valueOf(eventID), e.getMessage()};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
        }
        return results;
    }

    /**
     * Returns every record carrying this request id, whatever its result; a null vector from the
     * session yields an empty list.
     */
    @Override
    public List<CallbackInvocationResult> getResultsForRequest(String reqID) throws CallbackException {
        List<CallbackInvocationResult> results = new ArrayList<CallbackInvocationResult>();
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();

            Expression expression = builder.get("requestId").equal(reqID);
            Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);
            if (resultVect != null) {
                results.addAll(resultVect);
            }
        } catch (Exception e) {
            Object[] params = {reqID, e.getMessage()};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
        }
        return results;
    }

    @Override
    public List<CallbackInvocationResult> getFailedResultsForRequest(String reqID) throws CallbackException {
        List<CallbackInvocationResult> results = new ArrayList<CallbackInvocationResult>();
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();

            Expression expression1 = builder.get("requestId").equal(reqID);
            // The comparison ignores case, so results stored as "FAILURE" or "Failure" through
            // addCallbackResult also match, while rows whose result is still null do not.
            Expression expression2 = builder.get("result").equalsIgnoreCase("failure");
            Expression expression = expression1.and(expression2);
            Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);
            if (resultVect != null) {
                results.addAll(resultVect);
            }
        } catch (Exception e) {
            Object[] params = {reqID, e.getMessage()};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
        }
        return results;
    }

    /**
     * Returns a list because nothing here keeps external message ids unique: addExternalMsgId
     * writes any value it is given.
     */
    @Override
    public List<CallbackInvocationResult> getResultsForExternalMsgId(String msgID) throws CallbackException {
        List<CallbackInvocationResult> results = new ArrayList<CallbackInvocationResult>();
        try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder = new ExpressionBuilder();

            Expression expression = builder.get("externalMsgId").equal(msgID);
            Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);
            if (resultVect != null) {
                results.addAll(resultVect);
            }
        } catch (Exception e) {
            Object[] params = {msgID, e.getMessage()};
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
            throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
        }
        return results;
    }

    /**
     * Unlike the other readers this has no try block, so a query failure reaches the caller as
     * thrown, with nothing logged. When no record has the id, readObject returns null.
     */
    @Override
    public CallbackInvocationResult getResult(long correlationID) {
        Session session = Platform.getToplinkSession();

        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = builder.get("correlationId").equal(Long.valueOf(correlationID));
        CallbackInvocationResult result = (CallbackInvocationResult) session.readObject(CallbackInvocationResult.class, expression);
        return result;
    }

    /**
     * Returns the session's active unit of work, or acquires a new one if there is none.
     */
    private static UnitOfWork getUnitOfWork(Session session) {
        UnitOfWork work = session.getActiveUnitOfWork();
        // A new unit of work is acquired only when the session has none active, so a caller
        // already working in one shares its registered objects.
        if (work == null) {
            work = session.acquireUnitOfWork();
        }
        return work;
    }
}
