/*
 * Reads and updates reconciliation events, batches and jobs through an EclipseLink session, and
 * runs the database stored procedures that match reconciliation data to users, accounts, roles,
 * role memberships, role hierarchies, child rows and organizations. Most event writes come in
 * pairs: a public method opens a new Spring transaction (REQUIRES_NEW), takes the session's active
 * unit of work and passes it to an overload that registers the entity and edits the returned
 * clone, then commits, or rolls back and wraps the failure in SuperRuntimeException. Matching
 * methods build named inputs from ProfileData, call a procedure through an EclipseLink
 * StoredProcedureCall or through processSPCall over a plain JDBC CallableStatement, and turn the
 * procedure's integer return code into true or an exception. The txManager field, set once in the
 * constructor, is the only state the methods share.
 */
package oracle.iam.reconciliation.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.dao.event.ReconBatch;
import oracle.iam.reconciliation.dao.event.ReconChildMatch;
import oracle.iam.reconciliation.dao.event.ReconEvent;
import oracle.iam.reconciliation.dao.event.ReconEventAssignment;
import oracle.iam.reconciliation.dao.event.ReconHistory;
import oracle.iam.reconciliation.dao.event.ReconJob;
import oracle.iam.reconciliation.dao.xl.Act;
import oracle.iam.reconciliation.dao.xl.Category;
import oracle.iam.reconciliation.exception.InvalidEventException;
import oracle.iam.reconciliation.impl.ProcessResult;
import oracle.iam.reconciliation.impl.ProfileData;
import oracle.iam.reconciliation.impl.config.ActionRule;
import oracle.iam.reconciliation.impl.config.Profile;
import oracle.iam.reconciliation.utils.Sys;
import oracle.iam.reconciliation.vo.ResourceType;

import org.eclipse.persistence.annotations.IdValidation;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.queries.StoredProcedureCall;
import org.eclipse.persistence.sessions.DatabaseRecord;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Data-access object for the reconciliation engine. It has no per-call state beyond the
 * transaction manager, so one instance can serve several callers, but each public write starts its
 * own independent transaction and never joins a caller's transaction.
 */
public class ReconActionDao {
    /**
     * Spring transaction manager used by every method that opens a REQUIRES_NEW transaction;
     * executeChildMatch and executeRogueAccountProcessesing do not use it and run in whatever
     * transaction is already active.
     */
    private PlatformTransactionManager txManager;

    /**
     * Looks up the platform transaction manager once; the manager is not replaced later, so all
     * transactions of this instance come from the same manager.
     */
    public ReconActionDao() {
        txManager = Platform.getPlatformTransactionManager();
    }

    /**
     * Every session lookup in this class, apart from the one in executeOrgMatch, goes through
     * here, so the descriptor setting below is applied before each query or unit of work.
     */
    public Session getToplinkSession() {
        Session session = Platform.getToplinkSession();
        ClassDescriptor cd = session.getClassDescriptor(ReconJob.class);
        // With IdValidation.NULL, EclipseLink treats only a null primary key as unset, so a
        // ReconJob whose key is 0 is still read and written as an existing row instead of being
        // taken as a new object.
        cd.setIdValidation(IdValidation.NULL);
        return session;
    }

    /**
     * Builds a history row from the event's current status, note and modifier. In updateEvent it
     * runs after those fields are changed, so the row records the new values; calling it earlier
     * would save the previous state.
     */
    public void addActionHistory(ReconEvent event, String action) {
        ReconHistory history = new ReconHistory();
        history.setRhStatus(event.getReStatus());
        history.setRhNote(event.getReNote());
        history.setRhActionPerformed(action);
        history.setRhModifier(event.getReModifier());
        // Timestamp is taken when the history row is built, not when the transaction commits.
        history.setRhModify(new Date(System.currentTimeMillis()));

        // The row is attached through the event's collection, so it is written together with the
        // event. It is not saved on its own, and the event passed here must be the unit-of-work
        // clone for the row to be written.
        event.addToReconHistoryCollection(history);
    }

    /**
     * Reloads the batch from the database so that counter changes made by other transactions are
     * visible before updateEvent edits them.
     */
    public void refreshBatch(ReconBatch batch) {
        getToplinkSession().refreshObject(batch);
    }

    public void refreshEvent(ReconEvent event) {
        getToplinkSession().refreshObject(event);
    }

    /**
     * Runs the named query findReconEvent on ReconEvent with the id as its only argument and casts
     * the result; the query itself is defined on the ReconEvent descriptor.
     */
    public ReconEvent getEvent(long eventId) {
        ReconEvent event = (ReconEvent) getToplinkSession()
                .executeQuery("findReconEvent", ReconEvent.class, eventId);
        return event;
    }

    public ReconJob getJob(long jobId) {
        ReconJob job = (ReconJob) getToplinkSession().executeQuery("findReconJob", ReconJob.class,
                                                                   jobId);
        return job;
    }

    public ReconBatch getBatch(long batchId) {
        ReconBatch batch = (ReconBatch) getToplinkSession().executeQuery("findReconBatch",
                                                                         ReconBatch.class, batchId);
        return batch;
    }

    /**
     * Same pattern as getEvent, but the named query returns a list of events for the batch key;
     * the unchecked cast assumes the query is a read-all query.
     */
    public List<ReconEvent> getEventsByBatchId(long batchId) {
        List<ReconEvent> events = (List<ReconEvent>) getToplinkSession().executeQuery("findEventsByBatchId",
                                                                                      ReconEvent.class,
                                                                                      batchId);
        return events;
    }

    /**
     * Standalone form of setAccountOwner: runs the UnitOfWork overload inside a fresh transaction
     * and commits it at once, so the owner link survives even if the caller's own transaction
     * later rolls back.
     */
    public void setAccountOwner(ReconEvent event, Long modifier, Long orcKey, Long ownerKey,
                                String ownerType, String status, String linkSource,
                                String actionLog) {
        // PROPAGATION_REQUIRES_NEW suspends any outer transaction, so this commit or rollback
        // never affects work the caller has in progress.
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try {
            UnitOfWork uow = getToplinkSession().getActiveUnitOfWork();
            setAccountOwner(uow, event, modifier, orcKey, ownerKey, ownerType, status, linkSource,
                            actionLog);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            // Commit can fail after the transaction is already marked complete; checking
            // isCompleted avoids a second rollback on a finished transaction, which Spring would
            // reject and which would hide the original error.
            if (!txStatus.isCompleted()) {
                txManager.rollback(txStatus);
            }
            throw new SuperRuntimeException(t);
        }
    }

    /**
     * Updates the event through updateEvent, which also changes batch counters unless actionLog is
     * BATCH, and sets the account key. ownerType must be non-null: "U" stores ownerKey as the user
     * key, and any other value stores it as the organization (act) key.
     */
    public void setAccountOwner(UnitOfWork uow, ReconEvent event, Long modifier, Long orcKey,
                                Long ownerKey, String ownerType, String status, String linkSource,
                                String actionLog) {
        ReconEvent cloneEvent =
            updateEvent(uow, event, modifier, status, null, linkSource, actionLog);
        cloneEvent.setOrcKey(orcKey);
        // Example: ownerType "U" with ownerKey 42 sets usrKey to 42 and leaves actKey as it was;
        // ownerType "O" with 42 sets actKey to 42 and leaves usrKey alone.
        if (ownerType.equals("U")) {
            cloneEvent.setUsrKey(ownerKey);
        } else {
            cloneEvent.setActKey(ownerKey);
        }
    }
    
    /**
     * Groups the child-match rows of one event, account and child table into a map from
     * reconciliation child-row key to the sorted set of matching UD child-row keys. targetTable
     * and oimTable are accepted but do not affect the query, which takes only eventId, orcKey and
     * sdkKey.
     */
    public HashMap<Long, TreeSet<Long>> getChildMatch(Long eventId, Long orcKey, Long sdkKey, String targetTable, String oimTable)
    {
        List<ReconChildMatch> childList = (List<ReconChildMatch>)getToplinkSession().executeQuery("findChilds", ReconChildMatch.class, eventId, orcKey, sdkKey);
        HashMap<Long, TreeSet<Long>> hmap = new HashMap<Long, TreeSet<Long>>();
        TreeSet<Long> oimKeyList;
        for (int i=0; i<childList.size(); i++)
        {
            ReconChildMatch child = childList.get(i);
            Long reconKey = child.getReconTableKey();
            Long oimKey = child.getUdTableKey();
          // Example: rows (10,5), (10,3), (11,7) give {10=[3,5], 11=[7]}. A repeated pair is
          // stored once because TreeSet drops duplicates, and an empty result list gives an empty
          // map.
          if (hmap.containsKey(reconKey))
          {
              oimKeyList = hmap.get(reconKey);
              oimKeyList.add(oimKey);
          }
            else
            {   
                oimKeyList = new TreeSet<Long>();
                oimKeyList.add(oimKey);
                hmap.put(reconKey, oimKeyList);
            }
        }
       // The whole map goes to the logger under message key IAM-5010045 before it is returned.
       __.LOGGER.log(Level.INFO, "IAM-5010045", hmap);
       return hmap;             
    }
    
    /**
     * Convenience overload that passes a null note, so updateEvent clears the event's note.
     */
    public void updateEntityKeyInEvent(ReconEvent event, Long modifier, Long usrKey, Long orcKey,
                                       String status, String linkSource, String actionLog,
                                       Long roleKey, Long parentRoleKey, Long orgKey) {
        updateEntityKeyInEvent(event, modifier, usrKey, orcKey, status, linkSource, actionLog, roleKey, parentRoleKey,
                               orgKey, null);
    }

    /**
     * Writes the user, account, role, parent role and organization keys onto the event in its own
     * REQUIRES_NEW transaction; the rollback and wrapping rules are the same as in
     * setAccountOwner.
     */
    public void updateEntityKeyInEvent(ReconEvent event, Long modifier, Long usrKey, Long orcKey,
                                       String status, String linkSource, String actionLog,
                                       Long roleKey, Long parentRoleKey, Long orgKey, String note) {
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try {
            UnitOfWork uow = getToplinkSession().getActiveUnitOfWork();
            updateEntityKeyInEvent(uow, event, modifier, usrKey, orcKey, status, linkSource,
                                   actionLog, roleKey, parentRoleKey, orgKey, note);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted()) {
                txManager.rollback(txStatus);
            }
            throw new SuperRuntimeException(t);
        }
    }
    
    /**
     * Unlike setAccountOwner, all five keys are written whether they are null or not, so passing
     * null for a key clears that column on the event.
     */
    private void updateEntityKeyInEvent(UnitOfWork uow, ReconEvent event, Long modifier,
                                        Long usrKey, Long orcKey, String status, String linkSource,
                                        String actionLog, Long roleKey, Long parentRoleKey, Long orgKey, String note) {
        ReconEvent cloneEvent =
            updateEvent(uow, event, modifier, status, note, linkSource, actionLog);

        // These setters act on the unit-of-work clone returned by updateEvent; setting them on the
        // original event object would not be written.
        cloneEvent.setUsrKey(usrKey);
        cloneEvent.setOrcKey(orcKey);
        cloneEvent.setUgpKey(roleKey);
        cloneEvent.setActKey(orgKey);
        cloneEvent.setParentUgpKey(parentRoleKey);
    }

    /**
     * Resets the retry counter and records the new status in a separate transaction that commits
     * independently of the caller.
     */
    public void resetRetryCount(ReconEvent event, Long modifier, String status, String note) {
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try {
            UnitOfWork uow = getToplinkSession().getActiveUnitOfWork();
            resetRetryCount(uow, event, modifier, status, note);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted()) {
                txManager.rollback(txStatus);
            }
            throw new SuperRuntimeException(t);
        }
    }

    /**
     * The history entry is fixed to "Validation Check by Engine", and linkSource is passed as null
     * so the event keeps its existing link source. Because actionLog is not "BATCH", updateEvent
     * also adjusts the batch counters.
     */
    public void resetRetryCount(UnitOfWork uow, ReconEvent event, Long modifier, String status,
                                String note) {
        ReconEvent cloneEvent =
            updateEvent(uow, event, modifier, status, note, null, "Validation Check by Engine");
        // Retry count goes back to 0 on the clone; the increment logic is not in this class.
        cloneEvent.setReRetryCount(new Long(0));
    }

    /**
     * Sets the status and note in its own REQUIRES_NEW transaction; actionLog values "BATCH" and
     * "EVENT" are rewritten by updateEvent as described there.
     */
    public void setEventStatus(ReconEvent event, Long modifier, String status, String note,
                               String actionLog) {
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try {
            UnitOfWork uow = getToplinkSession().getActiveUnitOfWork();
            setEventStatus(uow, event, modifier, status, note, actionLog);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted()) {
                txManager.rollback(txStatus);
            }
            throw new SuperRuntimeException(t);
        }
    }

    /**
     * Thin pass-through to updateEvent without a link source; the clone it returns is not needed
     * because only status, note and history change.
     */
    public void setEventStatus(UnitOfWork uow, ReconEvent event, Long modifier, String status,
                               String note, String actionLog) {
        updateEvent(uow, event, modifier, status, note, null, actionLog);
    }
    
    /**
     * Registers the event in the unit of work, sets its status and note and records the
     * action in its history. The batch counters are updated unless the action comes from
     * batch evaluation.
     */
    private ReconEvent updateEvent(UnitOfWork uow, ReconEvent event, Long modifier, String status, String note,
                                   String linkSource, String actionLog) {
        // Batch counters are updated by default; only the literal "BATCH" turns this off. Example:
        // "EVENT" and "Manual Link" both keep updateCount true, and a null actionLog also keeps it
        // true and records a history row with a null action.
        boolean updateCount = true;
        // The two engine markers are replaced by the same readable text before they reach the
        // history table, so the stored action never shows "BATCH" or "EVENT".
        if (actionLog != null) {
            if (actionLog.equals("BATCH")) {
                actionLog = "Auto Action Rules Evaluation";
                updateCount = false;
            }
            else if (actionLog.equals("EVENT")) {
                actionLog = "Auto Action Rules Evaluation";
            }
        }
        // The batch must be refreshed before registration so that the clone's batch holds the
        // current database counters; otherwise the inc/dec calls would change stale values and
        // could overwrite other events' updates.
        if (updateCount) {
            refreshBatch(event.getReconBatch());
            // registerObject returns the working clone; from here on every change must go to this
            // clone, which is why the method returns it and callers such as setAccountOwner keep
            // editing the returned object.
            event = (ReconEvent) uow.registerObject(event);
            ReconBatch batch = event.getReconBatch();
            // The counter changes are made on the batch reached through the registered clone, so
            // they are saved with the event in the same unit of work.
            batch.incRbEvtManLkCnt();
            batch.decRbEvtOpenCnt();
        }
        else {
            // In batch evaluation the batch counters are left alone and only the event is
            // registered.
            event = (ReconEvent) uow.registerObject(event);
        }
        // Status and note are always overwritten, so a null status or note clears the stored
        // value; modifier and link source below are changed only when non-null.
        event.setReStatus(status);
        event.setReNote(note);
        event.setReModify(new Date(System.currentTimeMillis()));
        // A null modifier keeps the previous modifier on the event, and addActionHistory then
        // copies that previous modifier into the history row.
        if (modifier != null)
            event.setReModifier(modifier);
        if (linkSource != null)
            event.setReLinkSource(linkSource);
        // Must come after the status and note changes so the history row captures the values just
        // set.
        addActionHistory(event, actionLog);
        return event;
    }

    /**
     * Assigns the event to an administrator user or group in a separate transaction; a zero usrKey
     * selects the group form.
     */
    public void addEventAssignment(ReconEvent event, long usrKey, long groupKey) {
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try {
            UnitOfWork uow = getToplinkSession().getActiveUnitOfWork();
            addEventAssignment(uow, event, usrKey, groupKey);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted()) {
                txManager.rollback(txStatus);
            }
            throw new SuperRuntimeException(t);
        }
    }

    /**
     * Adds one assignment row and one history row to the event. There is no check for an
     * assignment that already exists, so repeated calls add further rows.
     */
    public void addEventAssignment(UnitOfWork uow, ReconEvent event, long usrKey, long groupKey) {
        // Without a unit of work nothing is changed; the event key is logged under IAM-5010069 and
        // the call returns quietly instead of failing.
        if (uow == null) {
            __.LOGGER.log(Level.INFO, "IAM-5010069", event.getReKey());
            return;
        }
        // registerExistingObject treats the event as already stored, so EclipseLink does not try
        // to insert it.
        event = (ReconEvent) uow.registerExistingObject(event);
        event.setReModify(new Date(System.currentTimeMillis()));
        ReconEventAssignment eventAssignment = new ReconEventAssignment();
        // Example: usrKey 7 with groupKey 3 records a user assignment to 7 and ignores 3; usrKey 0
        // records a group assignment to groupKey as given, even if that is also 0.
        if (usrKey != 0) {
            eventAssignment.setReaAdminUsrKey(usrKey);
            addActionHistory(event, "Assign to User");
        }
        else {
            eventAssignment.setReaAdminGrpKey(groupKey);
            addActionHistory(event, "Assign to Group");
        }
        event.addToReconEventAssignmentCollection(eventAssignment);
    }

    /**
     * Changes the job status inside the caller's unit of work and returns the registered clone;
     * callers must continue with the returned object, since edits on the original job are not
     * tracked.
     */
    public ReconJob setJobStatus(ReconJob job, String status, UnitOfWork uow) {
        // With a null unit of work the job key is logged under IAM-5010071 and the same unchanged
        // job is returned, so the caller cannot tell from the result that nothing was updated.
        if (uow == null) {
            __.LOGGER.log(Level.INFO, "IAM-5010071", job.getRjKey());
            return job;
        }
        // registerExistingObject relies on the job already being stored; a new job object would
        // need registerObject instead.
        ReconJob cloneJob = (ReconJob) uow.registerExistingObject(job);
        cloneJob.setRjJobStatus(status);
        return cloneJob;
    }

    /**
     * This method will execute stored procedure called XL_SP_ReconBlkRqdcUserMatch or XL_SP_RECONEVALUATEUSER, based on idType
     * parameter 
     * 1.XL_SP_ReconBlkRqdcUserMatch stored procedure will get executed when bulk reconciliation is being performed
     * 2.XL_SP_RECONEVALUATEUSER stored procedure will get executed when single event reconciliation is being performed
     * 
     * @param perfromByWhoKey
     * @param id
     * @param idType
     * @param profdata
     * @return boolean
     */
    public boolean executeUserMatch(long perfromByWhoKey, long id, String idType,
                                    ProfileData profdata) {
        // retval is only set to true; every other outcome throws, so the method never returns
        // false.
        boolean retval = false;
        String targetTableName = profdata.getTargetTable();
        String requiredAttrs = profdata.getRequiredAttrs();
        String matchingRule = profdata.getMatchingRules();
        String argProcedureName;
        String argIdType;
        
        // idType is compared with equals, so it must be non-null. Exactly "EVENT" picks the
        // per-event procedure and its event-key input; any other value, including "BATCH" or a
        // typo, picks the bulk procedure with a batch-key input.
        if (idType.equals("EVENT")) {
            argProcedureName="XL_SP_RECONEVALUATEUSER";    
            argIdType="intEventKey_in";
        } else {
            argProcedureName="XL_SP_ReconBlkRqdcUserMatch";        
            argIdType="intBatchKey_in";
        }
        
        // Inputs are collected in a map and bound by name in setSPParams, so their order in the
        // HashMap does not matter to the procedure.
        StoredProcedureCall spCall = new StoredProcedureCall();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("intUserKey_in", perfromByWhoKey);
        params.put(argIdType, id);
        params.put("strRequiredAttributesList_in", requiredAttrs);
        params.put("strTargetTableName_in", targetTableName);
        params.put("strMatchingRule_in", matchingRule);
        setSPParams(argProcedureName, params, spCall);
        
        // Both outputs are read from the first returned record below; the procedure parameter name
        // and the record field name are the same here.
        spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
        spCall.addNamedOutputArgument("strErrMsg_out", "strErrMsg_out", String.class);
        // Binding sends the values as bound parameters instead of writing them into the SQL text
        // of the call.
        spCall.setUsesBinding(true);
    
        // The procedure runs in its own transaction, so whatever it writes is committed before
        // this method reads the return code, even if an exception is thrown afterwards.
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        Vector<DatabaseRecord> vset = null;
        try {
            // For a procedure call with output arguments, EclipseLink returns a vector whose first
            // record holds the output values keyed by field name.
            vset = (Vector<DatabaseRecord>) getToplinkSession().executeSelectingCall(spCall);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted())
                txManager.rollback(txStatus);
            throw new SuperRuntimeException(t);
        }
        // If the procedure leaves intReturnCode_out null, intValue throws a NullPointerException
        // that is not wrapped, and the procedure's work has already been committed.
        Integer retCode = (Integer) vset.get(0).get("intReturnCode_out");
        int errCode = retCode.intValue();
        // Return code 0 is success. Codes of -101 or lower throw with the code in the message; any
        // other nonzero code is logged under IAM-5010026 and thrown with only the message text.
        // Example: -101 gives "-101: msg", -100 and 5 give just "msg".
        if (errCode == 0)
        {
            retval = true;
        }
        else if (errCode <= -101)
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
        else
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            __.LOGGER.log(Level.INFO, "IAM-5010026", errCode + ": " + errMsg);
            throw new SuperRuntimeException(errMsg);
        }
        return retval;
    }

    /**
     * Uses the profile's account-owner matching rules as the owner rule; call the five-argument
     * form to supply a different owner rule.
     */
    public boolean executeAccountMatch(long perfromByWhoKey, long id, String idType,
                                       ProfileData profdata) {
        return executeAccountMatch(perfromByWhoKey, id, idType, profdata,
                                   profdata.getAccountOwnerMatchingRules());
    }
    
    /**
     * Matches reconciliation account data against existing accounts and their owners, for one
     * event or a whole batch depending on idType, with the same return-code rules as
     * executeUserMatch.
     */
    public boolean executeAccountMatch(long perfromByWhoKey, long id, String idType, ProfileData profdata, String ownerMatchingRule)
    {
        boolean retval = false;        
        
        String targetTableName=profdata.getTargetTable();
        String oimTableName=profdata.getOimTable();
        String requiredAttrs = profdata.getRequiredAttrs();
        String matchingRule=profdata.getAccountMatchingRules();
        String ownerTableName=profdata.getAccountOwnerTableName();
        // These buffers are filled by getChildTablesAndRequireAttrs as output arguments and are
        // passed to the procedure as strings below.
        StringBuffer childTableNames = new StringBuffer();
        StringBuffer childAllTablesReqAttrs = new StringBuffer();
        profdata.getChildTablesAndRequireAttrs(childTableNames, childAllTablesReqAttrs);               
        
        String argProcedureName;
        String argIdType;
        
        // idType must be non-null; exactly "EVENT" selects the per-event procedure and any other
        // value selects the bulk one, as in executeUserMatch.
        if (idType.equals("EVENT")) {
            argProcedureName="XL_SP_RECONEVALUATEACCOUNT";    
            argIdType="intEventKey_in";
        } else {
            argProcedureName="XL_SP_ReconBlkRqdcAcntMatch";        
            argIdType="intBatchKey_in";
        }
        
        // The log text lists the same ten inputs that are bound below; a new argument has to be
        // added in both places to keep the log accurate.
        StringBuilder buf = new StringBuilder(argProcedureName);
        buf.append("\n  intUserKey_in = ").append(perfromByWhoKey);
        buf.append("\n  "+argIdType).append(" = ").append(id);
        buf.append("\n  strRequiredAttributesList_in = ").append(requiredAttrs);
        buf.append("\n  strMappedTableName_in = ").append(oimTableName);
        buf.append("\n  strTargetTableName_in = ").append(targetTableName);
        buf.append("\n  strEntityTableName_in = ").append(ownerTableName);
        buf.append("\n  strAccountMatchingRule_in = ").append(matchingRule);
        buf.append("\n  strEntityMatchingRule_in = ").append(ownerMatchingRule);
        buf.append("\n  strChildTargetTableName_in = ").append(childTableNames);
        buf.append("\n  strChildReqAttributesList_in = ").append(childAllTablesReqAttrs);

        // The listing is logged at SEVERE level under IAM-5010001, as setSPParams also does for
        // the other procedures.
        __.LOGGER.log(Level.SEVERE, "IAM-5010001", buf); 
        
        // Arguments are added one by one here instead of through setSPParams, so they are bound in
        // the order written.
        StoredProcedureCall spCall = new StoredProcedureCall();
        spCall.setProcedureName(argProcedureName);
        
        spCall.addNamedArgumentValue("intUserKey_in", perfromByWhoKey);
        spCall.addNamedArgumentValue(argIdType, id);
        spCall.addNamedArgumentValue("strRequiredAttributesList_in", requiredAttrs);
        spCall.addNamedArgumentValue("strMappedTableName_in", oimTableName);
        spCall.addNamedArgumentValue("strTargetTableName_in", targetTableName);
        spCall.addNamedArgumentValue("strEntityTableName_in", ownerTableName);
        spCall.addNamedArgumentValue("strAccountMatchingRule_in", matchingRule);
        spCall.addNamedArgumentValue("strEntityMatchingRule_in", ownerMatchingRule);
        // The buffers are converted with toString because the procedure takes plain string inputs.
        spCall.addNamedArgumentValue("strChildTargetTableName_in", childTableNames.toString());
        spCall.addNamedArgumentValue("strChildReqAttributesList_in", childAllTablesReqAttrs.toString());        
        
        spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
        spCall.addNamedOutputArgument("strErrMsg_out", "strErrMsg_out", String.class);
        spCall.setUsesBinding(true);
    
        // Separate transaction with the same commit, rollback and wrapping pattern as
        // executeUserMatch.
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        Vector<DatabaseRecord> vset = null;
        try {
            vset = (Vector<DatabaseRecord>) getToplinkSession().executeSelectingCall(spCall);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted())
                txManager.rollback(txStatus);
            throw new SuperRuntimeException(t);
        }
        // Same return-code rules as executeUserMatch: 0 gives true, -101 or lower throws with the
        // code, any other value is logged and thrown with the message only.
        Integer retCode = (Integer) vset.get(0).get("intReturnCode_out");
        int errCode = retCode.intValue();
        if (errCode == 0)
        {
            retval = true;
        }
        else if (errCode <= -101)
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
        else
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            __.LOGGER.log(Level.INFO, "IAM-5010026", errCode + ": " + errMsg);
            throw new SuperRuntimeException(errMsg);
        }
        return retval;
    }
    
    /**
     * Matches the rows of one child table of one event's account against existing child data.
     * Unlike the other matching methods it opens no transaction and catches nothing, so it works
     * inside the caller's transaction and session failures reach the caller unwrapped.
     */
    public boolean executeChildMatch(long perfromByWhoKey, long eventId, long orcKey, long parentKey, String parentKeyColName, String childTargetTable, String childOimTable, ProfileData profdata)
        throws Exception
    {
        boolean retval = false;
        // The child matching rule is looked up by the mapped child table name, so childOimTable
        // must be a table known to the profile.
        String matchingRule = profdata.getChildMatchingRules(childOimTable);
        StringBuffer buf = new StringBuffer("XL_SP_RECONCHILDMATCH");
        buf.append("\n  intUserKey_in = "+perfromByWhoKey);
        buf.append("\n  intEventID_in = "+eventId);
        buf.append("\n  intOrcKey_in = "+orcKey);
        buf.append("\n  intParentKey_in = "+parentKey);
        buf.append("\n  strParentKeyColName_in = "+parentKeyColName);
        buf.append("\n  strTargetTableName_in = "+childTargetTable);
        buf.append("\n  strMappedTableName_in = "+childOimTable);
        buf.append("\n  strMatchingRule_in = "+matchingRule);
        __.LOGGER.log(Level.SEVERE, "IAM-5010001", buf);

        // Each input is bound by name; the record field names read below match the names given to
        // addNamedOutputArgument.
        StoredProcedureCall spCall = new StoredProcedureCall();
        spCall.setProcedureName("XL_SP_RECONCHILDMATCH");
        spCall.addNamedArgumentValue("intUserKey_in", perfromByWhoKey);
        spCall.addNamedArgumentValue("intEventID_in", eventId);
        spCall.addNamedArgumentValue("intOrcKey_in", orcKey);
        spCall.addNamedArgumentValue("intParentKey_in", parentKey);
        spCall.addNamedArgumentValue("strParentKeyColName_in", parentKeyColName);
        spCall.addNamedArgumentValue("strTargetTableName_in", childTargetTable);
        spCall.addNamedArgumentValue("strMappedTableName_in", childOimTable);
        spCall.addNamedArgumentValue("strMatchingRule_in", matchingRule);
        
        spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
        spCall.addNamedOutputArgument("strErrMsg_out", "strErrMsg_out", String.class);
        spCall.setUsesBinding(true);
    
        Vector<DatabaseRecord> vset = null;
        
            // Runs in whatever transaction is active; committing or rolling back the procedure's
            // writes is left to the caller.
            vset = (Vector<DatabaseRecord>) getToplinkSession().executeSelectingCall(spCall);
        
        // Codes of -101 or lower raise the unchecked SuperRuntimeException; any other nonzero code
        // raises a checked Exception with only the message, which the throws clause passes on to
        // the caller.
        Integer retCode = (Integer) vset.get(0).get("intReturnCode_out");
        int errCode = retCode.intValue();
        if (errCode == 0)
        {
            retval = true;
        }
        else if (errCode <= -101)
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
        else
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            __.LOGGER.log(Level.INFO, "IAM-5010026", errCode + ": " + errMsg);
            throw new Exception(errMsg);
        }
        
        return retval;
    }
    
    /**
     * This method will execute the stored procedure OIM_SP_ReconBlkRoleMLSWrapper
     * @param performByWhoKey
     * @param batchId
     * @param profdata
     * @return
     */
    public boolean executeBulkRoleMatchCRUD(long performByWhoKey, long batchId, ProfileData profdata){
        boolean retval = false;
        // The assignment key sent for role bulk matching is fixed at 1 and is not taken from the
        // action rules, unlike the user and account bulk methods.
        long assignToUsrGrpKey=1;
        
            Profile profile = profdata.getProfile();
            String targetTable = profdata.getTargetTable();
            String targetAttrList = profdata.getTargetAttrs();
            String oimAttrList    = profdata.getOimAttrs();
            String reqAttrList    = profdata.getRequiredAttrs();
            String matchingRule   = profdata.getMatchingRules();            
            // getReconAttributeFromOIMDescName must find the "Role Category Key" attribute; if it
            // returns null, getReconColName throws before any procedure call is made.
            String targetCatAttrName=profile.getReconAttributeFromOIMDescName("Role Category Key").getReconColName();
            String oimCatAttrName="ROLE_CATEGORY_NAME";             
            String noMatchRule="None";
            String oneMatchedRule="None";
            String multiMatchedRule="None";
         
            //MLS Column Delimited Lists.
            String mlsHorizontalTableName = profile.getMLSReconTableName();
            // The multi-language column lists are flattened with ProfileData.listToString so each
            // can be passed as one string argument.
            String mlsReconColumnNames = ProfileData.listToString(profile.getMLSReconColumnNames());
            String mlsOimColumnNames = ProfileData.listToString(profile.getMLSOIMColumnNames());
            // Locale values come from Sys at call time, so the procedure receives the default
            // language and the list of available locales in effect when the call is made.
            String defaultLocale = Sys.getDefaultLanguage().toString();
            String allLocales = ProfileData.listToString(Sys.getAllAvailableLocales());

            /*
             * Pick the configured action for each match result condition.
             */
            ArrayList<ActionRule> actionlist =profdata.getActionList();
            
            // Each recognised condition keeps the action of the last rule that names it;
            // conditions not listed here are ignored, and a condition without a rule keeps "None".
            // Comparing from the literal side makes a null condition skip all branches instead of
            // throwing.
            for(int i=0; i<actionlist.size(); i++){
                ActionRule actionRule = actionlist.get(i);
                String condition = actionRule.getRuleCondition();
                if ("One Entity Match Found".equals(condition)){
                    oneMatchedRule = actionRule.getAction();                   
                }
                else if ("Multiple Entity Matches Found".equals(condition)){
                    multiMatchedRule = actionRule.getAction();                  
                }
                else if ("No Matches Found".equals(condition)){
                    noMatchRule = actionRule.getAction();                    
                }
            }
            
            // Keys must match names in the paramNames array below, because processSPCall binds
            // only the names listed there and reads each value from this map.
            HashMap<String, Object> inParams = new HashMap<String, Object>();
            inParams.put("intUserKey_in", performByWhoKey);
            inParams.put("intBatchKey_in", batchId);
            inParams.put("strTargetTableName_in", targetTable);
            inParams.put("strRequiredAttributesList_in", reqAttrList);
            inParams.put("StrRoleMatchingRule_in", matchingRule);
            inParams.put("strNoRoleMatchFoundRule_in", noMatchRule);
            inParams.put("strSingleRoleMatchedRule_in", oneMatchedRule);
            inParams.put("strMultipleRoleMatchedRule_in", multiMatchedRule);
            inParams.put("intEventAssignUsrGrpKey_in", assignToUsrGrpKey);  
            inParams.put("StrMappedAttributesList_in", targetAttrList);
            inParams.put("strOIMAttributeTableColList_in", oimAttrList);
            inParams.put("strTargetRoleCateAttrName_in", targetCatAttrName);
            inParams.put("strOIMRoleCateAttrName_in", oimCatAttrName);

            
            inParams.put("strReconMLSTableName_in", mlsHorizontalTableName);
            inParams.put("strReconMLSColNames_in", mlsReconColumnNames);
            inParams.put("strOimMLSColNames_in", mlsOimColumnNames);
            inParams.put("strDefaultLocale_in", defaultLocale); 
            inParams.put("strAllLocates_in", allLocales);

            // The map value is the java.sql.Types code used to register each output parameter;
            // here the error text is registered as strErrMessage_out, the name read back below.
            HashMap<String, Integer> outParams = new HashMap<String, Integer>();
            outParams.put("intReturnCode_out", Types.INTEGER);
            outParams.put("strErrMessage_out", Types.VARCHAR);
            // The array sets both the order of the placeholders in the generated call text and
            // which keys are bound; the two output names at the end are registered as outputs
            // rather than inputs.
            HashMap<String, Object> result = processSPCall(
                "OIM_SP_ReconBlkRoleMLSWrapper",
                new String[] { "intUserKey_in", "intBatchKey_in",
                               "strTargetTableName_in",
                               "strRequiredAttributesList_in",
                               "StrRoleMatchingRule_in",     
                               "strNoRoleMatchFoundRule_in",
                               "strSingleRoleMatchedRule_in",
                               "strMultipleRoleMatchedRule_in",
                               "intEventAssignUsrGrpKey_in",
                               "StrMappedAttributesList_in",
                            "strOIMAttributeTableColList_in",
                               "strTargetRoleCateAttrName_in",
                               "strOIMRoleCateAttrName_in",
                               "strReconMLSTableName_in",
                               "strReconMLSColNames_in",
                               "strOimMLSColNames_in", 
                               "strDefaultLocale_in",
                               "strAllLocates_in",
                               "intReturnCode_out", "strErrMessage_out" }, inParams,
                outParams);      
            // Any nonzero code throws with the code and message; there is no separate branch for
            // codes above -101 as in the single-event methods.
            Integer errCode = (Integer)result.get("intReturnCode_out");
            String errMsg = (String)result.get("strErrMessage_out");
            if (errCode.intValue() == 0) {
                retval = true;
            } else {
                throw new SuperRuntimeException(errCode + ": " + errMsg);
            }
            return retval;
    }

    /**
     * This method will execute the stored procedure OIM_SP_ReconBlkUsrMLSWrapper
     * @param perfromByWhoKey
     * @param batchId
     * @param profdata
     * @return
     */
    public boolean executeBulkUserMatchCRUD(long perfromByWhoKey, long batchId, ProfileData profdata)
    {        
        boolean retval = false;
        // Default assignment key 0, replaced by the user or group key of any "Assign To" action
        // rule found below.
        long assignToUsrGrpKey=0;
        
            String targetTable = profdata.getTargetTable();
            // A password column is appended to both attribute lists at the same position so that
            // the target and mapped lists stay aligned by index.
            String targetAttrList = profdata.getTargetAttrs()+",RECON_USR_PASSWORD";
            String oimAttrList    = profdata.getOimAttrs()+",USR_PASSWORD";
            String reqAttrList    = profdata.getRequiredAttrs();
            String matchingRule   = profdata.getMatchingRules();
            // The two validation lists pair reconciliation columns with user columns by position;
            // the same literal lists are passed directly in inParams below.
            String validateAttrList = "RECON_USR_LOGIN,RECON_USR_EMAIL,RECON_ACT_KEY,RECON_USR_TYPE,RECON_USR_EMP_TYPE,RECON_USR_START_DATE,RECON_USR_END_DATE";
            String oimvldAttrList = "USR_LOGIN,USR_EMAIL,ACT_KEY,USR_TYPE,USR_EMP_TYPE,USR_START_DATE,USR_END_DATE";
            String noMatchRule="None";
            String oneMatchedRule="None";
            String multiMatchedRule="None";
                        
            //MLS Column Delimited Lists.
            Profile profile = profdata.getProfile();
            String mlsHorizontalTableName = profile.getMLSReconTableName();
            String mlsReconColumnNames = ProfileData.listToString(profile.getMLSReconColumnNames());
            String mlsOimColumnNames = ProfileData.listToString(profile.getMLSOIMColumnNames());
            String defaultLocale = Sys.getDefaultLanguage().toString();
            String allLocales = ProfileData.listToString(Sys.getAllAvailableLocales());


            
            /*
             * Pick the configured action for each match result condition.
             */
            ArrayList<ActionRule> actionlist =profdata.getActionList();
            
            // Unlike the role methods, condition.equals is called on the rule's value, so every
            // rule condition must be non-null.
            for(int i=0; i<actionlist.size(); i++){
                ActionRule actionRule = actionlist.get(i);
                String condition = actionRule.getRuleCondition();
                if (condition.equals("One Entity Match Found")){
                    oneMatchedRule = actionRule.getAction();
                    // Any action starting with "Assign To" sets the shared assignment key. "Assign
                    // To Group" keeps its text and takes the group key; any other such action
                    // takes the user key and its text is replaced by "Assign to User", with a
                    // lower-case "to".
                    if (oneMatchedRule.startsWith("Assign To")){
                        if (oneMatchedRule.equals("Assign To Group")){
                            assignToUsrGrpKey=actionRule.getOimgrpKey();
                        } else {
                            assignToUsrGrpKey=actionRule.getOimusrKey();
                            oneMatchedRule="Assign to User";
                        }
                    }                    
                }
                else if (condition.equals("Multiple Entity Matches Found")){
                    multiMatchedRule = actionRule.getAction();
                    if (multiMatchedRule.startsWith("Assign To")){
                        if (multiMatchedRule.equals("Assign To Group")){
                            assignToUsrGrpKey=actionRule.getOimgrpKey();
                        } else {
                            assignToUsrGrpKey=actionRule.getOimusrKey();
                            multiMatchedRule="Assign to User";
                        }
                    }
                }
                else if (condition.equals("No Matches Found")){
                    noMatchRule = actionRule.getAction();
                    if (noMatchRule.startsWith("Assign To")){
                        if (noMatchRule.equals("Assign To Group")){
                            assignToUsrGrpKey=actionRule.getOimgrpKey();
                        } else {
                            assignToUsrGrpKey=actionRule.getOimusrKey();
                            noMatchRule="Assign to User";
                        }
                    }
                }
            }
            
            // Only one assignment key is sent, so when several conditions use "Assign To" actions,
            // the rule that comes last in the action list decides the key for all of them.
            HashMap<String, Object> inParams = new HashMap<String, Object>();
            inParams.put("intUserKey_in", perfromByWhoKey);
            inParams.put("intBatchKey_in", batchId);
            inParams.put("strTargetTableName_in", targetTable);
            inParams.put("strRequiredAttributesList_in", reqAttrList);
            // Same column names as validateAttrList and oimvldAttrList above, written out again as
            // literals.
            inParams.put("strValidateAttributesList_in", "RECON_USR_LOGIN,RECON_USR_EMAIL,RECON_ACT_KEY,RECON_USR_TYPE,RECON_USR_EMP_TYPE,RECON_USR_START_DATE,RECON_USR_END_DATE");  
            inParams.put("strOIMVldtAttributeColList_in", "USR_LOGIN,USR_EMAIL,ACT_KEY,USR_TYPE,USR_EMP_TYPE,USR_START_DATE,USR_END_DATE");
            inParams.put("strMatchingRule_in", matchingRule);
            inParams.put("strNoMatchFoundRule_in", noMatchRule);
            inParams.put("strUserMatchedRule_in", oneMatchedRule);
            inParams.put("strUsersMatchedRule_in", multiMatchedRule);
            inParams.put("intEventAssignUsrGrpKey_in", assignToUsrGrpKey);  
            inParams.put("strmappedAttributesList_in", targetAttrList);
            inParams.put("stroimAttributeTableColList_in", oimAttrList);
            // The reconciliation type is the string form of ResourceType.User.
            inParams.put("strReconciliationType_in", ResourceType.User.toString());
            inParams.put("strReconMLSTableName_in", mlsHorizontalTableName);
            inParams.put("strReconMLSColNames_in", mlsReconColumnNames);
            inParams.put("strOimMLSColNames_in", mlsOimColumnNames);
            inParams.put("strDefaultLocale_in", defaultLocale); 
            inParams.put("strAllLocates_in", allLocales); 

            HashMap<String, Integer> outParams = new HashMap<String, Integer>();
            outParams.put("intReturnCode_out", Types.INTEGER);
            outParams.put("strErrMsg_out", Types.VARCHAR);
            HashMap<String, Object> result = processSPCall(
                "OIM_SP_ReconBlkUsrMLSWrapper",
                new String[] { "intUserKey_in", "intBatchKey_in",
                               "strTargetTableName_in",
                               "strRequiredAttributesList_in",
                               "strValidateAttributesList_in",
                               "strOIMVldtAttributeColList_in",
                               "strMatchingRule_in",    
                               "strNoMatchFoundRule_in",
                               "strUserMatchedRule_in",
                               "strUsersMatchedRule_in",
                               "intEventAssignUsrGrpKey_in",
                               "strmappedAttributesList_in",
                            "stroimAttributeTableColList_in",
                               "strReconciliationType_in",
                               "strReconMLSTableName_in",
                               "strReconMLSColNames_in",
                               "strOimMLSColNames_in",
                               "strDefaultLocale_in",
                               "strAllLocates_in",
                               "intReturnCode_out", "strErrMsg_out" }, inParams,
                outParams);
            
            // Unlike the role methods, the error text is registered and read as strErrMsg_out,
            // matching the name in this procedure's parameter list.
            Integer errCode = (Integer)result.get("intReturnCode_out");
            String errMsg = (String)result.get("strErrMsg_out");
            if (errCode.intValue() == 0) {
                retval = true;
            } else {
                throw new SuperRuntimeException(errCode + ": " + errMsg);
            }
            return retval;
    } 

    /**
     * This method will execute the stored procedure XL_SP_ReconBlkAcntRqdcMtchCRUD
     * @param perfromByWhoKey
     * @param batchId
     * @param profdata
     * @return true if stored procedure executes without any error else throws exception
     * @throws SuperRuntimeException exception
     */
    public boolean executeBulkAccountMatchCRUD(Long perfromByWhoKey, Long batchId,
                                               ProfileData profdata) {
        // Assignment key starts at 0L and is replaced by the last "Assign To" rule across all five
        // conditions handled below.
        Long assignToUsrGrpKey = 0L;
                        
        String mappedTable = profdata.getOimTable();
        String targetTable = profdata.getTargetTable();
        String entityTable = profdata.getAccountOwnerTableName();
        // The child table lists are looked up by the parent mapped table and flattened to single
        // strings; extractChildTableDetails then walks the same mapped list to build attribute,
        // required-attribute and rule lists in the same table order.
        ArrayList<String> childTargetTableAList = profdata.getChildTargetTableNames(mappedTable);
        String childTargetTableList = ProfileData.listToString(childTargetTableAList);
        ArrayList<String> childMappedTableAList = profdata.getChildOimTableNames(mappedTable); 
        String childMappedTableList = ProfileData.listToString(childMappedTableAList);
        
        StringBuilder childTargetAttrList   = new StringBuilder(0);
        StringBuilder childMappedAttrList   = new StringBuilder(0);
        StringBuilder childMatchingRules    = new StringBuilder(0);
        StringBuilder childAllTablesReqAttrs = new StringBuilder(0);

        // The four builders are filled in place, one comma-separated entry per child table, so
        // entry n of each list belongs to the same child table.
        extractChildTableDetails(childMappedTableAList, profdata, childMappedAttrList,
                                 childTargetAttrList, childAllTablesReqAttrs, childMatchingRules);
        
        String reqAttrList = profdata.getRequiredAttrs();
        String mappedAttrList = profdata.getOimAttrs();
        String targetAttrList = profdata.getTargetAttrs();
        String accountMatchingRule = profdata.getAccountMatchingRules();                    
        String accountOwnerMatchingRule = profdata.getAccountOwnerMatchingRules();
        
        String noMatchRule = "None";
        String oneMatchedRule = "None";
        String multiMatchedRule = "None";      
        String oneAcntMatchedRule = "None";
        String multiAcntMatchedRule = "None";
        
        /*
         * Pick the configured action for each match result condition.
         */
        ArrayList<ActionRule> actionlist =profdata.getActionList();
        // Handles the three entity conditions plus two account (process) conditions; each follows
        // the same "Assign To" rewriting as executeBulkUserMatchCRUD, and all five write the
        // single shared assignment key.
        for(int i=0; i<actionlist.size(); i++){
            ActionRule actionRule = actionlist.get(i);
            String condition = actionRule.getRuleCondition();
            if (condition.equals("One Entity Match Found")){
                oneMatchedRule = actionRule.getAction();
                if (oneMatchedRule.startsWith("Assign To")){
                    if (oneMatchedRule.equals("Assign To Group")){
                        assignToUsrGrpKey=actionRule.getOimgrpKey();
                    } else {
                        assignToUsrGrpKey=actionRule.getOimusrKey();
                        oneMatchedRule="Assign to User";
                    }
                }                    
            }
            else if (condition.equals("Multiple Entity Matches Found")){
                multiMatchedRule = actionRule.getAction();
                if (multiMatchedRule.startsWith("Assign To")){
                    if (multiMatchedRule.equals("Assign To Group")){
                        assignToUsrGrpKey=actionRule.getOimgrpKey();
                    } else {
                        assignToUsrGrpKey=actionRule.getOimusrKey();
                        multiMatchedRule="Assign to User";
                    }
                }
            }
            else if (condition.equals("No Matches Found")){
                noMatchRule = actionRule.getAction();
                if (noMatchRule.startsWith("Assign To")){
                    if (noMatchRule.equals("Assign To Group")){
                        assignToUsrGrpKey=actionRule.getOimgrpKey();
                    } else {
                        assignToUsrGrpKey=actionRule.getOimusrKey();
                        noMatchRule="Assign to User";
                    }
                }
            }
            else if (condition.equals("One Process Match Found")){
                // Process-match conditions have their own rule variables but share
                // assignToUsrGrpKey with the entity conditions, so the order of rules in the
                // action list decides which key is sent.
                oneAcntMatchedRule = actionRule.getAction();
                if (oneAcntMatchedRule.startsWith("Assign To")){
                    if (oneAcntMatchedRule.equals("Assign To Group")){
                        assignToUsrGrpKey=actionRule.getOimgrpKey();
                    } else {
                        assignToUsrGrpKey=actionRule.getOimusrKey();
                        oneAcntMatchedRule="Assign to User";
                    }
                }                    
            }
            else if (condition.equals("Multiple Process Matches Found")){
                multiAcntMatchedRule = actionRule.getAction();
                if (multiAcntMatchedRule.startsWith("Assign To")){
                    if (multiAcntMatchedRule.equals("Assign To Group")){
                        assignToUsrGrpKey=actionRule.getOimgrpKey();
                    } else {
                        assignToUsrGrpKey=actionRule.getOimusrKey();
                        multiAcntMatchedRule="Assign to User";
                    }
                }
            }
        }
        HashMap<String, Object> inParams = new HashMap<String, Object>();        
        // Both keys are passed as int through intValue, which keeps only the low 32 bits; a key of
        // 2147483648 would arrive as -2147483648. Both must be non-null, or unboxing throws before
        // the call.
        inParams.put("intUserKey_in", perfromByWhoKey.intValue());
        inParams.put("intBatchKey_in", batchId.intValue());
        inParams.put("strMappedTableName_in", mappedTable);
        inParams.put("strTargetTableName_in", targetTable);
        inParams.put("strEntityTableName_in", entityTable);
        inParams.put("strChildMappedTableNameList_in", childMappedTableList);
        inParams.put("strChildTargetTableNameList_in", childTargetTableList);
        inParams.put("strRequiredTargetAttrList_in", reqAttrList);
        inParams.put("strChildTargetReqAttrList_in", childAllTablesReqAttrs.toString());
        
        inParams.put("strMappedAttributesList_in", mappedAttrList);
        inParams.put("strTargetAttributesList_in", targetAttrList);
        inParams.put("strChildMappedAttrList_in", childMappedAttrList.toString());
        inParams.put("strChildTargetAttrList_in", childTargetAttrList.toString());
        
        inParams.put("strAccountMatchingRule_in", accountMatchingRule);
        inParams.put("strChildMatchingRuleList_in", childMatchingRules.toString());
        inParams.put("strEntityMatchingRule_in", accountOwnerMatchingRule);
        inParams.put("strNoEntityMatchFoundRule_in", noMatchRule);
        inParams.put("strEntityMatchFoundRule_in", oneMatchedRule);
        inParams.put("strMultiEntityMchFoundRule_in", multiMatchedRule);
        inParams.put("strAccountMatchFoundRule_in", oneAcntMatchedRule);
        inParams.put("strMultiAcctsMatchFoundRule_in", multiAcntMatchedRule);
        inParams.put("intEventAssignUsrGrpKey_in", assignToUsrGrpKey.intValue());
        // The audit flag is sent as the text "true" or "false" from String.valueOf on the boolean.
        inParams.put("strAuditFlag_in", String.valueOf(profdata.doAccountAudit()));
        
        HashMap<String, Integer> outParams = new HashMap<String, Integer>();        
        outParams.put("intReturnCode_out", Types.INTEGER);
        outParams.put("strErrMsg_out", Types.VARCHAR);
        
        // Input and output names in this array must match the procedure's parameter names exactly,
        // since processSPCall builds the call text and binds each value by these names.
        HashMap<String, Object> result =
            processSPCall("XL_SP_ReconBlkAcntRqdcMtchCRUD",
                          new String[] { "intUserKey_in", "intBatchKey_in", "strMappedTableName_in",
                                         "strTargetTableName_in", "strEntityTableName_in",
                                         "strChildMappedTableNameList_in",
                                         "strChildTargetTableNameList_in",
                                         "strRequiredTargetAttrList_in",
                                         "strChildTargetReqAttrList_in",
                                         "strMappedAttributesList_in", "strTargetAttributesList_in",
                                         "strChildMappedAttrList_in",
                                         "strChildTargetAttrList_in", "strAccountMatchingRule_in",
                                         "strChildMatchingRuleList_in",
                                         "strEntityMatchingRule_in", "strNoEntityMatchFoundRule_in",
                                         "strEntityMatchFoundRule_in",
                                         "strMultiEntityMchFoundRule_in",
                                         "strAccountMatchFoundRule_in",
                                         "strMultiAcctsMatchFoundRule_in",
                                         "intEventAssignUsrGrpKey_in", "strAuditFlag_in",
                                         "intReturnCode_out", "strErrMsg_out" }, inParams, outParams);      
    
        // A zero code returns true; any other code throws with the code and the procedure's error
        // text.
        Integer errCode = (Integer) result.get("intReturnCode_out");
        String errMsg = (String) result.get("strErrMsg_out");
        if (errCode.intValue() == 0) {
            return true;
        } else {
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
    }

    /**
     * Builds four parallel comma-separated lists, one entry per child mapped table: attribute
     * lists joined with ProfileData.listToStringWithDot, required attributes, and matching rules.
     * A null table list leaves all builders empty.
     */
    private void extractChildTableDetails(ArrayList<String> childMappedTableAList,
                                          ProfileData profdata,
                                          StringBuilder childMappedAttrList,
                                          StringBuilder childTargetAttrList,
                                          StringBuilder childAllTablesReqAttrs,
                                          StringBuilder childMatchingRules) {
        // An empty but non-null list also leaves the builders empty, since the loop body never
        // runs.
        if (childMappedTableAList != null) {
            for (Iterator<String> iter = childMappedTableAList.iterator(); iter.hasNext(); ) {
                String childOimTable = iter.next();
                ArrayList<String> childMappedAttrAList = profdata.getChildOimAttrList(childOimTable);
                String tempMappedAttrList = ProfileData.listToStringWithDot(childMappedAttrAList);
                childMappedAttrList.append(tempMappedAttrList);
                
                ArrayList<String> childTargetAttrAList = profdata.getChildTargetAttrList(childOimTable);
                String tempTargetAttrList = ProfileData.listToStringWithDot(childTargetAttrAList);
                childTargetAttrList.append(tempTargetAttrList);
                
                String tempAttrDesc = profdata.getChildRequiredAttrsWithDot(childOimTable);
                childAllTablesReqAttrs.append(tempAttrDesc);

                childMatchingRules.append(profdata.getChildMatchingRules(childOimTable));

                //generate comma separated lists for child table List                 
                if (iter.hasNext()) {
                    // A separator is added only while more tables remain, so entries are separated
                    // but no comma follows the last table's own entry.
                    childMappedAttrList.append(",");
                    childTargetAttrList.append(",");
                    childAllTablesReqAttrs.append(",");
                    childMatchingRules.append(",");
                }
            }
            // Trailing commas can still appear when the last table contributes an empty string:
            // for tables A and B where B has no attributes, "a1,a2" plus "," plus "" gives
            // "a1,a2,", which is trimmed to "a1,a2".
            removeTrailingComma(childMappedAttrList);
            removeTrailingComma(childTargetAttrList);
            removeTrailingComma(childAllTablesReqAttrs);
            removeTrailingComma(childMatchingRules);
        }
    }
    
    /**
     * Removes all trailing commas, not just one. Example: "x,y,,," becomes "x,y", and "," or ",,"
     * becomes an empty builder.
     */
    private void removeTrailingComma(StringBuilder childData)
    {
        while (childData.toString().endsWith(","))
            childData.deleteCharAt(childData.length()-1);
    }
    /**
     * This method is used to execute the stored procedure XL_SP_RECONROGUEACCOUNT
     * @param perfromByWhoKey
     * @param evtId
     * @return true if stored procedure executes without any error
     * @throws Exception exception 
     */
    public boolean executeRogueAccountProcessesing(Long perfromByWhoKey, Long evtId) throws Exception 
    {
        // The log lists only the two keys; it is written under IAM-5010001 at INFO level.
        StringBuffer buf = new StringBuffer("XL_SP_RECONROGUEACCOUNT");
        buf.append("\n  intUserKey = " + perfromByWhoKey);
        buf.append("\n  intEventKey = " + evtId);
        __.LOGGER.log(Level.INFO, "IAM-5010001", buf);
            
        StoredProcedureCall spCall = new StoredProcedureCall();
        spCall.setProcedureName("XL_SP_RECONROGUEACCOUNT");
        spCall.addNamedArgumentValue("intUserKey_in", perfromByWhoKey);  
        spCall.addNamedArgumentValue("intEventID_in", evtId);
        spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
        spCall.addNamedOutputArgument("strErrMsg_out", "strErrMsg_out", String.class);
        spCall.setUsesBinding(true);
        
        // Runs without a transaction of its own, so the procedure's writes are committed or rolled
        // back together with the caller's transaction.
        Vector<DatabaseRecord> vset = (Vector<DatabaseRecord>) getToplinkSession()
                                                                   .executeSelectingCall(spCall);

        Integer retCode = (Integer) vset.get(0).get("intReturnCode_out");
        int errCode = retCode.intValue();
        // Any nonzero code throws with the code and message; there is no logging branch here,
        // unlike the other single-event matching methods.
        if (errCode == 0)
        {
            return true;
        }
        else
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            throw new SuperRuntimeException(errCode + ": " + errMsg);            
        }
    }    

    /**
     * Matches one event's role data against existing roles and reports through the return-code
     * rules of executeUserMatch; the event string is not sent to the procedure.
     */
    public boolean executeRoleMatch(Long performByWhoKey, long eventId, String event, ProfileData profdata)
    {
        boolean retval = false;
        String targetTableName = profdata.getTargetTable();
        String requiredAttrs = profdata.getRequiredAttrs();
        String matchingRule = profdata.getMatchingRules();
        // The reconciliation column holding the role category is found by the lookup name "role
        // category" and paired with the fixed role column name below.
        String targetCatAttrName = profdata.getReconColName("role category");
        String oimCatAttrName = "ROLE_CATEGORY_NAME";
        StoredProcedureCall spCall = new StoredProcedureCall();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("intUserKey_in", performByWhoKey);
        params.put("intEventID_in", eventId);
        params.put("strRequiredAttributesList_in", requiredAttrs);
        params.put("strTargetTableName_in", targetTableName);
        params.put("strRoleMatchingRule_in", matchingRule);
        params.put("strTargetRoleCateAttrName_in", targetCatAttrName);
        params.put("strOIMRoleCateAttrName_in", oimCatAttrName);
                
        setSPParams("XL_SP_RECONEVALUATEROLE", params, spCall);
        spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
        // The procedure's output parameter is named strErrMessage_out, but the value is placed in
        // the record under strErrMsg_out, which is the key the error branches read.
        spCall.addNamedOutputArgument("strErrMessage_out", "strErrMsg_out", String.class);
        spCall.setUsesBinding(true);

        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        Vector<DatabaseRecord> vset = null;
        try {
            vset = (Vector<DatabaseRecord>) getToplinkSession().executeSelectingCall(spCall);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted())
                txManager.rollback(txStatus);
            throw new SuperRuntimeException(t);
        }
        // Return code 0 gives true; -101 or lower throws with the code; any other nonzero code is
        // logged under IAM-5010026 and thrown with the message only.
        Integer retCode = (Integer) vset.get(0).get("intReturnCode_out");
        int errCode = retCode.intValue();
        if (errCode == 0)
        {
            retval = true;
        }
        else if (errCode <= -101)
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
        else
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            __.LOGGER.log(Level.INFO, "IAM-5010026", errCode + ": " + errMsg);
            throw new SuperRuntimeException(errMsg);
        }
        return retval;
    }


    /**
     * Query by example: the Category built from the name is the template, and the first matching
     * Category's id is returned; if nothing matches, it throws instead of returning null.
     */
    public Long getCategoryIdForName(String categoryName)
    {
        Category category = new Category(categoryName);
        // ReadObjectQuery returns at most one object, so if several categories match the example
        // only one id comes back.
        ReadObjectQuery query = new ReadObjectQuery(Category.class);
        query.setExampleObject(category);
        category = (Category)getToplinkSession().executeQuery(query);
        if (null == category)
        {
            throw new SuperRuntimeException("Invalid Role Category Name "+ categoryName);
        }
        return category.getId();        
    }

    /**
     * Marks the batch Completed and records its success and failure totals in a new transaction;
     * any failure is rolled back and wrapped.
     */
    public void updateBatch(ReconBatch batch, long success, long failure)
    {
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        try
        {
            UnitOfWork uow = getToplinkSession().getActiveUnitOfWork();
            // readObject in the unit of work returns a registered working copy, so the setters
            // below are written when the transaction commits.
            batch = (ReconBatch)uow.readObject(batch);
            batch.setRbBatchStatus("Completed");
            batch.setRbEvtFailedCnt(failure);
            batch.setRbEvtAutoLkCnt(success);
            // Manual-link count is reset to 0 while the auto-link count takes the success total,
            // so these totals replace any values updateEvent built up for the batch.
            batch.setRbEvtManLkCnt(0L);
            txManager.commit(txStatus);
        }
        catch (Throwable t)
        {
            if (!txStatus.isCompleted())
            {
                txManager.rollback(txStatus);
            }
            throw new SuperRuntimeException(t);
        }        
        
    }
/**
 * This method will execute the stored procedure XL_SP_ReconBlkRolMembValMchCRD
 * @param performByWhoKey
 * @param batchId
 * @param profileData
 * @return
 */
    public boolean executeBulkRoleMemberMatchCRUD(Long performByWhoKey, Long batchId,
                                                  ProfileData profileData) {
        boolean retval = false;
        // As in the role bulk method, the assignment key is fixed at 1 and the action rules only
        // provide the action texts.
        Long assignToUsrGrpKey = 1L;
        String targetTable = profileData.getTargetTable();
        String usrMatchingRule = profileData.getProfile().getRoleMemberMatchingRuleWhereClause();
        String roleMatchingRule = profileData.getProfile().getRoleMatchingRuleWhereClause();
        String noMatchRule = "None";
        String oneMatchedRule = "None";
        String multiMatchedRule = "None";
            
        ArrayList<ActionRule> actionlist = profileData.getActionList();
        // The last rule for each condition wins, a null condition is skipped, and conditions
        // without a rule are sent as "None".
        for (int i = 0; i < actionlist.size(); i++) {
            ActionRule actionRule = actionlist.get(i);
            String condition = actionRule.getRuleCondition();
            if ("One Entity Match Found".equals(condition))
                oneMatchedRule = actionRule.getAction(); 
            else if ("Multiple Entity Matches Found".equals(condition))
                multiMatchedRule = actionRule.getAction(); 
            else if ("No Matches Found".equals(condition))
                noMatchRule = actionRule.getAction(); 
        }


        HashMap<String, Object> inParams = new HashMap<String, Object>();
        inParams.put("intUserKey_in", performByWhoKey);
        inParams.put("intBatchKey_in", batchId);
        inParams.put("strTargetTableName_in", targetTable);
        inParams.put("StrMembershipMatchingRule_in", usrMatchingRule);
        inParams.put("StrRoleMatchingRule_in", roleMatchingRule);
        inParams.put("strNoRoleMemMatchRule_in", noMatchRule);
        inParams.put("strSingleRoleMemMatchRule_in", oneMatchedRule);
        inParams.put("StrMultipleRoleMemMatchRule_in", multiMatchedRule);
        inParams.put("intEventAssignUsrGrpKey_in", assignToUsrGrpKey);
        HashMap<String, Integer> outParams = new HashMap<String, Integer>();
        outParams.put("intReturnCode_out", Integer.valueOf(Types.INTEGER));
        outParams.put("strErrMessage_out", Integer.valueOf(Types.VARCHAR));
        // The error output here is registered as strErrMessage_out and read back under that name.
        HashMap<String, Object> result =
            processSPCall("XL_SP_ReconBlkRolMembValMchCRD",
                          new String[] { "intUserKey_in", "intBatchKey_in", "strTargetTableName_in",
                                         "StrMembershipMatchingRule_in",
                                         "StrRoleMatchingRule_in", "strNoRoleMemMatchRule_in",
                                         "strSingleRoleMemMatchRule_in",
                                         "StrMultipleRoleMemMatchRule_in",
                                         "intEventAssignUsrGrpKey_in", "intReturnCode_out",
                                         "strErrMessage_out" }, inParams, outParams);


        // A zero code returns true; any other code throws with the code and message.
        Integer errCode = (Integer)result.get("intReturnCode_out");
        String errMsg = (String)result.get("strErrMessage_out");
        if (errCode.intValue() == 0) {
            retval = true;
        } else {
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
        return retval;        
    }
    
    /**
     * This method will execute the stored procedure XL_SP_ReconBlkRolHierValMchCRD
     * @param performByWhoKey
     * @param batchId
     * @param profileData
     * @return
     */
    public boolean executeBulkRoleHierarchyMatchCRUD(Long performByWhoKey, Long batchId,
                                                     ProfileData profileData) {
        // Fixed assignment key 1, matching the other role bulk procedures.
        long assignToUsrGrpKey = 1L;
        boolean retval = false;
        String targetTable = profileData.getTargetTable();
        // Both matching clauses come from the profile as ready-made where-clause text: one for the
        // parent role, one for the role itself.
        String parentMatchingRule = profileData.getProfile().getRoleHierMatchingRuleWhereClause();
        String roleMatchingRule = profileData.getProfile().getRoleMatchingRuleWhereClause();
        String noMatchRule = "None";
        String oneMatchedRule = "None";
        String multiMatchedRule = "None";

        // Same rule selection as executeBulkRoleMemberMatchCRUD: last rule per condition wins,
        // unknown or null conditions are ignored.
        ArrayList <ActionRule> actionlist = profileData.getActionList();
        for (int i = 0; i < actionlist.size(); i++) 
        {
            ActionRule actionRule = actionlist.get(i);
            String condition = actionRule.getRuleCondition();
            if ("One Entity Match Found".equals(condition))
                oneMatchedRule = actionRule.getAction(); 
            else if ("Multiple Entity Matches Found".equals(condition))
                multiMatchedRule = actionRule.getAction(); 
            else if ("No Matches Found".equals(condition))
                noMatchRule = actionRule.getAction(); 
        }


        HashMap<String, Object> inParams = new HashMap<String, Object>();
        inParams.put("intUserKey_in", performByWhoKey);
        inParams.put("intBatchKey_in", batchId);
        inParams.put("strTargetTableName_in", targetTable);
        inParams.put("strHierarchyMatchingRule_in", parentMatchingRule);
        inParams.put("StrRoleMatchingRule_in", roleMatchingRule);
        inParams.put("strNoRoleHierMatchRule_in", noMatchRule);
        inParams.put("strSingleRoleHierMatchRule_in", oneMatchedRule);
        inParams.put("StrMultiRoleHierMatchRule_in", multiMatchedRule);
        inParams.put("intEventAssignUsrGrpKey_in", assignToUsrGrpKey);
        HashMap<String, Integer> outParams = new HashMap<String, Integer>();
        outParams.put("intReturnCode_out", Integer.valueOf(Types.INTEGER));
        outParams.put("strErrMessage_out", Integer.valueOf(Types.VARCHAR));
        HashMap<String, Object> result =
            processSPCall("XL_SP_ReconBlkRolHierValMchCRD",
                          new String[] { "intUserKey_in", "intBatchKey_in", "strTargetTableName_in",
                                         "strHierarchyMatchingRule_in",
                                         "StrRoleMatchingRule_in", "strNoRoleHierMatchRule_in",
                                         "strSingleRoleHierMatchRule_in",
                                         "StrMultiRoleHierMatchRule_in",
                                         "intEventAssignUsrGrpKey_in", "intReturnCode_out",
                                         "strErrMessage_out" }, inParams, outParams);


        Integer errCode = (Integer)result.get("intReturnCode_out");
        String errMsg = (String)result.get("strErrMessage_out");
        if (errCode.intValue() == 0) {
            retval = true;
        } else {
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
        return retval;
        

    }
    
    /**
     * Matches one event's role membership by running the membership and role clauses through the
     * event procedure; the event string is not used.
     */
    public boolean executeRoleMemberMatch(Long performByWhoKey, Long eventId, String event, ProfileData profdata)
    {
        boolean retval = false;
        String targetTableName = profdata.getTargetTable();
        String usrMatchingRule=profdata.getProfile().getRoleMemberMatchingRuleWhereClause();
        String roleMatchingRule = profdata.getProfile().getRoleMatchingRuleWhereClause();
                
        StoredProcedureCall spCall = new StoredProcedureCall();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("intUserKey_in", performByWhoKey);
        params.put("intEventKey_in", eventId);
        params.put("strTargetTableName_in", targetTableName);                        
        params.put("strMembershipMatchingRule_in", usrMatchingRule);
        params.put("StrRoleMatchingRule_in", roleMatchingRule);

        setSPParams("XL_SP_ReconEvaluateRoleMember", params, spCall);
        spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
        // As in executeRoleMatch, the procedure's strErrMessage_out is read from the record field
        // strErrMsg_out.
        spCall.addNamedOutputArgument("strErrMessage_out", "strErrMsg_out", String.class);
        spCall.setUsesBinding(true);

        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        Vector<DatabaseRecord> vset = null;
        try {
            vset = (Vector<DatabaseRecord>) getToplinkSession().executeSelectingCall(spCall);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted())
                txManager.rollback(txStatus);
            throw new SuperRuntimeException(t);
        }
        Integer retCode = (Integer) vset.get(0).get("intReturnCode_out");
        int errCode = retCode.intValue();
        if (errCode == 0)
        {
            retval = true;
        }
        else if (errCode <= -101)
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
        else
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            __.LOGGER.log(Level.INFO, "IAM-5010026", errCode + ": " + errMsg);
            throw new SuperRuntimeException(errMsg);
        }
        return retval;        
    }
    
    /**
     * Single-event counterpart of executeBulkRoleHierarchyMatchCRUD, with the same parameters
     * apart from the batch key and the action rules.
     */
    public boolean executeRoleHierarchyMatch(Long performByWhoKey, Long eventId, String event, ProfileData profdata)
    {
        boolean retval = false;
        String targetTableName = profdata.getTargetTable();
        String parentMatchingRule = profdata.getProfile().getRoleHierMatchingRuleWhereClause();
        String roleMatchingRule = profdata.getProfile().getRoleMatchingRuleWhereClause();
                
        StoredProcedureCall spCall = new StoredProcedureCall();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("intUserKey_in", performByWhoKey);
        params.put("intEventKey_in", eventId);
        params.put("strTargetTableName_in", targetTableName);        
        params.put("strHierarchyMatchingRule_in", parentMatchingRule);
        params.put("StrRoleMatchingRule_in", roleMatchingRule);
        
        setSPParams("XL_SP_ReconEvaluateRoleHier", params, spCall);
        spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
        spCall.addNamedOutputArgument("strErrMessage_out", "strErrMsg_out", String.class);
        spCall.setUsesBinding(true);

        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        Vector<DatabaseRecord> vset = null;
        try {
            vset = (Vector<DatabaseRecord>) getToplinkSession().executeSelectingCall(spCall);
            txManager.commit(txStatus);
        } catch (Throwable t) {
            if (!txStatus.isCompleted())
                txManager.rollback(txStatus);
            throw new SuperRuntimeException(t);
        }
        Integer retCode = (Integer) vset.get(0).get("intReturnCode_out");
        int errCode = retCode.intValue();
        if (errCode == 0)
        {
            retval = true;
        }
        else if (errCode <= -101)
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            throw new SuperRuntimeException(errCode + ": " + errMsg);
        }
        else
        {
            String errMsg = (String) vset.get(0).get("strErrMsg_out");
            __.LOGGER.log(Level.INFO, "IAM-5010026", errCode + ": " + errMsg);
            throw new SuperRuntimeException(errMsg);
        }
        return retval;        
    }    
    
    /**
     * Sets the procedure name, then adds every map entry as a named input and records it in a log
     * listing written under IAM-5010001 at SEVERE level. Outputs are added by the caller
     * afterwards.
     */
    private void setSPParams(String spName, HashMap<String, Object> params, StoredProcedureCall spCall)
    {
        spCall.setProcedureName(spName);
        StringBuilder spInputLog = new StringBuilder(spName);
        // HashMap order is unspecified, so both the log lines and the argument order vary between
        // runs; the procedure still gets the right values because each one is bound by name.
        for (String key : params.keySet())
        {
            spInputLog.append("\n").append(key).append("=").append(params.get(key));
            spCall.addNamedArgumentValue(key, params.get(key));
        }
        __.LOGGER.log(Level.SEVERE, "IAM-5010001", spInputLog);
    }

    /**
     * Returns the key of the user whose login equals userLogin, or null when the login is null or
     * nobody matches; when several users match, the first one returned wins.
     */
    public Long getUserIdFromLogin(String userLogin)
    {
        Long id = null;
        if (null == userLogin)
        {
            return id;
        }
        SearchCriteria searchCriteria = new SearchCriteria("User Login", userLogin, SearchCriteria.Operator.EQUAL);
        EntityManager entityManager = Platform.getService(EntityManager.class);
        try
        {
             // Only the usr_key attribute is requested; the result list is searched from offset 0,
             // with -1 passed as the next argument.
             List<Entity> user = entityManager.findEntities("User", searchCriteria, new HashSet<String>(Arrays.asList(new String[] { "usr_key" })), 0L, -1L, null, null);
             // The entity id is converted with new Long(String); a non-numeric id throws
             // NumberFormatException, which the catch below wraps like any other lookup failure.
             if (user.size() > 0)
            {
                Entity userEntity = user.get(0);
                id = new Long(userEntity.getID());
            }
        }
        catch (Exception e)
        {
            throw new SuperRuntimeException(e);
        }
        return id;
    }

    /**
     * Returns the login for a user key, or null when no user has that key. A null userId fails on
     * toString inside the try, so it ends as a SuperRuntimeException rather than a bare
     * NullPointerException.
     */
    public String getUserLoginFromId(Long userId)
    {
        String userLogin = null;        
        EntityManager entityManager = Platform.getService(EntityManager.class);
        try
        {
            // Only the "User Login" attribute is requested, which is the one attribute read from
            // the entity below.
            Entity user = entityManager.findEntity("User", userId.toString(), new HashSet(Arrays.asList(new String[] { "User Login" })));
            if (null == user)
            {
                return userLogin;
            }
            userLogin = (String)user.getAttribute("User Login");
        }
        catch (Exception e)
        {
            throw new SuperRuntimeException(e);            
        }
        return userLogin;        
    }

    /**
     * Same lookup pattern as getUserIdFromLogin: null name or no match gives null, several matches
     * give the first result's key.
     */
    public Long getActKeyFromOrgName(String orgName)
    {
        Long actKey = null;
        if (null == orgName)
        {
            return actKey;
        }
        SearchCriteria searchCriteria = new SearchCriteria("Organization Name", orgName, SearchCriteria.Operator.EQUAL);
        EntityManager entityManager = Platform.getService(EntityManager.class);
        try
        {
             // The search is by exact organization name, requesting only act_key; the entity's id
             // is returned as the organization key.
             List<Entity> org = entityManager.findEntities("Organization", searchCriteria, new HashSet<String>(Arrays.asList(new String[] { "act_key" })), 0L, -1L, null, null);
             if (org.size() > 0)
            {
                Entity orgEntity = org.get(0);
                actKey = new Long(orgEntity.getID());
            }
        }
        catch (Exception e)
        {
            throw new SuperRuntimeException(e);
        }
        return actKey;        
    }

    /**
     * Replaces the batch note with the process result text followed by the exception trace, in its
     * own transaction. Errors inside the try are logged and rolled back and are not rethrown, so
     * the caller gets no second exception while reporting the first.
     */
    public void updateBatchNote(ReconBatch batch, Throwable t, ProcessResult procResult)
    {
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        Session session = getToplinkSession();
        // The refresh runs before the try, so a failure here leaves the method with an exception
        // instead of the log-and-rollback path below.
        batch = (ReconBatch)session.refreshObject(batch);
        boolean rollback = false;
        try
        {
            UnitOfWork uow = session.getActiveUnitOfWork();
            batch = (ReconBatch)uow.registerObject(batch);
            // The existing note is not kept; compare updateEventNote, which appends to it.
            String note = procResult.toString() + Sys.getExceptionTrace(t);
            batch.setRbNote(note);
        }
        catch (Throwable e)
        {
            // The error is logged under IAM-5010000 and the flag makes the finally block roll back
            // instead of commit.
            rollback = true;
            __.LOGGER.log(Level.INFO, "IAM-5010000", e);
        }
        finally
        {
            // Exactly one of rollback or commit runs for the transaction opened at the top,
            // whatever happened in the try.
            if (rollback)
            {
                txManager.rollback(txStatus);
            }
            else
            {
                txManager.commit(txStatus);
            }
        }        
    }

    /**
     * Appends the process result and exception trace to the event's note in its own transaction;
     * failures inside the try are logged and rolled back rather than rethrown, as in
     * updateBatchNote.
     */
    public void updateEventNote(ReconEvent event, Throwable t, ProcessResult procResult)
    {
        TransactionStatus txStatus =
            txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
        Session session = getToplinkSession();
        event = (ReconEvent)session.refreshObject(event);
        boolean rollback = false;
        try
        {
            UnitOfWork uow = session.getActiveUnitOfWork();
            event = (ReconEvent)uow.registerObject(event);
            // A null note is replaced, otherwise the new text is added directly after the old note
            // with no separator, so repeated failures build up one long note.
            String note = event.getReNote();
            if (null == note)
            {
                note = procResult.toString()+Sys.getExceptionTrace(t);
            }
            else
            {
                note = note + procResult.toString()+Sys.getExceptionTrace(t);
            }
            event.setReNote(note);
        }
        catch (Throwable e)
        {
            rollback = true;
            __.LOGGER.log(Level.INFO, "IAM-5010000", e);
        }
        finally
        {
            if (rollback)
            {
                txManager.rollback(txStatus);
            }
            else
            {
                txManager.commit(txStatus);
            }
        }        
                
    }

    /**
     * Runs a caller-built read-all query without the shared cache and returns the raw result, so
     * the returned events are not cached copies.
     */
    public Object getPartialEventData(ReadAllQuery query)
    {
        // dontMaintainCache changes the caller's query object itself, so the same query stays
        // uncached if it is run again elsewhere.
        query.dontMaintainCache();
        return getToplinkSession().executeQuery(query);
    }
    
  /**
   * Calls a stored procedure over plain JDBC on a connection from the operational data source,
   * inside a new transaction. Every name in paramNames becomes a ":name" placeholder and is bound
   * from inParams or registered from outParams; the returned map holds each output parameter's
   * value by its outParams key.
   */
  private HashMap<String, Object> processSPCall(String spName, String[] paramNames,
                                                HashMap<String, ?> inParams,
                                                HashMap<String, Integer> outParams) {
      StringBuilder spInputLog = new StringBuilder(spName);
      StringBuilder spParamsList = new StringBuilder();      
      // Logs every listed name, outputs included; output names have no inParams value and appear
      // as "null" in the listing.
      for (String key : paramNames) 
      {
          spInputLog.append("\n").append(key).append(" = ").append(inParams.get(key));
          spParamsList.append(":").append(key).append(",");
      }
      __.LOGGER.log(Level.INFO, "IAM-5010000", spInputLog);
      // Drops the final comma of the placeholder list. Example: names {"a","b"} give ":a,:b,",
      // then ":a,:b", and the call text "{call SP(:a,:b)}". An empty name array would fail here on
      // index -1.
      spParamsList.deleteCharAt(spParamsList.length()-1);
      
      // The work goes into command() of a DBCall subclass declared in the method so it can use
      // spName, paramNames and the two maps directly; the result is whatever DBCall's execute
      // returns.
      class ReconDBCall extends DBCall<HashMap<String, Object>>
      {

          /**
           * Runs the call and fills the result map. Statement and connection are closed before the
           * transaction is ended; failures while closing are ignored so they cannot replace the
           * original error.
           */
          public HashMap<String, Object> command() throws Throwable {
              Connection conn= null;
              CallableStatement cstmt = null;
              boolean rollback = false;
              HashMap<String, Object> result = new HashMap<String, Object>(); 
              // This transaction comes from the Spring manager while the statement uses a
              // connection taken straight from the data source; the commit or rollback in the
              // finally block ends the transaction opened here.
              TransactionStatus txStatus =
                  txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));    
              try 
              {
                  conn = Platform.getOperationalDS().getConnection();
                  // The call text has one placeholder per name, so the name array must list every
                  // procedure parameter in the order the procedure declares them.
                  cstmt = conn.prepareCall("{call "+spName+"("+spParamsList+")}");
                  for (String key : paramNames) 
                  {
                      // Inputs take priority: a name found in both maps is bound as an input and
                      // never registered as an output, and a name found in neither is left
                      // unbound.
                      if (inParams.containsKey(key)) 
                      {
                          cstmt.setObject(key, inParams.get(key));
                      }
                      else if (outParams.containsKey(key)) 
                      {
                          cstmt.registerOutParameter(key, outParams.get(key).intValue());
                      }
                  }
                  cstmt.execute(); 
                  // Outputs are read by name after execute; every key of outParams is returned,
                  // including one that is not in paramNames, which would fail at getObject.
                  for (String key : outParams.keySet())
                      result.put(key, cstmt.getObject(key));
              } 
              catch(Throwable t) 
              {
                  // The flag lets the finally block roll back; the original Throwable is rethrown
                  // unchanged.
                  rollback = true;
                  throw t;
              }
              finally 
              {
                  try
                  {
                      if (null != cstmt)
                      {
                          cstmt.close();
                      }
                  }
                  catch(Exception e) 
                  {
                      // ignore
                  }
                  try
                  {
                      if (null != conn)
                      {
                          conn.close();
                      }                  
                  }
                  catch(Exception e)
                  {
                      // ignore
                  }
                  if (rollback) 
                  {
                      txManager.rollback(txStatus);
                  }
                  else 
                  {
                      txManager.commit(txStatus);
                  }            
              }
              return result;
          }
    
      }
      // A fresh call object is made for each procedure call, so no state is carried between calls.
      ReconDBCall r = new ReconDBCall();
      return r.execute();
  }
  

  /**
   * Matches one event against organizations by writing candidates into recon_org_match and setting
   * the event status from how many rows were written. It returns true or throws; the status must
   * show the event is waiting for evaluation.
   */
  public boolean executeOrgMatch(ReconEvent event, ProfileData profile) 
  {
      String eventStatus = event.getReStatus();
      // Only "Data Received", "Being Re-evaluated" and "Being Re-tried" are accepted; any other
      // status, including null, throws before any database work.
      if (!"Data Received".equals(eventStatus) && 
          !"Being Re-evaluated".equals(eventStatus) &&
          !"Being Re-tried".equals(eventStatus))
      {
          throw new SuperRuntimeException("Invalid Event Status "+eventStatus+", valid status are " + 
                                          "Data Received" + " or "+
                                          "Being Re-evaluated" + " or " +
                                          "Being Re-tried");
      }            
      String targetTableName = profile.getTargetTable();
      String matchingRule = profile.getMatchingRules();      

      // One transaction covers the insert, the count and the status change, so on failure the
      // rollback at the end undoes them together.
      TransactionStatus txStatus =
          txManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
      Connection conn = null;
      Statement stmt = null;
      boolean rollback = false;
      ResultSet rs = null;  
      try 
      {  
          conn = Platform.getOperationalDS().getConnection();
          stmt = conn.createStatement();
          
          // The insert pairs the event's target-table row with every organization whose status is
          // not 'Deleted' and which meets the profile's matching clause. The table name, event key
          // and clause are joined into the SQL text, so the clause must be valid SQL referring to
          // act and the target table.
          String matchingSql = "Insert into recon_org_match(act_key, re_key, rom_rowver) (SELECT act.act_key, "+targetTableName+
          ".re_key, '0' FROM act, "+targetTableName+" WHERE "+targetTableName+".re_key = "+
          event.getReKey()+ " and act.act_status != 'Deleted' AND " + matchingRule +")";
          __.LOGGER.log(Level.INFO, "IAM-5010000", matchingSql);
          stmt.execute(matchingSql);
                                          
          // Counts the rows for this event, including any left by an earlier run, since nothing
          // here removes old rows first.
          rs = stmt.executeQuery("select act_key from recon_org_match where re_key="+event.getReKey());
          Long actKey = null;
          long count = 0;
          // At most two rows are read: two is enough to tell single from multiple. Example: 0 rows
          // give count 0, 1 row gives 1, and 5 rows stop at count 2.
          while (rs.next() && count <= 1)
          {
              count++;
              actKey = rs.getLong(1);
          }
          // This unit of work comes from Platform directly rather than through getToplinkSession,
          // so the ReconJob descriptor setting is not applied on this path.
          UnitOfWork uow = Platform.getToplinkSession().getActiveUnitOfWork();
          event = (ReconEvent)uow.registerObject(event);
          // Count 1 sets "Single Org Match Found", 2 sets "Multiple Org Match Found", and 0 sets
          // "No Org Match Found".
          if (count == 1)
          {
              event.setReStatus("Single Org Match Found");
          }
          else if (count > 1)
          {
              event.setReStatus("Multiple Org Match Found");
          }
          else 
          {
              event.setReStatus("No Org Match Found");
          }
          // writeChanges sends the status update to the database now, inside the open transaction,
          // so the commit in the finally block covers it together with the insert.
          uow.writeChanges();
      }
      catch(Throwable t)
      {
          rollback = true;
          throw new SuperRuntimeException(t);
      }
      finally 
      {
          try
          {
              if (null != rs)
              {
                  rs.close();
              }
          }
          catch(Exception e) 
          {
              // ignore
          }
          try
          {
              if (null != stmt)
              {
                  stmt.close();
              }
          }
          catch(Exception e) 
          {
              // ignore
          }
          try
          {
              if (null != conn)
              {
                  conn.close();
              }                  
          }
          catch(Exception e)
          {
              // ignore
          }
          // Commit happens only when the try finished without a Throwable; by then the statement
          // and connection have been closed above.
          if (rollback) 
          {
              txManager.rollback(txStatus);
          }
          else 
          {
              txManager.commit(txStatus);
          }            
      }
      // Reached only when the transaction committed; every failure has already been thrown as
      // SuperRuntimeException.
      return true;
  }

    /**
     * Query by example like getCategoryIdForName, but an unknown name throws
     * InvalidEventException, marking the event's data as invalid rather than raising a general
     * runtime failure.
     */
    public Long getOrgIdFromName(String actName)
    {
        Act act = new Act(actName);
        ReadObjectQuery query = new ReadObjectQuery(Act.class);
        query.setExampleObject(act);
        act= (Act)getToplinkSession().executeQuery(query);
        if (null == act)
        {
            throw new InvalidEventException("Invalid Organization Name : "+ actName);
        }
        return act.getActKey();                
    }
    
}
