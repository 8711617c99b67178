package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.AsyncEventException;
import oracle.iam.platform.kernel.CannotCancelException;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.InvalidStageException;
import oracle.iam.platform.kernel.NothingIsFailedAndPendingException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.PreviewFailedException;
import oracle.iam.platform.kernel.ProcessNotInActionStageException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.ProcessState;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchFailedEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.EventHandler;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.EventWarnings;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.OrchestrationStep;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Workflow Engine for Event Orchestration.
 */
public class OrchestrationEngineImpl implements OrchestrationEngine {

	static final int DEFAULT_MAX_RETRY = 2;
    
    private KernelObjFactory factory;
    private OrchestrationDao orchDao;
    private PlatformTransactionManager txManager;

    public OrchestrationEngineImpl() {
        txManager = Platform.getPlatformTransactionManager();
        factory = KernelObjFactory.getInstance();
        orchDao = factory.getOrchestrationDao();
    }

    /**
	 * Get list of all the Event names in a process preview
	 * 
	 * @param orch the orchestration to preview
	 * @return a list of Event names in the process
	 */
    public List<OrchestrationStep> getPreviewSteps(
            AbstractGenericOrchestration orch) {
        List<OrchestrationStep> retList = new ArrayList<OrchestrationStep>();
        Iterator<EventHandlerProxy> normalflow = factory.getOrchConfig()
                .getNormalFlow(orch, null);
        while (normalflow.hasNext()) {
            EventHandlerProxy proxy = normalflow.next();
            OrchestrationStep orchStep = new OrchestrationStep(
                    proxy.getName(), proxy.isSync(), proxy.getStage());
            retList.add(orchStep);
        }
        return retList;
    }

    /**
     * Get list of all the Event names in a process
     * 
     * @param processId the id of the process
     * @return a list of Event names in the process
     */
    public List<OrchestrationStep> getStatus(long processId) {
        List<OrchestrationStep> retList = new ArrayList<OrchestrationStep>();
        Iterator<OrchEvent> events = orchDao.findAllEvents(processId);
        while (events.hasNext()) {
            OrchEvent event = events.next();
            boolean sync = true;
            EventHandlerProxy proxy = factory.getOrchConfig()
                    .getEventHandlerProxy(event.getName());
            if(proxy != null) {
                sync = proxy.isSync();
            }
            OrchestrationStep orchStep = new OrchestrationStep(event.getId(),
                    event.getName(), sync, Stage.getStage(event.getStage()),
                    OrchestrationEngine.EventStatus.valueOf(event.getStatus()),
                    getObjFromContextAware(event.getResult()));
            retList.add(orchStep);
        }
        return retList;
    }

    private Object getObjFromContextAware(Object result) {
        if (null != result && !(result instanceof Throwable)) {
            if (result instanceof ContextAware) {
                result = ((ContextAware)result).getObjectValue();
            }
        }
        return result;
    }
    
    public void cancel(long processId, boolean compensation, boolean cascade)
            throws CannotCancelException {
        OrchProcess process = orchDao.findOrchProcess(processId);
        if (process == null) {
            throw new CannotCancelException(processId, LRB.DEFAULT.getString("IAM-0080049",processId));
        } 
        // Process must be ACTIVE or RESTARTED and in a cancellable stage, else throw exception
        String processStatus = process.getStatus();
        if (processStatus.equals(ProcessStatus.ACTIVE.toString()) ||
                processStatus.equals(ProcessStatus.RESTARTED.toString())) {
            Stage processStage = Stage.getStage(process.getStage());
            if (processStage == Stage.PREPROCESS ||
                    processStage == Stage.ACTION ||
                    processStage == Stage.POSTPROCESS ||
                    processStage == Stage.IMMEDIATECHANGE ||
                    processStage == Stage.DEFERREDCHANGE) {
                // create async task to cancel the process
                createTrigger(processId, new CancelEvent(compensation, cascade));
                return;
            }
        }
        throw new CannotCancelException(processId, LRB.DEFAULT.getString("IAM-0080029",processId));
    }
    
    public void cancelPendingFailedEvent(long processId)
            throws NothingIsFailedAndPendingException {
        // 0 means no specific event; with no failed event, only a FAILED process with a change
        // type can have a pending failed event, which is then looked up by event id 0.
        long eventfailedId = 0;
        OrchEvent event = orchDao.getEventWithFailedStatus(processId);
        if (event != null) {
            eventfailedId = event.getId();
        }
        else {
            OrchProcess process = orchDao.findOrchProcess(processId);
            // A FAILED process with a change type and no failed event is a failed child change, so
            // an empty branch falls through to look up the pending failed event with id 0.
            if (process != null && process.getChangeType() != null &&
                    process.getStatus().equals(ProcessStatus.FAILED.toString())) {
            }
            else {
                throw new NothingIsFailedAndPendingException(processId, LRB.DEFAULT.getString("IAM-0080042",processId));
            }
        }
        OrchFailedEvent failedEvent = orchDao.getFailedEventWithStatus(
                processId, eventfailedId,EventStatus.PENDING.toString());
        if (failedEvent == null) {
            throw new NothingIsFailedAndPendingException(processId, LRB.DEFAULT.getString("IAM-0080028"));
        }
        // create async task to notify failed
        createTrigger(processId, null, true);
    }
    
    public void handleFailed(long processId, FailedEventResult result)
            throws ProcessNotInFailedStageException,
            FailedEventResultIsNullException {
        // A null result or a NULL response carries no decision, so it is rejected before any
        // lookup.
        if (result == null || (result.getResponse() == FailedEventResult.Response.NULL)) {
            throw new FailedEventResultIsNullException(processId, LRB.DEFAULT
                    .getString("IAM-0080027"));
        }

        OrchEvent event = orchDao.getEventWithFailedStatus(processId);
        if (event == null) {
            OrchProcess process = orchDao.findOrchProcess(processId);
            // No failed event is accepted only for a FAILED child change; this branch is left
            // empty so that case reaches the trigger below.
            if (process != null && process.getChangeType() != null &&
                    process.getStatus().equals(ProcessStatus.FAILED.toString())) {
            }
            else {
                throw new ProcessNotInFailedStageException(processId, LRB.DEFAULT
                        .getString("IAM-0080042",processId));
            }
        }

        // create async task to notify failed
        createTrigger(processId, result, true);
    }
    
	public void setEventResult(long processId, long eventId, EventResult result)
			throws ProcessNotInPrePostStageException {

		if (result == null) {
			throw new ProcessNotInPrePostStageException(processId, eventId, LRB
					.DEFAULT.getString("IAM-0080027"));
		}
		
		OrchEvent event = orchDao.findOrchEvent(eventId);
		if (event == null) {
			throw new ProcessNotInPrePostStageException(processId, eventId,LRB
					.DEFAULT.getString("IAM-0080021", eventId));
		}
		// PENDING_CANCELLED means the process was cancelled while this event waited; the result is
		// only recorded as CANCELLED, no trigger fires and the process is not resumed.
		if (event.getStatus().equals(EventStatus.PENDING_CANCELLED.toString())) {
            // Warnings are stored with the result only when there are some; otherwise only the
            // status changes.
            if (result != null && result.getWarnings().size() > 0) {
                orchDao.updateEvent(event, EventStatus.CANCELLED.toString(), result);
            }
            else {
                orchDao.updateEventStatus(event, EventStatus.CANCELLED.toString());
            }
			return;
		}

		// Only a PENDING event accepts a result, so a second result for the same event is rejected
		// here.
		if (!event.getStatus().equals(EventStatus.PENDING.toString())) {
			throw new ProcessNotInPrePostStageException(processId, eventId,LRB
					.DEFAULT.getString("IAM-0080022",event.getName()));
		}

		Stage stage = Stage.getStage(event.getStage());
		if (stage != Stage.PREPROCESS && stage != Stage.POSTPROCESS) {
			throw new ProcessNotInPrePostStageException(processId, eventId,LRB
					.DEFAULT.getString("IAM-0080030",event.getStage()));
		}
		// A veto is honoured only in PREPROCESS; in POSTPROCESS a veto flag falls through to the
		// restart or normal completion path.
		if (stage == Stage.PREPROCESS && result.isVeto()) {
			// veto: complete the event, mark the process as vetoed and
			// delete its events
			TransactionStatus txStatus = txManager
					.getTransaction(new DefaultTransactionDefinition(
							TransactionDefinition.PROPAGATION_REQUIRES_NEW));
			try {
                UnitOfWork uow = orchDao.getSession().getActiveUnitOfWork();
                orchDao.updateEventStatus(uow, event, EventStatus.COMPLETED
                        .toString());
                if (result != null && result.getWarnings().size() > 0) {
                    event.setResult(result);
                }
                orchDao.updateProcessStage(uow, event.getOrchProcess(), Stage.VETO
                        .getName());
                orchDao.deleteEvents(uow, processId);
				txManager.commit(txStatus);
			} catch (Throwable t) {
				// The rollback is skipped when the commit already completed the transaction,
				// because rolling back a completed transaction throws.
				if (!txStatus.isCompleted()) {
					txManager.rollback(txStatus);
				}
				throw new SuperRuntimeException(t);
			}
		} else {
			if (result.isRestart()) {
				// restart: complete the event, mark the process as restarted
				// and remove its not started events except finalization
				Orchestration newProcess = result.getRestartOrchestration();
				// A restart needs a new orchestration to run; without one the result is rejected
				// before anything is written.
				if (newProcess == null) {
					throw new ProcessNotInPrePostStageException(processId,
							eventId, LRB.DEFAULT.getString("IAM-0080035"));
				}
				TransactionStatus txStatus = txManager
						.getTransaction(new DefaultTransactionDefinition(
								TransactionDefinition.PROPAGATION_REQUIRES_NEW));
				try {
                    UnitOfWork uow = orchDao.getSession().getActiveUnitOfWork();
                    orchDao.updateEventStatus(uow, event, EventStatus.COMPLETED
                            .toString());
                    if (result != null && result.getWarnings().size() > 0) {
                        event.setResult(result);
                    }
					orchDao.updateProcessStatus(uow, event
							.getOrchProcess(),
							ProcessStatus.RESTARTED.toString());
					// Only events still NOTSTARTED are deleted and finalization events are kept,
					// so the restarted flow still finishes the parent.
					orchDao.deleteEventsButFinalization(uow, processId,
							EventStatus.NOTSTARTED.toString());
					txManager.commit(txStatus);

				} catch (Throwable t) {
					if (!txStatus.isCompleted()) {
						txManager.rollback(txStatus);
					}
					throw new SuperRuntimeException(t);
				}
			} else {
				if (result != null && result.getWarnings().size() > 0) {
					orchDao.updateEvent(event, EventStatus.COMPLETED.toString(), result);
				}
				else {
					orchDao.updateEventStatus(event, EventStatus.COMPLETED
							.toString());
				}
			}
		}
		// save the new context
		if (ContextManager.getContext() != null) {
			long ctxid = ContextManager.getContextId();
			if (ctxid != 0) {
				orchDao.updateEventContext(event, ctxid);
			}
		}
		// create async task to notify completed
		createTrigger(processId, eventId, result);
		__.LOGGER.log(Level.INFO, "IAM-0080064", new String[] { event.getName(),
				String.valueOf(processId) });
	}

	public void setActionResult(long processId, long eventId, Serializable result)
			throws ProcessNotInActionStageException {
		OrchEvent event = orchDao.findOrchEvent(eventId);
		if (event == null) {
			throw new ProcessNotInActionStageException(processId, eventId,
					LRB.DEFAULT.getString("IAM-0080021",eventId));
		}
		// As with pre and post events, a cancelled process only marks the pending action as
		// CANCELLED and is not resumed.
		if (event.getStatus().equals(EventStatus.PENDING_CANCELLED.toString())) {
			orchDao.updateEventStatus(event, EventStatus.CANCELLED.toString());
			return;
		}
		if (!event.getStatus().equals(EventStatus.PENDING.toString())) {
			throw new ProcessNotInActionStageException(processId, eventId,
					LRB.DEFAULT.getString("IAM-0080022",event.getName()));
		}
		if (!event.getStage().equals(Stage.ACTION.getName())) {
			throw new ProcessNotInActionStageException(processId, eventId,
					LRB.DEFAULT.getString("IAM-0080030",event.getStage()));
		}
		TransactionStatus txStatus = txManager
				.getTransaction(new DefaultTransactionDefinition(
						TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
            UnitOfWork uow = orchDao.getSession().getActiveUnitOfWork();
            // updateEventStatus returns the registered copy, so the result is set on that copy to
            // be written in the same transaction.
            event = orchDao.updateEventStatus(uow, event, EventStatus.COMPLETED.toString());
			event.setResult(result);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted()) {
				txManager.rollback(txStatus);
			}
			throw new SuperRuntimeException(t);
		}
		// create async task to notify completed
		createTrigger(processId, result);
	}

	public void setFailedEventResult(long processId, long failedEventId,
			FailedEventResult result) throws ProcessNotInFailedStageException {

		OrchFailedEvent failedEvent = orchDao.findFailedOrchEvent(failedEventId);
		
		if (failedEvent == null) {
			throw new ProcessNotInFailedStageException(processId, LRB
					.DEFAULT.getString("IAM-0080021",failedEventId));
		}
		if (failedEvent.getStatus().equals(EventStatus.PENDING_CANCELLED.toString())) {
			orchDao.updateFailedEventStatus(failedEvent, EventStatus.CANCELLED.toString());
			return;
		}
		if (!failedEvent.getStatus().equals(EventStatus.PENDING.toString())) {
			throw new ProcessNotInFailedStageException(processId, LRB
					.DEFAULT.getString("IAM-0080022",failedEventId+"."+failedEvent.getStatus()));
		}
		// Event id 0 marks a failed event created for a failed child change rather than for a
		// failed event, so the whole process must be FAILED instead.
		if (failedEvent.getEventId() == 0) {
			OrchProcess process = orchDao.findOrchProcess(processId);
			if (process.getStatus().equals(ProcessStatus.FAILED.toString())) {
			}
			else {
				throw new ProcessNotInFailedStageException(processId, LRB
						.DEFAULT.getString("IAM-0080042",processId));
			}
		}
		else {
			OrchEvent event = orchDao.getEventWithFailedStatus(processId);
			if (event == null) {
				throw new ProcessNotInFailedStageException(processId, LRB
						.DEFAULT.getString("IAM-0080023"));
			}
			// The failed event must belong to the process's current failed event, otherwise the
			// response is for a stale failure.
			if (event.getId().longValue() != failedEvent.getEventId()) {
				throw new ProcessNotInFailedStageException(processId, LRB
						.DEFAULT.getString("IAM-0080024"));
			}
		}
		// A missing result is replaced by a default FailedEventResult so a response can still be
		// recorded.
		if (result == null) {
			result = new FailedEventResult();
		}
		orchDao.updateFailedEventStatusResponse(failedEvent,
				EventStatus.COMPLETED.toString(), result.getResponse()
						.toString());
		
		// save the new context
		if (ContextManager.getContext() != null) {
			long ctxid = ContextManager.getContextId();
			if (ctxid != 0) {
				orchDao.updateFailedEventContext(failedEvent, ctxid);
			}
		}
		// create async task to notify completed
		createTrigger(processId, result, false);
	}

	/**
	 * Validation if present being executed
	 * 
	 * @param orchChange : Orchestration represents a request that will be validated
	 * @throws ValidationException in case there are possible warnings
	 * @throws ValidationFailedException in case something fails.
	 */
	public void validate(Orchestration orchChange) throws ValidationException,
			ValidationFailedException {
		// The operation and target type are read only so that a missing operation or target fails
		// here; any exception other than the two validation ones is wrapped as
		// ValidationFailedException.
		try {
			orchChange.getOperation();
			OrchestrationTarget target = orchChange.getTarget();
			target.getType();
			Iterator<EventHandlerProxy> validatehandlers = factory.getOrchConfig()
					.getValidationHandlers(orchChange);
			while (validatehandlers.hasNext()) {
				EventHandlerProxy proxy = validatehandlers.next();
				ValidationHandler handler = (ValidationHandler) proxy
						.getHandler();
				if (handler != null) {
					// Ids 0 and 0 are passed because this validation runs before any process or
					// event is stored.
					handler.validate(0, 0, orchChange);					
				}
				else {
					// A proxy without a handler means its handler could not be loaded; the loading
					// exception is kept as the cause.
					throw new ValidationFailedException(LRB.DEFAULT.getString("IAM-0080026",proxy.getName(),proxy.getClassName()), proxy.getException());
				}
			}
		} catch (ValidationException e) {
			throw e;
		} catch (ValidationFailedException e) {
			throw e;
		} catch (Exception e) {
			throw new ValidationFailedException(e);
		}
	}

	/**
	 * Orchestrate an {@link AbstractGenericOrchestration}.
	 * 
	 * This method is used for the first orchestration request initiated by
	 * Controller Service.
	 * 
	 * @param orchestration
	 *            the changes made by user to Orchestrate
	 * @return result of the orchestration
	 * @exception ValidationFailedException,
	 *                AsyncEventException, OrchestrationException
	 */
	public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration)
			throws PreviewFailedException, ValidationFailedException,
			AsyncEventException, OrchestrationException {
        return orchestrate(orchestration, new ExecutionState(), null);
	}

    /**
     * @see oracle.iam.platform.kernel.OrchestrationEngine#orchestrate(oracle.iam.platform.kernel.vo.AbstractGenericOrchestration,
     *      oracle.iam.platform.kernel.Stage)
     */
    public OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration,
            Stage startStage) throws PreviewFailedException,
            ValidationFailedException, AsyncEventException,
            OrchestrationException, InvalidStageException {
        // Only VALIDATE, PREPROCESS and ACTION are accepted as start stages; the empty branch lets
        // them pass through.
        if (Stage.VALIDATE == startStage || Stage.PREPROCESS == startStage || 
            Stage.ACTION == startStage) {
        }
        else {
            throw new InvalidStageException();
        }
        return orchestrate(orchestration, new ExecutionState(), startStage);
    }

	/**
	 * Get warning objects of all the events in a process.
	 * 
	 * @param processId
	 *            process id
	 * @return list of the events' warnings
	 */
	public List<EventWarnings> getWarnings(long processId) {
		List<EventWarnings> warnings = new ArrayList<EventWarnings>();
		Iterator<OrchEvent> events = orchDao.findAllEvents(processId);
		while (events.hasNext()) {
			OrchEvent event = events.next();
			EventResult result = null;
			Object resultObject = event.getResult();
			// Results that are not EventResult, such as action results or a Throwable from a
			// failed event, carry no warnings and are skipped.
			if (resultObject instanceof EventResult) {
				result = (EventResult)resultObject;
			}
			if (result != null) {
				List<String> eWarnings = result.getWarnings();
				if (eWarnings != null && eWarnings.size() > 0) {
					warnings.add(new EventWarnings(event.getId(), event.getName(), 
							eWarnings));
				}
			}
		}
		return warnings;
	}

	/**
	 * Orchestrate an {@link AbstractGenericOrchestration}.
	 * 
	 * This method is used internally by Orchestration Engine to handle the
	 * additional Orchestration requests initiated by this Engine.
	 * 
	 * @param orchestration
	 *            the changes made by user to Orchestrate
	 * @return result of the orchestration
	 * @exception ValidationFailedException,
	 *                AsyncEventException, OrchestrationException
	 */
    OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration,
            ExecutionState executionState, Stage startStage) {
		OrchProcess process = null;
		try {
			// Get configured events and add them in DB to start a process.
            Iterator<EventHandlerProxy> normalflow = factory.getOrchConfig()
                    .getNormalFlow(orchestration, startStage);
			// Parent id 0 makes this a top level process; bulk children pass their bulk parent id
			// from the execution state.
			process = orchDao.addEvents(0, normalflow, orchestration, executionState.getBulkParentProcessId());
		} catch (PreviewFailedException e) {
			__.LOGGER.log(Level.INFO, e.getLocalizedMessage(), e);
			throw e;
		} catch (Throwable e) {
			throw new OrchestrationException(e);
		}
        return process(process,executionState, startStage);
	}

    /**
    * Orchestrate an {@link AbstractGenericOrchestration} Process without running events.
    * instead update the processId status to a given stage and failedEventName.
    * 
    * @param orchestration
    *            the changes made by user to Orchestrate
    * @exception ValidationFailedException,
    *                AsyncEventException, OrchestrationException
    */
    void orchestrateWithoutExecution(AbstractGenericOrchestration orchestration,
           ExecutionState executionState, Stage stage, String failedEventName,
           Object failedResult) {
       OrchProcess process = null;
       try {
           // Get configured events and add them in DB to start a process.
           Iterator<EventHandlerProxy> normalflow = factory.getOrchConfig()
                   .getNormalFlow(orchestration, null);
           process = orchDao.addEvents(0, normalflow, orchestration,
                   executionState.getBulkParentProcessId());
           // update the process stage.
           TransactionStatus txStatus = txManager
                   .getTransaction(new DefaultTransactionDefinition(
                           TransactionDefinition.PROPAGATION_REQUIRES_NEW));
           try {
               UnitOfWork uow = orchDao.getSession().getActiveUnitOfWork();
               orchDao.updateProcessStage(uow, process, stage.getName());
               txManager.commit(txStatus);
           } catch (Throwable t) {
               if (!txStatus.isCompleted()) {
                   txManager.rollback(txStatus);
               }
               throw new SuperRuntimeException(t);
           }
           
           // update the failed event
           boolean afterFailedEvent = false;
           // Events come back in flow order: those before the failed event are marked COMPLETED,
           // the named one FAILED and all later ones NOTSTARTED. If no event has that name, all
           // end up COMPLETED.
           List<OrchEvent> events = process.getEvents();
           for (OrchEvent orchevent : events) {
               if (orchevent.getName().equals(failedEventName)) {
                   orchDao.updateEvent(orchevent, EventStatus.FAILED.toString(), null);
                   if (failedResult != null) {
                       orchDao.updateEventResult(orchevent, failedResult);
                   }
                   afterFailedEvent = true;
               }
               else {
                   if (!afterFailedEvent) {
                       orchDao.updateEvent(orchevent, EventStatus.COMPLETED.toString(), null);
                   }
                   else {
                       orchDao.updateEvent(orchevent, EventStatus.NOTSTARTED.toString(), null);
                   }
               }
           }
       } catch (PreviewFailedException e) {
           __.LOGGER.log(Level.INFO, e.getLocalizedMessage(), e);
           throw e;
       } catch (Throwable e) {
           throw new OrchestrationException(e);
       }
   }

    private OrchestrationResult process(OrchProcess process, 
            ExecutionState executionState, Stage startStage) {
		try {
			long processId = process.getId();
			__.LOGGER.log(Level.FINEST, "IAM-0080009",processId);
			// Execute validation events and do validation.
			AbstractGenericOrchestration orchestration = process
					.getOrchestration();
			// Validation is skipped when the start stage is given and is not VALIDATE; with a null
			// start stage, or VALIDATE, validation runs and its false result stops the process
			// here without error.
			if (null != startStage && Stage.VALIDATE != startStage || 
                    validate(process, executionState)) {
                if (orchestration.isSync()) {
                    //call ResumeProcess
                    resumeProcess(process, executionState);
                }
                else {
                    // fire the trigger event to engine handler
                    createTrigger(processId);
                }
            }
            // For an async process this result is read before the task runs, so it may hold no
            // action result yet.
            return getOrchestrationResult(process);
		} catch (ValidationFailedException e) {
			// The process id is attached so the caller can find the stored process that failed
			// validation.
			e.setProcessID(process.getId());
			throw e;
	    } catch (AsyncEventException e) {
			throw e;
		} catch (Throwable e) {
			OrchestrationException oe = new OrchestrationException(e);
			oe.setProcessID(process.getId());
			throw oe;
		} finally {
			//save the context
			ContextManager.saveContext();
		}
	}

    private OrchestrationResult getOrchestrationResult(OrchProcess process) {
        OrchestrationResult result = new OrchestrationResult();
        result.setProcessId(process.getId());
        Object actionResult = getActionResult(process);
        if (actionResult != null) {
            result.setResult(actionResult);
        }
        __.LOGGER.log(Level.INFO,"IAM-0080046", actionResult);
        AbstractGenericOrchestration orch = process.getOrchestration();
        if (orch instanceof BulkOrchestration) {
            result.setFailedProcesses(orchDao
                    .getFailedProcessesForBulkProcess(process.getId()));
        }
        result.setProcessStatus(getProcessStatus(process));
        return result;
    }
    
    private ProcessStatus getProcessStatus(OrchProcess process) {
        // Any FAILED event overrides the stored process status, because the process status may not
        // be updated yet.
        ProcessStatus status = ProcessStatus.valueOf(process.getStatus());
        List<OrchEvent> events = process.getEvents();
        for (OrchEvent event : events) {
            if (EventStatus.FAILED == EventStatus.valueOf(event.getStatus())) {
                status = ProcessStatus.FAILED;
            }
        }
        return status;
    }
    
    private OrchProcess addOrchChange(long parentProcessId,
            Orchestration orchChange, ChangeType changeType,
            String processStatus) {
        boolean ctxSwitched = false;
        long ctxID = 0;
        // A positive context id means the change was recorded in another context; it is loaded
        // while the child flow is built and stored, and the caller's context is restored
        // afterwards. Context id 0 or less keeps the current context.
        if (orchChange.getContextId() > 0) {
            ctxID = ContextManager.saveContext();
            if (orchChange.getContextId() != ctxID) {
                ContextManager.loadContext(orchChange.getContextId());
                ctxSwitched = true;
            }
        }
        try {
            Iterator<EventHandlerProxy> normalflow = factory.getOrchConfig()
                    .getNormalFlow(orchChange, null);
            OrchProcess process = orchDao.addFurtherChanges(changeType.toString(),
                    parentProcessId, processStatus, normalflow, orchChange);
            return process;
        } finally {
            if (ctxSwitched) {
                ContextManager.loadContext(ctxID);
            }
        }
    }

	Vector<OrchProcess> addOrchChanges(UnitOfWork uow, long parentProcessId, List<Orchestration> changeList,
			ChangeType changeType,String processStatus) {
		Vector<OrchProcess> processes = new Vector<OrchProcess>();
		for (int i = 0; i < changeList.size(); i++) {
			processes.add(addOrchChange(parentProcessId, changeList.get(i), changeType, processStatus));
		}
		// The new processes are registered with the caller's unit of work so they are committed
		// with it.
		uow.registerAllObjects(processes);
		return processes;
	}
	
	/**
	 * Create a trigger event to process the orchestration Async
	 * 
	 * @param processId
	 */
	void createTrigger(long processId) {
        // Each createTrigger overload only queues an async task that carries its arguments; the
        // overload decides what the task does when it runs.
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId));
	}

    void createTrigger(long processId, boolean triggerPostprocess) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, triggerPostprocess));
    }

	void createTrigger(long processId, ChangeType changeType) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, changeType));
	}

	private void createTrigger(long processId, long eventId, EventResult eresult) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, eventId, eresult));
	}
	
	private void createTrigger(long processId, Serializable aresult) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, aresult));
	}

	private void createTrigger(long processId, FailedEventResult fresult, boolean cancelFailed) {
        AsyncService asyncService = Platform.getService(AsyncService.class);
        asyncService.submit(new OrhestrationAsyncTask(processId, fresult, cancelFailed));
	}

	private void createTrigger(long processId, CancelEvent cancelEvent) {
	    AsyncService asyncService = Platform.getService(AsyncService.class);
	    asyncService.submit(new OrhestrationAsyncTask(processId, cancelEvent));
	}

    /**
     * Run Validation for the process. This is executed synchronously and
     * requires return value of validation step.
     * 
     * @param process,
     *            the orch process for validation
     * @return boolean value of validation. This tells if the process should
     *         continue.
     * @throws ValidationFailedException
     *             if it fails to do the validation.
     */
    private boolean validate(OrchProcess process,
            ExecutionState executionState) throws ValidationFailedException {
        OrchProcessData processData = new OrchProcessData(this, process,
                Stage.VALIDATE.getName(), executionState);
        // run the default validation handler
        Class<? extends OrchestrationTarget> orchTarget =
            (Class<? extends OrchestrationTarget>)process.getOrchestration().getTarget().getClass();
        processData.runDefaultActionValidationHandler(orchTarget);
        // run configured Validation Events.
        return processData.runValidationEvents();

    }
	
	/**
	 * To start a restart of the process. A child process is created for the
	 * restart orchestration and resumed; if no active child is found the
	 * parent process is resumed.
	 * @param processId
	 *            : process id of the parent process.
	 * @param result
	 *            : result of the RESTART event
	 * @param sync
	 *            : call is Sync
	 */
    void restart(long processId, EventResult result, boolean sync) {
        try {
            OrchProcess orchProcess = addOrchChange(processId, result
                    .getRestartOrchestration(), ChangeType.restart,
                    ProcessStatus.ACTIVE.toString());
            // register the change in present context to UOW
            orchDao.registerObject(orchProcess);
            // see whether the parent process has required children. else call
            // resume process
            OrchProcess childProcess = orchDao.findChildProcess(processId,
                    ProcessStatus.ACTIVE.toString());
            // If the restart child cannot be found, or creating it fails, the parent is resumed so
            // it does not stall; AsyncEventException still propagates because it means the work
            // went async.
            if (childProcess != null) {
                resumeChildProcess(childProcess, sync);
            } else {
            	__.LOGGER.log(Level.WARNING, "IAM-0080051",processId);
                resumeProcess(processId, sync);
            }
        } catch (AsyncEventException e) {
            throw e;
        } catch (Exception e) {
            __.LOGGER.log(Level.WARNING, "IAM-0080051",e.getMessage() != null ? e
                    .getMessage() : e.getClass().getName());
            resumeProcess(processId, sync);
        }
    }

	/**
	 * To start the compensation flow of a process.
	 * 
	 * @param processId
	 *            : process id of the the process.
	 */
	void startCompensation(long processId) {
		// retrieve the completed PRE, ACTION and POST events and execute
		// compensate on their handlers
		Iterator<OrchEvent> events = orchDao.findAllEvents(processId);
		while (events.hasNext()) {
			OrchEvent event = events.next();
			Stage stage = Stage.getStage(event.getStage());
			if (stage == Stage.PREPROCESS || stage == Stage.POSTPROCESS || 
						stage == Stage.ACTION) {
				// Only COMPLETED events are compensated; each success is marked COMPENSATED, and a
				// failure is only logged so the other events are still compensated.
				if (event.getStatus().equals(EventStatus.COMPLETED.toString())) {
					EventHandlerProxy proxy = factory.getOrchConfig()
							.getEventHandlerProxy(event.getName());
					if (proxy != null) {
						EventHandler handler = proxy.getHandler();
						if (handler != null) {
							try {
								// The process is read again for each event; a failing handler cast
								// or compensate call leaves that event COMPLETED.
								OrchProcess process = orchDao.findOrchProcess(processId);
								AbstractGenericOrchestration orchestration = process.getOrchestration();
								switch (stage) {
								case PREPROCESS:
					                PreProcessHandler prehandler = (PreProcessHandler) handler;
									prehandler.compensate(processId, event
											.getId(), orchestration);
						            orchDao.updateEventStatus(event, 
						            		EventStatus.COMPENSATED
				                                .toString());
								break;
								case ACTION:
	                                ActionHandler actionhandler = (ActionHandler) handler;
	                                actionhandler.compensate(processId, event
	                                            .getId(), orchestration);
    	                            orchDao.updateEventStatus(event, 
                                                EventStatus.COMPENSATED
                                                    .toString());
                                break;
                                case POSTPROCESS:
	                                PostProcessHandler posthandler = (PostProcessHandler) handler;
	                                posthandler.compensate(processId, event
	                                        .getId(), orchestration);
	                                orchDao.updateEventStatus(event, 
	                                        EventStatus.COMPENSATED
	                                            .toString());
	                            break;
								}
							}
							catch (Exception e) {
								__.LOGGER.log(Level.WARNING, "IAM-0080001",e);
							}
						}
						else {
							__.LOGGER.log(Level.WARNING, "IAM-0080000", event.getName());
						}
					}
					else {
						__.LOGGER.log(Level.WARNING, "IAM-0080000", event.getName());
					}
				}
			}
		}
	}

	/**
     * To create the Failed events for a failed event. also update the
     * event status
     * 
     * @param processId
     *            : process id of the the process.
     * @param event
     *            : failed Event.
     * @param sync
     *            : call in sync context or not
     */
    void failed(long processId, OrchEvent event, boolean sync) throws AsyncEventException {
        // The failed stage name is the event's stage with "-failed" added, for example
        // "preprocess" becomes "preprocess-failed".
        Stage failedStage = Stage.getStage(event.getStage() + "-failed");
        Iterator<EventHandlerProxy> failedEvents = factory.getOrchConfig()
                .getFailedHandlers(event.getOrchProcess().getOrchestration(),
                        failedStage, event.getName());
        // With no failed handlers configured nothing is stored and the process stays as the caller
        // left it.
        if (failedEvents.hasNext()) {
            orchDao.addFailedEvents(processId, event, failedEvents);
            OrchFailedProcessData processData = new OrchFailedProcessData(
                    this, processId, event.getId(), sync);
            // update the process status
            processData.resume(event, false);
        }
    }

    /**
     * To create the Failed events for a failed change for a process. also
     * update the event status
     * 
     * @param process
     *            : failed process.
     * @param sync
     *            : call in sync context or not
     */
    private void childChangeFailed(OrchProcess process, boolean sync) {
        Iterator<EventHandlerProxy> failedEvents = factory.getOrchConfig()
                .getFailedHandlers(process.getOrchestration(),
                        Stage.CHANGEFAILED, process.getChangeType());
        if (failedEvents.hasNext()) {
            // A null event and id 0 mark these failed events as belonging to the whole child
            // change rather than to one event.
            orchDao.addFailedEvents(process.getId(), null, failedEvents);
            OrchFailedProcessData processData = new OrchFailedProcessData(
                    this, process.getId(), 0, sync);
            // update the process status
            processData.resume(process, false);
        }
    }
    
    /**
     * resume the execution of the process. This method finds the next set of
     * events to be executed after the event was processed. this will be invoked
     * on successful completion of the event
     * 
     * @param process,
     *            Process
     * @param executionState,
     *            completion state of the resumed execution
     * @exception AsyncEventException
     *                which should be propagated to caller
     */
    void resumeProcess(OrchProcess process, ExecutionState executionState)
            throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, process, null,
                executionState);
        processData.executeEvents();
    }

    /**
     * resume the execution of the process. This method finds the next set of
     * events to be executed after the event was processed. this will be invoked
     * on successful completion of the event
     * 
     * @param processId
     *            : process id for which the event will be executed.
     * @param sync
     *            : call is Sync
     * @exception AsyncEventException
     *                which should be propagated to caller
     */
    void resumeProcess(long processId, boolean sync)
            throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, processId,
                sync, null);
        processData.executeEvents();
    }

    void resumeProcess(long processId, boolean sync, boolean triggerPostProcess)
            throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, processId,
                sync, null, triggerPostProcess);
        processData.executeEvents();
    }
    /**
     * resume the execution of a process after one of its changes completed.
     * The next child process of the change type is started; once all of them
     * are completed or cancelled the process itself is resumed.
     * 
     * @param processId
     *            : process id for which the event will be executed.
     * @param sync
     *            : call is Sync
     * @param changeType
     *            : type of change completed
     * @exception AsyncEventException
     *                which should be propagated to caller
     */
    void resumeProcess(long processId, boolean sync, ChangeType changeType)
            throws AsyncEventException {
        // Restart children and a missing change type resume the parent directly, since they are
        // not run one child after another.
        if (changeType == null || changeType == ChangeType.restart) {
            resumeProcess(processId, sync);
        }
        else {
            OrchProcess nextChildProcess = orchDao.getNextChildProcess(
                    processId, changeType.toString());
            // With no further child, the parent resumes only once every child of this type is
            // complete or cancelled; otherwise the last child to finish resumes it.
            if (nextChildProcess == null) {
                // check for all childs complete or cancelled
                if (orchDao.areChildProcessCompleteOrCancel(processId,
                        changeType)) {
                    resumeProcess(processId, sync);
                }
            }
            else {
                // mark the process as Active
                orchDao.updateProcessStatus(nextChildProcess,
                        ProcessStatus.ACTIVE.toString());
                resumeChildProcess(nextChildProcess, sync);
            }
        }
    }

	/**
	 * To complete the Action Event.
	 * 
	 * @param processId
	 *            : process id of the the process.
	 * @param aresult
	 *            : result of this event
	 */
	void resumeProcess(long processId, Object aresult) throws AsyncEventException {
		OrchProcessData processData = new OrchProcessData(this, processId, false, null);
		processData.handleActionResult(aresult);
	}

	/**
	 * To process the result of a pre/post Event. Depending on the result the
	 * process is continued, restarted, vetoed or its additional changes are
	 * handled.
	 * 
	 * @param processId
	 *            : process id of the the process.
	 * @param result
	 *            : result of the event
	 * @param triggerPostProcess
     *            : if to trigger postprocess events
	 */
    void resumeProcess(long processId, EventResult result, boolean triggerPostProcess) throws AsyncEventException {
        // check to cancel
        if (isProcessCancelled(processId, false)) {
            return;
        }
        // Results are checked in order: none, restart, veto, additional changes, then plain
        // completion, so a restart wins over a veto set on the same result.
        if (result == null) {
            resumeProcess(processId, false, triggerPostProcess);
        } else if (result.isRestart()) {
            restart(processId, result, false);
		} else if (result.isVeto()) {
		    OrchProcessData processData = new OrchProcessData(this, processId, false);
		    processData.handleVeto();

        } else if ((result.getImmediateChanges() != null && result
                        .getImmediateChanges().size() > 0)
                || (result.getDeferredChanges() != null && result
                        .getDeferredChanges().size() > 0)) {
            OrchProcessData processData = new OrchProcessData(this, processId, false);
            processData.handleAdditionalChanges(result);
		
		} else {
			// complete the process
            resumeProcess(processId, false);
		}
	}

	/**
	 * To process the FailedEventResult.
	 * 
	 * @param processId
	 *            : process id of the the process.
	 * @param failedResult
	 *            : result of the failed event
	 * @param cancelPendingFailed
	 *            : if the pending failed event is cancelled
	 */
    void resumeProcess(long processId, FailedEventResult failedResult,
            boolean cancelPendingFailed) throws AsyncEventException {
        // check to cancel
        if (isProcessCancelled(processId, true)) {
            return;
        }
        OrchFailedProcessData processData = new OrchFailedProcessData(this,
                processId, false);
        if (cancelPendingFailed) {
            processData.handleCancelPending(failedResult);
        }
        else {
            processData.handleResult(failedResult);
        }
    }

	/**
	 * To process the event to cancel pending changes of a process.
	 * 
	 * @param processId
	 *            : process id of the the process.
	 */
	void resumeProcess(long processId, boolean sync, CancelEvent cancelEvent) 
	        throws AsyncEventException {
        OrchProcessData processData = new OrchProcessData(this, processId, sync);
        processData.handleCancel(cancelEvent);
	}
	
	/**
	 * The method to proceed the child process. 
	 * Or create failure proc the event in case of failure
	 * @param process - the child process
	 * @param sync - sync context of resuming.
	 * @return result of the process execution
	 * @throws OrchestrationException
	 * @throws AsyncEventException 
	 */
	OrchestrationResult resumeChildProcess(OrchProcess process, boolean sync) 
	        throws OrchestrationException, AsyncEventException {
		OrchestrationResult result = null;
		long processId = 0;
		try {
			if(process==null)
                return result;
			process.getOrchestration();
			processId = process.getId();
			ExecutionState executionState = new ExecutionState();
			//validate the Child Process
            if (validate(process, executionState)) {
                //continue resuming the parent process.
                resumeProcess(processId, sync);
			}
		} catch (AsyncEventException e) {
            __.LOGGER.log(Level.INFO, "IAM-0080037", e.getMessage());
			throw e;
		} catch (ValidationFailedException e) {
			__.LOGGER.log(Level.INFO, "IAM-0080006", e);
			childChangeFailed(process, sync);
		} catch (Exception e) {
			__.LOGGER.log(Level.INFO, "IAM-0080006", e);
			// For any other error the child is marked FAILED and its events are deleted in a
			// separate transaction. A failure there is only logged so the failed change handlers
			// still run.
			TransactionStatus txStatus = txManager
			.getTransaction(new DefaultTransactionDefinition(
					TransactionDefinition.PROPAGATION_REQUIRES_NEW));
			try {
			    UnitOfWork uow = orchDao.getSession().getActiveUnitOfWork();
			    orchDao.updateProcessStage(uow, process, Stage.FAILED.getName(),
			            ProcessStatus.FAILED.toString());
			    orchDao.deleteEvents(uow, process.getId());
				// Commit to update the status.
				txManager.commit(txStatus);
			} catch (Throwable t) {
				if (!txStatus.isCompleted()) {
					txManager.rollback(txStatus);
				}
				__.LOGGER.log(Level.INFO, t.getMessage(), t);
			}
			childChangeFailed(process, sync);
		}
		return getOrchestrationResult(process);
	}

	
	/**
	 * To find out if the process is cancelled and then delete all events except the event with failedEvent status. 
	 * @param processId : process id of the the process.
     * @param eventInFailedStatus : event with the failed status for the process
	 * @return boolean
	 */
	private boolean isProcessCancelled(long processId, boolean eventInFailedStatus) {
		boolean processCancelled = false;
		OrchProcess process = orchDao.findOrchProcess(processId);
		
		// Events are deleted before the cancel flow runs; for a failed process the failed event
		// and its pending failed event are marked CANCELLED first, and the rest of its failed
		// events are removed.
		if (process.getStage().equals(Stage.CANCELLED.getName())) {
			processCancelled = true;
			boolean isCompensate = false;
			if (process.getStatus().equals(ProcessStatus.PENDING_CANCELLED_WITH_COMPENSATION.toString())) {
				isCompensate = true;
			}
            orchDao.deleteEvents(processId);
            if (eventInFailedStatus) {
                long eventfailedId = 0;
                OrchEvent eventfailed = orchDao
                        .getEventWithFailedStatus(processId);
                if (eventfailed != null) {
                    eventfailedId = eventfailed.getId();
                    orchDao.updateEventStatus(eventfailed,
                            EventStatus.CANCELLED.toString());
                }
                TransactionStatus txStatus = txManager.getTransaction(
                        new DefaultTransactionDefinition(
                                TransactionDefinition.PROPAGATION_REQUIRES_NEW));
                try {
                    UnitOfWork uow = orchDao.getSession()
                            .getActiveUnitOfWork();
                    OrchFailedEvent failedEvent = orchDao.getFailedEventWithStatus(processId, 
                            eventfailedId,
                            EventStatus.PENDING.toString());
                    if (failedEvent != null) {
                        orchDao.updateFailedEventStatus(uow, failedEvent,
                            EventStatus.CANCELLED.toString());
                    }
                    orchDao.deleteFailedEvents(uow,processId,eventfailedId);
                    txManager.commit(txStatus);
                } catch (Throwable t) {
                    if (!txStatus.isCompleted()) {
                        txManager.rollback(txStatus);
                    }
                    throw new SuperRuntimeException(t);
                }
            }
			
			OrchProcessData processData = new OrchProcessData(this, processId, false);
			// The flags come from the stored status: compensation only for
			// PENDING_CANCELLED_WITH_COMPENSATION, no cascade, and the last flag set.
			processData.setCancelEvent(new CancelEvent(
			        isCompensate, false, true));
			processData.runCancelFlow(process);
            __.LOGGER.log(Level.INFO, "IAM-0080043",processId);
		}
		return processCancelled;
	}

	/**
	 * To notify the parent process about change completion. This Also creates
	 * trigger according to the sync mode
	 * @param childProcess the process that just completed successfully
	 * @param sync the present state of execution for this process
	 * @param orgSyncMode original sync mode of the execution
	 * @param cancelEvent the flag to specify if the parent process is
	 *        cancelling all the changes.
	 */
    void notifyParentProcess(OrchProcess childProcess, boolean sync,
            boolean orgSyncMode, CancelEvent cancelEvent) {
        try {
            long parentProcessId = childProcess.getParentProcessId();
            // A parent id of 0 or less means a top level process, so there is nothing to notify.
            if (parentProcessId <= 0) {
                return;
            }
            __.LOGGER.log(Level.INFO, "IAM-0080010",childProcess.getId() + "." + parentProcessId);
            if (!sync) {
                if (cancelEvent != null && cancelEvent.isCancelByChild()) {
                    // create a trigger with new flag.
                    createTrigger(parentProcessId, cancelEvent);
                }
                else {
                    // create trigger
                    createTrigger(parentProcessId, ChangeType.valueOf(childProcess
                            .getChangeType()));
                }
                // A child that went async inside a call that started sync ends that call with
                // AsyncEventException, so the caller learns the parent continues in the
                // background.
                if (orgSyncMode) {
                    throw new AsyncEventException(parentProcessId, childProcess
                            .getChangeType(), childProcess.getEntityType(),
                            childProcess.getOperation(), LRB
                                    .DEFAULT
                                    .getString("IAM-0080025",childProcess.getChangeType()));

                }
            } else { // sync mode
                if (cancelEvent != null && cancelEvent.isCancelByChild()) {
                    // launch cancel flow for the parent process
                    resumeProcess(parentProcessId, orgSyncMode, cancelEvent);
                } else {
                    ChangeType changeType = ChangeType.valueOf(childProcess
                            .getChangeType());
                    if(changeType == null || changeType == ChangeType.restart) {
                        resumeProcess(parentProcessId, orgSyncMode);
                        return;
                    }
                    // mark the parent process to next child

                    OrchProcess nextChildProcess = orchDao.getNextChildProcess(
                            parentProcessId, changeType.toString());
                    if (nextChildProcess == null) {
                        // check for all childs complete or cancelled
                        if (orchDao.areChildProcessCompleteOrCancel(
                                parentProcessId, changeType)) {
                            resumeProcess(parentProcessId, orgSyncMode);
                        }
                    } else {
                        // Immediate changes are not started here, so the next immediate child is
                        // not started from this path.
                        if (changeType != ChangeType.immediate) {
                            // mark the process as Active
                            orchDao.updateProcessStatus(nextChildProcess,
                                    ProcessStatus.ACTIVE.toString());
                            resumeChildProcess(nextChildProcess, sync);
                        } else {
                            // immediate changes are not resumed here
                        }
                    }
                }
            }
        } catch (AsyncEventException e) {
            throw e;
        } catch (Exception e) {
            // Other errors are only logged, so a child that completed is not failed by a problem
            // notifying its parent.
            __.LOGGER.log(Level.INFO, "IAM-0080037", e);
        }
    }

    public Throwable getFailureReason(long processId) {
        Iterator<OrchEvent> eventList = orchDao.findAllEvents(processId);
        while (eventList.hasNext()) {
            OrchEvent event = eventList.next();
            if (EventStatus.FAILED == EventStatus.valueOf(event
                    .getStatus())) {
                // The result of a FAILED event holds the Throwable that failed it; only the first
                // failed event is returned, and null when none failed.
                return (Throwable) event.getResult();
            }
        }
        return null;
    }

    public ProcessState getProcessState(long processId) {
        OrchProcess process = orchDao.findOrchProcess(processId);
        ChangeType changeType = null;
        if (null != process.getChangeType()) {
            changeType = ChangeType.valueOf(process.getChangeType());
        }
        ProcessState state = new ProcessState(
                process.getParentProcessId(), process.getStage(),
                process.getStatus(), process.getRetryCount(), changeType);
        state.setChildren(orchDao.getChildIds(processId));
        if (process.getOrchestration() instanceof BulkOrchestration) {
            state.setFailedProcesses(orchDao
                    .getFailedProcessesForBulkProcess(process.getId()));
        }
        return state;
    }
    
    public Object getActionResult(long processId) {
        OrchProcess process = orchDao.findOrchProcess(processId);
        return getActionResult(process);
    }

    private Object getActionResult(OrchProcess process) {
        Object result = null;
        for (Object obj: process.getEvents()) {
            OrchEvent event = (OrchEvent)obj;
            // Only the first ACTION event's result is returned, with a ContextAware value
            // unwrapped.
            if (Stage.ACTION.getName().equals(event.getStage())) {
                result = getObjFromContextAware(event.getResult());
                break;
            }
        }
        return result;
    }

    public AbstractGenericOrchestration getOrchestration(long processId) {
        OrchProcess process = orchDao.findOrchProcess(processId);
        return process.getOrchestration();
    }

    public OrchestrationResult start(long processId) {
       // Runs the stored process synchronously, then reads it again so the result shows what ran.
       resumeProcess(processId, true);
       OrchProcess process = orchDao.findOrchProcess(processId);
       return getOrchestrationResult(process);
    }
    
    public boolean isProcessCleanedUp(long processId) {
        OrchProcess process = orchDao.findOrchProcess(processId);
        // A process no longer found is taken as cleaned up.
        if (process == null) {
            return true;
        }
        return false;
    }
}
