/*
 * Connects to the LDAP server given in LDAPCfgProperties with a simple bind as the root DN, and
 * upgrades entries for OAM use. One shared instance holds the JNDI environment, which the
 * constructor builds once from the URL that LDAPConfigUtils derives. upgradeLDAPUsers walks the
 * entries under the user search base and lets LDAPConfigUtils filter them and add object classes
 * and a password expiry date. It reports the failed entries at the end. isValidLDAPConfig checks
 * that both search bases return entries.
 */
package oracle.iam.sso.config;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.LDAPUpgradeProperties;

public class LDAPConfigHandler {
	static final String OBJ_CLASS_ATTR_NAME = "objectclass";
	static final String PASSWORD_EXPIRY_DATE_ATTR_NAME = "obpasswordexpirydate";

	/**
	 * JNDI environment filled by initializeEnvProp and passed to every InitialDirContext this
	 * class opens. It is public and mutable, so changes made from outside affect later
	 * connections.
	 */
	public Hashtable<String, String> env = new Hashtable<String, String>();
	
	private LDAPCfgProperties ldapInfo;
	private LDAPUpgradeProperties ldapUpgradeInfo;
	private LDAPConfigUtils cfgUtils;
	
	private static LDAPConfigHandler INSTANCE;
	
	public static LDAPConfigHandler getInstance(LDAPCfgProperties ldapInfo) {
	    //Use the default password expiry period for users already present in LDAP.
        LDAPUpgradeProperties ldapUpgradeInfo = new LDAPUpgradeProperties();
        // Uses the default expiry period as the value, so LDAPConfigUtils applies it when it
        // stamps entries that lack an expiry date.
        String defaultExpiryPeriod =ldapUpgradeInfo.getPasswordExpiryPeriod().getDefaultValue();
        ldapUpgradeInfo.setPasswordExpiryPeriod(defaultExpiryPeriod);
	    return getInstance(ldapInfo,ldapUpgradeInfo);
	}
	
	//Package access overload taking explicit upgrade properties
	static LDAPConfigHandler getInstance(LDAPCfgProperties ldapInfo, LDAPUpgradeProperties ldapUpgradeInfo) {
		// The first call wins: later calls return the existing instance and ignore both arguments,
		// including the upgrade properties.
		if (INSTANCE == null) {
			INSTANCE = new LDAPConfigHandler(ldapInfo, ldapUpgradeInfo);
		}
		return INSTANCE;
	}
	
	
	private LDAPConfigHandler(LDAPCfgProperties ldapCfg, LDAPUpgradeProperties ldapUpgradeCfg) {
		ldapInfo = ldapCfg;
		ldapUpgradeInfo = ldapUpgradeCfg;
		cfgUtils = new LDAPConfigUtils(ldapInfo, ldapUpgradeInfo);
		initializeEnvProp();
	}
	
	private void initializeEnvProp() {
		// Constructing the parameters:
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, cfgUtils.getLDAPUrl());
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, ldapInfo.getRootDN().val());
		env.put(Context.SECURITY_CREDENTIALS, ldapInfo.getRootDNPasswd().val());

		MsgLogger.logInfo("Connecting to " + cfgUtils.getLDAPUrl());
	}
	
	
	
	public void upgradeLDAPUsers() throws NamingException {
		//DirContext keeps session alive until it is closed.
	    DirContext dirContext = new InitialDirContext(env);
		Name compoundName = dirContext.getNameParser("").parse(ldapInfo.getUsrSearchBase().val());
		
		MsgLogger.displayMsg("Upgrading ldap users at - " + ldapInfo.getUsrSearchBase().val());
		
		SearchControls srchCtrl = new SearchControls();
		String[] attrIDs = {OBJ_CLASS_ATTR_NAME, PASSWORD_EXPIRY_DATE_ATTR_NAME};
		srchCtrl.setReturningAttributes(attrIDs);
		
		srchCtrl.setSearchScope(SearchControls.SUBTREE_SCOPE);
		// Subtree scope with (objectclass=*) returns the search base itself and every entry below
		// it, each carrying only its object classes and its expiry date.
		NamingEnumeration<SearchResult> userEntries = dirContext.search(compoundName, "(objectclass=*)", srchCtrl);
		//Whenever error occurs handle it gracefully so that it continues validating next entries.
		//Keep track of error user identities in map.
		Map<String,NamingException> failedIdentities = new HashMap<String,NamingException>();
		// A NamingException on one entry is recorded and the loop moves on, so one bad entry does
		// not stop the rest. An exception thrown by hasMore itself leaves the method.
		while (userEntries.hasMore()) {
			String identity = null;
		    try {
			SearchResult searchResult = userEntries.next();
			identity = searchResult.getNameInNamespace(); //used for error case
			// Entries that fail the user check are logged and left untouched; valid entries get
			// their object classes before their expiry date.
			if (cfgUtils.isValidUserEntry(searchResult, dirContext)) {
				cfgUtils.seedOAMObjectClasses(searchResult, dirContext);
				cfgUtils.addPswdExpiryDate(searchResult, dirContext);
			} else {
				MsgLogger.logWarning(searchResult.getNameInNamespace() + " is not a valid user entry");
			}
			MsgLogger.lineBreak();		
		    }
		    catch(NamingException e){
			MsgLogger.logError("Exception occured while upgrading the identity : "+identity,e);
			// Keyed by full DN. identity stays null if next() threw before the name was read, and
			// a repeated key keeps only the last exception.
			failedIdentities.put(identity, e);
		    }
		}
		
		//display list of failed identities
		MsgLogger.displayMsg("Finished parsing LDAP");
		MsgLogger.lineBreak();
		if(failedIdentities.size()!=0){
		    MsgLogger.displayMsg("Following are the list of user identities for whom the upgrade operation failed : ");
		    MsgLogger.displayMsg("\n\n!!!!!!!!!! FAILED IDENTITIES LIST STARTED: !!!!!!!!!!!\n");
		}
		int cnt = 0;
		// Entries come out in HashMap order, so the numbered list does not follow search order;
		// numbering starts at 1.
		for(Map.Entry<String,NamingException> entry : failedIdentities.entrySet()){
		    Object key = entry.getKey();
		    Object value = entry.getValue();
		    MsgLogger.displayMsg((++cnt)+". User Entry : "+key+"\nCause of Failure: "+value.toString());
		    MsgLogger.lineBreak();
		    MsgLogger.lineBreak();
		}
		if(failedIdentities.size()!=0){
		    MsgLogger.displayMsg("\n\n!!!!!!!!!! FAILED IDENTITIES LIST ENDED: !!!!!!!!!!!\n");
		}
		//end failed identities
		if(dirContext != null) {
		    dirContext.close();
		    dirContext = null;
		}
	}
	
	/**
	 * Returns false if either search base has no entries, or if connecting or searching throws a
	 * NamingException.
	 */
	public boolean isValidLDAPConfig() {
		try {
			DirContext dirContext = new InitialDirContext(env);
			boolean validUserBase = cfgUtils.isValidSearchBase(dirContext, ldapInfo.getUsrSearchBase().val());
			boolean validGrpBase = cfgUtils.isValidSearchBase(dirContext, ldapInfo.getGrpSearchBase().val());
			if (!validUserBase || !validGrpBase) {
				return false;
			}
			return true;
		} catch (NamingException e) {
			return false;
		}
	}
}
