// Stand-in for the application server's JMS queue behind the identity server's asynchronous task
// service (bean oracle.iam.platform.async.AsyncService): each submitted task is delivered once, on
// one background thread, in the order of submission; a task submitted inside a transaction is
// delivered only after that transaction has committed.
package weblogic.jms;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;

import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.async.AsyncTask;

import weblogic.transaction.TxManager;

public class TaskQueue implements AsyncService {

    private static final Logger LOGGER = Logger.getLogger(TaskQueue.class.getName());

    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "async-task-queue");
        thread.setDaemon(true);
        return thread;
    });

    public void submit(AsyncTask task) {
        Transaction tx = new TxManager().getTransaction();
        if (tx == null) {
            deliver(task);
            return;
        }
        try {
            tx.registerSynchronization(new Synchronization() {
                public void beforeCompletion() {
                    // the task is sent only once the outcome is known
                }

                public void afterCompletion(int status) {
                    if (status == Status.STATUS_COMMITTED)
                        deliver(task);
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deliver(AsyncTask task) {
        QUEUE.execute(() -> {
            try {
                task.execute();
            } catch (Exception e) {
                LOGGER.log(Level.SEVERE, "Asynchronous task " + task + " failed", e);
            }
        });
    }
}
