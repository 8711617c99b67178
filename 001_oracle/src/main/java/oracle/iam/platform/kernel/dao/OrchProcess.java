/*
 * Row-level value object for one orchestration process. It holds identity and parent links, the
 * entity type, id and operation being acted on, the current stage and status, a retry counter,
 * timestamps, and the orchestration itself. Its events live in an EclipseLink IndirectList that is
 * created once and then kept. addEvent links each new event back to its process. Processes sort by
 * id through compareTo.
 */
package oracle.iam.platform.kernel.dao;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;

import org.eclipse.persistence.indirection.IndirectList;

/** VO representing a row in the orchestration process table */
public class OrchProcess implements Comparable<OrchProcess> {
    /** The id for this process */
    private Long id;

    /** The identifier for the context */
    private long contextid;

    /** The identifier for the parent of this process */
    private long parentprocessid;

    /** The number of times this process has been retried */
    private int retryCount;

    /** The type of object being acted upon */
    private String entitytype;

    /**
     * Identifier of the entity acted upon. It is kept separately from the entity type.
     */
    private String entityId;

    /** The operation being performed on the entity */
    private String operation;

    /** The stage that this process is current in */
    private String stage = "validation-handler";

    /** The current status of this process */
    private String status = "ACTIVE";

    /**
     * Kept as a plain string with no checks in this class.
     */
    private String changetype;

    /** The events of this process */
    private IndirectList events;

    private String orchestrationTarget;

    private AbstractGenericOrchestration orchestration;

    private long bulkParentProcessId;

    private Timestamp createdOn;

    /**
     * Overwritten with the current time each time getModifiedOn is called.
     */
    private Timestamp modifiedOn;

    private long sequence;

    /**
     * A new process starts with zero retries, an empty event list and createdOn set to the current
     * time. Stage and status keep their field defaults, and id stays null until setId is called.
     */
    public OrchProcess() {
        this.retryCount = 0;
        this.events = new IndirectList();
        Date date = new Date();
        this.createdOn = new Timestamp(date.getTime());
    }

    /**
     * Calls the no-argument constructor first, so the defaults above also apply to processes built
     * this way.
     */
    public OrchProcess(long parentid, String type, String operation, AbstractGenericOrchestration orch) {
        this();
        this.parentprocessid = parentid;
        this.entitytype = type;
        this.operation = operation;
        this.orchestration = orch;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getContextId() {
        return contextid;
    }

    public void setContextId(long contextid) {
        this.contextid = contextid;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Adds one per call. No upper bound is enforced here.
     */
    public void incrementRetryCount() {
        retryCount++;
    }

    public String getEntityType() {
        return entitytype;
    }

    public void setEntityType(String entitytype) {
        this.entitytype = entitytype;
    }

    public String getOperation() {
        return this.operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getStage() {
        return this.stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getParentProcessId() {
        return parentprocessid;
    }

    public void setParentProcessId(long parentid) {
        this.parentprocessid = parentid;
    }

    public String getChangeType() {
        return changetype;
    }

    public void setChangeType(String changetype) {
        this.changetype = changetype;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers, such as addEvent's, change
     * this process's events directly.
     */
    public List getEvents() {
        return this.events;
    }

    /**
     * Clears and refills the existing IndirectList instead of replacing it, so the events field
     * always refers to the same list object. Unlike addEvent, this does not set each event's
     * back-reference to this process.
     */
    public void setEvents(List events) {
        this.events.removeAllElements();
        this.events.addAll(events);
    }

    /**
     * Adds a new event for this process.
     * 
     * @param event
     *            The new event.
     */
    public void addEvent(OrchEvent event) {
        // After appending, the event's back-reference is pointed at this process so both sides of
        // the link agree.
        getEvents().add(event);
        event.setOrchProcess(this);
    }

    /**
     * Orders by ascending id: ids 5 and 9 give -1, and ids 9 and 5 give 1. Equal ids fall to the
     * else branch and also give 1. Both ids must be set, because the Long values are unboxed for
     * the < comparison.
     */
    @Override
    public int compareTo(OrchProcess obj) {
        OrchProcess process = obj;
        int returnValue;
        if (id < process.getId()) {
            returnValue = -1;
        } else {
            returnValue = 1;
        }
        return returnValue;
    }

    public String getOrchestrationTarget() {
        return orchestrationTarget;
    }

    public void setOrchestrationTarget(String ot) {
        this.orchestrationTarget = ot;
    }

    public AbstractGenericOrchestration getOrchestration() {
        return orchestration;
    }

    public void setOrchestration(AbstractGenericOrchestration orchestration2) {
        this.orchestration = orchestration2;
    }

    public void setBulkParentProcessId(long id) {
        this.bulkParentProcessId = id;
    }

    public long getBulkParentProcessId() {
        return bulkParentProcessId;
    }

    /**
     * Does not return the value stored by setModifiedOn. Each call stamps the current time into
     * modifiedOn and returns it, so two reads in a row can differ.
     */
    public Timestamp getModifiedOn() {
        Date date = new Date();
        this.modifiedOn = new Timestamp(date.getTime());
        return this.modifiedOn;
    }

    public void setModifiedOn(Timestamp modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

}
