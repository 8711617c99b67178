/*
 * A serializable data holder with get/set pairs for its fields. Its owning Obj and parent Orf are
 * reached through EclipseLink ValueHolderInterface holders. It keeps three child lists.
 * Obj.addToOrfCollection fills the objKey holder here through setObjKey, and the Orf add/remove
 * helpers call the child's setter for the back reference. Together, orfParentOrfKey and
 * orfCollection form a tree of Orf instances.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Orf implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it breaks reading Orf instances
     * serialized earlier.
     */
    private static final long serialVersionUID = -5888337629869931341L;
    /**
     * Both holders start empty, so getObjKey and getOrfParentOrfKey return null until set.
     */
    private ValueHolderInterface objKey = new ValueHolder();
    private ValueHolderInterface orfParentOrfKey = new ValueHolder();
    /**
     * Entries added through addToOrfCollection point their parent holder back at this instance;
     * duplicates are kept.
     */
    private Collection orfCollection = new ArrayList();
    private Collection rreCollection = new ArrayList();
    private Collection prfCollection = new ArrayList();
    private Long orfKey;
    private String orfFieldname;
    private String orfFieldtype;
    private String orfRequired;
    private Long orfDataLevel;
    private Date orfCreate;
    private Long orfCreateby;
    private Date orfUpdate;
    private Long orfUpdateby;
    private String orfNote;
    private byte[] orfRowver;

    /**
     * Adds the child and then sets its parent holder to this instance, so
     * child.getOrfParentOrfKey() returns this node. A child moved to another parent stays in this
     * list until removed here.
     */
    public void addToOrfCollection(final Orf anOrf) {
        this.orfCollection.add(anOrf);
        anOrf.setOrfParentOrfKey(this);
    }

    /**
     * Adds first and then passes this instance to the Prf's setOrfKey; if that call throws, the
     * list has already changed.
     */
    public void addToPrfCollection(final Prf aPrf) {
        this.prfCollection.add(aPrf);
        aPrf.setOrfKey(this);
    }

    public void addToRreCollection(final Rre aRre) {
        this.rreCollection.add(aRre);
        aRre.setOrfKey(this);
    }

    /**
     * Returns whatever Obj was last stored through setObjKey, which includes the calls made by
     * Obj's add/remove helpers. It throws ClassCastException if the holder carries a non-Obj
     * value.
     */
    public Obj getObjKey() {
        return (Obj) this.objKey.getValue();
    }

    protected ValueHolderInterface getObjKeyHolder() {
        return this.objKey;
    }

    protected Collection getOrfCollection() {
        return this.orfCollection;
    }

    public Date getOrfCreate() {
        return this.orfCreate;
    }

    public Long getOrfCreateby() {
        return this.orfCreateby;
    }

    public Long getOrfDataLevel() {
        return this.orfDataLevel;
    }

    public String getOrfFieldname() {
        return this.orfFieldname;
    }

    public String getOrfFieldtype() {
        return this.orfFieldtype;
    }

    public Long getOrfKey() {
        return this.orfKey;
    }

    public String getOrfNote() {
        return this.orfNote;
    }

    /**
     * Returns null for a top-level field or one detached by removeFromOrfCollection; it may run a
     * deferred read with a lazy holder.
     */
    public Orf getOrfParentOrfKey() {
        return (Orf) this.orfParentOrfKey.getValue();
    }

    protected ValueHolderInterface getOrfParentOrfKeyHolder() {
        return this.orfParentOrfKey;
    }

    public String getOrfRequired() {
        return this.orfRequired;
    }

    public byte[] getOrfRowver() {
        return this.orfRowver;
    }

    public Date getOrfUpdate() {
        return this.orfUpdate;
    }

    public Long getOrfUpdateby() {
        return this.orfUpdateby;
    }

    protected Collection getPrfCollection() {
        return this.prfCollection;
    }

    protected Collection getRreCollection() {
        return this.rreCollection;
    }

    /**
     * Clears the child's parent holder even when the child was not found in this list.
     */
    public void removeFromOrfCollection(final Orf anOrf) {
        this.orfCollection.remove(anOrf);
        anOrf.setOrfParentOrfKey(null);
    }

    public void removeFromPrfCollection(final Prf aPrf) {
        this.prfCollection.remove(aPrf);
        aPrf.setOrfKey(null);
    }

    public void removeFromRreCollection(final Rre aRre) {
        this.rreCollection.remove(aRre);
        aRre.setOrfKey(null);
    }

    /**
     * Changes only this side of the link. The Obj's orfCollection is updated only when
     * Obj.addToOrfCollection or removeFromOrfCollection is used.
     */
    public void setObjKey(final Obj objKey) {
        this.objKey.setValue(objKey);
    }

    protected void setObjKeyHolder(final ValueHolderInterface objKey) {
        this.objKey = objKey;
    }

    protected void setOrfCollection(final Collection orfCollection) {
        this.orfCollection = orfCollection;
    }

    public void setOrfCreate(final Date orfCreate) {
        this.orfCreate = orfCreate;
    }

    public void setOrfCreateby(final Long orfCreateby) {
        this.orfCreateby = orfCreateby;
    }

    public void setOrfDataLevel(final Long orfDataLevel) {
        this.orfDataLevel = orfDataLevel;
    }

    public void setOrfFieldname(final String orfFieldname) {
        this.orfFieldname = orfFieldname;
    }

    public void setOrfFieldtype(final String orfFieldtype) {
        this.orfFieldtype = orfFieldtype;
    }

    public void setOrfKey(final Long orfKey) {
        this.orfKey = orfKey;
    }

    public void setOrfNote(final String orfNote) {
        this.orfNote = orfNote;
    }

    public void setOrfParentOrfKey(final Orf orfParentOrfKey) {
        this.orfParentOrfKey.setValue(orfParentOrfKey);
    }

    /**
     * Swapping the holder drops any parent set earlier through setOrfParentOrfKey.
     */
    protected void setOrfParentOrfKeyHolder(final ValueHolderInterface orfParentOrfKey) {
        this.orfParentOrfKey = orfParentOrfKey;
    }

    public void setOrfRequired(final String orfRequired) {
        this.orfRequired = orfRequired;
    }

    public void setOrfRowver(final byte[] orfRowver) {
        this.orfRowver = orfRowver;
    }

    public void setOrfUpdate(final Date orfUpdate) {
        this.orfUpdate = orfUpdate;
    }

    public void setOrfUpdateby(final Long orfUpdateby) {
        this.orfUpdateby = orfUpdateby;
    }

    protected void setPrfCollection(final Collection prfCollection) {
        this.prfCollection = prfCollection;
    }

    /**
     * Replacing the list leaves the old Rre entries pointing at this instance, since no setOrfKey
     * call is made here.
     */
    protected void setRreCollection(final Collection rreCollection) {
        this.rreCollection = rreCollection;
    }
}
