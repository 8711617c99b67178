/*
 * Does the per-entry LDAP work behind the upgrade: building the server URL, deciding whether a
 * search result is a user entry, adding missing OAM object classes and adding a password expiry
 * date. These decisions rest on the objectclass values returned with each search result, which
 * isObjectClassPresent compares without regard to case. Expiry dates come from the upgrade
 * properties' period in days. The period falls back to 7300 when it is not a number or not
 * positive.
 */
package oracle.iam.sso.config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.LDAPUpgradeProperties;

public class LDAPConfigUtils {
	private static final int DEFAULT_EXPIRY_PERIOD_DAYS = 7300; //20 years
	/**
	 * Static and shared by every instance. Each constructor adds the same three names, which the
	 * set keeps once, so its size stays 3 and sets the array size in seedOAMObjectClasses.
	 */
	private static Set<String> desiredObjClasses = new HashSet<String>();
	
	private LDAPCfgProperties ldapInfo;
	private LDAPUpgradeProperties ldapUpgradeInfo;
	
	public LDAPConfigUtils(LDAPCfgProperties ldapCfgInfo, LDAPUpgradeProperties ldapUpgradeCfgInfo) {
		this.ldapInfo = ldapCfgInfo;
		this.ldapUpgradeInfo = ldapUpgradeCfgInfo;
		addDesiredObjClasses();
	}
	
	private void addDesiredObjClasses() {
		desiredObjClasses.add("OblixPersonPwdPolicy");
		desiredObjClasses.add("OIMPersonPwdPolicy");
		desiredObjClasses.add("OblixOrgPerson");
	}
	
	public String getLDAPUrl() {
		return "ldap://" + ldapInfo.getHost().val() + ":" + ldapInfo.getPort().val();				
	}
	
	public boolean isValidUserEntry(SearchResult srchRslt, DirContext drCntxt) {
		String usrNamespace = srchRslt.getNameInNamespace();
		if (usrNamespace.isEmpty()) {
			MsgLogger.logWarning("Invalid namespace");
			return false;
		}
		// If the result has no objectclass attribute, no rejected class is found and the entry
		// counts as a user.
		Attribute objectClassAttribute = srchRslt.getAttributes().get("objectclass");

		// Example: an entry whose classes include Domain, in any case, is rejected; an entry with
		// none of these four passes.
		String[] invalidUsrObjClasses = {"locality", "domain", "orclsubscriber", "orclContainer"};

		for (String invalidUsrObjClass : invalidUsrObjClasses) {
			if (isObjectClassPresent(objectClassAttribute, invalidUsrObjClass)) {
				return false;
			}
		}

		return true;
	}
	
	public void addPswdExpiryDate(SearchResult srchRslt, DirContext drCntxt) throws NamingException {
		
			String usrNamespace = srchRslt.getNameInNamespace();
			if (usrNamespace.isEmpty()) {
				MsgLogger.logWarning("Invalid namespace");
				return;
			}
			
			Attribute pswdExpryVal = srchRslt.getAttributes().get("obpasswordexpirydate");
			// An attribute that is present but has no values counts as missing, so a date is
			// added.
			boolean isPswdExpryDtPrsnt = pswdExpryVal != null && pswdExpryVal.size() != 0;
			if (isPswdExpryDtPrsnt) {
				MsgLogger.logInfo("obpasswordexpirydate already present in " + usrNamespace);
				return;
			}
			
			// Example: a period of "abc" fails to parse and becomes 7300. "0" or "-5" parse, but
			// getExpiryDate replaces them with 7300. "365" gives a date 365 days from now.
			int expiryPeriodInDays = -1;
			String expiryPeriodStr = ldapUpgradeInfo.getPasswordExpiryPeriod().val();
			try {
				expiryPeriodInDays = Integer.parseInt(expiryPeriodStr);
			} catch (NumberFormatException nfe) {
				//Fall back to default password expiry period.
				MsgLogger.logError("Invalid expiry period found. Using default value 7300");
				expiryPeriodInDays = DEFAULT_EXPIRY_PERIOD_DAYS;
			}
			
			pswdExpryVal = new BasicAttribute("obpasswordexpirydate", getExpiryDate(expiryPeriodInDays));
			MsgLogger.logWarning("Expiry date not present in " + usrNamespace);
			
			ModificationItem[] attrsToBeAdded = new ModificationItem[1];
			attrsToBeAdded[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE, pswdExpryVal);
			
			// Adds the attribute on the full DN; the earlier return keeps this from running on
			// entries that already hold a value.
			drCntxt.modifyAttributes(usrNamespace, attrsToBeAdded);
			MsgLogger.displayMsg("obpasswordexpirydate added in " + usrNamespace);
	}
	
	
	/**
	 * The time is formatted in UTC, as its 'Z' suffix says.
	 */
	private String getExpiryDate(int expiryPeriodInDays) {
		boolean isNotValidExpiryPeriod = expiryPeriodInDays <= 0;
		if (isNotValidExpiryPeriod) {
			expiryPeriodInDays = DEFAULT_EXPIRY_PERIOD_DAYS;
		}

		// The days are added on a calendar in the default time zone; only the formatting switches
		// to UTC.
		Calendar expiryDateCalendar = Calendar.getInstance();
		expiryDateCalendar.add(Calendar.DATE, expiryPeriodInDays);
		SimpleDateFormat expiryDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		expiryDateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));

		String formattedExpDate = expiryDateFormat.format(expiryDateCalendar.getTime());

		return formattedExpDate;
	}
	
	public void seedOAMObjectClasses(SearchResult searchResult, DirContext dirContext) throws NamingException {

		// getName is relative to the search base, so the base entry itself, whose relative name is
		// empty, is skipped.
		if ((searchResult.getName().toString()).length() > 0) {
			int numberOfAdditions = 0;
			String nameSpace = searchResult.getNameInNamespace();
			MsgLogger.displayMsg("Parsing - " + nameSpace);

			Attribute objectClassAttribute = searchResult.getAttributes().get(LDAPConfigHandler.OBJ_CLASS_ATTR_NAME);
			// Sized for all desired classes, but only the first numberOfAdditions slots are
			// filled. Example: an entry that already has OblixOrgPerson fills two slots and gets
			// two ModificationItems, each adding one objectclass value.
			Attribute[] newObjectClass = new Attribute[desiredObjClasses.size()];

			for (String desiredObjClass : desiredObjClasses) {

				if (!isObjectClassPresent(objectClassAttribute, desiredObjClass)) {
					MsgLogger.displayMsg("objectclass " + desiredObjClass + " not present in " + nameSpace + ". Seeding it");
					newObjectClass[numberOfAdditions] = new BasicAttribute(LDAPConfigHandler.OBJ_CLASS_ATTR_NAME, desiredObjClass);
					numberOfAdditions++;
				}
			}

			if (numberOfAdditions > 0) {
				ModificationItem[] mods = new ModificationItem[numberOfAdditions];
				for (int i = 0; i < numberOfAdditions; i++) {
					mods[i] = new ModificationItem(DirContext.ADD_ATTRIBUTE, newObjectClass[i]);
				}

				dirContext.modifyAttributes(nameSpace, mods);
				MsgLogger.logInfo("Updated " + nameSpace);
				mods = null;
			} else {
				MsgLogger.logInfo("No need of updations in " + nameSpace);
			}

			newObjectClass = null;
		}
	}
	
	/**
	 * Returns false for a null attribute, when no value matches ignoring case, or when reading a
	 * value throws.
	 */
	private boolean isObjectClassPresent(Attribute objectClassAttribute, String objectClassName) {
		if (objectClassAttribute == null)
			return false;
		int count = 0;
		try {
			while (count < objectClassAttribute.size()) {
				if (((String) objectClassAttribute.get(count)).equalsIgnoreCase(objectClassName))
					return true;
				count++;
			}
		} catch (NamingException nameEx) {
			MsgLogger.logError("Error while checking objectclasses", nameEx);
			return false;
		}
		return false;
	}
	
	/**
	 * Checks whether the given search base contains any entry.
	 *
	 * @param dirContext: Connection object to LDAP
	 * @param searchBase: LDAP search Base
	 * @return boolean: true for valid LDAP search base
	 * @throws NamingException
	 */
	public boolean isValidSearchBase(DirContext dirContext, String searchBase) throws NamingException {
		Name compoundName = dirContext.getNameParser("").parse(searchBase);
		SearchControls srchCtrl = new SearchControls();
		String[] attrIDs = {LDAPConfigHandler.OBJ_CLASS_ATTR_NAME};
		srchCtrl.setReturningAttributes(attrIDs);
		srchCtrl.setSearchScope(SearchControls.SUBTREE_SCOPE);
		NamingEnumeration<SearchResult> userEntries = dirContext.search(compoundName, "(objectclass=*)", srchCtrl);
		// True as soon as the subtree search returns any entry, which may be the base itself; a
		// base that does not exist raises a NamingException to the caller.
		if (userEntries.hasMore()) {
			return true;
		}
		return false;
	}

}
