package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * Serializable persistent row for a Tos, with lazily held links to its Pkg and Sdk and two
 * one-to-many collections of Orc and Prf rows that point back to it.
 */
public class Tos implements Serializable {
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -77754963865744037L;

	/**
	 * Starts as an empty list so add and remove work on a new object before the persistence layer
	 * supplies its own collection.
	 */
	private Collection orcCollection = new ArrayList();

	/**
	 * Pkg and Sdk are held in value holders for lazy loading; setters write through the holder
	 * rather than replacing it.
	 */
	private ValueHolderInterface pkgKey = new ValueHolder();

	private ValueHolderInterface sdkKey = new ValueHolder();

	private Collection prfCollection = new ArrayList();

	private Long tosKey;

	private String tosType;

	private String tosInstanceSrcField;

	private String tosAutosave;

	private Long tosTemplate;

	private String tosAutoPrepop;

	private Long tosDataLevel;

	private Date tosCreate;

	private Long tosCreateby;

	private Date tosUpdate;

	private Long tosUpdateby;

	private String tosNote;

	private byte[] tosRowver;

	/** Adds the specified object to the <code>orcCollection</code> collection. */
	public void addToOrcCollection(Orc anOrc) {
		// Both sides of the link are set together so the collection and each Orc's back reference
		// stay consistent; adding the same Orc twice puts it in the list twice.
		orcCollection.add(anOrc);
		anOrc.setTosKey(this);
	}

	/** Adds the specified object to the <code>prfCollection</code> collection. */
	public void addToPrfCollection(Prf aPrf) {
		prfCollection.add(aPrf);
		// Keeps the Prf's back reference in step with this collection.
		aPrf.setTosKey(this);
	}

	/** Returns the collection of <code>orcCollection</code>. */
	protected Collection getOrcCollection() {
		// Returns the live collection, not a copy, so callers outside the package bypass the
		// back-reference upkeep done by the add and remove methods.
		return orcCollection;
	}

	/** Returns the object associated with pkgKey. */
	public Pkg getPkgKey() {
		// May load the Pkg on first access; the cast fails if a non-Pkg value was stored in the
		// holder.
		return (Pkg) pkgKey.getValue();
		}

	/**
	 * Lets the persistence layer reach the holder without triggering the lazy load.
	 */
	protected ValueHolderInterface getPkgKeyHolder() {
		return pkgKey;
	}

	/** Returns the collection of <code>prfCollection</code>. */
	protected Collection getPrfCollection() {
		return prfCollection;
	}

	/** Returns the object associated with sdkKey. */
	public Sdk getSdkKey() {
		return (Sdk) sdkKey.getValue();
		}

	/** Returns the ValueHolder associated with sdkKey. */
	protected ValueHolderInterface getSdkKeyHolder() {
		return sdkKey;
	}

	/** Gets the value of <code>tosAutoPrepop</code>. */
	public String getTosAutoPrepop() {
		return tosAutoPrepop;
	}

	/** Returns the value of <code>tosAutosave</code>. */
	public String getTosAutosave() {
		return tosAutosave;
	}

	/** Returns the value of <code>tosCreate</code>. */
	public Date getTosCreate() {
		return tosCreate;
	}

	/** Returns the value of <code>tosCreateby</code>. */
	public Long getTosCreateby() {
		return tosCreateby;
	}

	/** Returns the value of <code>tosDataLevel</code>. */
	public Long getTosDataLevel() {
		return tosDataLevel;
	}

	/** Returns the value of <code>tosInstanceSrcField</code>. */
	public String getTosInstanceSrcField() {
		return tosInstanceSrcField;
	}

	/** Returns the value of <code>tosKey</code>. */
	public Long getTosKey() {
		return tosKey;
	}

	/** Returns the value of <code>tosNote</code>. */
	public String getTosNote() {
		return tosNote;
	}

	/** Returns the value of <code>tosRowver</code>. */
	public byte[] getTosRowver() {
		// Returns the stored array itself, not a copy.
		return tosRowver;
	}

	/** Returns the value of <code>tosTemplate</code>. */
	public Long getTosTemplate() {
		return tosTemplate;
	}

	/** Returns the value of <code>tosType</code>. */
	public String getTosType() {
		return tosType;
	}

	/** Returns the value of <code>tosUpdate</code>. */
	public Date getTosUpdate() {
		return tosUpdate;
	}

	/** Returns the value of <code>tosUpdateby</code>. */
	public Long getTosUpdateby() {
		return tosUpdateby;
	}

	/** Removes the specified object from the <code>orcCollection</code> collection. */
	public void removeFromOrcCollection(Orc anOrc) {
		// The back reference is cleared even when the Orc was not in the collection, so calling
		// this with an unrelated Orc detaches it from its own owner.
		orcCollection.remove(anOrc);
		anOrc.setTosKey(null);
	}

	/** Removes the specified object from the <code>prfCollection</code> collection. */
	public void removeFromPrfCollection(Prf aPrf) {
		prfCollection.remove(aPrf);
		// As with Orc, the Prf's back reference is nulled whether or not remove found it.
		aPrf.setTosKey(null);
	}

	/**
	 * Sets the collection of <code>orcCollection</code>.
	 */
	protected void setOrcCollection(Collection orcCollection) {
		// Replaces the whole collection without updating back references on the old or new
		// elements.
		this.orcCollection = orcCollection;
	}

	/** Sets the value of <code>pkgKey</code>. */
	public void setPkgKey(Pkg pkgKey) {
		// Writes into the current holder so a holder installed by the persistence layer is kept.
		this.pkgKey.setValue(pkgKey);
	}

	/**
	 * Replacing the holder drops any Pkg set earlier through setPkgKey.
	 */
	protected void setPkgKeyHolder(ValueHolderInterface pkgKey) {
		this.pkgKey = pkgKey;
	}

	/**
	 * Sets the collection of <code>prfCollection</code>.
	 */
	protected void setPrfCollection(Collection prfCollection) {
		this.prfCollection = prfCollection;
	}

	/** Sets the value of <code>sdkKey</code>. */
	public void setSdkKey(Sdk sdkKey) {
		this.sdkKey.setValue(sdkKey);
	}

	/** Sets the ValueHolder for <code>sdkKey</code>. */
	protected void setSdkKeyHolder(ValueHolderInterface sdkKey) {
		this.sdkKey = sdkKey;
	}

	/** Sets the value of <code>tosAutoPrepop</code>. */
	public void setTosAutoPrepop(String tosAutoPrepop) {
		this.tosAutoPrepop = tosAutoPrepop;
	}

	/** Sets the value of <code>tosAutosave</code>. */
	public void setTosAutosave(String tosAutosave) {
		this.tosAutosave = tosAutosave;
	}

	/** Sets the value of <code>tosCreate</code>. */
	public void setTosCreate(Date tosCreate) {
		this.tosCreate = tosCreate;
	}

	/** Sets the value of <code>tosCreateby</code>. */
	public void setTosCreateby(Long tosCreateby) {
		this.tosCreateby = tosCreateby;
	}

	/** Sets the value of <code>tosDataLevel</code>. */
	public void setTosDataLevel(Long tosDataLevel) {
		this.tosDataLevel = tosDataLevel;
	}

	/** Sets the value of <code>tosInstanceSrcField</code>. */
	public void setTosInstanceSrcField(String tosInstanceSrcField) {
		this.tosInstanceSrcField = tosInstanceSrcField;
	}

	/** Sets the value of <code>tosKey</code>. */
	public void setTosKey(Long tosKey) {
		this.tosKey = tosKey;
	}

	/** Sets the value of <code>tosNote</code>. */
	public void setTosNote(String tosNote) {
		this.tosNote = tosNote;
	}

	/** Sets the value of <code>tosRowver</code>. */
	public void setTosRowver(byte[] tosRowver) {
		this.tosRowver = tosRowver;
	}

	/** Sets the value of <code>tosTemplate</code>. */
	public void setTosTemplate(Long tosTemplate) {
		this.tosTemplate = tosTemplate;
	}

	/** Sets the value of <code>tosType</code>. */
	public void setTosType(String tosType) {
		this.tosType = tosType;
	}

	/** Sets the value of <code>tosUpdate</code>. */
	public void setTosUpdate(Date tosUpdate) {
		this.tosUpdate = tosUpdate;
	}

	/** Sets the value of <code>tosUpdateby</code>. */
	public void setTosUpdateby(Long tosUpdateby) {
		this.tosUpdateby = tosUpdateby;
	}
}
