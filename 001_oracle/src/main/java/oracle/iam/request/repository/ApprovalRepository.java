/*
 * Reads and writes ApprovalData rows through a TopLink session, matching rows on the
 * approvalInstanceID property. One shared instance is handed out by getInstance. Each writing
 * method opens its own transaction, registers the object in the session's unit of work, writes the
 * changes and commits. On any exception it rolls back, logs, and rethrows a
 * RequestServiceException.
 */
package oracle.iam.request.repository;

import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.ApprovalData;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class ApprovalRepository {

	private static ApprovalRepository instance;

	/**
	 * Once the instance exists it is returned without locking; otherwise the null check is
	 * repeated under the class lock, so concurrent first callers create one instance between them.
	 */
	public static ApprovalRepository getInstance() {
		if (instance != null) {
			return instance;
		} else {
			synchronized(ApprovalRepository.class) {
				if (instance==null) {
					instance = new ApprovalRepository();
				}
			}
		}
		return instance;
	}

	/**
	 * Reads from the shared session outside any transaction and returns null when no row matches;
	 * the lookup uses the property name approvalInstanceID, so that field in ApprovalData must
	 * keep its name.
	 */
	public ApprovalData getApprovalData(String instanceID) {
		Session session = Platform.getToplinkSession();
		ExpressionBuilder eb = new ExpressionBuilder();
		Expression expr = eb.get("approvalInstanceID").equal(instanceID);
		ApprovalData approvalData = (ApprovalData) session.readObject(ApprovalData.class, expr);
		return approvalData;
	}

	public void createApprovalData(ApprovalData approvalData) throws RequestServiceException {

		PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
		DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
		// REQUIRES_NEW suspends any caller transaction, so this insert commits or rolls back on
		// its own, whatever later happens to the caller's work.
		tranDef.setPropagationBehavior(DefaultTransactionDefinition.PROPAGATION_REQUIRES_NEW);
		TransactionStatus txStatus = txMgr.getTransaction(tranDef);
		try {
			Session session = Platform.getToplinkSession();
			UnitOfWork uow = getUnitOfWork(session);
			uow.registerObject(approvalData);

			uow.writeChanges();
			txMgr.commit(txStatus);
		} catch (Exception e) {
			txMgr.rollback(txStatus);
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050200");
			Object[] params = {e};
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
			// The resource-bundle message is used as the text, and the caught exception is kept as
			// the cause.
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050200"), e);
		}
	}

	public void updateApprovalInstanceWithOutcome(String instanceID, String procOutcome) throws RequestServiceException {

		PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
		DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
		tranDef.setPropagationBehavior(DefaultTransactionDefinition.PROPAGATION_REQUIRES_NEW);
		TransactionStatus txStatus = txMgr.getTransaction(tranDef);
		try {
			Session session = Platform.getToplinkSession();
			ExpressionBuilder eb = new ExpressionBuilder();
			Expression expr = eb.get("approvalInstanceID").equal(instanceID);
			UnitOfWork uow = getUnitOfWork(session);
			// If no row has this instance ID, appData is null and the status update fails inside
			// the try, which rolls back and throws RequestServiceException.
			ApprovalData appData = (ApprovalData) uow.readObject(ApprovalData.class, expr);
			uow.registerObject(appData);
			// Only the exact lowercase approved and rejected are stored as given; null or any
			// other value, for example APPROVED, is stored as approval failure.
			if (procOutcome != null && (procOutcome.equals("approved") || procOutcome.equals("rejected"))) {
				appData.setStatus(procOutcome);
			} else {
				appData.setStatus("approval failure");
			}
			uow.writeChanges();
			txMgr.commit(txStatus);
		} catch (Exception e) {
			txMgr.rollback(txStatus);
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050200");
			Object[] params = {e};
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050200"), e);
		}
	}

	// reuses the session's active unit of work, acquiring a new one if none is active
	private static UnitOfWork getUnitOfWork(Session session){
	  UnitOfWork uow = session.getActiveUnitOfWork();
	  if(uow == null)
	    uow = session.acquireUnitOfWork();
	  return uow;
	 }
}
