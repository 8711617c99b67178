package oracle.iam.platform.kernel.impl;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.AsyncEventException;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.RestartException;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.VetoException;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchFailedEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.AuditHandler;
import oracle.iam.platform.kernel.spi.CancelledHandler;
import oracle.iam.platform.kernel.spi.CompensateHandler;
import oracle.iam.platform.kernel.spi.EventHandler;
import oracle.iam.platform.kernel.spi.FailedHandler;
import oracle.iam.platform.kernel.spi.FinalizationHandler;
import oracle.iam.platform.kernel.spi.InvalidHandler;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.spi.VetoHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.FailedRecord;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.PostProcessOnly;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Class that is used to store OrchEvent and other information during execution
 * of the orchestration.
 */
class OrchProcessData {
    /** Instantiating owners OrchestrationEngineImpl instance as an instance variable */
    private final OrchestrationEngineImpl orchestrationEngineImpl;

    /** The unit of work variable. */
    private UnitOfWork unitOfWork;

    /** A flag to indicate to continue or not with next event */
    private boolean hasNext;

    /** The process id to be processed */
    private long processId;

    /** The flag to either run orchestration in sync or async manner */
    private boolean sync;

    /** Iterator for the list of OrchEvent */
    private Iterator<OrchEvent> eventIter;

    /** OrchEvent object to be processed */
    private OrchEvent event;

    /** The process being orchestrated */
    private OrchProcess process;

    /** Current stage to be handled */
    private Stage stage;

    /** Previous stage to be handled */
    private Stage prevStage;

    /** Event handler proxy of the current event */
    private EventHandlerProxy proxy;

    /** Result of the last executed event */
    private EventResult eventResult;

    /** Set when post process execution stopped at an async handler */
    private boolean breakByAsync;

    /** Forces post process events to run */
    private boolean triggerPostProcess;

    /** Cancel Event object */
    private CancelEvent cancelEvent;

    /**
     * Reference of kernel factory object to get the OOB objects and some OOB
     * resource
     */
    private KernelObjFactory factory = KernelObjFactory.getInstance();

    /** Reference of orchestration data access interface */
    OrchestrationDao orchDao = factory.getOrchestrationDao();

    /**
     * Reference of execution state object
     */
    private ExecutionState executionState;

    /**
     * Reference of the PlatformTransactionManager
     */
    private PlatformTransactionManager platformTxMgr = Platform
            .getPlatformTransactionManager();

    /**
     * Local variable to hold the current OIM user as oiminternal
     */
    private static final String OIMINTERNAL = "oiminternal";

    /**
     * OrchProcessData constructor
     * 
     * @param processId
     * @param sync
     */
    public OrchProcessData(OrchestrationEngineImpl orchestrationEngineImpl,
            long processId, boolean sync) {
        // The owning engine is kept for callbacks such as restart, trigger creation and parent
        // notification.
        this.orchestrationEngineImpl = orchestrationEngineImpl;
        this.processId = processId;
        // The process must exist. Its orchestration and context id are used right away, so a
        // missing id fails here with a null dereference.
        this.process = orchDao.findOrchProcess(processId);
        // This is important. Need this to ensure that thread owns the context
        // assigned to the process
        ContextManager.loadContext(process.getContextId());
        // Later async decisions depend on sync: whether an async handler throws
        // AsyncEventException or just stops, and whether out-of-band events go through a trigger.
        this.sync = sync;
        this.hasNext = false;
        this.breakByAsync = false;

        // set default values to execution state object to be used for normal
        // flow
        executionState = new ExecutionState(processId, false, null, null, null);

        // Loads the default action handler for this target before any event runs.
        factory.getOrchConfig().loadDefaultActionHandler(
                process.getOrchestration().getTarget());
    }

    /**
     * OrchProcessData constructor for async inner flow
     * 
     * @param processId
     * @param sync
     * @param processStage
     */
    public OrchProcessData(OrchestrationEngineImpl orchestrationEngineImpl,
            long processId, boolean sync, String processStage) {
        // Used to resume a process. hasNext starts true so runEvents keeps dispatching, and the
        // iterator covers only events of the given stage (all when null).
        this(orchestrationEngineImpl, processId, sync);
        this.hasNext = true;
        this.breakByAsync = false;
        this.eventIter = orchDao.getEvents(processId, processStage);
    }

    /**
     * 
     * @param processId
     * @param sync
     * @param processStage
     * @param triggerPostProcess
     */
    public OrchProcessData(OrchestrationEngineImpl orchestrationEngineImpl,
            long processId, boolean sync, String processStage,
            boolean triggerPostProcess) {
        // Same as the resume constructor, but triggerPostProcess makes post process run inline
        // even when the process is not yet in POSTPROCESS.
        this(orchestrationEngineImpl, processId, sync);
        this.hasNext = true;
        this.breakByAsync = false;
        this.triggerPostProcess = triggerPostProcess;
        this.eventIter = orchDao.getEvents(processId, processStage);
    }

    /**
     * OrchProcessData constructor for bulk operation flow
     * 
     * @param process
     * @param processStage
     * @param executionState
     */
    public OrchProcessData(OrchestrationEngineImpl orchestrationEngineImpl,
            OrchProcess process, String processStage,
            ExecutionState executionState) {
        // Sync mode comes from the orchestration itself. The execution state from the bulk load
        // then replaces the default one, so handlers already run during bulk load are skipped.
        this(orchestrationEngineImpl, process.getId(), process
                .getOrchestration().isSync(), processStage);
        // Must follow this(...), which installs the default state first.
        this.executionState = executionState;
    }

    /**
     * method to set the CancelEvent object to the local variable
     * 
     * @param cancelEvent
     */
    public void setCancelEvent(CancelEvent cancelEvent) {
        this.cancelEvent = cancelEvent;
    }

    /**
     * method to run Default Validation Handler
     * 
     * @param orchTarget
     * @throws ValidationFailedException
     */
    public void runDefaultActionValidationHandler(
            Class<? extends OrchestrationTarget> orchTarget)
            throws ValidationFailedException {
        // PostProcessOnly orchestrations skip validation entirely.
        AbstractGenericOrchestration orch = process.getOrchestration();
        if (orch instanceof PostProcessOnly) {
            return;
        }

        try {
            ValidationHandler handler = factory
                    .getDefaultValidationHandler(orchTarget);
            // Event id 0 is passed because the default validation is not tied to a stored event.
            validate(orch, handler, 0);
        } catch (ValidationFailedException e) {
            // A failed default validation removes all events of the process, so nothing runs
            // later. The failure is always rethrown as ValidationFailedException.
            orchDao.deleteEvents(processId);
            throw e;
        } catch (Exception e) {
            orchDao.deleteEvents(processId);
            throw new ValidationFailedException(e);
        }
    }

    /**
     * Runs validation events as transitioned.
     * 
     * @return boolean onValidationHandler,represents successful validation
     * @throws ValidationFailedException
     */
    public boolean runValidationEvents() throws ValidationFailedException {
        // A PostProcessOnly orchestration counts as valid without running any validation event.
        AbstractGenericOrchestration orch = process.getOrchestration();
        if (orch instanceof PostProcessOnly) {
            return true;
        }

        try {
            // Each event is marked PENDING before its handler runs and COMPLETED after. The status
            // therefore shows which event was in progress if this stops.
            for (; eventIter.hasNext();) {
                this.event = eventIter.next();
                stage = Stage.getStage(event.getStage());
                proxy = factory.getOrchConfig().getEventHandlerProxy(
                        event.getName());
                orchDao.updateEventStatus(event,
                        OrchestrationEngine.EventStatus.PENDING.toString());

                // Process the event.
                ValidationHandler handler = (ValidationHandler) proxy
                        .getHandler();
                // A proxy whose handler could not be created fails validation. The load exception
                // kept on the proxy is passed on as the cause.
                if (handler == null) {
                    throw new ValidationFailedException(LRB.DEFAULT.getString(
                            "IAM-0080026", proxy.getName(), proxy
                                    .getClassName()), proxy.getException());
                }
                AbstractGenericOrchestration orch1 = process.getOrchestration();
                validate(orch1, handler, event.getId());

                orchDao.updateEventStatus(event, OrchestrationEngine.EventStatus.COMPLETED
                        .toString());
            }
            // Returns true also when the iterator is empty.
            return true;
        } catch (ValidationException e) {
            // ValidationException means the orchestration is invalid, not that the engine failed.
            // The process moves to INVALID and the caller gets false instead of an exception.
            __.LOGGER.log(Level.INFO, "IAM-0080003", event.getName());
            // A new transaction so the INVALID stage and the event cleanup commit regardless of
            // the outer transaction.
            TransactionStatus txStatus = platformTxMgr
                    .getTransaction(new DefaultTransactionDefinition(
                                    TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                unitOfWork = orchDao.getSession().getActiveUnitOfWork();
                event = orchDao.updateEventStatus(unitOfWork, event,
                                OrchestrationEngine.EventStatus.COMPLETED
                                        .toString());
                orchDao.updateProcessStage(unitOfWork, event.getOrchProcess(),
                                Stage.INVALID.getName());
                orchDao.deleteEvents(unitOfWork, processId);
                platformTxMgr.commit(txStatus);
            } catch (Throwable t) {
                // A failure here is logged and swallowed; the invalid flow still runs.
                if (!txStatus.isCompleted()) {
                    platformTxMgr.rollback(txStatus);
                }
                // Log exception and continue with the invalid flow
                __.LOGGER.log(Level.INFO, t.getMessage(), t);
            }
            // Runs after the cleanup, so the INVALID out-of-band events are added to an emptied
            // event list.
            handleInvalid(event.getOrchProcess());
            return false;
        } catch (ValidationFailedException e) {
            // The process and event are recorded as FAILED before the exception goes back to the
            // caller.
            updateStatusForValidationFailed(e);
            throw e;
        } catch (Exception e) {
            updateStatusForValidationFailed(e);
            // Unexpected errors are wrapped into ValidationFailedException so callers see one
            // exception type from validation.
            throw new ValidationFailedException(LRB.DEFAULT.getString(
                    "IAM-0080002", event.getName()), e);
        }
    }


    /**
     * Runs the validate method.
     * 
     * @param orch
     *            Validates the orchestration.
     * @param handler
     *            Handler to be used for validation.
     * @param eventId
     * @throws Exception
     */
    private void validate(AbstractGenericOrchestration orch,
            ValidationHandler handler, long eventId) throws Exception {
        /*
         * handler.validate is not executed if the validation of the child
         * process failed during bulk load in that case we can skip the
         * execution of validate
         */
        if (!executionState.isExecutedProcess()) {
            // For a bulk orchestration, validation is skipped when isValid is already true,
            // because the bulk load validated it.
            if (orch instanceof BulkOrchestration) {
                if (!((BulkOrchestration) orch).isValid()) {
                    /*
                     * if BulkOrchestration valid state is true then the
                     * validation for this BulkOrchestration is done during bulk
                     * load in that case we can skip handler.validate since it
                     * is done already
                     */
                    handler.validate(processId, eventId,
                            (BulkOrchestration) orch);
                }
            } else {
                handler.validate(processId, eventId, (Orchestration) orch);
            }
        } else {
            /*
             * if executionState.isExecutedProcess() is true then
             * handler.validate is already executed in previous session so in
             * this case if there is an exception thrown by the handler stored
             * in the executionState object
             */
            if (executionState.getFailedStage() == Stage.VALIDATE
                    && executionState.getFailedEventName().equals(
                            this.event.getName())) {
                // The stored result is assumed to be an Exception whenever the failed stage is
                // VALIDATE.
                throw (Exception) executionState.getEventResult();
            }
            // else do nothing
        }
    }

    /**
     * Runs events as transitioned.
     * 
     * @throws AsyncEventException
     * 
     */
    public void executeEvents() throws AsyncEventException {
        try {
            runEvents();
        } catch (EventFailedException e) {
        	// EventFailedException is the only failure handled here. AsyncEventException and
        	// runtime exceptions go back to the caller.
        	orchestrationEngineImpl.failed(processId, event, sync);
        }
    }

    /**
     * Handles veto flow.
     * 
     */
    public void handleVeto() {
        // This can happen at the time of start or in events. If called at the
        // time of start
        // event is not set so need to set process by loading it from DB
        OrchProcess process;
        // event is null when the veto happens before any event ran, so the process is loaded by
        // id. Otherwise the event's own process is used.
        if (event == null) {
            process = orchDao.findOrchProcess(processId);
        } else {
            process = event.getOrchProcess();
        }
        if (process != null) {
            // Veto out-of-band events run directly, never through a trigger, since runInSync is
            // true.
            runOutOfBandEvents(process, Stage.VETO, true);
        }
    }

    /**
     * Handles action result as transitioned.
     * 
     * @param aresult
     *            action result
     */
    public void handleActionResult(Object aresult) {
        // isProcessCancelled already runs the cancel flow when the stage is CANCELLED. Events run
        // only for a process that was not cancelled meanwhile.
        if (!isProcessCancelled()) {
            executeEvents();
        }
    }

    /**
     * Handles cancel operation.
     * 
     */
    public void handleCancel(CancelEvent cancelEvent) {
        // Can happen during any stage
        OrchProcess process = orchDao.findOrchProcess(processId);
        // A cancel for an unknown process id is logged and ignored.
        if (process == null) {
            __.LOGGER.log(Level.WARNING, "IAM-0080049", processId);
            return;
        }

        // cancelByChild flag indicates that the cancellation was cascaded
        // from a child process. In that case the pending and failed event
        // handling below is skipped.

        if (!cancelEvent.isCancelByChild()) {
            Stage processStage = Stage.getStage(process.getStage());

            // Cancel can be done only if an active or restarted process is in
            // [PREPROCESS, ACTION, POSTPROCESS, IMMEDIATECHANGE, DEFERREDCHANGE]
            if (!isProcessCancellable(processStage, process.getStatus())) {
                // Cancel cannot be done since process is not cancellable
                __.LOGGER.log(Level.WARNING, "IAM-0080029", processId);
                return;
            }

            // Check if any events exist in pending state
            OrchEvent pendingEvent = orchDao.getEventWithStatus(processId,
                            OrchestrationEngine.EventStatus.PENDING.toString());
            if (pendingEvent != null) {
                // cancel the pending event
                if (!cancelPendingEvent(pendingEvent)) {
                    // Cancel cannot be done since event cancel not successful
                    return;
                }
            } else {
                // No pending events available during Preprocess, Postprocess or
                // Action
                OrchEvent eventFailed = orchDao.getEventWithFailedStatus(processId);
                // Only one failed event is expected. It is marked CANCELLED, and its failed-event
                // record is cancelled and removed.
                if (eventFailed != null) {
                    // event in failed status exists so can be assumed this is
                    // retried event
                    orchDao.updateEventStatus(eventFailed,OrchestrationEngine.EventStatus.CANCELLED.toString());
                    // update the failed process also
                    // we assume there is only single event that is failed now
                    cancelFailedEvent(eventFailed.getId());
                } else if (process.getStatus().equals(
                        OrchestrationEngine.ProcessStatus.ACTIVE.toString())
                        && (processStage == Stage.IMMEDIATECHANGE || processStage
                                == Stage.DEFERREDCHANGE)) {
                    // Cancel is initiated in parent process when its active
                    // child process exists
                    cancelChildProcess(cancelEvent.isCompensate());
                } else if (process.getStatus().equals(
                        OrchestrationEngine.ProcessStatus.RESTARTED.toString())
                        && processStage == Stage.PREPROCESS) {
                    // Cancel is initiated in a restarted parent process
                    cancelChildProcess(cancelEvent.isCompensate());
                } else if (process.getStatus().equals(
                        OrchestrationEngine.ProcessStatus.ACTIVE.toString())) {
                    // Mark the process as pending cancel. This status ensures
                    // that none of its child processes can move to next stages

                    if (cancelEvent.isCompensate()) {
                        orchDao.updateProcessStage(process, Stage.CANCELLED
                                        .getName(),
                                OrchestrationEngine.ProcessStatus.PENDING_CANCELLED_WITH_COMPENSATION
                                        .toString());
                    } else {
                        orchDao.updateProcessStage(process, Stage.CANCELLED
                                .getName(),
                                OrchestrationEngine.ProcessStatus.PENDING_CANCELLED.toString());
                    }

                    // Only a cancel that did not come from the parent is reported upward. With
                    // cascade, the flag tells the parent the cancel came from a child.
                    if (!cancelEvent.isCancelByParent()) {
                        if (cancelEvent.isCascade()) {
                            // sets cancelByChild to true to cascade the cancel
                            // call to its parent
                            cancelEvent.setCancelByChild();
                        }
                        orchestrationEngineImpl.notifyParentProcess(process, true, sync, cancelEvent);
                    }
                    return;
                }
            }
        }

        // Stage update and event removal commit together in their own transaction before the
        // cancel events are added.
        TransactionStatus txStatus = platformTxMgr
                .getTransaction(new DefaultTransactionDefinition(
                        TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try {
            unitOfWork = orchDao.getSession().getActiveUnitOfWork();
            // Cancel is success so update events and process
            orchDao.updateProcessStage(unitOfWork, process, Stage.CANCELLED
                    .getName());
            orchDao.deleteEvents(unitOfWork, processId);
            platformTxMgr.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted()) {
                platformTxMgr.rollback(txStatus);
            }
            throw new SuperRuntimeException(t);
        }

        // Run cancel flow for this process
        if (cancelEvent.isCascade()) {
            // sets cancelByChild to true to cascade the cancel call to its
            // parent
            cancelEvent.setCancelByChild();
        }
        // runCancelFlow reads the cancelEvent field, so it must be set first.
        setCancelEvent(cancelEvent);
        runCancelFlow(process);
    }


    /**
     * Check if the process is cancellable
     * 
     * 
     * @param processStage
     * @param processStatus
     * @return
     */
    private boolean isProcessCancellable(Stage processStage, String processStatus) {
        boolean cancellable = false;
        // Cancellable means an ACTIVE or RESTARTED status together with one of the five working
        // stages. VALIDATE, FINALIZATION and any terminal stage are refused.
        if ((processStatus.equals(OrchestrationEngine.ProcessStatus.ACTIVE.toString()) || processStatus
                .equals(OrchestrationEngine.ProcessStatus.RESTARTED.toString()))
                && (processStage == Stage.PREPROCESS || processStage == Stage.ACTION
                        || processStage == Stage.POSTPROCESS
                        || processStage == Stage.IMMEDIATECHANGE || processStage == Stage.DEFERREDCHANGE)) {
            cancellable = true;
        }

        return cancellable;
    }

    /**
     * This method checks whether the process's stage is marked as cancelled.
     * If so, it removes the events of the process and runs the cancel flow.
     * 
     * @return
     */
    private boolean isProcessCancelled() {
        boolean processCancelled = false;
        OrchProcess process = orchDao.findOrchProcess(processId);

        // Re-reads the process from the database, because a cancel may have arrived from another
        // thread while events ran.
        if (process.getStage().equals(Stage.CANCELLED.getName())) {
            processCancelled = true;

            // The pending status written by handleCancel says whether compensation was requested.
            // The cancel event is rebuilt from it, since the original request object is not
            // available here.
            if (process
                    .getStatus()
                    .equals(OrchestrationEngine.ProcessStatus.PENDING_CANCELLED_WITH_COMPENSATION
                            .toString())) {
                setCancelEvent(new CancelEvent(true, false, true));
            } else {
                setCancelEvent(new CancelEvent(false, false, true));
            }
            // Remove the remaining events of this process, otherwise pending
            // events stay in the DB and the process hangs
            orchDao.deleteEvents(processId);

            // Runs after the event list is cleared, so only the cancel flow events are added.
            runCancelFlow(process);
            __.LOGGER.log(Level.INFO, "IAM-0080043", processId);
        }
        // True tells handleActionResult not to continue the normal events.
        return processCancelled;
    }

    /**
     * Cancels the pending event through its handler and records the outcome
     * on the event. Returns false when no handler is available or the
     * handler did not cancel.
     * 
     * @param pendingEvent
     * @return
     */
    private boolean cancelPendingEvent(OrchEvent pendingEvent) {

        // Returns false when no proxy or handler exists. That also stops handleCancel.
        EventHandlerProxy proxy = factory.getOrchConfig()
                .getEventHandlerProxy(pendingEvent.getName());
        boolean cancelStatus = false;

        if (proxy != null) {
            // Get the Event Handler
            EventHandler handler = proxy.getHandler();
            if (handler == null) {
                __.LOGGER.log(Level.WARNING, "IAM-0080000", pendingEvent
                        .getName());
                return cancelStatus;
            }

            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();

            // Get the stage from the proxy object
            Stage eventStage = proxy.getStage();
            // Only preprocess, action and postprocess handlers can cancel a pending event. A
            // pending event of any other stage refuses the cancel.
            switch (eventStage) {
            case PREPROCESS:
                PreProcessHandler prehandler = (PreProcessHandler) handler;
                // Cancel the event
                cancelStatus = prehandler.cancel(processId, pendingEvent
                        .getId(), orchestration);
                break;
            case ACTION:
                ActionHandler actionhandler = (ActionHandler) handler;
                // Cancel the event
                cancelStatus = actionhandler.cancel(processId, pendingEvent
                        .getId(), orchestration);
                break;
            case POSTPROCESS:
                PostProcessHandler posthandler = (PostProcessHandler) handler;
                // Cancel the event
                cancelStatus = posthandler.cancel(processId, pendingEvent
                        .getId(), orchestration);
                break;
            default:
                __.LOGGER.log(Level.WARNING,
                        "IAM-0080029",
                        processId
                                + "."
                                + eventStage.getName());
                return false;
            }
            // The outcome is written on the event either way: CANCELLED on success,
            // PENDING_CANCELLED when the handler declined.
            if (cancelStatus) {
                orchDao.updateEventStatus(pendingEvent,
                                OrchestrationEngine.EventStatus.CANCELLED
                                        .toString());
            } else {
                // Event cancel failed, mark the event as pending cancel
                orchDao.updateEventStatus(pendingEvent,
                                OrchestrationEngine.EventStatus.PENDING_CANCELLED
                                        .toString());
            }
        } else {
            __.LOGGER.log(Level.WARNING, "IAM-0080000", pendingEvent.getName());
        }
        return cancelStatus;
    }

    /**
     * Method to cancel the failed event. Looks for the failed event with
     * status PENDING and the given event id and calls the cancel of its
     * failed handler, if any. The failed events are removed afterwards.
     * 
     * @param eventFailedId
     */
    private void cancelFailedEvent(long eventFailedId) {
        // Only a failed-event record still PENDING for this event id is cancelled. With none,
        // nothing happens.
        OrchFailedEvent failedEvent = orchDao.getFailedEventWithStatus(
                        processId, eventFailedId,
                        OrchestrationEngine.EventStatus.PENDING.toString());

        if (failedEvent != null) {
            FailedHandler handler = null;
            EventHandlerProxy proxy = factory.getOrchConfig()
                    .getEventHandlerProxy(failedEvent.getName());
            TransactionStatus txStatus = platformTxMgr
                    .getTransaction(new DefaultTransactionDefinition(
                            TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                unitOfWork = orchDao.getSession().getActiveUnitOfWork();

                // With no proxy or handler, the failed-event status is left as is, but the
                // failed-event records are still removed below.
                if (proxy != null) {
                    handler = (FailedHandler) proxy.getHandler();
                    if (handler != null) {
                        boolean cancelStatus = handler.cancel(processId,
                                failedEvent.getId());
                        if (cancelStatus) {
                            orchDao.updateFailedEventStatus(unitOfWork,
                                            failedEvent,
                                            OrchestrationEngine.EventStatus.CANCELLED
                                                    .toString());
                        } else {
                            // Handler could not cancel, so mark the status
                            // as pendingcancelled
                            orchDao.updateFailedEventStatus(unitOfWork,
                                    failedEvent,
                                    OrchestrationEngine.EventStatus.PENDING_CANCELLED
                                            .toString());
                        }
                    }
                }

                // Remove the failed events of this process
                orchDao.deleteFailedEvents(unitOfWork, processId, eventFailedId);
                platformTxMgr.commit(txStatus);
            } catch (Throwable t) {
                if (!txStatus.isCompleted()) {
                    platformTxMgr.rollback(txStatus);
                }
                throw new SuperRuntimeException(t);
            }
        }
    }

    /**
     * Method will first look for the active child process in Parent process and
     * will try to cancel it. If there is no active child process, it looks for
     * its restarted child process and will try to cancel it
     * 
     * @param isCompensate
     * @return
     */
    private boolean cancelChildProcess(boolean isCompensate) {
        // The parent stage (IMMEDIATECHANGE|DEFERREDCHANGE) only allows a
        // single active or restarted child process at a time
        boolean cancelled = resumeChildProcessForCancel(
                OrchestrationEngine.ProcessStatus.ACTIVE, isCompensate);

        // Check for restarted child process in the same parent process id
        if (!cancelled) {
            cancelled = resumeChildProcessForCancel(
                    OrchestrationEngine.ProcessStatus.RESTARTED, isCompensate);
        }

        return cancelled;
    }

    /**
     * This method will look for the first available child process of given
     * status for a parent process in IMMEDIATECHANGE/DEFERREDCHANGE
     * stage. If there exist a child process of given status, the method will
     * call resume process in Orchestration Engine. This method is specifically
     * used during cancel flow
     * 
     * @param childProcessStatus
     * @param isCompensate
     * @return
     */
    private boolean resumeChildProcessForCancel(
            OrchestrationEngine.ProcessStatus childProcessStatus,
            boolean isCompensate) {
        OrchProcess childProcess = orchDao.findChildProcess(processId,
                childProcessStatus.toString());
        if (childProcess == null) {
            return false;
        }
        // The child is resumed with a cancel event, so its own cancel handling runs. The
        // compensate choice is passed down from this cancel.
        orchestrationEngineImpl.resumeProcess(childProcess.getId(), sync, new CancelEvent(isCompensate, false, true));
        __.LOGGER.log(Level.INFO, "IAM-0080050", childProcess.getId()+
                "." + childProcessStatus);
        return true;
    }

    /**
     * The method that runs cancel flow for process.
     * 
     * @param process
     */
    void runCancelFlow(OrchProcess process) {
        Iterator<EventHandlerProxy> events;
        OrchestrationEngine.ProcessStatus processStatus;
        // A compensating cancel uses the combined cancel, compensate and finalize flow. A plain
        // cancel uses only CANCELLED out-of-band events.
        if (cancelEvent.isCompensate()) {
            events = factory.getOrchConfig().getCancelCompensateFinalize(
                    process.getOrchestration());
            processStatus = OrchestrationEngine.ProcessStatus.CANCELLED_WITH_COMPENSATION;

        } else {
            events = factory.getOrchConfig().getOutOfBandFlow(
                    process.getOrchestration(), Stage.CANCELLED);
            processStatus = OrchestrationEngine.ProcessStatus.CANCELLED;
        }
        // With events configured, they are stored and run now, and runEvents sets the final
        // status. Otherwise the status is set here directly.
        if (events.hasNext()) {
            orchDao.addOutOfBandEvents(processId, events);
            setEventIter();
            executeEvents();
        } else {
            if (cancelEvent.isCompensate()) {
                // With no events, compensation must still be started here, because no COMPENSATE
                // or FINALIZATION handler will do it.
                orchestrationEngineImpl.startCompensation(processId);
            }
            orchDao.updateProcessStatus(process, processStatus.toString());
            // If the cancel came from the parent, the parent cascades the
            // cancel itself, so it must not be notified again
            if (!cancelEvent.isCancelByParent()) {
                orchestrationEngineImpl.notifyParentProcess(process, true, sync,
                                cancelEvent);
            }
        }
    }

    /**
     * Update the database for the particular validation failure.
     * 
     * @param exception
     *            Exception for which the entry has to be done.
     */
    private void updateStatusForValidationFailed(Exception exception) {
        // The failure is recorded in a new transaction so it persists even though the exception
        // goes on to roll back the caller's work.
        TransactionStatus txStatus = platformTxMgr
                .getTransaction(new DefaultTransactionDefinition(
                        TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try {
            unitOfWork = orchDao.getSession().getActiveUnitOfWork();
            orchDao.updateProcessStatus(unitOfWork,event.getOrchProcess(),OrchestrationEngine.ProcessStatus.FAILED.toString());
            event = orchDao.updateEventStatus(unitOfWork, event,
                            OrchestrationEngine.EventStatus.FAILED.toString());
            /*
             * Update the result of event only if result is serializable object
             * In case the result should be updated but it is not serializable,
             * update result with a serializable object with same as original
             * exception
             */
            if (isSerializable(exception)) {
                event.setResult(exception);
            } else {
                final String message = exception.getMessage();
                // Rebuilds the exception through its one-String constructor so a serializable copy
                // is stored. Without such a constructor the whole transaction rolls back and a
                // SuperRuntimeException is thrown instead.
                Class classref = exception.getClass();
                Constructor c = classref
                        .getConstructor(new Class[] { String.class });
                Exception ob = (Exception) c.newInstance(message);
                event.setResult(ob);
            }
            orchDao.deleteEvents(unitOfWork, processId);
            // The stage moves to FAILED only for processes created as immediate or deferred
            // changes. A process with no change type keeps its stage.
            if (event.getOrchProcess().getChangeType() == null) {
                // If the changetype is null, then the orchestrate call was
                // done directly by the application.
                __.LOGGER.log(Level.WARNING, "IAM-0080002", exception
                        .getMessage());
            } else {
                __.LOGGER.log(Level.WARNING, "IAM-0080044", exception
                        .getMessage());
                // Flag the failed state for the process
                orchDao.updateProcessStage(unitOfWork, processId,
                        Stage.FAILED.getName());
            }
            platformTxMgr.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted()) {
                platformTxMgr.rollback(txStatus);
            }
            throw new SuperRuntimeException(t);
        }
    }

    /**
     * Handles restart flow of orchestartion as transitioned.
     * 
     * @param result
     */
    private void handleRestart(EventResult result) {
        // Close the current process and kick off the new process
        TransactionStatus txStatus = platformTxMgr
                .getTransaction(new DefaultTransactionDefinition(
                        TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try {
            unitOfWork = orchDao.getSession().getActiveUnitOfWork();
            orchDao.updateEventStatus(unitOfWork, this.event,
                    OrchestrationEngine.EventStatus.COMPLETED.toString());
            orchDao.updateProcessStatus(unitOfWork, this.event.getOrchProcess(),
                    OrchestrationEngine.ProcessStatus.RESTARTED.toString());
            // Not-started events are removed but finalization events are kept, so the restarted
            // process still finalizes.
            orchDao.deleteEventsButFinalization(unitOfWork, processId,
                    OrchestrationEngine.EventStatus.NOTSTARTED.toString());
            platformTxMgr.commit(txStatus);
        } catch (Exception e) {
            if (!txStatus.isCompleted()) {
                platformTxMgr.rollback(txStatus);
            }
            throw new SuperRuntimeException(e);
        }

        // Kick off the restart process
        orchestrationEngineImpl.restart(processId, result, sync);
    }

    /**
     * Handles additional changes in orchestration as trasitioned.
     * 
     * @param result
     */
    public void handleAdditionalChanges(EventResult result) {
        OrchProcess process;
        // This can happen at the time of start or in events (bulk)
        if (this.event == null) {
            process = orchDao.findOrchProcess(processId);
        } else {
            // Complete the event
            process = this.event.getOrchProcess();
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.COMPLETED.toString());
        }
        boolean hasImmediate = false;
        Vector<OrchProcess> immediateProcesses = null;
        List<Orchestration> immediateList = result.getImmediateChanges();
        // An empty or null list counts as no immediate changes.
        if (immediateList != null && immediateList.size() > 0) {
            TransactionStatus txStatus = platformTxMgr
                    .getTransaction(new DefaultTransactionDefinition(
                            TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                unitOfWork = orchDao.getSession().getActiveUnitOfWork();
                // Stage change and child creation commit together. Children start in WAITING and
                // are activated one at a time below.
                orchDao.updateProcessStage(unitOfWork, process, Stage.IMMEDIATECHANGE.getName());
                immediateProcesses = orchestrationEngineImpl.addOrchChanges(unitOfWork, processId,
                        immediateList, ChangeType.immediate,
                        OrchestrationEngine.ProcessStatus.WAITING.toString());
                platformTxMgr.commit(txStatus);
                // Set only after the commit, so a failed insert never resumes children.
                hasImmediate = true;
            } catch (Throwable e) {
                if (!txStatus.isCompleted()) {
                    platformTxMgr.rollback(txStatus);
                }
                throw new SuperRuntimeException(e);
            }
        }

        // Set the process to deferred change
        List<Orchestration> deferredList = result.getDeferredChanges();
        if (deferredList != null && deferredList.size() > 0) {
            TransactionStatus txStatus = platformTxMgr
                    .getTransaction(new DefaultTransactionDefinition(
                            TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                unitOfWork = orchDao.getSession().getActiveUnitOfWork();
                // If both lists are present, the stage ends as DEFERREDCHANGE. Immediate children
                // still run first, because only hasImmediate decides what happens next.
                orchDao.updateProcessStage(unitOfWork, process, Stage.DEFERREDCHANGE.getName());
                orchestrationEngineImpl.addOrchChanges(unitOfWork, processId, deferredList,
                        ChangeType.deferred,
                        OrchestrationEngine.ProcessStatus.WAITING.toString());
                platformTxMgr.commit(txStatus);
            } catch (Exception e) {
                if (!txStatus.isCompleted()) {
                    platformTxMgr.rollback(txStatus);
                }
                throw new SuperRuntimeException(e);
            }
        }

        // Now, switch to the proper mode of execution since
        // we had a break in execution
        if (hasImmediate) {
            // Run the first child process in sync or async based on sync
            // property
            OrchProcess immProcess = immediateProcesses.get(0);
            __.LOGGER
                    .info("Next Waiting child process is .........."
                            + immProcess.getId() + " sync = " + sync);
            orchDao.updateProcessStatus(immProcess,
                    OrchestrationEngine.ProcessStatus.ACTIVE.toString());
            __.LOGGER.info("First Waiting child process is .........."
                    + immProcess.getId());
            // Run the first immediate change
            orchestrationEngineImpl.resumeChildProcess(immProcess, sync);
            // Run rest of the immediatechanges
            OrchProcess firstChildProcess = orchDao.getNextChildProcess(
                    processId, "immediate");

            // The loop ends only when getNextChildProcess returns null, so each fetched child must
            // have left the waiting set by the status update inside the loop.
            while (null != firstChildProcess) {
                __.LOGGER.info("Next Waiting child process is .........."
                        + firstChildProcess.getId() + " sync = " + sync);
                orchDao.updateProcessStatus(firstChildProcess, OrchestrationEngine.ProcessStatus.ACTIVE
                                .toString());
                __.LOGGER.info("First Waiting child process is .........."
                        + firstChildProcess.getId());
                orchestrationEngineImpl.resumeChildProcess(firstChildProcess, sync);

                firstChildProcess = orchDao.getNextChildProcess(processId,
                        "immediate");
            }
        } else {
            // Run the normal flow till completion
            if (this.event == null) {
                setEventIter();
            }
            executeEvents();
        }
    }

    /**
     * Handles invalid orchestration. Runs out of band events for the invalid
     * process
     * 
     * @param process
     *            OrchProcess
     */
    private void handleInvalid(OrchProcess process) {
        // Invalid events may go through a trigger when the caller is sync.
        runOutOfBandEvents(process, Stage.INVALID, false);
    }

    /**
     * Run Out of Band Events
     * 
     * @param process
     * @param stage
     * @param runInSync
     */
    private void runOutOfBandEvents(OrchProcess process, Stage stage,
            boolean runInSync) {
        Iterator<EventHandlerProxy> events = factory.getOrchConfig()
                .getOutOfBandFlow(process.getOrchestration(), stage);
        if (events.hasNext()) {
            orchDao.addOutOfBandEvents(processId, events);
            // A sync caller that did not ask for runInSync gets the out of
            // band events through a trigger; otherwise they run directly
            if (!runInSync && sync) {
                orchestrationEngineImpl.createTrigger(processId);
            } else {
                setEventIter();
                executeEvents();
            }
        } else {
            // With no out-of-band events configured, the process is finished at once as COMPLETED.
            orchDao.updateProcessStatus(process,
                    OrchestrationEngine.ProcessStatus.COMPLETED.toString());
            AbstractGenericOrchestration o = process.getOrchestration();
            // Only a sequential single orchestration releases the next waiting process of the same
            // entity and operation. Non-sequential and bulk orchestrations never do.
            if (o instanceof Orchestration
                    && (!((Orchestration) o).isNonSequential())) {
                OrchProcess waitingProcess = orchDao
                        .getWaitingProcessOfSameEntityOperation(process);
                if (waitingProcess != null) {
                    long waitingProcessId = waitingProcess.getId();
                    long contextId = waitingProcess.getContextId();
                    // Need to load this context since we are dealing with that
                    // process now
                    ContextManager.loadContext(contextId);
                    orchestrationEngineImpl.createTrigger(waitingProcessId, true);

                    ContextManager.loadContext(process.getContextId());
                }
            }
            // Check and notify the parent
            orchestrationEngineImpl.notifyParentProcess(process, !sync, sync, null);
        }
    }

    /**
     * Sets the eventIter for the process.
     */
    private void setEventIter() {
        // A null stage loads all remaining events of the process.
        this.eventIter = orchDao.getEvents(processId, null);
    }

    /**
     * Runs events to be exection.
     * 
     * @throws RestartException
     * @throws EventFailedException
     * @throws AsyncEventException
     */
    private void runEvents() throws RestartException, EventFailedException,
            AsyncEventException {
        try {
            // An exhausted iterator means this call resumes a process with nothing left to run.
            // The process is completed, or handed to a deferred child, from the state stored in
            // the database.
            if (!eventIter.hasNext()) {
                // No more events. If there is a deferred child process to
                // run, the process status is not updated here; it is
                // updated when the child completes. This is done only for
                // Action, Post-process or Immediate change stage
                OrchProcess process = orchDao.findOrchProcess(processId);
                Stage processStage = Stage.getStage(process.getStage());
                if (processStage == Stage.ACTION
                        || processStage == Stage.POSTPROCESS
                        || processStage == Stage.IMMEDIATECHANGE) {
                    __.LOGGER.info("Going to run deffered Changes with sync = "
                            + sync);
                    // When a deferred child was found, the parent is neither completed nor
                    // notified here. Its status is settled when the child finishes.
                    if (runDeferredChanges(process, true)) {
                        return;
                    }
                }

                // Only an ACTIVE process is completed here. A RESTARTED or cancelled process keeps
                // its status, but the parent is still notified below.
                if (process.getStatus().equals(
                        OrchestrationEngine.ProcessStatus.ACTIVE.toString())) {
                    orchDao.updateProcessStatus(process,
                            OrchestrationEngine.ProcessStatus.COMPLETED
                                    .toString());
                    // Start the next waiting process of the same entity
                    // operation for sequential orchestrations
                    AbstractGenericOrchestration o = process.getOrchestration();
                    if (o instanceof Orchestration
                            && (!((Orchestration) o).isNonSequential())) {
                        OrchProcess waitingProcess = orchDao
                                .getWaitingProcessOfSameEntityOperation(process);
                        if (waitingProcess != null) {
                            long waitingProcessId = waitingProcess.getId();
                            long contextId = waitingProcess.getContextId();
                            // Need to load this context since we are dealing
                            // with that process now
                            ContextManager.loadContext(contextId);
                            orchestrationEngineImpl.createTrigger(waitingProcessId, true);

                            ContextManager.loadContext(process.getContextId());
                        }
                    }
                }
                orchestrationEngineImpl.notifyParentProcess(process, true, sync,
                                cancelEvent);
                return;
            }

            boolean postInAsync = false;
            boolean postExec = true;
            boolean isCompensated = false;

            // Reads only the first event here. Later events are pulled by getNextEvent inside the
            // stage runners, which also records prevStage for their loop conditions.
            this.event = eventIter.next();
            stage = Stage.getStage(event.getStage());
            proxy = factory.getOrchConfig().getEventHandlerProxy(
                    event.getName());

            // Repeats the stage dispatch while getNextEvent reports more events. A run method that
            // stops at an async handler or a deferred break clears hasNext, which ends the loop.
            do {
                // The cases fall through on purpose. Each run method returns at once unless the
                // current stage is its own, and each one advances the iterator through
                // getNextEvent. So when one stage's events are done, the next case picks up the
                // first event of the following stage in the same pass. PREPROCESS flows into
                // ACTION/AUDIT, then POSTPROCESS, then FINALIZATION; CANCELLED flows into
                // COMPENSATE.
                switch (stage) {
                case PREPROCESS:
                    // if this event status is not notstarted, skip this event as
                    // the event is completed in previous session
                    if (OrchestrationEngine.EventStatus.NOTSTARTED
                            .toString().equals(event.getStatus())) {
                        runPreProcessEvents();
                    }
                case ACTION:
                case AUDIT:
                    // Run action and audit events in their own transaction so
                    // that action changes can be rolled back. A process that
                    // was executed before gets a new transaction.
                    DefaultTransactionDefinition txDef = new DefaultTransactionDefinition();
                    // A replayed (previously executed) process gets its own transaction for action
                    // and audit. A normal run joins the caller's transaction, if any.
                    if (executionState.isExecutedProcess()) {
                        txDef.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                    }
                    TransactionStatus txStatus = platformTxMgr
                            .getTransaction(txDef);
                    boolean rollback = false;
                    try {
                        // if this event status is not notstarted, skip this
                        // event as the event is completed in previous session
                        if (OrchestrationEngine.EventStatus.NOTSTARTED
                                .toString().equals(event.getStatus())) {
                            runActionEvents();
                        }
                        // if this event status is not notstarted, skip this
                        // event as the event is completed in previous session
                        if (OrchestrationEngine.EventStatus.NOTSTARTED
                                .toString().equals(event.getStatus())) {
                            runAuditEvents();
                        }
                        // A handler may mark the shared transaction rollback-only without
                        // throwing. That is treated the same as a failure.
                        if (txStatus.isRollbackOnly()) {
                            rollback = true;

                        }
                    } catch (Exception e) {
                        rollback = true;
                        throw e;
                    } finally {
                        // ensuring commit occurs properly for action code
                        try {
                            // Probes with a default (joining) definition to learn whether a
                            // transaction is still active after the handlers ran.
                            final TransactionStatus postTxStatus = platformTxMgr
                                    .getTransaction(new DefaultTransactionDefinition());
                            // A new transaction here means nothing was active, so txStatus was
                            // already finished. The probe itself is rolled back so it does not
                            // leak.
                            if (postTxStatus.isNewTransaction()
                                    && !postTxStatus.isCompleted()) {
                                // Not nested and uncommitted transaction
                                platformTxMgr.rollback(postTxStatus);
                            }
                            // The probe joined the still-open transaction. Both the probe status
                            // and txStatus are completed together, so the wrapper is never left
                            // open.
                            if ((!postTxStatus.isNewTransaction())
                                    && (!postTxStatus.isCompleted())) {
                                if (rollback
                                        || postTxStatus.isRollbackOnly()) {
                                    // Either failure or the nested
                                    // transaction has marked
                                    // for rollback
                                    platformTxMgr.rollback(postTxStatus);
                                    platformTxMgr.rollback(txStatus);
                                } else {
                                    // commit for nested valid transactions
                                    // only
                                    platformTxMgr.commit(postTxStatus);
                                    // commit the outside wrapper transaction
                                    // as well
                                    platformTxMgr.commit(txStatus);
                                }
                            }
                        } catch (Throwable t) {
                            __.LOGGER.log(Level.INFO, t.getLocalizedMessage(),
                                    t);
                            if (!rollback) {
                                throw new SuperRuntimeException(t);
                            }
                        }
                    }
                case POSTPROCESS:
                    // hasNext is false when the action stage ended the loop, for example at an
                    // async action handler. Only a sync handler may then start deferred changes.
                    if (!hasNext) {
                        if (proxy.isSync()
                                && runDeferredChanges(event.getOrchProcess(),
                                        !sync)) {
                            return;
                        }
                        break;
                    } else {
                        Stage processStage = Stage.getStage(event
                                .getOrchProcess().getStage());
                        // Post process runs inline when the process is already in POSTPROCESS or
                        // the caller forced it. Otherwise it runs only when the DAO reports the
                        // process runnable in sequence.
                        if (processStage == Stage.POSTPROCESS
                                || triggerPostProcess) {
                            postExec = true;
                        } else {
                            postExec = orchDao.isRunnableInSequence(this.process);
                        }
                        // A parentProcessId above zero marks a child process. A child defers its
                        // post process only when it is not runnable in sequence.
                        if (this.process.getParentProcessId() > 0) {
                            // Child process
                            if (!postExec) {
                                hasNext = false;
                                postInAsync = true;
                                break;
                            }
                        } else {
                            // A top level sync process on its first attempt (retry count 0) always
                            // hands post process to an async trigger. A retried sync process runs
                            // it inline if it is runnable in sequence.
                            if ((sync && event.getRetryCount() == 0)
                                    || (!postExec)) {
                                hasNext = false;
                                postInAsync = true;
                                break;
                            }
                        }
                        // if this event status is not notstarted, skip this
                        // event as the event is completed in previous session
                        if (OrchestrationEngine.EventStatus.NOTSTARTED
                                .toString().equals(event.getStatus())) {
                            runPostProcessEvents();
                        }
                    }
                case FINALIZATION:
                    Stage processStage = Stage.getStage(event
                            .getOrchProcess().getStage());
                    // breakByAsync is set when post process stopped at an async handler. Deferred
                    // changes must then wait until that handler completes.
                    if ((processStage == Stage.ACTION
                            || processStage == Stage.POSTPROCESS || processStage == Stage.IMMEDIATECHANGE)
                            && !breakByAsync) {
                        if (runDeferredChanges(event.getOrchProcess(), true)) {
                            return;
                        }
                    }

                    // if this event status is not notstarted, skip this event
                    // as the event is completed in previous session
                    if (OrchestrationEngine.EventStatus.NOTSTARTED
                            .toString().equals(event.getStatus())) {
                        isCompensated = runFinalizationEvents(isCompensated);
                    }

                    break;
                case INVALID:
                    runInvalidEvents();
                    break;
                case VETO:
                    runVetoEvents();
                    break;
                // Falls into COMPENSATE. A cancel run therefore also runs compensate events, or
                // starts compensation when cancelEvent requests it, and is counted as compensated.
                case CANCELLED:
                    runCancelledEvents();
                case COMPENSATE:
                    runCompensateEvents();
                    isCompensated = true;
                    break;
                default:
                    __.LOGGER.log(Level.WARNING,
                        "IAM-0080045", stage.getName());
                    return;
                }
            } while (hasNext);

            // When post process was deferred, a trigger is created only if the process was
            // runnable in sequence. Otherwise nothing is scheduled here.
            if (postInAsync) {
                if (postExec) {
                    orchestrationEngineImpl.createTrigger(processId, true);
                }
            } else if (proxy.isSync()
                    || stage.ordinal() > Stage.POSTPROCESS.ordinal()) {
                OrchProcess process = event.getOrchProcess();
                String processStatus = null;
                // A RESTARTED process keeps its status. Its replacement orchestration owns
                // completion.
                if (!process.getStatus().equals(
                        OrchestrationEngine.ProcessStatus.RESTARTED.toString())) {
                    processStatus = OrchestrationEngine.ProcessStatus.COMPLETED.toString();
                    // The process ends as COMPENSATED rather than COMPLETED when it sits in the
                    // COMPENSATE stage or compensation ran in this pass.
                    if (Stage.COMPENSATE.getName().equals(process.getStage())
                            || isCompensated) {
                        processStatus = OrchestrationEngine.ProcessStatus.COMPENSATED
                                .toString();
                    }
                }
                if (processStatus != null) {
                    orchDao.updateProcessStatus(process, processStatus);
                }
                if (processStatus == OrchestrationEngine.ProcessStatus.COMPLETED
                        .toString()) {
                    AbstractGenericOrchestration o = process
                            .getOrchestration();
                    if (o instanceof Orchestration
                            && (!((Orchestration) o).isNonSequential())) {
                        OrchProcess waitingProcess = orchDao
                                .getWaitingProcessOfSameEntityOperation(process);
                        if (waitingProcess != null) {
                            long waitingProcessId = waitingProcess.getId();
                            long contextId = waitingProcess.getContextId();
                            // Need to load this context since we are dealing
                            // with that process now
                            ContextManager.loadContext(contextId);
                            orchestrationEngineImpl.createTrigger(waitingProcessId, true);

                            ContextManager
                                    .loadContext(process.getContextId());
                        }
                    }
                }
                // A parent that cascaded the cancel is not notified again.
                if (cancelEvent == null || !cancelEvent.isCancelByParent()) {
                    orchestrationEngineImpl.notifyParentProcess(process, !sync, sync,
                                    cancelEvent);
                }
            }
        } catch (AsyncEventException e) {
            // Rethrown untouched so the generic Exception handler below does not mark an async
            // break as a failure.
            throw e;
        } catch (VetoException e) {
            __.LOGGER.log(Level.INFO, "IAM-0080004",
                    event.getName());
            // Veto bookkeeping runs in its own transaction, so the VETO stage and event cleanup
            // persist even when the caller's transaction rolls back.
            TransactionStatus txStatus = platformTxMgr
                    .getTransaction(new DefaultTransactionDefinition(
                                    TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                unitOfWork = orchDao.getSession().getActiveUnitOfWork();
                event = orchDao
                                .updateEventStatus(unitOfWork,
                                        event,
                                        OrchestrationEngine.EventStatus.COMPLETED
                                .toString());
                orchDao.updateProcessStage(unitOfWork, event
                        .getOrchProcess(), Stage.VETO.getName());
                orchDao.deleteEvents(unitOfWork, processId);
                platformTxMgr.commit(txStatus);
                // handleVeto runs only after the commit, so the veto out-of-band events are added
                // to an empty event list.
                handleVeto();
                return;
            } catch (Throwable t) {
                if (!txStatus.isCompleted()) {
                    platformTxMgr.rollback(txStatus);
                }
                throw new SuperRuntimeException(t);
            }
        } catch (RestartException e) {
            // Complete the restart flow
            EventResult eresult = e.getEventResult();
            // A RestartException carries either a real restart or immediate/deferred changes. The
            // flag on the result tells which.
            if (eresult.isRestart()) {
                __.LOGGER.log(Level.INFO, "IAM-0080034", event.getName());
                handleRestart(eresult);
            } else {
                // Continue the processing as additional change
                handleAdditionalChanges(eresult);
            }
            return;
        } catch (EventFailedException e) {
            __.LOGGER.log(Level.INFO, "IAM-0080006", e);
            // The failure is recorded in a new transaction. If recording itself fails, that is
            // only logged and the original exception is still rethrown.
            TransactionStatus txStatus = platformTxMgr
                    .getTransaction(new DefaultTransactionDefinition(
                            TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                // Flag event as failed due to exception
                unitOfWork = orchDao.getSession().getActiveUnitOfWork();
                event = orchDao.updateEventStatus(unitOfWork, event,
                        OrchestrationEngine.EventStatus.FAILED.toString());
                // The result column stores the serialized object. When the exception cannot be
                // serialized, a plain EventFailedException with the same message is stored in its
                // place.
                if (isSerializable(e)) {
                    event.setResult(e);
                } else {
                    final String message = e.getMessage();
                    EventFailedException evEx = new EventFailedException(
                            null, message, null, null, null);
                    event.setResult(evEx);
                }
                platformTxMgr.commit(txStatus);
            } catch (Throwable t) {
                if (!txStatus.isCompleted()) {
                    platformTxMgr.rollback(txStatus);
                }
                __.LOGGER.log(Level.INFO, t.getMessage(), t);
            }
            throw e;
        } catch (Exception e) {
            __.LOGGER.log(Level.INFO, "IAM-0080006", e);
            TransactionStatus txStatus = platformTxMgr
                    .getTransaction(new DefaultTransactionDefinition(
                            TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                // Flag event as failed due to exception
                unitOfWork = orchDao.getSession().getActiveUnitOfWork();
                event = orchDao.updateEventStatus(unitOfWork, event,
                        OrchestrationEngine.EventStatus.FAILED.toString());
                /*
                 * Update the cause of Exception only if it is serializable
                 * object. In case the result should be updated but it is not
                 * serializable, update cause with a serializable object with
                 * same message as original exception
                 */
                if (isSerializable(e)) {
                    event.setResult(e);
                } else {

                    String message = e.getMessage();
                    // Rebuilds the exception through its one-String constructor so a serializable
                    // copy with the same message is stored. A class without such a constructor
                    // makes this throw; that is caught below, and only logged, and the event is
                    // left as it was before this transaction.
                    Class classref = e.getClass();
                    Constructor c = classref
                            .getConstructor(new Class[] { String.class });
                    Exception ob = (Exception) c.newInstance(message);
                    event.setResult(ob);
                }
                platformTxMgr.commit(txStatus);
            } catch (Throwable t) {
                if (!txStatus.isCompleted()) {
                    platformTxMgr.rollback(txStatus);
                }
                __.LOGGER.log(Level.INFO, t.getMessage(), t);
            }
            // Any other exception is wrapped so executeEvents can route it to the engine's failed
            // handling.
            throw new EventFailedException(processId, "IAM-0080001",
                     LRB.DEFAULT.getString("IAM-0080001"), null,
                    event.getName(), e);
        }
    }

    /**
     * Gets the next event for the process to be processed.
     * 
     * @return true for next event and false for end of the process.
     */
    private boolean getNextEvent() {
        // hasNext is cleared first so an empty iterator ends both the stage loop and the dispatch
        // loop.
        hasNext = false;
        if (eventIter.hasNext()) {
            event = eventIter.next();
            // Records the stage of the event just finished. Runner loops compare it with the new
            // stage to stop at a stage boundary.
            prevStage = stage;
            stage = Stage.getStage(event.getStage());
            proxy = factory.getOrchConfig().getEventHandlerProxy(
                    event.getName());
            hasNext = true;
        }
        return hasNext;
    }

    /**
     * Runs pre process events.
     * 
     * @throws VetoException
     * @throws RestartException
     * @throws EventFailedException
     * @throws AsyncEventException
     */
    private void runPreProcessEvents() throws VetoException,
            RestartException, EventFailedException, AsyncEventException {
        // Returns silently when dispatch falls through into this case with another stage.
        if (stage != Stage.PREPROCESS) {
            // Sanity check
            return;
        }

        do {
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());

            // Execute the handler
            final PreProcessHandler handler = (PreProcessHandler) proxy
                    .getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }

            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();

            // PreProcess event could have executed previously and updated the
            // DB, calling the same handler twice might have unpredicted
            // results.
            if (!executionState.isExecutedProcess()) {
                PhaseEvent oimEvtHandlerEvent = null;
                long evtHandToken = 0;
                boolean isDMSStarted = false;

                // Metrics are best effort. Any failure creating them just leaves isDMSStarted
                // false, so stop is never called.
                try {
                    Noun oimEvtRoot = Noun.create("/"
                                    + event.getName(),
                            "OIM_EventHandler");
                    oimEvtHandlerEvent = PhaseEvent
                            .create(oimEvtRoot, "processTime",
                                    "Time taken to execute event handler");
                    oimEvtHandlerEvent.deriveMetric(511);

                    evtHandToken = oimEvtHandlerEvent.start();
                    isDMSStarted = true;
                } catch (Exception exc) {
                    // Metrics are optional
                }
                if (orchestration instanceof BulkOrchestration) {
                    eventResult = handler.execute(processId, event.getId(),
                            (BulkOrchestration) orchestration);
                } else {
                    eventResult = handler.execute(processId, event.getId(),
                            (Orchestration) orchestration);
                }
                if (isDMSStarted && oimEvtHandlerEvent != null) {
                    try {
                        oimEvtHandlerEvent.stop(evtHandToken);
                    } catch (Exception exc) {
                        // A failed stop aborts the measurement instead.
                        oimEvtHandlerEvent.abort(evtHandToken);
                    }
                }
            } else {
                // pre-process event was started in previous session so result
                // will be available in executionState
                eventResult = new EventResult();
                if (executionState.getFailedStage() == Stage.PREPROCESS
                        && executionState.getFailedEventName().equals(
                                this.event.getName())) {
                    eventResult = (EventResult) executionState.getEventResult();
                }
            }

            // An async preprocess handler in a sync process is an error for the caller. In an
            // async process, the dispatch loop simply stops and waits for the handler to report
            // back.
            if (!proxy.isSync()) {
                if (sync) {
                    throw new AsyncEventException(processId,
                            event.getName(), event.getOrchProcess()
                                    .getEntityType(), event
                                    .getOrchProcess().getOperation(),
                             LRB.DEFAULT.getString(
                                    "IAM-0080025", event.getName()));
                }
                hasNext = false;
                return;
            }

            // A sync handler must return a result. A null result fails the event.
            if (eventResult == null) {
                throw new EventFailedException(processId, "IAM-0080027",
                        LRB.DEFAULT.getString("IAM-0080027"),
                        null, event.getName(), null);
            }

            // Veto is checked before restart and changes, so a result with several flags set is
            // treated as a veto.
            if (eventResult.isVeto()) {
                throw new VetoException();
            }

            // Check if there is restart flag set to true. If in restart mode,
            // change the orchestration.
            if (eventResult.isRestart()) {
                Orchestration newProcess = eventResult
                        .getRestartOrchestration();

                // Check if there is orchestration set. If not throw exception
                if (newProcess == null) {
                    throw new EventFailedException(processId, "IAM-0080035",
                            LRB.DEFAULT.getString("IAM-0080035"), null,
                            event.getName(), null);
                }
                throw new RestartException(eventResult);
            }

            // Check if there are additional immediate or deferred changes
            if (eventResult.getImmediateChanges() != null
                    && eventResult.getImmediateChanges().size() > 0) {
                __.LOGGER.log(Level.INFO, "IAM-0080038",
                        event.getName());
                throw new RestartException(eventResult);
            }
            if (eventResult.getDeferredChanges() != null
                    && eventResult.getDeferredChanges().size() > 0) {
                __.LOGGER.log(Level.INFO, "IAM-0080039",
                        event.getName());
                throw new RestartException(eventResult);
            }
            // Warnings are stored with the completed event; otherwise only the status changes.
            if (eventResult != null && eventResult.getWarnings().size() > 0) {
                orchDao.updateEvent(
                        event,
                        OrchestrationEngine.EventStatus.COMPLETED.toString(),
                        eventResult);
            } else {
                orchDao.updateEventStatus(event,
                        OrchestrationEngine.EventStatus.COMPLETED.toString());
            }

            // Each entry of a bulk result becomes its own child process. See processResults.
            if (eventResult instanceof BulkEventResult) {
                BulkEventResult ber = (BulkEventResult) eventResult;
                HashMap<? extends AbstractGenericOrchestration, EventResult> resultMap = ber
                        .getResultMap();

                if (null != resultMap && !resultMap.isEmpty()) {
                    processResults(ber.getResultMap(), Stage.PREPROCESS, event
                            .getName(), processId);
                }
            }
        } while (getNextEvent() && stage == prevStage);
    }

    /**
     * Process bulk EventResult.
     * 
     * @param resultMap
     * @param stage
     * @param eventName
     * @param bulkParentProcessId
     */
    private void processResults(
            HashMap<? extends AbstractGenericOrchestration, EventResult> resultMap,
            Stage stage, String eventName, long bulkParentProcessId) {
        // now iterate through the result map
        try {
            // Entries that vetoed, restarted, added changes, or are themselves bulk get a full
            // orchestration with the stored result. All others are recorded without running
            // handlers.
            for (AbstractGenericOrchestration key : resultMap.keySet()) {
                EventResult ev = resultMap.get(key);
                Throwable failureReason = null;

                if (ev != null) {
                    failureReason = ev.getFailureReason();
                }

                /*
                 * bulkParentProcessId is passed to the orchestrate call to
                 * record the process id of the Bulk-Event process as the
                 * parent.
                 */
                if ((ev != null
                        && (ev.isVeto() || ev.isRestart()
                                || (ev.getImmediateChanges() != null && ev
                                        .getImmediateChanges().size() > 0) || (ev
                                .getDeferredChanges() != null && ev
                                .getDeferredChanges().size() > 0)) || (key instanceof BulkOrchestration))) {
                    // The execution state marks these as already executed. Handlers in the stage
                    // that produced the result are skipped, and a stored failure is replayed.
                    orchestrationEngineImpl.orchestrate(key, new ExecutionState(
                            bulkParentProcessId, true, stage, resultMap.get(key),
                            eventName), null);
                } else {
                    orchestrationEngineImpl.orchestrateWithoutExecution(key,
                            new ExecutionState(bulkParentProcessId, true, stage,
                                    resultMap.get(key), eventName), stage,
                            eventName, failureReason);
                }
            }
        } catch (Throwable t) {
            // Swallow and continue
            __.LOGGER.log(Level.INFO, "", t);
        }
    }

    /**
     * Runs action events.
     * 
     * @throws EventFailedException
     * @throws AsyncEventException
     */
    private void runActionEvents() throws EventFailedException,
            AsyncEventException {
        if (stage != Stage.ACTION) {
            // Sanity check
            return;
        }

        do {

            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());

            // Execute the handler
            final ActionHandler handler = (ActionHandler) proxy.getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }

            Object result = null;
            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();
            boolean postProcessOnly = false;
            // A PostProcessOnly orchestration already has its action result. The handler is not
            // executed and the event is always treated as sync.
            if (orchestration instanceof PostProcessOnly) {
                PostProcessOnly postProcess = (PostProcessOnly) orchestration;
                result = postProcess.getActionResult();
                postProcessOnly = true;
            }

            if (!postProcessOnly) {
                if (!executionState.isExecutedProcess()) {
                    PhaseEvent oimEvtHandlerEvent = null;
                    long evtHandToken = 0;
                    boolean isDMSStarted = false;

                    try {
                        Noun oimEvtRoot = Noun.create("/"
                                        + event.getName(),
                                "OIM_EventHandler");
                        oimEvtHandlerEvent = PhaseEvent.create(
                                oimEvtRoot, "processTime",
                                "Time taken to execute event handler");
                        oimEvtHandlerEvent.deriveMetric(511);
                        evtHandToken = oimEvtHandlerEvent.start();
                        isDMSStarted = true;
                    } catch (Exception exc) {
                        // Metrics are optional
                    }

                    if (orchestration instanceof BulkOrchestration) {
                        BulkResult br = handler.execute(processId, event
                                        .getId(),
                                (BulkOrchestration) orchestration);
                        // Records that failed inside the bulk action are split off into their own
                        // processes before the shared result is kept.
                        processFailed(br, Stage.ACTION, event.getName());
                        result = br.getResult();
                    } else {
                        result = handler.execute(processId, event.getId(),
                                (Orchestration) orchestration);
                    }
                    if (isDMSStarted && oimEvtHandlerEvent != null) {
                        try {
                            oimEvtHandlerEvent.stop(evtHandToken);
                        } catch (Exception exc) {
                            oimEvtHandlerEvent.abort(evtHandToken);
                        }
                    }
                } else {
                    /*
                     * If executionState.isExecutedProcess() then execution for
                     * action event is already done in previous session. so we
                     * do not want to repeat the execution of the action event
                     */
                    if (executionState.getFailedStage() == Stage.ACTION
                            && executionState.getFailedEventName().equals(
                                    event.getName())) {
                        throw new EventFailedException(null, "", null,
                                null, ((Exception) executionState
                                        .getEventResult()));
                    }
                }
            }

            // Records the process sequence for the target after every action event, replayed or
            // not.
            orchDao.setProcessSeq(process, orchestration.getTarget());

            if (!proxy.isSync() && !postProcessOnly) {
                if (sync) {
                    throw new AsyncEventException(processId,
                            event.getName(), event.getOrchProcess()
                                    .getEntityType(), event
                                    .getOrchProcess().getOperation(),
                             LRB.DEFAULT.getString(
                                    "IAM-0080025", event.getName()));
                }

                // The event completes asynchronously; keep the result and
                // stop here until the engine is notified
                orchDao.updateEventResult(event, result);
                hasNext = false;
                return;
            }

            // Completion and the result are committed in a new transaction, separate from the
            // action's own transaction.
            TransactionStatus txStatus = platformTxMgr
                    .getTransaction(new DefaultTransactionDefinition(
                            TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                unitOfWork = orchDao.getSession().getActiveUnitOfWork();
                this.event = orchDao.updateEventStatus(unitOfWork,
                        this.event,
                        OrchestrationEngine.EventStatus.COMPLETED.toString());
                if (result != null) {
                    this.event.setResult(result);
                }
                // Pending changes are written before the commit so the stored result is part of
                // it.
                unitOfWork.writeChanges();
                platformTxMgr.commit(txStatus);
            } catch (Throwable t) {
                if (!txStatus.isCompleted()) {
                    platformTxMgr.rollback(txStatus);
                }
                throw new SuperRuntimeException(t);
            }
        } while (getNextEvent() && stage == prevStage);
    }

    /**
     * Runs audit events.
     * 
     * @throws EventFailedException
     */
    private void runAuditEvents() throws EventFailedException {
        if (stage != Stage.AUDIT) {
            // Sanity check
            return;
        }

        do {
            // Update the status as pending
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());

            // Execute the handler
            final AuditHandler handler = (AuditHandler) proxy.getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }
            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();

            // On a replay, audit runs again only to rethrow a stored audit failure for this event.
            if (!executionState.isExecutedProcess()) {
                if (orchestration instanceof BulkOrchestration) {
                    handler.audit(processId, event.getId(),
                            (BulkOrchestration) orchestration);
                } else {
                    handler.audit(processId, event.getId(),
                            (Orchestration) orchestration);
                }
            } else {
                /*
                 * If executionState.isExecutedProcess() then execution for
                 * audit event is already done in previous session so we do not
                 * want to repeat the execution of the audit event
                 */
                if (executionState.getFailedStage() == Stage.AUDIT
                        && executionState.getFailedEventName().equals(
                                event.getName())) {
                    throw new EventFailedException(null, "", null,
                            null, ((Exception) executionState.getEventResult()));
                }
                /* else do nothing since audit is already done on this event */
            }

            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.COMPLETED.toString());
        } while (getNextEvent() && stage == prevStage);
    }

    /**
     * If the bulk operation encountered some failure with some orchestrations
     * this method will process each of those failed orchestrations
     * 
     * @param br
     * @param failedStage
     * @param eventName
     */
    private void processFailed(BulkResult br, Stage failedStage,
            String eventName) {
        FailedRecord[] failedRecord = br.getFailedRecord();
        // A bulk result with no failed records needs no extra processes.
        if (null == failedRecord) {
            return;
        }
        try {
            for (FailedRecord fr : failedRecord) {
                Throwable th = fr.getReason();
                Orchestration orch = fr.getOrchestration();
                // Each failed record becomes its own process, marked as failed at this stage with
                // its own reason.
                orchestrationEngineImpl.orchestrateWithoutExecution(orch,
                        new ExecutionState(processId, true, failedStage, fr
                                .getReason(), eventName),
                        failedStage, eventName, new EventFailedException(null,
                                "", null, null, th));
            }
        } catch (Throwable t) {
            // Swallow and continue
            __.LOGGER.log(Level.INFO, "", t);
        }
    }

    /**
     * Runs post process events.
     * 
     * @throws EventFailedException
     */
    private void runPostProcessEvents() throws EventFailedException {
        if (stage != Stage.POSTPROCESS) {
            // Sanity check
            return;
        }
        // Ensure the internal user context is set while keeping the current
        // context values
        HashMap<String, ContextAware> values = ContextManager
                .getAllValuesFromCurrentContext();
        ContextManager.pushContext();
        ContextManager.setOIMUser(OIMINTERNAL);
        ContextManager.setJAASUser(OIMINTERNAL);
        ContextManager.setAllValuesInCurrentContext(values);

        try {
        do {
            // Update the status as pending
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());

            // Execute the handler
            final PostProcessHandler handler = (PostProcessHandler) proxy
                    .getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }

            // PostProcess event could have executed previously and updated the
            // DB, calling the same handler twice might have unpredicted
            // results.
            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();
            if (!executionState.isExecutedProcess()) {
                PhaseEvent oimEvtHandlerEvent = null;
                long evtHandToken = 0;
                boolean isDMSStarted = false;

                try {
                    Noun oimEvtRoot = Noun.create("/"
                                    + event.getName(),
                            "OIM_EventHandler");
                    oimEvtHandlerEvent = PhaseEvent
                            .create(oimEvtRoot, "processTime",
                                    "Time taken to execute event handler");
                    oimEvtHandlerEvent.deriveMetric(511);

                    evtHandToken = oimEvtHandlerEvent.start();
                    isDMSStarted = true;
                } catch (Exception exc) {
                    // Metrics are optional
                }

                if (orchestration instanceof BulkOrchestration) {
                    eventResult = handler.execute(processId, event.getId(),
                            (BulkOrchestration) orchestration);
                } else {
                    eventResult = handler.execute(processId, event.getId(),
                            (Orchestration) orchestration);
                }
                if (isDMSStarted && oimEvtHandlerEvent != null) {
                    try {
                        oimEvtHandlerEvent.stop(evtHandToken);
                    } catch (Exception exc) {
                        oimEvtHandlerEvent.abort(evtHandToken);
                    }
                }
            } else {
                // that post process is executed in previous session
                eventResult = new EventResult();
                if (executionState.getFailedStage() == Stage.POSTPROCESS
                        && executionState.getFailedEventName().equals(
                                event.getName())) {
                    eventResult = (EventResult) executionState.getEventResult();
                }
            }

            // An async post process handler stops the loop. breakByAsync keeps FINALIZATION from
            // starting deferred changes before the handler completes.
            if (!proxy.isSync()) {
                hasNext = false;
                breakByAsync = true;
                return;
            }

            if (eventResult == null) {
                throw new EventFailedException(processId, "IAM-0080027",
                        LRB.DEFAULT.getString("IAM-0080027"),
                        null, event.getName(), null);
            }

            // Check if there are additional immediate or deferred changes
            if (eventResult.getImmediateChanges() != null
                    && eventResult.getImmediateChanges().size() > 0) {
                __.LOGGER.log(Level.INFO, "IAM-0080038",
                        event.getName());
                // Immediate or deferred changes from post process go through the same restart path
                // as in preprocess.
                throw new RestartException(eventResult);
            }
            if (eventResult.getDeferredChanges() != null
                    && eventResult.getDeferredChanges().size() > 0) {
                __.LOGGER.log(Level.INFO, "IAM-0080039",
                        event.getName());
                throw new RestartException(eventResult);
            }

            if (eventResult != null && eventResult.getWarnings().size() > 0) {
                orchDao.updateEvent(
                        event,
                        OrchestrationEngine.EventStatus.COMPLETED.toString(),
                        eventResult);
            } else {
                orchDao.updateEventStatus(event,
                        OrchestrationEngine.EventStatus.COMPLETED.toString());
            }

            if (eventResult instanceof BulkEventResult) {
                BulkEventResult ber = (BulkEventResult) eventResult;
                HashMap<? extends AbstractGenericOrchestration, EventResult> resultMap = ber
                        .getResultMap();
                if (null != resultMap && !resultMap.isEmpty()) {
                    processResults(ber.getResultMap(), Stage.POSTPROCESS, event
                            .getName(), processId);
                }
            }
        } while (getNextEvent() && stage == prevStage);
        } finally {
            ContextManager.popContext();
        }
    }

    /**
     * The method that checks and runs deferred changes. If there is a deferred
     * child process and the process is runnable in sequence, the process is
     * moved to the DEFERREDCHANGE stage and the child is started.
     * 
     * @param process
     *            OrchProcess
     * @param runInsync
     */
    private boolean runDeferredChanges(OrchProcess process, boolean runInsync) {
        boolean hasDeferred = false;
        // This is parent process. Check if deferred changes exists
        OrchProcess nextProcess = orchDao.getNextChildProcess(processId,
                        ChangeType.deferred.toString());
        // A deferred child that exists but is not runnable in sequence still returns true. Callers
        // stop, and the process stays in its stage until it is resumed.
        if (nextProcess != null) {
            hasDeferred = true;
        }

        if (hasDeferred && orchDao.isRunnableInSequence(process)) {
            orchDao.updateProcessStage(process, Stage.DEFERREDCHANGE.getName());
            // Runs the child in this thread when asked to; otherwise a deferred trigger starts it
            // later.
            if (runInsync) {
                orchDao.updateProcessStatus(nextProcess,
                                OrchestrationEngine.ProcessStatus.ACTIVE.toString());
                orchestrationEngineImpl.resumeChildProcess(nextProcess, sync);
            } else {
                orchestrationEngineImpl.createTrigger(processId, ChangeType.deferred);
            }
            return hasDeferred;
        }
        return hasDeferred;
    }

    /**
     * Runs finalization events. Starts compensation first when the process
     * is in the compensate stage or is cancelled with compensation.
     * 
     * @return
     * 
     * @throws EventFailedException
     */
    private boolean runFinalizationEvents(boolean isCompensated)
            throws EventFailedException {
        boolean compensated = isCompensated;
        if (stage != Stage.FINALIZATION) {
            // Sanity check
            return compensated;
        }

        // Check if state was triggered by compensate stage
        String processStage = event.getOrchProcess().getStage();
        // Compensation starts once on entry to finalization: either the process came from the
        // COMPENSATE stage without running compensate events here, or a compensating cancel has
        // not compensated yet. The returned flag keeps later calls from starting it twice.
        if ((prevStage != Stage.COMPENSATE
                && processStage.equals(Stage.COMPENSATE.getName()))
                || (cancelEvent != null && cancelEvent.isCompensate() && !isCompensated)) {

            orchestrationEngineImpl.startCompensation(processId);
            compensated = true;
        }

        do {
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());
            // Execute the handler
            FinalizationHandler handler = (FinalizationHandler) proxy
                    .getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }

            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();

            if (!executionState.isExecutedProcess()) {
                if (orchestration instanceof BulkOrchestration) {
                    handler.finalize(processId, event.getId(),
                            (BulkOrchestration) orchestration);
                } else {
                    handler.finalize(processId, event.getId(),
                            (Orchestration) orchestration);
                }
            } else {
                /*
                 * If executionState.isExecutedProcess() then execution for
                 * finalize stage handler is already done in previous session so
                 * we do not want to repeat the execution of the finalization
                 * handler
                 */
                if (executionState.getFailedStage() == Stage.FINALIZATION
                        && executionState.getFailedEventName().equals(
                                event.getName())) {
                    throw new EventFailedException(null, "", null,
                            null, ((Exception) executionState.getEventResult()));
                }
            }

            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.COMPLETED.toString());
        } while (getNextEvent() && stage == prevStage);
        return compensated;
    }

    /**
     * Runs invalid events.
     * 
     * @throws EventFailedException
     */
    private void runInvalidEvents() throws EventFailedException {
        if (stage != Stage.INVALID) {
            // Sanity check
            return;
        }

        do {
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());

            // Execute the handler
            final InvalidHandler handler = (InvalidHandler) proxy.getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }
            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();

            if (!executionState.isExecutedProcess()) {
                if (orchestration instanceof BulkOrchestration) {
                    handler.execute(processId, event.getId(),
                            (BulkOrchestration) orchestration);
                } else {
                    handler.execute(processId, event.getId(),
                            (Orchestration) orchestration);
                }
            } else {
                /*
                 * If executionState.isExecutedProcess() then execution for
                 * invalid event is already done in previous session so we do
                 * not want to repeat the execution of the invalid event
                 */
                if (executionState.getFailedStage() == Stage.INVALID
                        && executionState.getFailedEventName().equals(
                                event.getName())) {
                    throw new EventFailedException(null, "", null,
                            null, ((Exception) executionState.getEventResult()));
                }
            }

            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.COMPLETED.toString());
        } while (getNextEvent() && stage == prevStage);
    }

    /**
     * Runs veto events.
     * 
     */
    private void runVetoEvents() throws EventFailedException {
        if (stage != Stage.VETO) {
            // Sanity check
            return;
        }

        do {
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());

            // Execute the handler
            final VetoHandler handler = (VetoHandler) proxy.getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }

            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();

            if (!executionState.isExecutedProcess()) {
                if (orchestration instanceof BulkOrchestration) {
                    handler.execute(processId, event.getId(),
                            (BulkOrchestration) orchestration);
                } else {
                    handler.execute(processId, event.getId(),
                            (Orchestration) orchestration);
                }
            } else {
                /*
                 * If executionState.isExecutedProcess() then execution for veto
                 * event is already done in previous session so we do not want
                 * to repeat the execution of the veto handler
                 */
                if (executionState.getFailedStage() == Stage.VETO
                        && executionState.getFailedEventName().equals(
                                event.getName())) {
                    throw new EventFailedException(null, "", null,
                            null, ((Exception) executionState.getEventResult()));
                }
            }

            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.COMPLETED.toString());
        } while (getNextEvent() && stage == prevStage);
    }

    /**
     * Runs cancelled events. These events are run when the process is
     * cancelled.
     * 
     * @throws EventFailedException
     */
    private void runCancelledEvents() throws EventFailedException {
        if (stage != Stage.CANCELLED) {
            // Sanity check
            return;
        }

        do {
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());

            // Execute the handler
            final CancelledHandler handler = (CancelledHandler) proxy
                    .getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }

            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();

            if (!executionState.isExecutedProcess()) {
                if (orchestration instanceof BulkOrchestration) {
                    handler.execute(processId, event.getId(),
                            (BulkOrchestration) orchestration);
                } else {
                    handler.execute(processId, event.getId(),
                            (Orchestration) orchestration);
                }
            } else {
                /*
                 * If executionState.isExecutedProcess() then execution for
                 * cancel event is already done in previous session so we do not
                 * want to repeat the execution of the cancel handler
                 */
                if (executionState.getFailedStage() == Stage.CANCELLED
                        && executionState.getFailedEventName().equals(
                                event.getName())) {
                    throw new EventFailedException(null, "", null,
                            null, ((Exception) executionState.getEventResult()));
                }
            }

            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.COMPLETED.toString());
        } while (getNextEvent() && stage == prevStage);
    }

    /**
     * Runs compensate events and starts compensation of the process.
     * 
     * @throws EventFailedException
     */
    private void runCompensateEvents() throws EventFailedException {
        // Reached by fall-through from CANCELLED. Compensation is started only when the cancel
        // asked for it, and no compensate events run.
        if (stage != Stage.COMPENSATE) {
            if (cancelEvent != null && cancelEvent.isCompensate()) {
                orchestrationEngineImpl.startCompensation(processId);
            }
            return;

        }

        do {
            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.PENDING.toString());

            // Execute the handler
            final CompensateHandler handler = (CompensateHandler) proxy
                    .getHandler();
            if (handler == null) {
                throw new EventFailedException(processId, "IAM-0080026",
                        LRB.DEFAULT.getString("IAM-0080026", proxy
                                .getName(), proxy.getClassName()), null,
                        event.getName(), proxy.getException());
            }

            AbstractGenericOrchestration orchestration = process
                    .getOrchestration();

            if (!executionState.isExecutedProcess()) {
                if (orchestration instanceof BulkOrchestration) {
                    handler.execute(processId, event.getId(),
                            (BulkOrchestration) orchestration);
                } else {
                    handler.execute(processId, event.getId(),
                            (Orchestration) orchestration);
                }
            } else {
                /*
                 * If executionState.isExecutedProcess() then execution for
                 * compensate event is already done in previous session so we
                 * do not want to repeat the execution of the compensate handler
                 */
                if (executionState.getFailedStage() == Stage.COMPENSATE
                        && executionState.getFailedEventName().equals(
                                event.getName())) {
                    throw new EventFailedException(null, "", null,
                            null, ((Exception) executionState.getEventResult()));
                }
            }

            orchDao.updateEventStatus(event,
                    OrchestrationEngine.EventStatus.COMPLETED.toString());
        } while (getNextEvent() && stage == prevStage);

        // Compensation starts after all compensate handlers have completed.
        orchestrationEngineImpl.startCompensation(processId);

    }

    /**
     * Returns true if given object is serializable. Assigning a
     * non-serializable object to the event result would end up in a DB save
     * error.
     * 
     * @param obj
     *            Object for which the serializable check has to be conidered.
     * @return boolean
     */
    private boolean isSerializable(Object obj) {
        // Serializes the whole object graph into memory. Any failure, including a non-serializable
        // nested field, counts as not serializable.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(out);
            oos.writeObject(obj);
            oos.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
