package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * Serializable persistent row holding an Sdl's key, versions, label, lock, audit stamps and row
 * version, plus an indirect link to its Sdk.
 */
public class Sdl implements Serializable {
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 4572770513648234716L;
	/**
	 * The related Sdk is held in an EclipsePersistence value holder so it can be loaded lazily;
	 * getSdkKey unwraps it and setSdkKey writes through it, so neither must be changed to hold the
	 * Sdk directly.
	 */
	private ValueHolderInterface sdkKey = new ValueHolder();

	private Long sdlKey;

	private Long sdlParentVersion;

	private Long sdlCurrentVersion;

	private String sdlLabel;

	private String sdlLock;

	private Long sdlDataLevel;

	private Date sdlCreate;

	private Long sdlCreateby;

	private Date sdlUpdate;

	private Long sdlUpdateby;

	private String sdlNote;

	private byte[] sdlRowver;

	/** Returns the object associated with sdkKey. */
	public Sdk getSdkKey() {
		// The value holder may trigger a load of the related Sdk on first access; the cast fails
		// if anything other than an Sdk was stored.
		return (Sdk) sdkKey.getValue();
		}

	/** Returns the ValueHolder associated with sdkKey. */
	protected ValueHolderInterface getSdkKeyHolder() {
		// Exposes the holder itself so the persistence layer can read the link without triggering
		// the lazy load.
		return sdkKey;
	}

	/** Gets the value of <code>sdlCreate</code>. */
	public Date getSdlCreate() {
		return sdlCreate;
	}

	/** Returns the value of <code>sdlCreateby</code>. */
	public Long getSdlCreateby() {
		return sdlCreateby;
	}

	/** Returns the value of <code>sdlCurrentVersion</code>. */
	public Long getSdlCurrentVersion() {
		return sdlCurrentVersion;
	}

	/** Returns the value of <code>sdlDataLevel</code>. */
	public Long getSdlDataLevel() {
		return sdlDataLevel;
	}

	/** Returns the value of <code>sdlKey</code>. */
	public Long getSdlKey() {
		return sdlKey;
	}

	/** Returns the value of <code>sdlLabel</code>. */
	public String getSdlLabel() {
		return sdlLabel;
	}

	/** Returns the value of <code>sdlLock</code>. */
	public String getSdlLock() {
		return sdlLock;
	}

	/** Returns the value of <code>sdlNote</code>. */
	public String getSdlNote() {
		return sdlNote;
	}

	/** Returns the value of <code>sdlParentVersion</code>. */
	public Long getSdlParentVersion() {
		return sdlParentVersion;
	}

	/** Returns the value of <code>sdlRowver</code>. */
	public byte[] getSdlRowver() {
		// Returns the stored array itself, so changes by the caller alter this object's row
		// version.
		return sdlRowver;
	}

	/** Returns the value of <code>sdlUpdate</code>. */
	public Date getSdlUpdate() {
		return sdlUpdate;
	}

	/** Returns the value of <code>sdlUpdateby</code>. */
	public Long getSdlUpdateby() {
		return sdlUpdateby;
	}

	/** Sets the value of <code>sdkKey</code>. */
	public void setSdkKey(Sdk sdkKey) {
		// Writes into the existing holder instead of replacing it, so a holder installed by the
		// persistence layer stays in place.
		this.sdkKey.setValue(sdkKey);
	}

	/** Sets the ValueHolder for <code>sdkKey</code>. */
	protected void setSdkKeyHolder(ValueHolderInterface sdkKey) {
		// Replacing the holder drops any value set earlier through setSdkKey.
		this.sdkKey = sdkKey;
	}

	/** Sets the value of <code>sdlCreate</code>. */
	public void setSdlCreate(Date sdlCreate) {
		this.sdlCreate = sdlCreate;
	}

	/** Sets the value of <code>sdlCreateby</code>. */
	public void setSdlCreateby(Long sdlCreateby) {
		this.sdlCreateby = sdlCreateby;
	}

	/** Sets the value of <code>sdlCurrentVersion</code>. */
	public void setSdlCurrentVersion(Long sdlCurrentVersion) {
		this.sdlCurrentVersion = sdlCurrentVersion;
	}

	/** Sets the value of <code>sdlDataLevel</code>. */
	public void setSdlDataLevel(Long sdlDataLevel) {
		this.sdlDataLevel = sdlDataLevel;
	}

	/** Sets the value of <code>sdlKey</code>. */
	public void setSdlKey(Long sdlKey) {
		this.sdlKey = sdlKey;
	}

	/** Sets the value of <code>sdlLabel</code>. */
	public void setSdlLabel(String sdlLabel) {
		this.sdlLabel = sdlLabel;
	}

	/** Sets the value of <code>sdlLock</code>. */
	public void setSdlLock(String sdlLock) {
		this.sdlLock = sdlLock;
	}

	/** Sets the value of <code>sdlNote</code>. */
	public void setSdlNote(String sdlNote) {
		this.sdlNote = sdlNote;
	}

	/** Sets the value of <code>sdlParentVersion</code>. */
	public void setSdlParentVersion(Long sdlParentVersion) {
		this.sdlParentVersion = sdlParentVersion;
	}

	/** Sets the value of <code>sdlRowver</code>. */
	public void setSdlRowver(byte[] sdlRowver) {
		this.sdlRowver = sdlRowver;
	}

	/** Sets the value of <code>sdlUpdate</code>. */
	public void setSdlUpdate(Date sdlUpdate) {
		this.sdlUpdate = sdlUpdate;
	}

	/** Sets the value of <code>sdlUpdateby</code>. */
	public void setSdlUpdateby(Long sdlUpdateby) {
		this.sdlUpdateby = sdlUpdateby;
	}
}
