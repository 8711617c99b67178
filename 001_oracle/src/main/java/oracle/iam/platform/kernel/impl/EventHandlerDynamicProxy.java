/*
 * Invocation handler that runs each call on the wrapped EventHandler inside a Spring transaction
 * from the platform transaction manager. It opens or joins a transaction before the call. In
 * finally it asks for a transaction again and then commits or rolls back, depending on whether the
 * call threw or the transaction was marked rollback-only.
 */
package oracle.iam.platform.kernel.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.spi.EventHandler;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.DefaultTransactionStatus;

public class EventHandlerDynamicProxy implements InvocationHandler {
    private EventHandler handler;
    private
    PlatformTransactionManager platformTxMgr = Platform.getPlatformTransactionManager();
    public EventHandlerDynamicProxy (EventHandler handler) {
        this.handler = handler;
    }
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        // The default definition uses propagation REQUIRED, which joins an active transaction or
        // starts a new one.
        DefaultTransactionStatus txStatus = (DefaultTransactionStatus) platformTxMgr.getTransaction(new DefaultTransactionDefinition());
        boolean rollback = false;
        Object obj = null;
        try {
            obj = method.invoke(handler, args);
        }
        catch (Throwable t) {
            rollback = true;
            // Method.invoke wraps the handler's exception in InvocationTargetException. Rethrowing
            // the cause hands callers the handler's own exception.
            if (null != t.getCause()) {
                throw t.getCause();
            }
            else {
                throw t;
            }
        }
        finally {
            try {
                // With REQUIRED, this joins the transaction that is still active, so
                // isNewTransaction is false. A new transaction here means none was active, and it
                // is rolled back at once.
                TransactionStatus postTxStatus = platformTxMgr.getTransaction(new DefaultTransactionDefinition());
                if (postTxStatus.isNewTransaction() && !postTxStatus.isCompleted()) {
                    platformTxMgr.rollback(postTxStatus);
                }
                if (!postTxStatus.isNewTransaction() && !postTxStatus.isCompleted()) {
                    // Both statuses are ended, the one fetched in finally first and then the one
                    // opened before the call.
                    if (rollback || postTxStatus.isRollbackOnly()) {
                        platformTxMgr.rollback(postTxStatus);
                        platformTxMgr.rollback(txStatus);
                    }
                    else {
                        platformTxMgr.commit(postTxStatus);
                        platformTxMgr.commit(txStatus);
                    }
                }
            }
            catch (Throwable t) {
                __.LOGGER.log(Level.INFO, t.getLocalizedMessage(), t);
                // Errors while ending the transaction are logged. They are rethrown only when the
                // call itself succeeded, so the handler's own exception is not replaced.
                if (!rollback) {
                    throw t;
                }
            }
        }
        return obj;
    }
}
