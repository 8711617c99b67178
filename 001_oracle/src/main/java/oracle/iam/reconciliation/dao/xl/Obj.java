/*
 * A serializable data holder that exposes its fields through get/set pairs and reaches related
 * objects through EclipseLink indirection. The one link to an Sdk is kept inside a
 * ValueHolderInterface. getSdkKey and setSdkKey read and write through whichever holder is in
 * place, and the protected holder accessors let the persistence layer swap that holder. Four child
 * lists are kept through add/remove pairs. Each of these also calls setObjKey on the child, so
 * both ends of the link change together.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Obj implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes Obj instances serialized
     * under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8872559664787237985L;
    /**
     * Each list starts as an empty ArrayList so the add/remove helpers work on a new instance.
     * After a protected setter installs another Collection, the helpers act on that one instead.
     * The type is raw, so a list installed directly is not limited to the expected element type.
     */
    private Collection pkgCollection = new ArrayList();
    private Collection orrCollection = new ArrayList();
    private Collection rrlCollection = new ArrayList();
    private Collection orfCollection = new ArrayList();
    /**
     * Starts as a ValueHolder with no value, so getSdkKey returns null until setSdkKey runs or
     * setSdkKeyHolder installs a different holder.
     */
    private ValueHolderInterface sdkKey = new ValueHolder();
    private Long objKey;
    private String objOrderFor;
    private String objType;
    private String objAllowMultiple;
    private String objSelfRequestAllowed;
    private String objName;
    private String objAutosave;
    private String objAllowall;
    private String objAutolaunch;
    private String objObjadminonly;
    private String objAutoPrepop;
    private String objTrustedSource;
    private Date objInitialReconDate;
    private Long objDataLevel;
    private Date objCreate;
    private Long objCreateby;
    private Date objUpdate;
    private Long objUpdateby;
    private String objNote;
    /**
     * Stored and returned as the same array reference with no copy, so a caller that changes the
     * array changes this object's value too.
     */
    private byte[] objRowver;
    private String objFinanciallySignificant;
    private String objReconSequence;

    /**
     * Adds to the list first and then passes this Obj to the child's setObjKey. If that call
     * throws, for example with a null argument, the list already holds the entry. ArrayList keeps
     * duplicates, so adding the same Orf twice stores it twice while its back reference is set
     * only once.
     */
    public void addToOrfCollection(final Orf anOrf) {
        this.orfCollection.add(anOrf);
        anOrf.setObjKey(this);
    }

    /**
     * Same add-then-link order as addToOrfCollection, applied to the Orr list and the Orr's
     * setObjKey.
     */
    public void addToOrrCollection(final Orr anOrr) {
        this.orrCollection.add(anOrr);
        anOrr.setObjKey(this);
    }

    /**
     * Same add-then-link order, applied to the Pkg list; the list is changed even if the setObjKey
     * call fails.
     */
    public void addToPkgCollection(final Pkg aPkg) {
        this.pkgCollection.add(aPkg);
        aPkg.setObjKey(this);
    }

    public void addToRrlCollection(final Rrl aRrl) {
        this.rrlCollection.add(aRrl);
        aRrl.setObjKey(this);
    }

    public String getObjAllowMultiple() {
        return this.objAllowMultiple;
    }

    public String getObjAllowall() {
        return this.objAllowall;
    }

    public String getObjAutoPrepop() {
        return this.objAutoPrepop;
    }

    public String getObjAutolaunch() {
        return this.objAutolaunch;
    }

    public String getObjAutosave() {
        return this.objAutosave;
    }

    public Date getObjCreate() {
        return this.objCreate;
    }

    public Long getObjCreateby() {
        return this.objCreateby;
    }

    public Long getObjDataLevel() {
        return this.objDataLevel;
    }

    public String getObjFinanciallySignificant() {
        return this.objFinanciallySignificant;
    }

    public Date getObjInitialReconDate() {
        return this.objInitialReconDate;
    }

    public Long getObjKey() {
        return this.objKey;
    }

    public String getObjName() {
        return this.objName;
    }

    public String getObjNote() {
        return this.objNote;
    }

    public String getObjObjadminonly() {
        return this.objObjadminonly;
    }

    public String getObjOrderFor() {
        return this.objOrderFor;
    }

    public String getObjReconSequence() {
        return this.objReconSequence;
    }

    /**
     * Returns the stored array itself, so edits by the caller reach this object.
     */
    public byte[] getObjRowver() {
        return this.objRowver;
    }

    public String getObjSelfRequestAllowed() {
        return this.objSelfRequestAllowed;
    }

    public String getObjTrustedSource() {
        return this.objTrustedSource;
    }

    public String getObjType() {
        return this.objType;
    }

    public Date getObjUpdate() {
        return this.objUpdate;
    }

    public Long getObjUpdateby() {
        return this.objUpdateby;
    }

    /**
     * Protected access means code outside this package and its subclasses can change the lists
     * only through the add/remove helpers, which also update the child's side of the link.
     */
    protected Collection getOrfCollection() {
        return this.orfCollection;
    }

    protected Collection getOrrCollection() {
        return this.orrCollection;
    }

    protected Collection getPkgCollection() {
        return this.pkgCollection;
    }

    protected Collection getRrlCollection() {
        return this.rrlCollection;
    }

    /**
     * Unwraps the holder and casts the value. It returns null while the holder is empty and throws
     * ClassCastException if the holder carries anything other than an Sdk. With a lazily loading
     * holder installed by the persistence layer, getValue may run the deferred read at this point.
     */
    public Sdk getSdkKey() {
        return (Sdk) this.sdkKey.getValue();
    }

    protected ValueHolderInterface getSdkKeyHolder() {
        return this.sdkKey;
    }

    /**
     * Collection.remove drops only the first equal entry. The child's setObjKey(null) runs whether
     * or not the Orf was in the list, so an Orf linked from another Obj also loses its link.
     */
    public void removeFromOrfCollection(final Orf anOrf) {
        this.orfCollection.remove(anOrf);
        anOrf.setObjKey(null);
    }

    public void removeFromOrrCollection(final Orr anOrr) {
        this.orrCollection.remove(anOrr);
        anOrr.setObjKey(null);
    }

    /**
     * Same remove-then-unlink order as removeFromOrfCollection, for the Pkg list.
     */
    public void removeFromPkgCollection(final Pkg aPkg) {
        this.pkgCollection.remove(aPkg);
        aPkg.setObjKey(null);
    }

    public void removeFromRrlCollection(final Rrl aRrl) {
        this.rrlCollection.remove(aRrl);
        aRrl.setObjKey(null);
    }

    public void setObjAllowMultiple(final String objAllowMultiple) {
        this.objAllowMultiple = objAllowMultiple;
    }

    public void setObjAllowall(final String objAllowall) {
        this.objAllowall = objAllowall;
    }

    public void setObjAutoPrepop(final String objAutoPrepop) {
        this.objAutoPrepop = objAutoPrepop;
    }

    public void setObjAutolaunch(final String objAutolaunch) {
        this.objAutolaunch = objAutolaunch;
    }

    public void setObjAutosave(final String objAutosave) {
        this.objAutosave = objAutosave;
    }

    public void setObjCreate(final Date objCreate) {
        this.objCreate = objCreate;
    }

    public void setObjCreateby(final Long objCreateby) {
        this.objCreateby = objCreateby;
    }

    public void setObjDataLevel(final Long objDataLevel) {
        this.objDataLevel = objDataLevel;
    }

    public void setObjFinanciallySignificant(final String objFinanciallySignificant) {
        this.objFinanciallySignificant = objFinanciallySignificant;
    }

    public void setObjInitialReconDate(final Date objInitialReconDate) {
        this.objInitialReconDate = objInitialReconDate;
    }

    public void setObjKey(final Long objKey) {
        this.objKey = objKey;
    }

    public void setObjName(final String objName) {
        this.objName = objName;
    }

    public void setObjNote(final String objNote) {
        this.objNote = objNote;
    }

    public void setObjObjadminonly(final String objObjadminonly) {
        this.objObjadminonly = objObjadminonly;
    }

    public void setObjOrderFor(final String objOrderFor) {
        this.objOrderFor = objOrderFor;
    }

    public void setObjReconSequence(final String objReconSequence) {
        this.objReconSequence = objReconSequence;
    }

    public void setObjRowver(final byte[] objRowver) {
        this.objRowver = objRowver;
    }

    public void setObjSelfRequestAllowed(final String objSelfRequestAllowed) {
        this.objSelfRequestAllowed = objSelfRequestAllowed;
    }

    public void setObjTrustedSource(final String objTrustedSource) {
        this.objTrustedSource = objTrustedSource;
    }

    public void setObjType(final String objType) {
        this.objType = objType;
    }

    public void setObjUpdate(final Date objUpdate) {
        this.objUpdate = objUpdate;
    }

    public void setObjUpdateby(final Long objUpdateby) {
        this.objUpdateby = objUpdateby;
    }

    /**
     * Replacing a list drops the old one without touching its elements, so children already in it
     * keep whatever back reference they had.
     */
    protected void setOrfCollection(final Collection orfCollection) {
        this.orfCollection = orfCollection;
    }

    protected void setOrrCollection(final Collection orrCollection) {
        this.orrCollection = orrCollection;
    }

    protected void setPkgCollection(final Collection pkgCollection) {
        this.pkgCollection = pkgCollection;
    }

    protected void setRrlCollection(final Collection rrlCollection) {
        this.rrlCollection = rrlCollection;
    }

    /**
     * Writes into the current holder rather than replacing it, so a holder installed through
     * setSdkKeyHolder receives the new value.
     */
    public void setSdkKey(final Sdk sdkKey) {
        this.sdkKey.setValue(sdkKey);
    }

    /**
     * Replaces the whole holder and drops any value stored earlier through setSdkKey; later
     * get/set calls go through the new holder.
     */
    protected void setSdkKeyHolder(final ValueHolderInterface sdkKey) {
        this.sdkKey = sdkKey;
    }
}
