/*
 * Resumes one orchestration process in the background, carrying the single input its constructor
 * set. execute looks the process up and loads its stored context when found. It then checks the
 * inputs in a fixed order (change type, cancel event, action result, failed result or cancel flag,
 * and finally event result) and calls the matching resumeProcess overload on the engine. The
 * context is saved and popped afterwards only if it was loaded.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.FailedEventResult;

public class OrhestrationAsyncTask extends AsyncTask {
    long processId;
    ChangeType changeType;
    Object actionResult;
    CancelEvent cancelEvent;
    EventResult eventResult;
    FailedEventResult failedEventResult;
    /**
     * When true, the failed-result branch runs even if failedEventResult is null.
     */
    boolean cancelPendingFailed;
    boolean triggerPostProcess;
    /**
     * -1 means no event. Only the EventResult constructor sets it, and execute uses it just to log
     * the event's name.
     */
    long eventId = -1;
    
    public OrhestrationAsyncTask(long pid) {
        this.processId = pid;
        this.cancelPendingFailed = false;
    }
    
    public OrhestrationAsyncTask(long pid, boolean triggerPostProcess) {
        this.processId = pid;
        this.cancelPendingFailed = false;
        this.triggerPostProcess = triggerPostProcess;
    }
    
    public OrhestrationAsyncTask(long pid, ChangeType changeType) {
        this.processId = pid;
        this.cancelPendingFailed = false;
        this.changeType = changeType;
    }
    
    public OrhestrationAsyncTask(long pid, Serializable aresult) {
        this.processId = pid;
        this.actionResult = aresult;
        this.cancelPendingFailed = false;
    }
    
    public OrhestrationAsyncTask(long pid, CancelEvent cancelEvent) {
        this.processId = pid;
        this.cancelEvent = cancelEvent;
        this.cancelPendingFailed = false;
    }
    
    public OrhestrationAsyncTask(long pid, long eventId, EventResult eresult) {
        this.processId = pid;
        this.eventResult = eresult;
        this.eventId = eventId;
        this.cancelPendingFailed = false;
    }
    
    /**
     * cancelFailed true with a null fresult still routes to the failed-result overload; for
     * example, (pid, null, true) calls resumeProcess(pid, null, true).
     */
    public OrhestrationAsyncTask(long pid, FailedEventResult fresult, boolean cancelFailed) {
        this.processId = pid;
        this.failedEventResult = fresult;
        this.cancelPendingFailed = cancelFailed;
    }
    
    @Override
    public void execute() throws TaskExecutionException {
        boolean contextLoaded = false;
        try {
            __.LOGGER.log(Level.INFO, "IAM-0080011", Long.valueOf(this.processId));
            OrchestrationEngineImpl engine = (OrchestrationEngineImpl) Platform.getService(OrchestrationEngine.class);
            OrchProcess process = KernelObjFactory.getInstance().getOrchestrationDao().findOrchProcess(this.processId);
            // A missing process leaves the context unloaded, but the engine is still called.
            if (null != process) {
                ContextManager.loadContext(process.getContextId());
                contextLoaded = true;
            }
            // The order of checks decides the outcome when several inputs are set: the first
            // non-null one wins.
            if (this.changeType != null) {
                engine.resumeProcess(this.processId, false, this.changeType);
            } else if (this.cancelEvent != null) {
                engine.resumeProcess(this.processId, false, this.cancelEvent);
            } else if (this.actionResult != null) {
                engine.resumeProcess(this.processId, this.actionResult);
            } else if (this.cancelPendingFailed || this.failedEventResult != null) {
                engine.resumeProcess(this.processId, this.failedEventResult, this.cancelPendingFailed);
            } else {
                // The default branch also covers a task built from a pid alone, where eventResult
                // is null; eventId -1 skips the log.
                if (this.eventId != -1) {
                    OrchEvent event = KernelObjFactory.getInstance().getOrchestrationDao().findOrchEvent(this.eventId);
                    __.LOGGER.log(Level.INFO, "IAM-0080063", new String[]{String.valueOf(this.processId), event.getName()});
                }
                engine.resumeProcess(this.processId, this.eventResult, this.triggerPostProcess);
            }
        } catch (Exception e) {
            // Any exception is logged and rethrown as TaskExecutionException, while finally still
            // restores the context.
            __.LOGGER.log(Level.INFO, "IAM-0080036", e);
            throw new TaskExecutionException(e);
        } finally {
            // Saves and pops only a context that was loaded, keeping push and pop balanced.
            if (contextLoaded) {
                ContextManager.saveContext();
                ContextManager.popContext();
            }
        }
    }
}
