/*
 * Stores and queries orchestration processes, their ordered events and their failed-event lists
 * through the platform's EclipseLink session. Processes are created with events numbered from 1 in
 * handler order, then moved through stages and statuses. Writes run either inside a unit of work
 * the caller passes in, or in a REQUIRES_NEW Spring transaction the method opens itself, which is
 * rolled back on any Throwable. setProcessSeq gives each entity-bound process an increasing
 * sequence, which isRunnableInSequence and getWaitingProcessOfSameEntityOperation compare to keep
 * work on one entity in order. Setting a top-level process to COMPLETED also writes rows for it,
 * its completed children, its events and its contexts into ORCHCLEANUP over a plain JDBC
 * connection.
 */
package oracle.iam.platform.kernel.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.impl.EventHandlerProxy;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.PostProcessOnlyBulkOrchestration;
import oracle.iam.platform.kernel.vo.PostProcessOnlyOrchestration;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class OrchestrationDao {
    /**
     * Last sequence value handed out by setProcessSeq. It is static, so all instances in the JVM
     * share it, and it is updated atomically, so concurrent callers get distinct, increasing
     * values.
     */
    private static final AtomicLong LAST_SEQUENCE = new AtomicLong();
    /**
     * One cleanup row: ID holds a process id, EID an event id or NULL, CONTEXTID a context id or
     * NULL, and GRP_ID the group number shared by every row written in one
     * updateOrchestrationCleanup call.
     */
    private static final String INSERT_ORCHCLEANUP = "INSERT INTO ORCHCLEANUP (ID,EID,CONTEXTID,GRP_ID) values (?,?,?,?)";
    /**
     * Counts processes other than the given id that share the context and are not COMPLETED. The
     * process's own id is excluded because its row may not show COMPLETED yet while cleanup runs
     * before commit.
     */
    private static final String CONTEXT_USED_BY_OTHERPROC = "SELECT count(*) as cnt  FROM orchprocess WHERE contextid = ? and id != ? and status <> 'COMPLETED'";
    /**
     * Draws one fresh group number per cleanup call from a database sequence, using the single-row
     * dual table.
     */
    private static final String ORCHCLEANUP_GRP_SEQ ="SELECT ORCHCLEANUP_GRP_SEQ.nextval from dual";

	/**
	 * Fetched once per instance. Every REQUIRES_NEW transaction in this class is opened, committed
	 * and rolled back through it.
	 */
	private PlatformTransactionManager txManager = Platform.getPlatformTransactionManager();

	/**
	 * Asks Platform for the session on every call instead of caching it. The named queries built
	 * lazily below are registered on this session and are reused by later calls that get the same
	 * session.
	 */
	public Session getSession() {
		Session session = Platform.getToplinkSession();
		return session;
	}

	/**
	 * Creates a new OrchProcess and all listed OrchEvents. A non-zero parentprocessid marks the new process as a restart. Each process
	 * gets its own saved context.
	 * 
	 * @param parentprocessid
	 *            0 or the process id of the parent process
	 * @param normalflow
	 *            the list of events
	 * @param orchestration
	 *            the orchestration
	 * @param bulkProcessId
	 *            the process id of the bulk parent process
	 * 
	 * @return the new process
	 */
	public OrchProcess addEvents(long parentprocessid, Iterator<EventHandlerProxy> normalflow, AbstractGenericOrchestration orchestration,
			long bulkProcessId) {
		OrchestrationTarget target = orchestration.getTarget();
		String entitytype = target.getType();
		String operation = orchestration.getOperation();
		// A fresh context is saved on every call, even if the orchestration already has one.
		// addFurtherChanges instead reuses a non-zero context id.
		long contextId = ContextManager.saveContext();

		OrchProcess process = new OrchProcess(parentprocessid, entitytype, operation, orchestration);
		process.setContextId(contextId);
		process.setOrchestrationTarget(target.getClass().getName());
		process.setBulkParentProcessId(bulkProcessId);
		// A non-zero parent id marks the new process as a restart. A parent id of 0 leaves the
		// change type as the constructor set it.
		if (parentprocessid != 0L) {
			process.setChangeType(ChangeType.restart.toString());
		}

		// Start Transaction
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			// Events are attached before the process is registered, so the registered copy carries
			// them when this transaction commits.
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			registerEventWithProcess(normalflow, process);
			process = (OrchProcess) uow.registerObject(process);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			// Rollback is needed only if commit did not finish the transaction. When commit itself
			// throws, Spring has already marked the status completed, and rolling back again would
			// raise a second error.
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			// Every Throwable, including Errors, is wrapped, so callers deal with a single runtime
			// exception type.
			throw new SuperRuntimeException(t);
		}

		// Read the entire object back from the database, including its child elements.
		return (OrchProcess) getSession().readObject(process);
	}

	/**
	 * Builds one OrchEvent per handler proxy, in iterator order, from the proxy's name and stage
	 * name. Orders are numbered from 1, so three handlers give orders 1, 2 and 3 and a return
	 * value of 3. An empty iterator adds nothing and returns 0. Events are only attached in
	 * memory; they are saved when the process itself is registered and committed.
	 */
	private int registerEventWithProcess(Iterator<EventHandlerProxy> normalflow, OrchProcess process) {
		int order = 0;
		while (normalflow.hasNext()) {
			EventHandlerProxy proxy = normalflow.next();
			// The pre-increment makes the first event's order 1, not 0.
			OrchEvent event = new OrchEvent(proxy.getName(), proxy.getStage().getName(), ++order);
			process.addEvent(event);

		}
		return order;

	}

	/**
	 * Creates a new OrchProcess and all listed OrchEvents. The changeType is the type of the process. The processStatus is the status of the
	 * process to be executed. The preview-handler is marked to be the next Stage.
	 * 
	 * @param changeType
	 *            the changeType of the subprocess
	 * @param parentprocessid
	 *            the process id of the parent process
	 * @param processStatus
	 *            the processStatus of the new process
	 * @param normalflow
	 *            the list of events
	 * @param orchestration
	 *            the orchestration
	 * 
	 * @return the new process
	 */
	public OrchProcess addFurtherChanges(String changeType, long parentprocessid, String processStatus, Iterator<EventHandlerProxy> normalflow,
			Orchestration orchestration) {
		OrchestrationTarget target = orchestration.getTarget();
		String entitytype = target.getType();
		String operation = orchestration.getOperation();
		long contextId = orchestration.getContextId();
		// Reuses the orchestration's saved context when it has one. A value of 0 means no context
		// has been saved yet, so one is saved now.
		if (0L == contextId) {
			contextId = ContextManager.saveContext();
		}
		OrchProcess process = new OrchProcess(parentprocessid, entitytype, operation, orchestration);
		// A process made here always starts at the preview-handler stage, whatever processStatus
		// is given.
		process.setStage("preview-handler");
		process.setStatus(processStatus);
		// When the process is created already COMPLETED, cleanup is attempted at once. For a child
		// process, with a non-zero parent id, updateOrchestrationCleanup writes nothing.
		if (processStatus == OrchestrationEngine.ProcessStatus.COMPLETED.toString()) {
			updateOrchestrationCleanup(process, processStatus);
		}
		process.setChangeType(changeType);
		process.setContextId(contextId);
		process.setOrchestrationTarget(target.getClass().getName());

		// The events are attached only after every field is set. They go to the database together
		// with the process when the caller registers it.
		registerEventWithProcess(normalflow, process);

		// Nothing is registered or committed here. The caller must register the returned process
		// in its own unit of work for it and its events to be saved.
		return process;
	}

	/**
	 * Adds the out-of-band events to the existing process.
	 * 
	 * @param processId
	 * @param outOfBandFlow
	 */

	public void addOutOfBandEvents(long processId, Iterator<EventHandlerProxy> outOfBandFlow) {

		// Start Transaction
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			// Loads the process inside the active unit of work, so the events added below change
			// the working copy that the commit writes.
			OrchProcess process = (OrchProcess) uow.executeQuery("findById", OrchProcess.class, processId);
			int order = 0;
			while (outOfBandFlow.hasNext()) {
				EventHandlerProxy proxy = outOfBandFlow.next();
				// Orders in this batch restart at 1, independent of the orders of events already
				// on the process.
				OrchEvent event = new OrchEvent(proxy.getName(), proxy.getStage().getName(), ++order);
				// register the new event
				event = (OrchEvent) uow.registerObject(event);
				process.addEvent(event);
			}

			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * Registers failed events for the given failed event of a process.
	 * 
	 * @param processId
	 * @param failedEvent
	 * @param failedEvents
	 */
	public void addFailedEvents(long processId, OrchEvent failedEvent, Iterator<EventHandlerProxy> failedEvents) {
		// The failed-event records are built before the transaction opens. Each is tied to
		// processId and to the event that failed, and numbered from 1 in handler order.
		int order = 0;
		Vector<OrchFailedEvent> eventList = new Vector<OrchFailedEvent>();
		while (failedEvents.hasNext()) {
			EventHandlerProxy proxy = failedEvents.next();
			OrchFailedEvent event = new OrchFailedEvent(proxy.getName(), proxy.getStage().getName(), ++order, processId, failedEvent);
			eventList.add(event);
		}

		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));

		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			// The whole list is saved in one transaction. An empty handler iterator commits an
			// empty registration.
			uow.registerAllObjects(eventList);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}

	}

	/**
	 * Loads the waiting children of the given change type and returns the lowest one by
	 * OrchProcess's natural ordering, via TreeSet.first(). Returns null when there are none. The
	 * TreeSet also drops children that compare as equal.
	 */
	public OrchProcess getNextChildProcess(long parentProcessId, String changeType) {
		OrchProcess retprocess = null;
		TreeSet<OrchProcess> retlist = new TreeSet<OrchProcess>();
		Vector<OrchProcess> childProcessList = (Vector<OrchProcess>) getSession().executeQuery("findWaitingChildProcesses", OrchProcess.class,
				parentProcessId, changeType);
		retlist.addAll(childProcessList);
		if (!retlist.isEmpty()) {
			retprocess = retlist.first();
		}

		return retprocess;
	}

	/**
	 * All waiting children of the given process will be set to the given status.
	 * 
	 * @param uow
	 *            the uow to handle
	 * @param parentProcessId
	 *            the parentprocess id
	 * @param changeToStatus
	 *            the status to set
	 */
	@SuppressWarnings("unchecked")
	public void abandonWaitingChildProcesses(UnitOfWork uow, long parentProcessId, String changeToStatus) {
		// For each WAITING child, deletes its NOTSTARTED events and then sets its status.
		// deleteEvents in turn abandons that child's own waiting children with ABANDONED, so the
		// call walks down the whole tree. Grandchildren therefore always get ABANDONED, whatever
		// changeToStatus is.
		Vector<OrchProcess> childProcessList = (Vector<OrchProcess>) uow.executeQuery("findAllChildsWithStatus", OrchProcess.class,
				parentProcessId, "WAITING");

		for (OrchProcess process : childProcessList) {
			deleteEvents(uow, process.getId());

			// Only the registered copy's change is tracked and committed with the unit of work.
			// The list element itself came from a query.
			process = (OrchProcess) uow.registerObject(process);
			process.setStatus(changeToStatus);

		}
	}

	/**
	 * Returns the child only when exactly one has the given status. Zero matches, or two or more,
	 * give null.
	 */
	public OrchProcess findChildProcess(long parentProcessId, String childprocessStatus) {
		OrchProcess retprocess = null;
		@SuppressWarnings("unchecked")
		Vector<OrchProcess> childProcessList = (Vector) getSession().executeQuery("findAllChildsWithStatus", OrchProcess.class, parentProcessId,
				childprocessStatus);
		if (childProcessList.size() == 1) {
			retprocess = childProcessList.get(0);
		}

		return retprocess;
	}

	/**
	 * A null stage runs findNextEvents; any other stage runs findEvents for that stage. The
	 * results are sorted by OrchEvent's natural ordering through the TreeSet, which also drops
	 * entries that compare as equal.
	 */
	public Iterator<OrchEvent> getEvents(long processId, String stage) {

		TreeSet<OrchEvent> retlist = new TreeSet<OrchEvent>();
		Vector<OrchEvent> events;
		if (stage == null) {
			events = (Vector) getSession().executeQuery("findNextEvents", OrchEvent.class, processId);
		} else {
			events = (Vector) getSession().executeQuery("findEvents", OrchEvent.class, processId, stage);
		}
		retlist.addAll(events);
		return retlist.iterator();
	}

	/**
	 * Sorted and de-duplicated by OrchFailedEvent's natural ordering, in the same way as
	 * getEvents.
	 */
	public Iterator<OrchFailedEvent> getNotStartedFailedEvents(long processId, long eventId) {
		TreeSet<OrchFailedEvent> retlist = new TreeSet<OrchFailedEvent>();
		Vector<OrchFailedEvent> failedEvents = (Vector) getSession().executeQuery("findNextNotStartedEvents", OrchFailedEvent.class, processId,
				eventId);
		retlist.addAll(failedEvents);
		return retlist.iterator();
	}

	/**
	 * Reads through the session rather than a unit of work, so the result is in no unit of work.
	 * Change it only through the update methods, which register it first.
	 */
	public OrchProcess findOrchProcess(long processId) {
		OrchProcess process = (OrchProcess) getSession().executeQuery("findById", OrchProcess.class, processId);
		return process;
	}

	public void updateProcessStage(UnitOfWork uow, long processId, String stage) {
		// A null status tells the four-argument overload to leave the status untouched.
		updateProcessStage(uow, processId, stage, null);
	}

	public void updateProcessStage(UnitOfWork uow, long processId, String stage, String status) {
		// Looks the process up inside the given unit of work, so the lookup sees changes already
		// made in that unit of work.
		OrchProcess process = (OrchProcess) uow.executeQuery("findById", OrchProcess.class, processId);
		updateProcessStage(uow, process, stage, status);
	}

	public void updateProcessStage(UnitOfWork uow, OrchProcess process, String stage) {
		updateProcessStage(uow, process, stage, null);
	}

	/**
	 * Stand-alone form: opens its own REQUIRES_NEW transaction, so the stage change commits
	 * independently of any surrounding transaction.
	 */
	public void updateProcessStage(OrchProcess process, String stage) {

		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			updateProcessStage(uow, process, stage);
			txManager.commit(txStatus);

		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * Registers the process, then sets the stage, and sets the status only when one is given.
	 * Reaching COMPLETED also triggers the cleanup write, before the caller commits. The caller's
	 * process reference is not replaced; only the registered copy inside the unit of work changes.
	 */
	public void updateProcessStage(UnitOfWork uow, OrchProcess process, String stage, String status) {

		process = (OrchProcess) uow.registerObject(process);
		process.setStage(stage);
		if (status != null) {
			process.setStatus(status);
			if (status == OrchestrationEngine.ProcessStatus.COMPLETED.toString()) {
				updateOrchestrationCleanup(process, status);
			}

		}

	}

	/**
	 * Own-transaction form of the stage-and-status update. The status is optional here as well.
	 */
	public void updateProcessStage(OrchProcess process, String stage, String status) {
		// Start Transaction
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			updateProcessStage(uow, process, stage, status);
			txManager.commit(txStatus);
		} catch (Throwable e) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(e);
		}

	}

	public void updateProcessStatus(UnitOfWork uow, long processId, String status) {
		// Looks the process up inside the given unit of work before changing its status.
		OrchProcess process = (OrchProcess) uow.executeQuery("findById", OrchProcess.class, processId);
		updateProcessStatus(uow, process, status);
	}

	/**
	 * Status-only update in its own REQUIRES_NEW transaction. The stage is left as it is.
	 */
	public void updateProcessStatus(OrchProcess process, String status) {
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {

			UnitOfWork uow = getSession().getActiveUnitOfWork();
			updateProcessStatus(uow, process, status);
			txManager.commit(txStatus);

		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}

	}

	/**
	 * Same rule as the stage update: the status change goes on the registered copy, and COMPLETED
	 * starts the cleanup write.
	 */
	public void updateProcessStatus(UnitOfWork uow, OrchProcess process, String status) {
		process = (OrchProcess) uow.registerObject(process);
		process.setStatus(status);
		if (status == OrchestrationEngine.ProcessStatus.COMPLETED.toString()) {
			updateOrchestrationCleanup(process, status);
		}

	}

	/**
	 * Prepares a process for a retry. It sets status and stage, increments the retry counter, and
	 * appends a new batch of events from normalflow, again numbered from 1. The process is
	 * registered first, so the appended events reach the unit of work through it. Callers should
	 * keep using the returned registered copy.
	 */
	public OrchProcess updateProcessStatusForRetry(UnitOfWork uow, OrchProcess process, String status, String stage,
			Iterator<EventHandlerProxy> normalflow) {
		process = (OrchProcess) uow.registerObject(process);
		process.setStatus(status);
		process.setStage(stage);
		process.incrementRetryCount();
		if (status == OrchestrationEngine.ProcessStatus.COMPLETED.toString()) {
			updateOrchestrationCleanup(process, status);
		}
		registerEventWithProcess(normalflow, process);
		return process;

	}

	/**
	 * Status change and optional result are saved in one transaction, and a null result leaves the
	 * stored result as it was. writeChanges sends the SQL before commit, so database errors are
	 * raised inside the try and lead to a rollback.
	 */
	public OrchEvent updateEvent(OrchEvent event, String status, EventResult result) {
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			event = this.updateEventStatus(uow, event, status);
			if (result != null) {
				event.setResult(result);
			}
			uow.writeChanges();
			txManager.commit(txStatus);
			return event;
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * Stand-alone status change. A PENDING status also moves the owning process's stage, as the
	 * unit-of-work overload does.
	 */
	public OrchEvent updateEventStatus(OrchEvent event, String status) {
		// Start Transaction
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			event = this.updateEventStatus(uow, event, status);
			txManager.commit(txStatus);
			return event;
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * Records which saved context belongs to this event, in its own transaction, and returns the
	 * registered copy carrying the new value.
	 */
	public OrchEvent updateEventContext(OrchEvent event, long contextId) {
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			event = (OrchEvent) uow.registerObject(event);
			event.setContextId(contextId);
			txManager.commit(txStatus);
			return event;
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * Same as updateEventContext, for a failed-event record.
	 */
	public OrchFailedEvent updateFailedEventContext(OrchFailedEvent event, long contextId) {
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			event = (OrchFailedEvent) uow.registerObject(event);
			event.setContextId(contextId);
			txManager.commit(txStatus);
			return event;
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * Registers the event and sets its status. A null status throws a NullPointerException at the
	 * PENDING check. For PENDING, the owning process takes the event's stage, and the process is
	 * registered only when its stage actually differs. For example, a process still at an earlier
	 * stage whose event in a later stage becomes PENDING moves to that later stage.
	 */
	public OrchEvent updateEventStatus(UnitOfWork uow, OrchEvent event, String status) {
		event = (OrchEvent) uow.registerObject(event);
		event.setStatus(status);
		if (status.equals("PENDING")) {
			/**
			 * orchestration has started to be processed, so the stage of the orchprocess is set to that of the OrchEvent.
			 */
			OrchProcess process = event.getOrchProcess();
			if (!process.getStage().equals(event.getStage())) {
				process = (OrchProcess) uow.registerObject(process);
				process.setStage(event.getStage());
			}
		}
		return event;

	}

	/**
	 * Retry form: sets the status and increments the event's retry counter. Unlike
	 * updateEventStatus, it never changes the owning process's stage.
	 */
	public void updateEventStatusForRetry(UnitOfWork uow, OrchEvent event, String status) {
		event = (OrchEvent) uow.registerObject(event);
		event.setStatus(status);
		event.incrementRetryCount();

	}

	/**
	 * Own-transaction wrapper around the unit-of-work form below.
	 */
	public void updateFailedEventStatus(OrchFailedEvent event, String status) {
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			updateFailedEventStatus(uow, event, status);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * The status change lives only on the registered copy, and the caller's reference is left
	 * unchanged.
	 */
	public void updateFailedEventStatus(UnitOfWork uow, OrchFailedEvent event, String status) {
		event = (OrchFailedEvent) uow.registerObject(event);
		event.setStatus(status);
	}

	/**
	 * Status and response text are written together in one transaction, so neither is saved
	 * without the other.
	 */
	public void updateFailedEventStatusResponse(OrchFailedEvent event, String status, String response) {
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			event = (OrchFailedEvent) uow.registerObject(event);
			event.setStatus(status);
			event.setResponse(response);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * Deletes the process and all of its events, whatever their status, in a new transaction.
	 */
	public void deleteEventsAndProcess(long processId) {
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().acquireUnitOfWork();
			deleteProcess(uow, processId);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * @param uow
	 *            the uow to handle
	 * @param processId
	 *            the process id
	 */
	@SuppressWarnings("unchecked")
	public void deleteAllEvents(UnitOfWork uow, long processId) {
		// Reads every event of the process through the session, then schedules their deletion in
		// the given unit of work. A null or empty result deletes nothing.
		Vector<OrchEvent> orchevents = (Vector<OrchEvent>) getSession().executeQuery("findAllEvents", OrchEvent.class, processId);

		if (orchevents != null && orchevents.size() > 0) {
			uow.deleteAllObjects(orchevents);
		}
	}

	/**
	 * @param uow
	 *            the uow to handle
	 * @param processId
	 *            the process id
	 */
	public void deleteProcess(UnitOfWork uow, long processId) {
		// Events are scheduled for deletion before the process. A process id that no longer exists
		// is skipped without error.
		deleteAllEvents(uow, processId);

		OrchProcess process = (OrchProcess) getSession().executeQuery("findById", OrchProcess.class, processId);

		if (process != null) {
			uow.deleteObject(process);
		}
	}

	/**
	 * @param processId
	 * 
	 */
	public void deleteEvents(long processId) {
		// Start Transaction
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		// Stand-alone form: deletes NOTSTARTED events and abandons waiting children, in a new
		// transaction.
		try {
			UnitOfWork uow = getSession().acquireUnitOfWork();
			deleteEvents(uow, processId);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}
	}

	/**
	 * Deletes all NOTSTARTED events of given process.
	 * 
	 * @param uow
	 *            the uow to handle
	 * @param processId
	 *            the process id
	 */
	@SuppressWarnings("unchecked")
	public void deleteEvents(UnitOfWork uow, long processId) {
		// In case a process gets cancelled or deleted while it has
		// child processes,
		// all waiting child processes of the main process are abandoned as well.
		// If it already
		// has a pending child process such child process will not be terminated
		// deliberately.
		abandonWaitingChildProcesses(uow, processId, "ABANDONED");

		// The named query is built on the first call and cached on the session, and later calls
		// reuse it. It matches events on status and on the owning process's id.
		String queryName = "getNotStartedEvents";
		Session session = getSession();

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder event = new ExpressionBuilder();
			Expression exp = event.get("status").equal(event.getParameter("status"));
			exp = exp.and(event.get("process").get("id").equal(event.getParameter("processId")));

			ReadAllQuery query = new ReadAllQuery(OrchEvent.class, exp);
			// Only the id is read, and the cache is bypassed. The id is all the delete needs, and
			// it avoids loading full event objects.
			query.addPartialAttribute("id");
			query.dontMaintainCache();
			query.addArgument("status");
			query.addArgument("processId");
			session.addQuery(queryName, query);
		}
		// Arguments are matched by position, in the order of addArgument: status first, then
		// process id.
		java.util.Vector args = new java.util.Vector(2);
		args.add(OrchestrationEngine.EventStatus.NOTSTARTED.toString());
		args.add(processId);
		Vector<OrchEvent> eventvec = (Vector<OrchEvent>) session.executeQuery(queryName, args);

		if (eventvec != null && eventvec.size() > 0) {
			// Only NOTSTARTED events are removed. Events already running or finished stay on the
			// process.
			uow.deleteAllObjects(eventvec);
		}
	}

	@SuppressWarnings("unchecked")
	public void deleteEventsButFinalization(UnitOfWork uow, long processId, String status) {
		// In case a process gets cancelled or deleted while it has
		// child processes,
		// all waiting child processes of the main process are abandoned as well.
		// If it already
		// has a pending child process such child process will not be terminated
		// deliberately.
		abandonWaitingChildProcesses(uow, processId, "ABANDONED");

		// Runs the named query inside the unit of work with the process id and status, after
		// abandoning waiting children, and deletes whatever events it returns.
		Vector<OrchEvent> eventvec = (Vector<OrchEvent>) uow.executeQuery("findNextEventsButFinalization", OrchEvent.class, processId, status);
		if (eventvec != null && eventvec.size() > 0) {
			uow.deleteAllObjects(eventvec);
		}
	}

	/**
	 * Deletes all NOTSTARTED failed events of given process and event.
	 * 
	 * @param uow
	 *            the uow to handle
	 * @param processId
	 *            the process id
	 * @param eventId
	 *            the event id
	 */
	@SuppressWarnings("unchecked")
	public boolean deleteFailedEvents(UnitOfWork uow, long processId, long eventId) {
		// Returns true only when at least one NOTSTARTED failed event was found and scheduled for
		// deletion.
		boolean isDeleted = false;
		String queryName = "getFailedNotStartedEvents";
		Session session = getSession();

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder fevent = new ExpressionBuilder();
			Expression exp = fevent.get("processId").equal(fevent.getParameter("processId"));
			exp = exp.and(fevent.get("eventId").equal(fevent.getParameter("eventId")));
			exp = exp.and(fevent.get("status").equal(fevent.getParameter("status")));

			ReadAllQuery query = new ReadAllQuery(OrchFailedEvent.class, exp);
			query.addPartialAttribute("id");
			query.dontMaintainCache();
			query.addArgument("processId");
			query.addArgument("eventId");
			query.addArgument("status");
			session.addQuery(queryName, query);
		}

		// Arguments follow the declared order: processId, eventId, then status.
		Vector<OrchFailedEvent> eventvec = (Vector<OrchFailedEvent>) session.executeQuery(queryName, processId, eventId,
				OrchestrationEngine.EventStatus.NOTSTARTED);

		if (eventvec != null && eventvec.size() > 0) {
			uow.deleteAllObjects(eventvec);
			isDeleted = true;
		}
		return isDeleted;
	}

	public OrchEvent getEventWithStatus(long processId, String status) {
		// Single-result named query, read through the shared session and not a unit of work.
		OrchEvent event = (OrchEvent) getSession().executeQuery("findEventWithStatus", OrchEvent.class, processId, status);
		return event;

	}

	public OrchEvent getEventWithFailedStatus(long processId) {
		// Same pattern, using the named query for the process's failed event.
		OrchEvent event = (OrchEvent) getSession().executeQuery("findEventWithFailedStatus", OrchEvent.class, processId);
		return event;

	}

	public OrchFailedEvent getFailedEventWithStatus(long processId, long eventId, String status) {
		// Looks up the failed-event record for one process and event with the given status.
		OrchFailedEvent event = (OrchFailedEvent) getSession().executeQuery("findFailedEventWithStatus", OrchFailedEvent.class, processId,
				eventId, status);
		return event;

	}

	/**
	 * @param eventId
	 *            get eventId represents primary key of OrchEvent
	 * @return OrchEvent object for requested eventId
	 */

	public OrchEvent findOrchEvent(long eventId) {
		// Primary-key lookup through the session. The result is in no unit of work until an update
		// method registers it.
		OrchEvent event = (OrchEvent) getSession().executeQuery("findById", OrchEvent.class, eventId);
		return event;
	}

	/**
	 * @param failedEventId
	 *            get failedEventId represents primary key of OrchFailedEvent
	 * @return OrchFailedEvent object for requested failedEventId
	 */

	public OrchFailedEvent findFailedOrchEvent(long failedEventId) {
		// Primary-key lookup for a failed-event record, with the same rule as findOrchEvent.
		OrchFailedEvent event = (OrchFailedEvent) getSession().executeQuery("findById", OrchFailedEvent.class, failedEventId);
		return event;
	}

	/**
	 * Returns every event of the process, whatever its status, sorted by natural ordering through
	 * the TreeSet.
	 */
	public Iterator<OrchEvent> findAllEvents(long processId) {
		TreeSet<OrchEvent> retlist = new TreeSet<OrchEvent>();
		Vector<OrchEvent> orchevents = (Vector<OrchEvent>) getSession().executeQuery("findAllEvents", OrchEvent.class, processId);
		retlist.addAll(orchevents);
		return retlist.iterator();
	}

	/**
	 * Keeps the query's own order and any duplicates, because it copies into a list rather than a
	 * TreeSet.
	 */
	public Iterator<OrchFailedEvent> findFailedEvents(long processId, long eventId) {
		ArrayList<OrchFailedEvent> retlist = new ArrayList<OrchFailedEvent>();
		Vector<OrchFailedEvent> orchevents = (Vector<OrchFailedEvent>) getSession().executeQuery("findFailedEvents", OrchFailedEvent.class,
				processId, eventId);
		retlist.addAll(orchevents);
		return retlist.iterator();
	}

	/**
	 * Saves a handler result on the event in a new transaction. Failures surface here as a plain
	 * RuntimeException, not SuperRuntimeException.
	 */
	public void updateEventResult(OrchEvent event, Object result) {
		// Start Transaction
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			event = (OrchEvent) uow.registerObject(event);
			event.setResult(result);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new RuntimeException(t);
		}
	}

	/**
	 * Collects the ids of every process whose bulkParentProcessId equals the argument. The query
	 * filters on that field alone, not on status. The named query is built once and reads ids
	 * only.
	 */
	public ArrayList<Long> getFailedProcessesForBulkProcess(long processId) {
		String queryName = "getFailedProcessesForBulkProcess";
		Session session = getSession();

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp = proc.get("bulkParentProcessId").equal(proc.getParameter("bulkParentProcessId"));

			ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp);
			query.addPartialAttribute("id");
			query.dontMaintainCache();
			query.addArgument("bulkParentProcessId");
			session.addQuery(queryName, query);
		}

		Vector<OrchProcess> processes = (Vector<OrchProcess>) session.executeQuery(queryName, processId);
		ArrayList<Long> ids = new ArrayList<Long>();
		for (OrchProcess process : processes) {
			ids.add(process.getId());
		}

		if (null != ids && !ids.isEmpty()) {
			return ids;
		}

		// No match gives null, not an empty list, so callers must check for null.
		return null;
	}

	@SuppressWarnings("unchecked")
	public long[] getChildIds(long processId) {
		String queryName = "getChildIds";
		Session session = getSession();

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp = proc.get("parentprocessid").equal(proc.getParameter("parentprocessid"));

			ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp);
			query.addOrdering(proc.get("id").ascending());
			query.addPartialAttribute("id");
			query.dontMaintainCache();
			query.addArgument("parentprocessid");
			session.addQuery(queryName, query);
		}

		Vector<OrchProcess> processes = (Vector<OrchProcess>) session.executeQuery(queryName, processId);

		// The array is sized from the result, so it holds exactly one slot per child.
		long ids[] = new long[processes.size()];
		int i = 0;
		for (OrchProcess process : processes) {
			ids[i] = process.getId();
			i++;
		}
		return ids;
	}

	/**
	 * Checks if all child subprocesses for parentProcId of ChangeType given by changeType have ProcessStatus COMPLETED, CANCELLED or
	 * CANCELLED_WITH_COMPENSATION.
	 * 
	 * @param parentProcId
	 *            ProcessId of the parent process
	 * @param changeType
	 *            the ChangeType of the child subprocesses
	 * @return true if all child subprocesses for parentProcId have ProcessStatus COMPLETED, CANCELLED or CANCELLED_WITH_COMPENSATION else
	 *         returns false.
	 */
	@SuppressWarnings("unchecked")
	public boolean areChildProcessCompleteOrCancel(long parentProcId, ChangeType changeType) {
		Session session = getSession();
		String queryName = "areChildProcessComplete";

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp1 = proc.get("status").notEqual(proc.getParameter("status"));
			Expression exp2 = proc.get("status").notEqual(proc.getParameter("status2")).and(exp1);
			Expression exp3 = proc.get("status").notEqual(proc.getParameter("status3")).and(exp2);
			Expression exp4 = proc.get("parentprocessid").equal(proc.getParameter("parentprocessid")).and(exp3);
			Expression exp5 = proc.get("changetype").equal(proc.getParameter("changetype")).and(exp4);

			ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp5);
			query.addPartialAttribute("id");
			query.dontMaintainCache();
			query.addArgument("status");
			query.addArgument("status2");
			query.addArgument("status3");
			query.addArgument("parentprocessid");
			query.addArgument("changetype");
			session.addQuery(queryName, query);
		}
		// Values are bound by position: the three excluded statuses, then the parent id, then the
		// change type, matching the addArgument order.
		List argList = new ArrayList();
		argList.add(OrchestrationEngine.ProcessStatus.COMPLETED.toString());
		argList.add(OrchestrationEngine.ProcessStatus.CANCELLED.toString());
		argList.add(OrchestrationEngine.ProcessStatus.CANCELLED_WITH_COMPENSATION.toString());
		argList.add(parentProcId);
		argList.add(changeType.toString());
		Vector<OrchProcess> processes = (Vector<OrchProcess>) session.executeQuery(queryName, argList);
		if (processes.isEmpty())
			return true;
		else
			return false;

	}

	/**
	 * Gives the process its target entity id and a new sequence in its own transaction. A target
	 * without an entity id returns early, and the process then gets no sequence.
	 */
	public void setProcessSeq(OrchProcess process, OrchestrationTarget target) {

		/**
		 * Processes without a target entity get no sequence.
		 */
		if (null == target.getEntityId()) {
			return;
		}

		// Start Transaction
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			process = (OrchProcess) uow.registerObject(process);
			process.setEntityId(target.getEntityId());
			// Higher values mean later registration. Wall-clock time (in thousandths of a millisecond,
			// raised past the last value given here) is used so that values compare across cluster
			// nodes and restarts and never repeat within one. Only the order matters, not the
			// absolute value.
			final long now = System.currentTimeMillis() * 1000;
			// Each value is the larger of last plus 1 and the current time in microseconds. For
			// example, at 5,000 ms now is 5,000,000; if last is lower, the process gets 5,000,000.
			// A second call in the same millisecond gets 5,000,001.
			process.setSequence(LAST_SEQUENCE.updateAndGet(last -> Math.max(last + 1, now)));
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}

	}

	/**
	 * A process is runnable when it has no entity id, when its orchestration is marked
	 * non-sequential, or when it is a bulk or post-process-only type. Otherwise it is blocked
	 * while any non-COMPLETED process on the same entity id and type has a lower sequence. For
	 * example, with sequences 10 (PENDING) and 20 on one entity, 20 waits until 10 is COMPLETED.
	 */
	public boolean isRunnableInSequence(OrchProcess process) {

		/**
		 * Check if the process does work with any target Entity
		 */
		if (null == process.getEntityId()) {
			return true;
		}

		AbstractGenericOrchestration o = process.getOrchestration();

		if (o instanceof Orchestration && ((Orchestration) o).isNonSequential()) {
			return true;
		} else if (o instanceof BulkOrchestration || o instanceof PostProcessOnlyBulkOrchestration || o instanceof PostProcessOnlyOrchestration) {
			return true;
		}

		/**
		 * Now check if there is any other non-completed process for the same target with a lower sequence.
		 */
		String queryName = "isRunnableInSequence";
		Session session = getSession();

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp = proc.get("entityId").equal(proc.getParameter("entityId"));
			exp = exp.and(proc.get("entitytype").equal(proc.getParameter("entitytype")));
			exp = exp.and(proc.get("status").notEqual(proc.getParameter("status")));
			// Any status other than COMPLETED blocks, so an earlier process left in another final
			// status still holds back later ones.
			exp = exp.and(proc.get("sequence").lessThan(proc.getParameter("sequence")));
			ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp);
			query.addPartialAttribute("id");
			query.dontMaintainCache();
			query.addArgument("entityId");
			query.addArgument("entitytype");
			query.addArgument("status");
			query.addArgument("sequence");
			session.addQuery(queryName, query);
		}

		// Positional values in the order declared: entity id, entity type, the excluded COMPLETED
		// status, then this process's sequence.
		java.util.Vector args = new java.util.Vector(4);
		args.add(process.getEntityId());
		args.add(process.getEntityType());
		args.add(OrchestrationEngine.ProcessStatus.COMPLETED.toString());
		args.add(process.getSequence());
		Vector<OrchProcess> processes = (Vector<OrchProcess>) session.executeQuery(queryName, args);
		if (processes.isEmpty()) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Finds the first non-completed process of the same entity with a higher sequence that is in the audit, action or postprocess
	 * stage.
	 * 
	 * @param process
	 * @return the found process or null
	 */
	public OrchProcess getWaitingProcessOfSameEntityOperation(OrchProcess process) {

		String queryName = "getWaitingProcessOfSameEntityOperation";
		Session session = getSession();

		if (null == session.getQuery(queryName)) {
			ExpressionBuilder proc = new ExpressionBuilder();
			Expression exp = proc.get("entityId").equal(proc.getParameter("entityId"));
			exp = exp.and(proc.get("entitytype").equal(proc.getParameter("entitytype")));
			exp = exp.and(proc.get("status").notEqual(proc.getParameter("status")));
			exp = exp.and(proc.get("sequence").greaterThan(proc.getParameter("sequence")));
			exp = exp.and(proc.get("stage").in(
					new String[] { Stage.AUDIT.getName(), Stage.ACTION.getName(), Stage.POSTPROCESS.getName() }));
			ReadAllQuery query = new ReadAllQuery(OrchProcess.class, exp);
			query.addPartialAttribute("id");
			query.addPartialAttribute("contextid");
			query.dontMaintainCache();
			query.addArgument("entityId");
			query.addArgument("entitytype");
			query.addArgument("status");
			query.addArgument("sequence");
			query.addArgument("stage");
			query.addAscendingOrdering("sequence");
			session.addQuery(queryName, query);
		}

		java.util.Vector args = new java.util.Vector(5);
		args.add(process.getEntityId());
		args.add(process.getEntityType());
		args.add(OrchestrationEngine.ProcessStatus.COMPLETED.toString());
		args.add(process.getSequence());
		args.add(new String[] { Stage.AUDIT.getName(), Stage.ACTION.getName(), Stage.POSTPROCESS.getName() });
		Vector<OrchProcess> processes = (Vector<OrchProcess>) session.executeQuery(queryName, args);
		// No match gives null. Otherwise the process with the lowest qualifying sequence is
		// returned.
		if (processes.isEmpty()) {
			return null;
		} else {
			return processes.get(0);
		}
	}

	/**
	 * Registers any mapped object in a new transaction, so it is saved when that transaction
	 * commits.
	 */
	public void registerObject(Object obj) {
		// Start Transaction
		TransactionStatus txStatus = txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
		try {
			UnitOfWork uow = getSession().getActiveUnitOfWork();
			uow.registerObject(obj);
			txManager.commit(txStatus);
		} catch (Throwable t) {
			if (!txStatus.isCompleted())
				txManager.rollback(txStatus);
			throw new SuperRuntimeException(t);
		}

	}
	/**
	 * Acts only when the status is COMPLETED and the process is top-level, with a parent id of 0.
	 * It writes one group of ORCHCLEANUP rows over its own JDBC connection: completed children
	 * with their events, the process itself, its events, and the contexts of its failed events.
	 * Errors are logged and swallowed, so a failed cleanup write never stops the status change
	 * that triggered it.
	 */
	private void updateOrchestrationCleanup(OrchProcess process, String status) {
	        // for a completed top-level process, record its processes, events and contexts in ORCHCLEANUP
	        if(status == OrchestrationEngine.ProcessStatus.COMPLETED.toString() && process.getParentProcessId() == 0) {
	            Connection conn = null;
	            PreparedStatement pstmt=null,pstmt1=null;
	            ResultSet rs = null,seqRes=null;
	            PreparedStatement pstmnt2 = null;
	            int[] ret = null;
	            long contextUsedByOtherPendingProc=0;
	            __.LOGGER.log(Level.INFO,"Inserting records for orchestration cleanup");
	            try {
	                // Only children already COMPLETED are recorded. Children in any other status
	                // get no cleanup rows from this call.
	                List<OrchProcess> childProcessList = (List<OrchProcess>) getSession().executeQuery("findAllChildsWithStatus", OrchProcess.class, process.getId(),OrchestrationEngine.ProcessStatus.COMPLETED.toString());
	                conn = Platform.getOperationalDS().getConnection();
	                pstmt1 = conn.prepareStatement(CONTEXT_USED_BY_OTHERPROC);
	                pstmt1.setLong(1, process.getContextId());
                    pstmt1.setLong(2, process.getId());
                    rs = pstmt1.executeQuery();
                    // A count query always returns one row, so the value read is the number of
                    // other non-COMPLETED processes sharing the context.
                    if(rs.next()){
                        contextUsedByOtherPendingProc = rs.getLong(1);
                    }
                    long grpSeq=0;
                    pstmnt2 = conn.prepareStatement(ORCHCLEANUP_GRP_SEQ);
                    seqRes = pstmnt2.executeQuery();
                    // The loop keeps the last row. The sequence query returns one row, so grpSeq
                    // is that single new group number.
                    while(seqRes.next()){
                        grpSeq = seqRes.getLong(1);
                    }
                    // The sequence result and statement are closed once used. The finally block
                    // checks again, so a later failure cannot leave them open.
                    if(seqRes!=null && !seqRes.isClosed()){
                        seqRes.close();
                    }
                    if(pstmnt2 != null){
                        pstmnt2.close();
                    }
                    pstmt = conn.prepareStatement(INSERT_ORCHCLEANUP);
                    // One row per child event: the child's id, the event id, and the event's
                    // context id or NULL, all in the same group.
                    for (OrchProcess childProcess : childProcessList) {
                        List<OrchEvent> eventsList = childProcess.getEvents();
                        for(OrchEvent OE:eventsList){
                            pstmt.setLong(1, childProcess.getId());
                            pstmt.setLong(2, OE.getId());
                            // A context id of 0 means the event saved no context, so NULL is
                            // stored instead.
                            if(OE.getContextId() != 0){
                                pstmt.setLong(3, OE.getContextId());
                            }else{                                
                                pstmt.setNull(3, Types.BIGINT);
                            }
                            pstmt.setLong(4, grpSeq);
                            pstmt.addBatch();
                        }
                    }
                    // Row for the top-level process itself, with a NULL event id.
                    pstmt.setLong(1,process.getId());
                    pstmt.setNull(2, Types.BIGINT);
	                // The process's context is recorded only when no other non-COMPLETED process
	                // uses it. A count of 0 stores the context id; a count of 2 stores NULL and
	                // leaves the context to those processes.
	                if(contextUsedByOtherPendingProc == 0){
                        pstmt.setLong(3,process.getContextId());
                    }else{
                        pstmt.setNull(3, Types.BIGINT);
                    }
	                pstmt.setLong(4, grpSeq);
                    pstmt.addBatch();
                    
                  
                    // One row per top-level event. Parameter 4 is not set again here, and JDBC
                    // keeps the value set earlier until the parameters are cleared, so these rows
                    // carry the same grpSeq.
                    Iterator<OrchEvent> eventsList = findAllEvents(process.getId());
                    while(eventsList.hasNext()){
                        OrchEvent OE= eventsList.next();
                        pstmt.setLong(1,process.getId());
                        pstmt.setLong(2, OE.getId());
                        if(OE.getContextId() != 0){
                            pstmt.setLong(3, OE.getContextId());
                        }else{                                
                            pstmt.setNull(3, Types.BIGINT);
                        }
                        pstmt.addBatch();                      
                    }
                    // Failed-event records that saved a context add a row with the process id, a
                    // NULL event id and that context. Records with context 0 are skipped. The
                    // group number again carries over from parameter 4.
                    Vector<OrchFailedEvent> failedEventsList = (Vector<OrchFailedEvent>) getSession().executeQuery("findFailedEventsForProcess", OrchFailedEvent.class, process.getId());
                    if(failedEventsList != null && failedEventsList.size() > 0){
                        for (OrchFailedEvent failedEvent : failedEventsList) {
                            long failedContextId = failedEvent.getContextId();
                            if(failedContextId != 0){
                                pstmt.setLong(1,process.getId());
                                pstmt.setNull(2, Types.BIGINT);
                                pstmt.setLong(3, failedContextId);
                                pstmt.addBatch();
                            }
                        }
                    }
                    // All queued rows go to the database in one batch, and ret receives one update
                    // count per row.
                    ret = pstmt.executeBatch();
                }
                catch(Exception e) {
                    // The exception is logged and not rethrown, so the caller carries on with the
                    // status change.
                    __.LOGGER.log(Level.SEVERE,"IAM-0080066",e.getMessage());
                    if (ret != null) {
                        for (int i = 0; i < ret.length; i++) {
                          if (ret[i] < 0) {
                            __.LOGGER.log(
                              Level.SEVERE,"IAM-0080067", i + " :" + ret[i]);
                          }
                        }      
                      }
                }
                finally {
                    // Each resource is closed in its own guarded step, so a failure closing one
                    // still lets the rest close.
                    try {
                        if(null!=rs && !rs.isClosed()){
                            rs.close();
                        }
                    }catch (SQLException sqle) {
                        __.LOGGER.log(Level.SEVERE,"IAM-0080066",sqle.getMessage());
                    }
                    try {
                        if(null!=seqRes && !seqRes.isClosed()){
                            seqRes.close();
                        }
                    }catch (SQLException sqle) {
                        __.LOGGER.log(Level.SEVERE,"IAM-0080066",sqle.getMessage());
                    }
                    if(pstmt1 != null) {
                        try {
                            pstmt1.close();
                        } catch (Exception e) {
                        }
                    }
                    if(pstmt != null) {
                        try {
                            pstmt.close();
                        } catch (Exception e) {
                        }
                    }
                    if(pstmnt2 != null) {
                        try {
                            pstmnt2.close();
                        } catch (Exception e) {
                        }
                    }
                            
                     if (conn != null) {
                        try {
                            // Auto-commit is switched on before the connection is closed, and
                            // errors from either call are ignored.
                            conn.setAutoCommit(true);
                            conn.close();
                        } catch (SQLException e) {
                        }
                    }   
                }
	        
	    }
	}
	


}
