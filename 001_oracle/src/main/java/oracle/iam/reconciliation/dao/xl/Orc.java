/*
 * A serializable data holder with get/set pairs for its fields. Its links to Usr, Act, Pkg, Tos
 * and a parent Orc sit in EclipseLink ValueHolderInterface holders, and the persistence layer can
 * replace those holders through the protected accessors. The parent holder and the orcCollection
 * list together form a tree of Orc instances. addToOrcCollection and removeFromOrcCollection keep
 * both directions in step. Calling setOrcParentKey alone changes only the child's side.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Orc implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it breaks deserialization of Orc
     * instances written with the old value.
     */
    private static final long serialVersionUID = 9102487700931954929L;
    /**
     * Each link holder starts empty, so its typed getter returns null until the matching setter
     * runs or a holder swap supplies a value.
     */
    private ValueHolderInterface usrKey = new ValueHolder();
    /**
     * Holds this node's parent in the tree; an empty holder marks a node that has no parent.
     */
    private ValueHolderInterface orcParentKey = new ValueHolder();
    /**
     * Child side of the same tree: entries added through addToOrcCollection have their parent
     * holder pointed at this instance.
     */
    private Collection orcCollection = new ArrayList();
    private ValueHolderInterface actKey = new ValueHolder();
    private ValueHolderInterface pkgKey = new ValueHolder();
    private ValueHolderInterface tosKey = new ValueHolder();
    private Long orcKey;
    private Long ordKey;
    private String orcSuppcode;
    private Long reqKey;
    private Long pkhKey;
    private Long orcAssignedTo;
    private String orcStatus;
    private String orcTosInstanceKey;
    private Long orcPackageInstanceKey;
    private String orcSubtoskey;
    private String orcReferencekey;
    private String orcDepends;
    private Date orcLastUpdate;
    private Long orcLastUpdateby;
    private String orcSuborder;
    private String orcServiceorder;
    private Long orcRequiredComplete;
    private String orcOrderbyPolicy;
    private Long orcTarget;
    private String orcTasksArchived;
    private Long orcDataLevel;
    private Date orcCreate;
    private Long orcCreateby;
    private Long orcUpdateby;
    private Date orcUpdate;
    private String orcNote;
    /**
     * Stored and returned as the same array reference with no copy in either direction.
     */
    private byte[] orcRowver;

    /**
     * Adds the child to this list and then sets the child's parent holder to this instance. For
     * example, after root.addToOrcCollection(c), c.getOrcParentKey() returns root. Nothing checks
     * for cycles or a previous parent. If c is later added to a second node, its parent becomes
     * that node while it still sits in root's list. Duplicates are kept.
     */
    public void addToOrcCollection(final Orc anOrc) {
        this.orcCollection.add(anOrc);
        anOrc.setOrcParentKey(this);
    }

    /**
     * Casts the holder's value. The result is null while the holder is empty, and a non-Act value
     * throws ClassCastException. A lazily loading holder from the persistence layer may run its
     * deferred read here.
     */
    public Act getActKey() {
        return (Act) this.actKey.getValue();
    }

    /**
     * Lets the persistence layer read the raw holder without forcing the value to load, unlike
     * getActKey.
     */
    protected ValueHolderInterface getActKeyHolder() {
        return this.actKey;
    }

    public Long getOrcAssignedTo() {
        return this.orcAssignedTo;
    }

    protected Collection getOrcCollection() {
        return this.orcCollection;
    }

    public Date getOrcCreate() {
        return this.orcCreate;
    }

    public Long getOrcCreateby() {
        return this.orcCreateby;
    }

    public Long getOrcDataLevel() {
        return this.orcDataLevel;
    }

    public String getOrcDepends() {
        return this.orcDepends;
    }

    public Long getOrcKey() {
        return this.orcKey;
    }

    public Date getOrcLastUpdate() {
        return this.orcLastUpdate;
    }

    public Long getOrcLastUpdateby() {
        return this.orcLastUpdateby;
    }

    public String getOrcNote() {
        return this.orcNote;
    }

    public String getOrcOrderbyPolicy() {
        return this.orcOrderbyPolicy;
    }

    public Long getOrcPackageInstanceKey() {
        return this.orcPackageInstanceKey;
    }

    /**
     * Returns null for a root node or one that removeFromOrcCollection has detached. Like the
     * other holder getters, it may trigger a deferred read when a lazy holder is installed.
     */
    public Orc getOrcParentKey() {
        return (Orc) this.orcParentKey.getValue();
    }

    protected ValueHolderInterface getOrcParentKeyHolder() {
        return this.orcParentKey;
    }

    public String getOrcReferencekey() {
        return this.orcReferencekey;
    }

    public Long getOrcRequiredComplete() {
        return this.orcRequiredComplete;
    }

    /**
     * Returns the stored array itself; edits by the caller reach this object.
     */
    public byte[] getOrcRowver() {
        return this.orcRowver;
    }

    public String getOrcServiceorder() {
        return this.orcServiceorder;
    }

    public String getOrcStatus() {
        return this.orcStatus;
    }

    public String getOrcSuborder() {
        return this.orcSuborder;
    }

    public String getOrcSubtoskey() {
        return this.orcSubtoskey;
    }

    public String getOrcSuppcode() {
        return this.orcSuppcode;
    }

    public Long getOrcTarget() {
        return this.orcTarget;
    }

    public String getOrcTasksArchived() {
        return this.orcTasksArchived;
    }

    public String getOrcTosInstanceKey() {
        return this.orcTosInstanceKey;
    }

    public Date getOrcUpdate() {
        return this.orcUpdate;
    }

    public Long getOrcUpdateby() {
        return this.orcUpdateby;
    }

    public Long getOrdKey() {
        return this.ordKey;
    }

    /**
     * Same unwrap-and-cast pattern as getActKey, so a holder carrying something other than a Pkg
     * throws ClassCastException.
     */
    public Pkg getPkgKey() {
        return (Pkg) this.pkgKey.getValue();
    }

    protected ValueHolderInterface getPkgKeyHolder() {
        return this.pkgKey;
    }

    public Long getPkhKey() {
        return this.pkhKey;
    }

    public Long getReqKey() {
        return this.reqKey;
    }

    public Tos getTosKey() {
        return (Tos) this.tosKey.getValue();
    }

    protected ValueHolderInterface getTosKeyHolder() {
        return this.tosKey;
    }

    public Usr getUsrKey() {
        return (Usr) this.usrKey.getValue();
    }

    protected ValueHolderInterface getUsrKeyHolder() {
        return this.usrKey;
    }

    /**
     * Drops the first equal entry, then clears the child's parent holder whether or not the child
     * was found here. A node whose parent is elsewhere is therefore detached from that parent too.
     */
    public void removeFromOrcCollection(final Orc anOrc) {
        this.orcCollection.remove(anOrc);
        anOrc.setOrcParentKey(null);
    }

    /**
     * Writes into the existing holder, so a holder installed by setActKeyHolder receives the value
     * rather than being replaced.
     */
    public void setActKey(final Act actKey) {
        this.actKey.setValue(actKey);
    }

    /**
     * Swaps the whole holder and discards any Act set earlier through setActKey.
     */
    protected void setActKeyHolder(final ValueHolderInterface actKey) {
        this.actKey = actKey;
    }

    public void setOrcAssignedTo(final Long orcAssignedTo) {
        this.orcAssignedTo = orcAssignedTo;
    }

    /**
     * Replacing the child list leaves the parent holders of the old entries untouched, so those
     * nodes still report this instance as parent.
     */
    protected void setOrcCollection(final Collection orcCollection) {
        this.orcCollection = orcCollection;
    }

    public void setOrcCreate(final Date orcCreate) {
        this.orcCreate = orcCreate;
    }

    public void setOrcCreateby(final Long orcCreateby) {
        this.orcCreateby = orcCreateby;
    }

    public void setOrcDataLevel(final Long orcDataLevel) {
        this.orcDataLevel = orcDataLevel;
    }

    public void setOrcDepends(final String orcDepends) {
        this.orcDepends = orcDepends;
    }

    public void setOrcKey(final Long orcKey) {
        this.orcKey = orcKey;
    }

    public void setOrcLastUpdate(final Date orcLastUpdate) {
        this.orcLastUpdate = orcLastUpdate;
    }

    public void setOrcLastUpdateby(final Long orcLastUpdateby) {
        this.orcLastUpdateby = orcLastUpdateby;
    }

    public void setOrcNote(final String orcNote) {
        this.orcNote = orcNote;
    }

    public void setOrcOrderbyPolicy(final String orcOrderbyPolicy) {
        this.orcOrderbyPolicy = orcOrderbyPolicy;
    }

    public void setOrcPackageInstanceKey(final Long orcPackageInstanceKey) {
        this.orcPackageInstanceKey = orcPackageInstanceKey;
    }

    /**
     * Changes only this node's side of the tree. The new parent's orcCollection does not gain this
     * node, and an earlier parent's list still holds it.
     */
    public void setOrcParentKey(final Orc orcParentKey) {
        this.orcParentKey.setValue(orcParentKey);
    }

    /**
     * Used by the persistence layer to install its own holder; any parent set earlier through
     * setOrcParentKey is dropped with the old holder.
     */
    protected void setOrcParentKeyHolder(final ValueHolderInterface orcParentKey) {
        this.orcParentKey = orcParentKey;
    }

    public void setOrcReferencekey(final String orcReferencekey) {
        this.orcReferencekey = orcReferencekey;
    }

    public void setOrcRequiredComplete(final Long orcRequiredComplete) {
        this.orcRequiredComplete = orcRequiredComplete;
    }

    /**
     * Keeps the caller's array reference as given, with no copy.
     */
    public void setOrcRowver(final byte[] orcRowver) {
        this.orcRowver = orcRowver;
    }

    public void setOrcServiceorder(final String orcServiceorder) {
        this.orcServiceorder = orcServiceorder;
    }

    public void setOrcStatus(final String orcStatus) {
        this.orcStatus = orcStatus;
    }

    public void setOrcSuborder(final String orcSuborder) {
        this.orcSuborder = orcSuborder;
    }

    public void setOrcSubtoskey(final String orcSubtoskey) {
        this.orcSubtoskey = orcSubtoskey;
    }

    public void setOrcSuppcode(final String orcSuppcode) {
        this.orcSuppcode = orcSuppcode;
    }

    public void setOrcTarget(final Long orcTarget) {
        this.orcTarget = orcTarget;
    }

    public void setOrcTasksArchived(final String orcTasksArchived) {
        this.orcTasksArchived = orcTasksArchived;
    }

    public void setOrcTosInstanceKey(final String orcTosInstanceKey) {
        this.orcTosInstanceKey = orcTosInstanceKey;
    }

    public void setOrcUpdate(final Date orcUpdate) {
        this.orcUpdate = orcUpdate;
    }

    public void setOrcUpdateby(final Long orcUpdateby) {
        this.orcUpdateby = orcUpdateby;
    }

    public void setOrdKey(final Long ordKey) {
        this.ordKey = ordKey;
    }

    public void setPkgKey(final Pkg pkgKey) {
        this.pkgKey.setValue(pkgKey);
    }

    protected void setPkgKeyHolder(final ValueHolderInterface pkgKey) {
        this.pkgKey = pkgKey;
    }

    public void setPkhKey(final Long pkhKey) {
        this.pkhKey = pkhKey;
    }

    public void setReqKey(final Long reqKey) {
        this.reqKey = reqKey;
    }

    /**
     * Writes the Tos into the current holder; after setTosKeyHolder, the value goes to the newly
     * installed holder.
     */
    public void setTosKey(final Tos tosKey) {
        this.tosKey.setValue(tosKey);
    }

    protected void setTosKeyHolder(final ValueHolderInterface tosKey) {
        this.tosKey = tosKey;
    }

    public void setUsrKey(final Usr usrKey) {
        this.usrKey.setValue(usrKey);
    }

    /**
     * Replacing the holder discards any Usr set earlier, and getUsrKey then reads from the new
     * holder.
     */
    protected void setUsrKeyHolder(final ValueHolderInterface usrKey) {
        this.usrKey = usrKey;
    }
}
