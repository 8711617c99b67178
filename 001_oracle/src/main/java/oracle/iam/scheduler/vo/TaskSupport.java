/*
 * A base class for scheduled jobs that wraps the subclass execute in job history bookkeeping.
 * executeJob first inserts a history row with status "5" in its own transaction, which also pushes
 * an admin context holding the new id. It then unwraps the JobParameter map into plain values,
 * runs execute, and updates the row to "2" or "6". isStop answers from that row's status in a
 * cluster, or from the local flag set by stop() otherwise. The jobID field is shared by
 * executeJob, logJobExecution and isStop, so the clustered check only works after executeJob has
 * stored the id.
 */
package oracle.iam.scheduler.vo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.context.DuplicateContextValueException;
import oracle.iam.platform.context.NoContextException;
import oracle.iam.scheduler.impl.util.SchedulerUtil;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * 
 * <br>
 * Defines the methods to be implemented in by all Task implementations.
 * 
 */
public abstract class TaskSupport implements StoppableTask {

	private static final String OIMINTERNAL = "oiminternal";

	/** Primary Key column (ID) for the scheduler job history */
	private Double jobID;

	/** the unique name for the job. */
	private String name;

	/** the name of the task */
	private String applicationName;

	/** the class that implements this job. */
	private String implementation;

	/**
	 * Set by stop() and read by isStop only when the scheduler is not clustered. Nothing in this
	 * class clears it.
	 */
	protected boolean stop;// Used in case of non-clustered environments

	/**
	 * Returns the task name.
	 * 
	 * @return applicationName
	 */
	public String getTaskName() {
		// The task name is stored in applicationName. setContextValues publishes it as TASKNAME.
		return applicationName;
	}

	public void setTaskName(String taskName) {
		this.applicationName = taskName;
	}

	public String getName() {
		return name;
	}

	public String getImplementation() {
		return implementation;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImplementation(String implementation) {
		this.implementation = implementation;
	}

	/**
	 * This sets only the local flag, which isStop ignores in clustered mode. It always returns
	 * true.
	 */
	public boolean stop() {
		stop = true;
		SchedulerSupport.LOGGER.log(Level.INFO, "IAM-1020002", "Stop");
		return true;
	}

	/**
	 * In clustered mode the row is read by jobID and then refreshed, so a status changed by
	 * another node is seen instead of a cached copy. Before executeJob assigns jobID, this returns
	 * false.
	 */
	public boolean isStop() {
		if (SchedulerUtil.isClustered()) {
			if (jobID != null) {
				Session session = Platform.getToplinkSession();
				ExpressionBuilder builder = new ExpressionBuilder();
				Expression expression = builder.get("id").equal(jobID);

				JobHistory jobHistory = (JobHistory) session.readObject(JobHistory.class, expression);
				jobHistory = (JobHistory) session.refreshObject(jobHistory);

				if (jobHistory != null && jobHistory.getStatus().equalsIgnoreCase("7")) {
					return true;
				}
			}

			return false;
		} else {
			return stop;
		}

	}

	public String getId() {
		return null;
	}

	public void executeJob(HashMap attributes) throws Exception {

		SchedulerSupport.LOGGER.entering(getClass().getName(), "executeJob", new Object[] { attributes });
		SchedulerSupport.LOGGER.log(Level.INFO, "IAM-1020014", "executeJob " + this.name);
		long jobStartTime = System.currentTimeMillis();


		long jobEndTime;
		// Clearing the id first keeps an earlier run's id from being used if the insert below
		// throws.
		this.jobID = null;

		try {

			// A null id selects the insert path and returns the new row id. If the save fails,
			// IllegalStateException is thrown, and the outer catch then calls logJobExecution
			// again with a still null id, which inserts another row with status "6".
			jobID = logJobExecution(null, jobStartTime, null, "5", null);

			PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
			// PROPAGATION_NOT_SUPPORTED suspends any current transaction, so execute runs without
			// one. The commit or rollback below ends that suspension.
			TransactionStatus txStatus = txMgr.getTransaction(new DefaultTransactionDefinition(DefaultTransactionDefinition.PROPAGATION_NOT_SUPPORTED));

			try {
				HashMap am = new HashMap();
				// Keys must be Strings and values must be JobParameter. Null values are skipped,
				// and a null map yields an empty map for execute.
				if (null != attributes) {

					Iterator itr = attributes.keySet().iterator();

					while (itr.hasNext()) {
						String key = (String) itr.next();

						JobParameter jp = (JobParameter) attributes.get(key);
						if (null != jp) {
							am.put(key, jp.getValue());
						}
					}
				}
				execute(am);
				txMgr.commit(txStatus);
			} catch (Throwable e) {

				txMgr.rollback(txStatus);
				SchedulerSupport.LOGGER.log(Level.FINE, "IAM-1020021", "Unable to execute job : " + this.jobID.longValue());
				jobEndTime = System.currentTimeMillis();
				logJobExecution(jobID, jobStartTime, jobEndTime, "6", new Exception(e));
				return;
			}
			jobEndTime = System.currentTimeMillis();
		} catch (Exception e) {
			SchedulerSupport.LOGGER.log(Level.INFO, e.getMessage(), e);
			SchedulerSupport.LOGGER.log(Level.INFO, "IAM-1020034", "  Jobname " + this.name);
			jobEndTime = System.currentTimeMillis();
			logJobExecution(jobID, jobStartTime, jobEndTime, "6", e);			

			throw e;
		}

		// Reached only on success, where it records "2" with the end time.
		logJobExecution(jobID, jobStartTime, jobEndTime, "2", null);
	}

	/**
	 * REQUIRES_NEW makes each history write commit on its own, apart from the job's transaction. A
	 * null jobID inserts a new row and pushes the context; otherwise the existing row is updated.
	 * Save errors are logged and swallowed, so the null checks at the end are what report failure.
	 * An update whose row is not found also ends in IllegalStateException.
	 */
	private Double logJobExecution(Double jobID, Long jobStartTime, Long jobEndTime, String status, Exception e) {

		SchedulerSupport.LOGGER.entering(getClass().getName(), "logJobExecution", new Object[] { jobID, jobStartTime, jobEndTime, status, e });

		PlatformTransactionManager txMgr = Platform.getPlatformTransactionManager();
		DefaultTransactionDefinition tranDef = new DefaultTransactionDefinition();
		tranDef.setPropagationBehavior(DefaultTransactionDefinition.PROPAGATION_REQUIRES_NEW);
		TransactionStatus txStatus = txMgr.getTransaction(tranDef);
		JobHistory jobHistoryClone = null;

		try {
			Session session = Platform.getToplinkSession();
			UnitOfWork unit = session.getActiveUnitOfWork();
			JobHistory jobHistory = new JobHistory();

			jobHistoryClone = null;

			if (jobID != null) {
				ExpressionBuilder builder = new ExpressionBuilder();
				Expression expression = builder.get("id").equal(jobID);
				jobHistoryClone = (JobHistory) unit.readObject(JobHistory.class, expression);
				if (null != jobHistoryClone) {
					// Refreshing first means the new values are applied over the current database
					// state.
					unit.refreshObject(jobHistoryClone);
					populateJobHIstory(jobHistoryClone, jobStartTime, jobEndTime, status, e);
				}
			} else {
				populateJobHIstory(jobHistory, jobStartTime, jobEndTime, status, e);
				// The registered clone, not the original object, is the one that receives the
				// generated id.
				jobHistoryClone = (JobHistory) unit.registerNewObject(jobHistory);
			}

			// writeChanges flushes the SQL inside the new transaction before the commit, so the
			// clone's id is set by the time it is checked below.
			unit.writeChanges();
			txMgr.commit(txStatus);

		} catch (Exception e1) {
			txMgr.rollback(txStatus);
			SchedulerSupport.LOGGER.log(Level.FINE, "IAM-1020021", "Unable to save job histrory object");
			SchedulerSupport.LOGGER.log(Level.INFO, e1.getMessage(), e1);
		}

		if (jobHistoryClone == null || jobHistoryClone.getId() == null) {
			throw new IllegalStateException("Unable to save job history object for job " + this.name);
		}

		// The context is pushed only once per run, after the first insert.
		if (jobID == null) {
			setContextValues(jobHistoryClone.getId().longValue());
		}
		return jobHistoryClone.getId();
	}

	/**
	 * 
	 * Pushes an admin context holding the job history ID and the job and task
	 * names.
	 */
	private void setContextValues(Long iD) {
		SchedulerSupport.LOGGER.entering(getClass().getName(), "setContextValues", new Object[] { iD, name });
		try {
			// Duplicate or missing context errors are only logged as warnings, so the job still
			// runs without the context values.
			ContextManager.pushContext(null, ContextManager.ContextTypes.ADMIN, null);
			ContextManager.setValue("JOBHISTORYID", new ContextAwareNumber(iD.longValue()));
			if (this.name != null) {
				ContextManager.setValue("JOBNAME", new ContextAwareString(this.name));
			}
			if (this.applicationName != null) {
				ContextManager.setValue("TASKNAME", new ContextAwareString(this.applicationName));
			}
			ContextManager.saveContext();
		} catch (DuplicateContextValueException e1) {
			SchedulerSupport.LOGGER.log(Level.WARNING, "IAM-1020036", e1);
		} catch (NoContextException e1) {
			SchedulerSupport.LOGGER.log(Level.WARNING, "IAM-1020036", e1);
		}
	}

	private static UnitOfWork getUnitOfWork(Session session) {
		UnitOfWork work = session.getActiveUnitOfWork();
		if (work == null) {
			work = session.acquireUnitOfWork();
		}
		return work;
	}

	private void populateJobHIstory(JobHistory jobHistory, Long jobStartTime, Long jobEndTime, String status, Exception e) {


		// Every row written here gets the info type "S". A null time becomes a null timestamp.
		jobHistory.setInfotype("S");

		if (jobStartTime != null) {
			jobHistory.setJobStartTime(new Timestamp(jobStartTime.longValue()));
		} else {
			jobHistory.setJobStartTime(null);
		}

		jobHistory.setJobName(this.name);
		if (jobEndTime != null) {
			jobHistory.setJobEndTime(new Timestamp(jobEndTime.longValue()));
		} else {
			jobHistory.setJobEndTime(null);
		}
		jobHistory.setStatus(status);

		// When e is null, errorData is left as it was, so an update keeps any bytes already
		// stored. A non-serializable exception raises an IOException (NotSerializableException),
		// which is logged, and errorData stays unchanged.
		if (e != null) {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
				objectOutputStream.writeObject(e);			

				jobHistory.setErrorData(byteArrayOutputStream.toByteArray());

			} catch (IOException e1) {
				SchedulerSupport.LOGGER.log(Level.WARNING, "IAM-1020035", e1);
			}
		}
		
	}

} // class TaskSupport
