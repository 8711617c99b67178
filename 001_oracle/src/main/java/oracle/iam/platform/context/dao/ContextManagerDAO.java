/*
 * Saves and loads Context records through the platform's TopLink session. saveContext starts its
 * own transaction and loads the stored context inside the active unit of work. It then either
 * merges that context through ContextManager or builds a proxy context when there is nothing to
 * merge. Finally it commits or rolls back, and reads the result back through the shared session.
 */
package oracle.iam.platform.context.dao;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Database access layer for context manager
 *
 */
public class ContextManagerDAO {


	/**
	 * Returns the session's already active unit of work rather than acquiring a new one, so it is
	 * meant to be called after a transaction has begun, as saveContext does.
	 */
	public static UnitOfWork acquireUnitOfWork() {
		Session ses = Platform.getToplinkSession();
		UnitOfWork txn = ses.getActiveUnitOfWork();
		return txn;
	}

	public static Context saveContext(long ctxid) {
		Context newctx = null;
		PlatformTransactionManager platformTxMgr = Platform.getPlatformTransactionManager();
		DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
		// REQUIRES_NEW suspends any caller transaction, so this save commits or rolls back
		// independently of it.
		tranDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		TransactionStatus txStatus = platformTxMgr.getTransaction(tranDef);
		UnitOfWork uow = acquireUnitOfWork();
		boolean rollback = false;
		try {
			// An id of zero or less, or an id with no stored row, yields a fresh proxy context
			// instead of a merge.
			if (ctxid > 0) {
				Context ctxfromdb = loadContext(uow, ctxid);
				if (ctxfromdb == null) {
					newctx = ContextManager.getProxyContext(uow);
				} else {
					// merge changes
					Context ctx = (Context) uow.registerObject(ctxfromdb);
					newctx = UpdateContext(uow, ctx);
				}
			} else {
				newctx = ContextManager.getProxyContext(uow);
			}

		} catch (Exception e) {
			// Flagging the failure makes the finally block roll back instead of commit, while the
			// wrapped exception still propagates.
			rollback = true;
			throw new SuperRuntimeException(e);
		} finally {
			// Also rolls back when other code has marked the transaction rollback-only.
			if (rollback || txStatus.isRollbackOnly() == true) {
				platformTxMgr.rollback(txStatus);
			} else {
				platformTxMgr.commit(txStatus);
			}
		}
		//context cloned, read it back into cache
		newctx = (Context) Platform.getToplinkSession().readObject(newctx);
		return newctx;
	}

	/**
	 * Stores context object in database
	 *
	 * @param txn
	 * @param ctxclone
	 * @return updated Context
	 */
	public static Context UpdateContext(UnitOfWork txn, Context ctxclone) {
		return ContextManager.UpdateContext(txn, ctxclone);
	}

	/**
	 * Get Context Model from database
	 *
	 * @param id Context id to load
	 * @return Model retrieved from database
	 */
	public static Context loadContext(long id) {
		Session ses = Platform.getToplinkSession();
		Context ctx = (Context) ses.executeQuery("findbyId", Context.class, id);
		return ctx;
	}

	public static Context loadContext(UnitOfWork txn, long id) {
		Context ctx = null;
		ctx = (Context) txn.executeQuery("findbyId", Context.class, id);
		if (ctx != null) {
			// Refreshing overwrites any cached copy with the row's current database values.
			ctx = (Context) txn.refreshObject(ctx);
		}
		return ctx;

	}

}
