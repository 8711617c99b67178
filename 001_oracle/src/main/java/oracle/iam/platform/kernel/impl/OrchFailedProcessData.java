/*
 * Recovers an orchestration process that failed either at one of its events or, when no event is
 * marked failed, at the process level. The constructor loads the process once. runFailedEvents
 * walks the shared failedEventIter of not-started failed events and runs each registered
 * FailedHandler until one returns a non-NULL response or hands off asynchronously. A NULL caller
 * response leads to resume, which reseeds that iterator. Other responses go to handleFailedResult
 * for an event or handleChildFailedResult for a process, each in its own new transaction,
 * committed before the engine is asked to resume, compensate or notify the parent.
 * handleCancelPending first cancels a PENDING failed event through its handler.
 */
package oracle.iam.platform.kernel.impl;

import java.util.Iterator;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.AsyncEventException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchFailedEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.FailedHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

class OrchFailedProcessData {

  /**
   * Engine that the result handlers call after their own transaction has committed, to resume the
   * process, start compensation or notify the parent.
   */
  private final OrchestrationEngineImpl orchestrationEngineImpl;
  /**
   * Set from the session's active unit of work at the start of handleFailedResult;
   * handleChildFailedResult uses its own local instead.
   */
  private UnitOfWork unitOfWork;
  private long processId;
  private boolean sync;
  /**
   * Cursor shared by resume and runFailedEvents. It must be seeded by the four-argument
   * constructor or by resume with setIter true before runFailedEvents reads it. It stays where the
   * last run stopped, so a later resume with setIter false continues from there.
   */
  private Iterator<OrchFailedEvent> failedEventIter;

  private KernelObjFactory factory = KernelObjFactory.getInstance();
  private OrchestrationDao orchDao = factory.getOrchestrationDao();
  /**
   * Loaded once in the constructor. runFailedEvents passes its orchestration to each handler, and
   * the CANCEL branch of handleFailedResult updates this copy's status.
   */
  private OrchProcess process;
  private PlatformTransactionManager txMgr = Platform
      .getPlatformTransactionManager();

  /**
   * Assumes a process with this id exists, since its orchestration target is read right away to
   * load the default action handler.
   */
  public OrchFailedProcessData(
      OrchestrationEngineImpl orchestrationEngineImpl, long pid,
      boolean sync) {
    this.orchestrationEngineImpl = orchestrationEngineImpl;
    processId = pid;
    process = orchDao.findOrchProcess(processId);
    this.sync = sync;
    factory.getOrchConfig().loadDefaultActionHandler(
        process.getOrchestration().getTarget());
  }

  /**
   * Also seeds the iterator with the failed events not yet started for eventId, so resume(...,
   * false) can run them without a new query.
   */
  public OrchFailedProcessData(
      OrchestrationEngineImpl orchestrationEngineImpl, long pid,
      long eventId, boolean sync) {
    this(orchestrationEngineImpl, pid, sync);
    failedEventIter = orchDao.getNotStartedFailedEvents(processId, eventId);
  }

  /**
   * Looks for a failed event first. If there is none, it acts only when the process itself has a
   * change type and FAILED status, and otherwise returns without change. A NULL response means no
   * decision yet, so the remaining failed handlers are run again from a fresh query.
   */
  public void handleResult(FailedEventResult failedResult) {
    OrchEvent event = orchDao.getEventWithFailedStatus(processId);

    if (event != null) {
      if (failedResult.getResponse() == FailedEventResult.Response.NULL) {
        resume(event, true);
      } else {
        handleFailedResult(event, failedResult);
      }
    } else {
      OrchProcess process = orchDao.findOrchProcess(processId);

      if ((process != null) && (process.getChangeType() != null)
          && process.getStatus().equals(
              OrchestrationEngine.ProcessStatus.FAILED.toString())) {
        if (failedResult.getResponse() == FailedEventResult.Response.NULL)
          resume(process, true);
        else
          handleChildFailedResult(process, failedResult);
      }
    }
  }

  /**
   * eventfailedId stays 0 for a process-level failure. 0 is the same key that resume(OrchProcess)
   * passes, so the lookup below selects the process's own failed events.
   */
  public void handleCancelPending(FailedEventResult failedResult) {
    long eventfailedId = 0L;
    OrchEvent eventfailed = orchDao.getEventWithFailedStatus(processId);
    OrchProcess process = null;

    if (eventfailed != null) {
      eventfailedId = eventfailed.getId();
    } else {
      process = orchDao.findOrchProcess(processId);

      if ((process == null) || (process.getChangeType() == null)
          || !process.getStatus()
              .equals(OrchestrationEngine.ProcessStatus.FAILED.toString())) {
        // There is neither a failed event nor a failed process with a change type, so there is
        // nothing to cancel.
        return;
      }
    }

    OrchFailedEvent failedEvent = orchDao.getFailedEventWithStatus(
        processId, eventfailedId,
        OrchestrationEngine.EventStatus.PENDING.toString());

    if (failedEvent != null) {
      FailedHandler handler = null;
      EventHandlerProxy proxy = factory.getOrchConfig()
          .getEventHandlerProxy(failedEvent.getName());

      // handler is assigned inside the condition; with no proxy or handler, the PENDING event
      // keeps its status.
      if ((proxy != null)
          && ((handler = (FailedHandler) proxy.getHandler()) != null)) {
        boolean cancelStatus = handler.cancel(processId,
            failedEvent.getId());

        // false from cancel marks the event PENDING_CANCELLED instead of CANCELLED.
        if (cancelStatus)
          orchDao.updateFailedEventStatus(failedEvent,
              OrchestrationEngine.EventStatus.CANCELLED.toString());
        else {
          orchDao.updateFailedEventStatus(failedEvent,
              OrchestrationEngine.EventStatus.PENDING_CANCELLED.toString());
        }
      }
    }

    // Dispatches as handleResult does: a null failedResult behaves like a NULL response and reruns
    // the remaining failed handlers.
    if (eventfailedId != 0L) {
      if (failedResult != null)
        handleFailedResult(eventfailed, failedResult);
      else
        resume(eventfailed, true);
    } else if (failedResult != null)
      handleChildFailedResult(process, failedResult);
    else
      resume(process, true);
  }

  /**
   * With setIter false the iterator continues from where it stopped. A non-null result is applied
   * as a process-level response; if the last handler answered NULL, that result reaches the
   * default branch there, which only commits.
   */
  public void resume(OrchProcess process, boolean setIter) {
    if (setIter) {
      setFailedEventIter(0L);
    }
    FailedEventResult result = runFailedEvents();

    if (result != null)
      handleChildFailedResult(process, result);
  }

  /**
   * Same as the process overload, but the failed events are selected by this event's id and the
   * result is applied to the event.
   */
  public void resume(OrchEvent event, boolean setIter) {
    if (setIter) {
      setFailedEventIter(event.getId());
    }
    FailedEventResult result = runFailedEvents();

    if (result != null)
      handleFailedResult(event, result);
  }

  private void setFailedEventIter(long eventId) {
    failedEventIter = orchDao.getNotStartedFailedEvents(processId, eventId);
  }

  /**
   * If the orchestration defines out-of-band COMPENSATE handlers, they are queued on the process
   * and the engine resumes it to run them. Otherwise compensation starts directly, the status
   * becomes COMPENSATED and the parent is notified.
   */
  private void handleCompensate(OrchProcess process) {
    Iterator<EventHandlerProxy> events = factory.getOrchConfig()
        .getOutOfBandFlow(process.getOrchestration(), Stage.COMPENSATE);

    if (events.hasNext()) {
      orchDao.addOutOfBandEvents(process.getId(), events);
      orchestrationEngineImpl.resumeProcess(process.getId().longValue(), sync);
    } else {
      orchestrationEngineImpl.startCompensation(process.getId().longValue());
      orchDao.updateProcessStatus(process,
          OrchestrationEngine.ProcessStatus.COMPENSATED.toString());
      orchestrationEngineImpl.notifyParentProcess(process, true, sync,
          null);
    }
  }

  /**
   * Runs in a REQUIRES_NEW transaction so these updates commit independently of any caller
   * transaction.
   */
  private void handleFailedResult(OrchEvent event, FailedEventResult result) {
    FailedEventResult.Response flag = result.getResponse();
    TransactionStatus txStatus = txMgr.getTransaction(
        new DefaultTransactionDefinition(
            TransactionDefinition.PROPAGATION_REQUIRES_NEW));
    try {
      unitOfWork = orchDao.getSession().getActiveUnitOfWork();

      boolean shouldCommit = false;
      switch (flag) {
      // With retryCount 2 or more, RETRY stops here: the deletion is kept only if
      // deleteFailedEvents reported true, and the process is not resumed. With retryCount 1, the
      // event goes back to NOTSTARTED and the process stage to the event's stage, then control
      // falls through to resumeProcess after the switch.
      case RETRY:
        shouldCommit = orchDao.deleteFailedEvents(unitOfWork, processId,
            event.getId());
        if (event.getRetryCount() >= 2) {
          if (shouldCommit) {
            txMgr.commit(txStatus);
          } else {
            txMgr.rollback(txStatus);
          }
          __.LOGGER.log(Level.INFO, "IAM-0080040",
              Long.valueOf(processId));
          return;
        }
        orchDao.updateEventStatusForRetry(unitOfWork, event,
            OrchestrationEngine.EventStatus.NOTSTARTED.toString());
        orchDao.updateProcessStage(unitOfWork, event.getOrchProcess(),
            event.getStage());
        txMgr.commit(txStatus);
        break;
      // The event is recorded as MANUAL_COMPLETED so that resuming the process moves past it.
      case MANUAL_COMPLETE:
        orchDao.deleteFailedEvents(unitOfWork, processId, event.getId());
        orchDao.updateEventStatus(unitOfWork, event,
            OrchestrationEngine.EventStatus.MANUAL_COMPLETED.toString());
        orchDao.updateProcessStage(unitOfWork, event.getOrchProcess(),
            event.getStage());
        txMgr.commit(txStatus);
        break;
      case COMPENSATE:
        orchDao.deleteFailedEvents(unitOfWork, processId, event.getId());
        // A failure during the COMPENSATE stage itself only clears its failed events, so
        // compensation is not restarted.
        if (event.getStage().equals(Stage.COMPENSATE.getName())) {
          txMgr.commit(txStatus);
          return;
        }

        orchDao.updateProcessStage(unitOfWork,
            event.getOrchProcess(), Stage.COMPENSATE.getName());
        // The commit precedes handleCompensate because that call hands the process back to the
        // engine. An exception from it reaches the catch with the transaction already completed,
        // so nothing is rolled back.
        orchDao.deleteEvents(unitOfWork, processId);
        txMgr.commit(txStatus);
        handleCompensate(event.getOrchProcess());
        return;
      // Cancels the process loaded by the constructor and tells the parent with a CancelEvent; the
      // process is not resumed.
      case CANCEL:
        orchDao.deleteFailedEvents(unitOfWork, processId, event.getId());
        orchDao.updateProcessStatus(process,
            OrchestrationEngine.ProcessStatus.CANCELLED.toString());
        txMgr.commit(txStatus);
        orchestrationEngineImpl.notifyParentProcess(process, true, sync,
            new CancelEvent());
        return;
      default:
        txMgr.commit(txStatus);
        return;
      }
    } catch (Exception e) {
      // Rolls back only if no commit or rollback has happened yet; every exception is rethrown
      // wrapped in SuperRuntimeException.
      if (!txStatus.isCompleted()) {
        txMgr.rollback(txStatus);
      }
      throw new SuperRuntimeException(e);
    }

    // Only RETRY and MANUAL_COMPLETE continue the process from here.
    orchestrationEngineImpl.resumeProcess(processId, sync);
  }

  /**
   * Process-level counterpart of handleFailedResult: failed events are keyed by event id 0, and
   * the same REQUIRES_NEW transaction and rollback rules apply.
   */
  private void handleChildFailedResult(OrchProcess process,
      FailedEventResult result) {
    FailedEventResult.Response flag = result.getResponse();
    TransactionStatus txStatus = txMgr
        .getTransaction(new DefaultTransactionDefinition(
            TransactionDefinition.PROPAGATION_REQUIRES_NEW));
    try {
      UnitOfWork unitOfWork = orchDao.getSession()
          .getActiveUnitOfWork();

      boolean shouldCommit = false;
      switch (flag) {
      case RETRY:
        shouldCommit = orchDao.deleteFailedEvents(unitOfWork, processId, 0L);
        // Past the retry limit the outcome is as for events, but logged as a warning. Otherwise
        // the process is reset to ACTIVE at PREVIEW with its normal flow rebuilt, committed, and
        // handed to resumeChildProcess.
        if (process.getRetryCount() >= 2) {
          if (shouldCommit) {
            txMgr.commit(txStatus);
          } else {
            txMgr.rollback(txStatus);
          }
          __.LOGGER.log(Level.WARNING, "IAM-0080040",
              Long.valueOf(processId));
          return;
        }
        Iterator<EventHandlerProxy> normalflow = factory
            .getOrchConfig().getNormalFlow(
                process.getOrchestration(), null);
        process = orchDao.updateProcessStatusForRetry(unitOfWork,
            process,
            OrchestrationEngine.ProcessStatus.ACTIVE.toString(),
            Stage.PREVIEW.getName(), normalflow);
        txMgr.commit(txStatus);
        orchestrationEngineImpl.resumeChildProcess(process, sync);
        return;
      case MANUAL_COMPLETE:
        orchDao.deleteFailedEvents(unitOfWork, processId, 0L);
        orchDao.updateProcessStatus(unitOfWork, process,
            OrchestrationEngine.ProcessStatus.MANUAL_COMPLETED
                .toString());
        txMgr.commit(txStatus);
        orchestrationEngineImpl.notifyParentProcess(process, true,
            sync, null);
        return;
      // This process becomes COMPENSATED. The parent is compensated only if it is ACTIVE, or
      // RESTARTED while still in PREPROCESS; in any other case, or with no parent found, the
      // status change is just committed.
      case COMPENSATE:
        orchDao.deleteFailedEvents(unitOfWork, processId, 0L);
        orchDao.updateProcessStatus(
            unitOfWork,
            processId,
            OrchestrationEngine.ProcessStatus.COMPENSATED
                .toString());
        OrchProcess parentProcess = orchDao.findOrchProcess(process
            .getParentProcessId());
        if (parentProcess != null) {
          String parentStatus = parentProcess.getStatus();
          if ((parentStatus
              .equals(OrchestrationEngine.ProcessStatus.ACTIVE
                  .toString()))
              || ((parentStatus
                  .equals(OrchestrationEngine.ProcessStatus.RESTARTED
                      .toString())) && (parentProcess
                  .getStage().equals(Stage.PREPROCESS.getName())))) {

            orchDao.updateProcessStage(unitOfWork, parentProcess,
                Stage.COMPENSATE.getName());
            orchDao.deleteEvents(unitOfWork,
                parentProcess.getId().longValue());
            txMgr.commit(txStatus);
            handleCompensate(parentProcess);
            // break leads to the end of the method, as nothing follows the switch.
            break;
          }
        }
        txMgr.commit(txStatus);
        return;
      case CANCEL:
        orchDao.deleteFailedEvents(unitOfWork, processId, 0L);
        orchDao.updateProcessStatus(unitOfWork, processId,
            OrchestrationEngine.ProcessStatus.CANCELLED.toString());
        txMgr.commit(txStatus);
        orchestrationEngineImpl.notifyParentProcess(process, true,
            sync, new CancelEvent());
        return;
      // Reached for a NULL response; it only commits and leaves the process as it is.
      default:
        txMgr.commit(txStatus);
        break;
      }
    } catch (Throwable t) {
      if (!txStatus.isCompleted()) {
        txMgr.rollback(txStatus);
      }
      throw new SuperRuntimeException(t);
    }
  }

  // Runs the pending failed-event handlers until one returns a non-NULL
  // response or an asynchronous handler takes over.
  private FailedEventResult runFailedEvents() throws AsyncEventException {
    FailedEventResult failedEventResult = null;
    OrchFailedEvent failedEvent = null;
    EventHandlerProxy proxy = null;
    FailedHandler handler = null;

    while (failedEventIter.hasNext()) {
      failedEvent = failedEventIter.next();
      proxy = factory.getOrchConfig().getEventHandlerProxy(
          failedEvent.getName());
      // A failed event without a registered FailedHandler is marked FAILED and skipped.
      if ((proxy == null)
          || ((handler = (FailedHandler) proxy.getHandler()) == null)) {
        __.LOGGER.log(Level.WARNING, "IAM-0080000",
            failedEvent.getName());
        orchDao.updateFailedEventStatus(failedEvent,
            OrchestrationEngine.EventStatus.FAILED.toString());
      } else {
        // Marked PENDING before the handler runs, so an event taken over asynchronously stays
        // PENDING, which is the status handleCancelPending looks for.
        orchDao.updateFailedEventStatus(failedEvent,
            OrchestrationEngine.EventStatus.PENDING.toString());
        AbstractGenericOrchestration orchestration = process
            .getOrchestration();
        // The orchestration's runtime type picks the handler overload.
        if ((orchestration instanceof BulkOrchestration))
          failedEventResult = handler.execute(
              processId, failedEvent.getId().longValue(),
              (BulkOrchestration) orchestration);
        else {
          failedEventResult = handler.execute(
              processId, failedEvent.getId().longValue(),
              (Orchestration) orchestration);
        }
        // An asynchronous handler in sync mode raises AsyncEventException for the caller.
        // Otherwise the result is dropped and null is returned, so the caller applies nothing.
        if (!proxy.isSync()) {
          if (sync) {
            String entityType = orchestration.getTarget().getType();
            String operation = orchestration.getOperation();
            throw new AsyncEventException(processId,
                failedEvent.getStage(), entityType, operation,
                LRB.DEFAULT.getString("IAM-0080025",
                    failedEvent.getStage()));
          }

          failedEventResult = null;
          break;
        }
        // The first non-NULL response is stored on the event and ends the loop.
        if ((failedEventResult != null)
            && (failedEventResult.getResponse() != FailedEventResult.Response.NULL)) {
          orchDao.updateFailedEventStatusResponse(failedEvent,
              OrchestrationEngine.EventStatus.COMPLETED.toString(),
              failedEventResult.getResponse().toString());
          break;
        }
        // A NULL result, or no result at all, is stored as NULL and the next failed event runs.
        orchDao.updateFailedEventStatusResponse(failedEvent,
            OrchestrationEngine.EventStatus.COMPLETED.toString(),
            FailedEventResult.Response.NULL.toString());
      }
    }
    // Returns the stopping handler's result. It returns null when nothing ran or a handler went
    // asynchronous, and otherwise whatever the last executed handler returned, which may carry a
    // NULL response.
    return failedEventResult;
  }
}
