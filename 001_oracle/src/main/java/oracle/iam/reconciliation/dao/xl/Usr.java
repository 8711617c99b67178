package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * Serializable persistent row for a Usr, with many attributes, a lazily held link to its Act and
 * one-to-many collections of Orr and Orc rows that point back to it.
 */
public class Usr implements Serializable {
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 3643969046633427906L;

	/**
	 * Both collections start empty so add and remove work before the persistence layer supplies
	 * its own collections.
	 */
	private Collection orrCollection = new ArrayList();

	/**
	 * The Act is held in a value holder so it can be loaded on first use; setActKey writes through
	 * this holder.
	 */
	private ValueHolderInterface actKey = new ValueHolder();

	private Collection orcCollection = new ArrayList();

	private Long usrKey;

	private String usrLastName;

	private String usrFirstName;

	private String usrMiddleName;

	private String usrManager;

	private String usrType;

	private String usrLocation;

	private String usrFss;

	private String usrTodo;

	/**
	 * Stored and returned exactly as given; this class applies no transformation to it.
	 */
	private String usrPassword;

	private String usrDisabled;

	private String usrPwdCantChange;

	private String usrPwdMustChange;

	private String usrPwdNeverExpires;

	private String usrUpdateAd;

	private Date usrCreated;

	private String usrStatus;

	private String usrEmpType;

	private String usrLogin;

	private String usrDisabledByParent;

	private Date usrPwdExpireDate;

	private Date usrPwdWarnDate;

	/**
	 * Held as a plain key value alongside the usrManager string; the class does not keep the two
	 * in step.
	 */
	private Long usrManagerKey;

	private String usrPolicyUpdate;

	private String usrPwdWarned;

	private String usrPwdExpired;

	private Date usrStartDate;

	private Date usrEndDate;

	private Date usrProvisioningDate;

	private Date usrDeprovisioningDate;

	private Date usrProvisionedDate;

	private Date usrDeprovisionedDate;

	private String usrEmail;

	private String usrLocked;

	/**
	 * The attempt counters are Long objects and may be null until set; callers doing arithmetic
	 * must handle that.
	 */
	private Long usrLoginAttemptsCtr;

	private Long usrPwdResetAttemptsCtr;

	private String usrChangePwdAtNextLogon;

	private Date usrPwdMinAgeDate;

	private Long usrDataLevel;

	private Date usrCreate;

	private Long usrCreateby;

	private Date usrUpdate;

	private Long usrUpdateby;

	private String usrNote;

	/**
	 * Setter and getter share this array without copying, so outside changes alter the stored row
	 * version.
	 */
	private byte[] usrRowver;

	/** Adds the specified object to the <code>orcCollection</code> collection. */
	public void addToOrcCollection(Orc anOrc) {
		// Sets the Orc's back reference to this Usr together with the collection add; adding the
		// same Orc twice lists it twice.
		orcCollection.add(anOrc);
		anOrc.setUsrKey(this);
	}

	/** Adds the specified object to the <code>orrCollection</code> collection. */
	public void addToOrrCollection(Orr anOrr) {
		// Keeps each Orr's back reference consistent with this collection.
		orrCollection.add(anOrr);
		anOrr.setUsrKey(this);
	}

	/** Returns the object associated with actKey. */
	public Act getActKey() {
		// May load the Act on first access; the cast fails if the holder holds anything other than
		// an Act.
		return (Act) actKey.getValue();
		}

	/**
	 * Gives the persistence layer the holder itself so it can inspect or set the link without
	 * forcing a load.
	 */
	protected ValueHolderInterface getActKeyHolder() {
		return actKey;
	}

	/** Returns the collection of <code>orcCollection</code>. */
	protected Collection getOrcCollection() {
		// Returns the live collection; changes made through it skip the back-reference upkeep of
		// the add and remove methods.
		return orcCollection;
	}

	/** Returns the collection of <code>orrCollection</code>. */
	protected Collection getOrrCollection() {
		return orrCollection;
	}

	/** Returns the value of <code>usrChangePwdAtNextLogon</code>. */
	public String getUsrChangePwdAtNextLogon() {
		return usrChangePwdAtNextLogon;
	}

	/** Returns the value of <code>usrCreate</code>. */
	public Date getUsrCreate() {
		return usrCreate;
	}

	/** Returns the value of <code>usrCreateby</code>. */
	public Long getUsrCreateby() {
		return usrCreateby;
	}

	/** Returns the value of <code>usrCreated</code>. */
	public Date getUsrCreated() {
		return usrCreated;
	}

	/** Returns the value of <code>usrDataLevel</code>. */
	public Long getUsrDataLevel() {
		return usrDataLevel;
	}

	/** Returns the value of <code>usrDeprovisionedDate</code>. */
	public Date getUsrDeprovisionedDate() {
		return usrDeprovisionedDate;
	}

	/** Returns the value of <code>usrDeprovisioningDate</code>. */
	public Date getUsrDeprovisioningDate() {
		return usrDeprovisioningDate;
	}

	/** Returns the value of <code>usrDisabled</code>. */
	public String getUsrDisabled() {
		return usrDisabled;
	}

	/** Returns the value of <code>usrDisabledByParent</code>. */
	public String getUsrDisabledByParent() {
		return usrDisabledByParent;
	}

	/** Returns the value of <code>usrEmail</code>. */
	public String getUsrEmail() {
		return usrEmail;
	}

	/** Returns the value of <code>usrEmpType</code>. */
	public String getUsrEmpType() {
		return usrEmpType;
	}

	/** Returns the value of <code>usrEndDate</code>. */
	public Date getUsrEndDate() {
		return usrEndDate;
	}

	/** Returns the value of <code>usrFirstName</code>. */
	public String getUsrFirstName() {
		return usrFirstName;
	}

	/** Returns the value of <code>usrFss</code>. */
	public String getUsrFss() {
		return usrFss;
	}

	/** Returns the value of <code>usrKey</code>. */
	public Long getUsrKey() {
		return usrKey;
	}

	/** Returns the value of <code>usrLastName</code>. */
	public String getUsrLastName() {
		return usrLastName;
	}

	/** Returns the value of <code>usrLocation</code>. */
	public String getUsrLocation() {
		return usrLocation;
	}

	/** Returns the value of <code>usrLocked</code>. */
	public String getUsrLocked() {
		return usrLocked;
	}

	/** Returns the value of <code>usrLogin</code>. */
	public String getUsrLogin() {
		return usrLogin;
	}

	/** Returns the value of <code>usrLoginAttemptsCtr</code>. */
	public Long getUsrLoginAttemptsCtr() {
		return usrLoginAttemptsCtr;
	}

	/** Returns the value of <code>usrManager</code>. */
	public String getUsrManager() {
		return usrManager;
	}

	/** Returns the value of <code>usrManagerKey</code>. */
	public Long getUsrManagerKey() {
		return usrManagerKey;
	}

	/** Returns the value of <code>usrMiddleName</code>. */
	public String getUsrMiddleName() {
		return usrMiddleName;
	}

	/** Returns the value of <code>usrNote</code>. */
	public String getUsrNote() {
		return usrNote;
	}

	/** Returns the value of <code>usrPassword</code>. */
	public String getUsrPassword() {
		return usrPassword;
	}

	/** Returns the value of <code>usrPolicyUpdate</code>. */
	public String getUsrPolicyUpdate() {
		return usrPolicyUpdate;
	}

	/** Returns the value of <code>usrProvisionedDate</code>. */
	public Date getUsrProvisionedDate() {
		return usrProvisionedDate;
	}

	/** Returns the value of <code>usrProvisioningDate</code>. */
	public Date getUsrProvisioningDate() {
		return usrProvisioningDate;
	}

	/** Returns the value of <code>usrPwdCantChange</code>. */
	public String getUsrPwdCantChange() {
		return usrPwdCantChange;
	}

	/** Returns the value of <code>usrPwdExpireDate</code>. */
	public Date getUsrPwdExpireDate() {
		return usrPwdExpireDate;
	}

	/** Returns the value of <code>usrPwdExpired</code>. */
	public String getUsrPwdExpired() {
		return usrPwdExpired;
	}

	/** Returns the value of <code>usrPwdMinAgeDate</code>. */
	public Date getUsrPwdMinAgeDate() {
		return usrPwdMinAgeDate;
	}

	/** Returns the value of <code>usrPwdMustChange</code>. */
	public String getUsrPwdMustChange() {
		return usrPwdMustChange;
	}

	/** Returns the value of <code>usrPwdNeverExpires</code>. */
	public String getUsrPwdNeverExpires() {
		return usrPwdNeverExpires;
	}

	/** Returns the value of <code>usrPwdResetAttemptsCtr</code>. */
	public Long getUsrPwdResetAttemptsCtr() {
		return usrPwdResetAttemptsCtr;
	}

	/** Returns the value of <code>usrPwdWarnDate</code>. */
	public Date getUsrPwdWarnDate() {
		return usrPwdWarnDate;
	}

	/** Returns the value of <code>usrPwdWarned</code>. */
	public String getUsrPwdWarned() {
		return usrPwdWarned;
	}

	/** Returns the value of <code>usrRowver</code>. */
	public byte[] getUsrRowver() {
		return usrRowver;
	}

	/** Returns the value of <code>usrStartDate</code>. */
	public Date getUsrStartDate() {
		return usrStartDate;
	}

	/** Returns the value of <code>usrStatus</code>. */
	public String getUsrStatus() {
		return usrStatus;
	}

	/** Returns the value of <code>usrTodo</code>. */
	public String getUsrTodo() {
		return usrTodo;
	}

	/** Returns the value of <code>usrType</code>. */
	public String getUsrType() {
		return usrType;
	}

	/** Returns the value of <code>usrUpdate</code>. */
	public Date getUsrUpdate() {
		return usrUpdate;
	}

	/** Returns the value of <code>usrUpdateAd</code>. */
	public String getUsrUpdateAd() {
		return usrUpdateAd;
	}

	/** Returns the value of <code>usrUpdateby</code>. */
	public Long getUsrUpdateby() {
		return usrUpdateby;
	}

	/** Removes the specified object from the <code>orcCollection</code> collection. */
	public void removeFromOrcCollection(Orc anOrc) {
		// The Orc's back reference is cleared even if it was not in this collection, which would
		// detach it from a different Usr.
		orcCollection.remove(anOrc);
		anOrc.setUsrKey(null);
	}

	/** Removes the specified object from the <code>orrCollection</code> collection. */
	public void removeFromOrrCollection(Orr anOrr) {
		orrCollection.remove(anOrr);
		// Nulls the Orr's back reference regardless of whether remove found it.
		anOrr.setUsrKey(null);
	}

	/** Sets the value of <code>actKey</code>. */
	public void setActKey(Act actKey) {
		// Writes into the existing holder so a holder installed by the persistence layer stays in
		// place.
		this.actKey.setValue(actKey);
	}

	/**
	 * Replacing the holder drops any Act set earlier through setActKey.
	 */
	protected void setActKeyHolder(ValueHolderInterface actKey) {
		this.actKey = actKey;
	}

	/**
	 * Sets the collection of <code>orcCollection</code>.
	 */
	protected void setOrcCollection(Collection orcCollection) {
		// Swaps in the given collection as is; back references on its elements are not touched.
		this.orcCollection = orcCollection;
	}

	/**
	 * Sets the collection of <code>orrCollection</code>.
	 */
	protected void setOrrCollection(Collection orrCollection) {
		// Swaps in the given collection as is; back references on its elements are not touched.
		this.orrCollection = orrCollection;
	}

	/** Sets the value of <code>usrChangePwdAtNextLogon</code>. */
	public void setUsrChangePwdAtNextLogon(String usrChangePwdAtNextLogon) {
		this.usrChangePwdAtNextLogon = usrChangePwdAtNextLogon;
	}

	/** Sets the value of <code>usrCreate</code>. */
	public void setUsrCreate(Date usrCreate) {
		this.usrCreate = usrCreate;
	}

	/** Sets the value of <code>usrCreateby</code>. */
	public void setUsrCreateby(Long usrCreateby) {
		this.usrCreateby = usrCreateby;
	}

	/** Sets the value of <code>usrCreated</code>. */
	public void setUsrCreated(Date usrCreated) {
		this.usrCreated = usrCreated;
	}

	/** Sets the value of <code>usrDataLevel</code>. */
	public void setUsrDataLevel(Long usrDataLevel) {
		this.usrDataLevel = usrDataLevel;
	}

	/** Sets the value of <code>usrDeprovisionedDate</code>. */
	public void setUsrDeprovisionedDate(Date usrDeprovisionedDate) {
		this.usrDeprovisionedDate = usrDeprovisionedDate;
	}

	/** Sets the value of <code>usrDeprovisioningDate</code>. */
	public void setUsrDeprovisioningDate(Date usrDeprovisioningDate) {
		this.usrDeprovisioningDate = usrDeprovisioningDate;
	}

	/** Sets the value of <code>usrDisabled</code>. */
	public void setUsrDisabled(String usrDisabled) {
		this.usrDisabled = usrDisabled;
	}

	/** Sets the value of <code>usrDisabledByParent</code>. */
	public void setUsrDisabledByParent(String usrDisabledByParent) {
		this.usrDisabledByParent = usrDisabledByParent;
	}

	/** Sets the value of <code>usrEmail</code>. */
	public void setUsrEmail(String usrEmail) {
		this.usrEmail = usrEmail;
	}

	/** Sets the value of <code>usrEmpType</code>. */
	public void setUsrEmpType(String usrEmpType) {
		this.usrEmpType = usrEmpType;
	}

	/** Sets the value of <code>usrEndDate</code>. */
	public void setUsrEndDate(Date usrEndDate) {
		this.usrEndDate = usrEndDate;
	}

	/** Sets the value of <code>usrFirstName</code>. */
	public void setUsrFirstName(String usrFirstName) {
		this.usrFirstName = usrFirstName;
	}

	/** Sets the value of <code>usrFss</code>. */
	public void setUsrFss(String usrFss) {
		this.usrFss = usrFss;
	}

	/** Sets the value of <code>usrKey</code>. */
	public void setUsrKey(Long usrKey) {
		this.usrKey = usrKey;
	}

	/** Sets the value of <code>usrLastName</code>. */
	public void setUsrLastName(String usrLastName) {
		this.usrLastName = usrLastName;
	}

	/** Sets the value of <code>usrLocation</code>. */
	public void setUsrLocation(String usrLocation) {
		this.usrLocation = usrLocation;
	}

	/** Sets the value of <code>usrLocked</code>. */
	public void setUsrLocked(String usrLocked) {
		this.usrLocked = usrLocked;
	}

	/** Sets the value of <code>usrLogin</code>. */
	public void setUsrLogin(String usrLogin) {
		this.usrLogin = usrLogin;
	}

	/** Sets the value of <code>usrLoginAttemptsCtr</code>. */
	public void setUsrLoginAttemptsCtr(Long usrLoginAttemptsCtr) {
		this.usrLoginAttemptsCtr = usrLoginAttemptsCtr;
	}

	/** Sets the value of <code>usrManager</code>. */
	public void setUsrManager(String usrManager) {
		this.usrManager = usrManager;
	}

	/** Sets the value of <code>usrManagerKey</code>. */
	public void setUsrManagerKey(Long usrManagerKey) {
		this.usrManagerKey = usrManagerKey;
	}

	/** Sets the value of <code>usrMiddleName</code>. */
	public void setUsrMiddleName(String usrMiddleName) {
		this.usrMiddleName = usrMiddleName;
	}

	/** Sets the value of <code>usrNote</code>. */
	public void setUsrNote(String usrNote) {
		this.usrNote = usrNote;
	}

	/** Sets the value of <code>usrPassword</code>. */
	public void setUsrPassword(String usrPassword) {
		this.usrPassword = usrPassword;
	}

	/** Sets the value of <code>usrPolicyUpdate</code>. */
	public void setUsrPolicyUpdate(String usrPolicyUpdate) {
		this.usrPolicyUpdate = usrPolicyUpdate;
	}

	/** Sets the value of <code>usrProvisionedDate</code>. */
	public void setUsrProvisionedDate(Date usrProvisionedDate) {
		this.usrProvisionedDate = usrProvisionedDate;
	}

	/** Sets the value of <code>usrProvisioningDate</code>. */
	public void setUsrProvisioningDate(Date usrProvisioningDate) {
		this.usrProvisioningDate = usrProvisioningDate;
	}

	/** Sets the value of <code>usrPwdCantChange</code>. */
	public void setUsrPwdCantChange(String usrPwdCantChange) {
		this.usrPwdCantChange = usrPwdCantChange;
	}

	/** Sets the value of <code>usrPwdExpireDate</code>. */
	public void setUsrPwdExpireDate(Date usrPwdExpireDate) {
		this.usrPwdExpireDate = usrPwdExpireDate;
	}

	/** Sets the value of <code>usrPwdExpired</code>. */
	public void setUsrPwdExpired(String usrPwdExpired) {
		this.usrPwdExpired = usrPwdExpired;
	}

	/** Sets the value of <code>usrPwdMinAgeDate</code>. */
	public void setUsrPwdMinAgeDate(Date usrPwdMinAgeDate) {
		this.usrPwdMinAgeDate = usrPwdMinAgeDate;
	}

	/** Sets the value of <code>usrPwdMustChange</code>. */
	public void setUsrPwdMustChange(String usrPwdMustChange) {
		this.usrPwdMustChange = usrPwdMustChange;
	}

	/** Sets the value of <code>usrPwdNeverExpires</code>. */
	public void setUsrPwdNeverExpires(String usrPwdNeverExpires) {
		this.usrPwdNeverExpires = usrPwdNeverExpires;
	}

	/** Sets the value of <code>usrPwdResetAttemptsCtr</code>. */
	public void setUsrPwdResetAttemptsCtr(Long usrPwdResetAttemptsCtr) {
		this.usrPwdResetAttemptsCtr = usrPwdResetAttemptsCtr;
	}

	/** Sets the value of <code>usrPwdWarnDate</code>. */
	public void setUsrPwdWarnDate(Date usrPwdWarnDate) {
		this.usrPwdWarnDate = usrPwdWarnDate;
	}

	/** Sets the value of <code>usrPwdWarned</code>. */
	public void setUsrPwdWarned(String usrPwdWarned) {
		this.usrPwdWarned = usrPwdWarned;
	}

	/** Sets the value of <code>usrRowver</code>. */
	public void setUsrRowver(byte[] usrRowver) {
		this.usrRowver = usrRowver;
	}

	/** Sets the value of <code>usrStartDate</code>. */
	public void setUsrStartDate(Date usrStartDate) {
		this.usrStartDate = usrStartDate;
	}

	/** Sets the value of <code>usrStatus</code>. */
	public void setUsrStatus(String usrStatus) {
		this.usrStatus = usrStatus;
	}

	/** Sets the value of <code>usrTodo</code>. */
	public void setUsrTodo(String usrTodo) {
		this.usrTodo = usrTodo;
	}

	/** Sets the value of <code>usrType</code>. */
	public void setUsrType(String usrType) {
		this.usrType = usrType;
	}

	/** Sets the value of <code>usrUpdate</code>. */
	public void setUsrUpdate(Date usrUpdate) {
		this.usrUpdate = usrUpdate;
	}

	/** Sets the value of <code>usrUpdateAd</code>. */
	public void setUsrUpdateAd(String usrUpdateAd) {
		this.usrUpdateAd = usrUpdateAd;
	}

	/** Sets the value of <code>usrUpdateby</code>. */
	public void setUsrUpdateby(Long usrUpdateby) {
		this.usrUpdateby = usrUpdateby;
	}
}
