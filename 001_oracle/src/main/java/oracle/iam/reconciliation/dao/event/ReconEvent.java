/*
 * Holds one RECON_EVENTS row as mapped by ReconProject. Plain fields map to their columns, and the
 * batch is reached through a lazily loaded value holder. History and assignment rows sit in two
 * collections that the add methods fill while linking each child back to this event.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * Persistent reconciliation event (RECON_EVENTS row) with its batch, history and assignments.
 */
public class ReconEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key RE_KEY; ReconProject sets no sequence for RECON_EVENTS, so the key comes from
     * setReKey or from the row read.
     */
    private Long reKey;
    private String reStatus;
    private String reNote;
    private Long reModifier;
    private Date reModify;
    private Date reCreate;
    private Long rjKey;
    private Long objKey;
    private Long orcKey;
    private Long usrKey;
    private Long actKey;
    private Long ugpKey;
    private Long parentUgpKey;
    private Long reRetryCount;
    private String reLinkSource;
    private String reChangeType;
    private String reEntityType;
    /**
     * Starts as an empty ValueHolder, so a new event returns null from getReconBatch until
     * setReconBatch is called. For an event that is read, the mapping puts in a holder that
     * queries the batch on the first getValue.
     */
    private ValueHolderInterface reconBatch = new ValueHolder();
    /**
     * Declared as Collection because transparent indirection puts its own list here when the event
     * is read; the ArrayList serves events built in code.
     */
    private Collection reconHistoryCollection = new ArrayList();
    private Collection reconEventAssignmentCollection = new ArrayList();

    public ReconBatch getReconBatch() {
        return (ReconBatch) this.reconBatch.getValue();
    }

    public void setReconBatch(ReconBatch reconBatch) {
        this.reconBatch.setValue(reconBatch);
    }

    /**
     * Sets the back reference as well, so both mapped sides name this event; the history's own
     * reconEvent mapping is joined on RECON_HISTORY.RE_KEY. Adding the same history twice lists it
     * twice.
     */
    public void addToReconHistoryCollection(final ReconHistory history) {
        this.reconHistoryCollection.add(history);
        history.setReconEvent(this);
    }

    /**
     * Links the assignment the same way as for history, here over RECON_EVENT_ASSIGNMENT.RE_KEY.
     */
    public void addToReconEventAssignmentCollection(final ReconEventAssignment assignment) {
        this.reconEventAssignmentCollection.add(assignment);
        assignment.setReconEvent(this);
    }

    public Long getReKey() {
        return reKey;
    }

    public void setReKey(Long reKey) {
        this.reKey = reKey;
    }

    public String getReStatus() {
        return reStatus;
    }

    public void setReStatus(String reStatus) {
        this.reStatus = reStatus;
    }

    public String getReNote() {
        return reNote;
    }

    public void setReNote(String reNote) {
        this.reNote = reNote;
    }

    public Long getReModifier() {
        return reModifier;
    }

    public void setReModifier(Long reModifier) {
        this.reModifier = reModifier;
    }

    public void setReModify(Date reModify) {
        this.reModify = reModify;
    }

    public Long getOrcKey() {
        return orcKey;
    }

    public Long getUsrKey() {
        return usrKey;
    }

    public Long getActKey() {
        return actKey;
    }

    public Long getUgpKey() {
        return ugpKey;
    }

    public Long getParentUgpKey() {
        return parentUgpKey;
    }

    public void setOrcKey(Long orcKey) {
        this.orcKey = orcKey;
    }

    public void setUsrKey(Long usrKey) {
        this.usrKey = usrKey;
    }

    public void setActKey(Long actKey) {
        this.actKey = actKey;
    }

    public void setUgpKey(Long ugpKey) {
        this.ugpKey = ugpKey;
    }

    public void setParentUgpKey(Long parentUgpKey) {
        this.parentUgpKey = parentUgpKey;
    }

    public void setReRetryCount(Long reRetryCount) {
        this.reRetryCount = reRetryCount;
    }

    public void setReLinkSource(String reLinkSource) {
        this.reLinkSource = reLinkSource;
    }

    public void setReChangeType(String reChangeType) {
        this.reChangeType = reChangeType;
    }

    public void setReEntityType(String reEntityType) {
        this.reEntityType = reEntityType;
    }
}
