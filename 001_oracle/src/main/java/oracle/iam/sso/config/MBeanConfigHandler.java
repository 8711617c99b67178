/*
 * Drives a WebLogic edit session over JMX that adds single sign-on authentication providers to the
 * domain's default security realm. initializeServerConnection must run first: it opens the t3
 * connection, takes the edit lock and caches the configuration manager and realm ObjectNames that
 * every later step uses. The other public steps look providers up by name in that realm. They
 * create the identity asserter, signature authenticator and directory authenticator, fill in the
 * directory settings, and set control flags, provider order and the SSO mode flag. saveChanges
 * then makes the edits permanent or rollbackChanges discards them, and closeServerConnection
 * releases the connector.
 */
package oracle.iam.sso.config;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.WeblogicCfgProperties;

public class MBeanConfigHandler
{
	private static final String OAM_ID_ASSERTER_NAME= "OAMIDAsserter";
	private static final String OIM_SIGN_AUTHN_NAME = "OIMSignatureAuthenticator";
	private static final String OIM_AUTHN_NAME= "OIMAuthenticationProvider";
	private static final String DEFAULT_AUTHN_NAME= "DefaultAuthenticator";
	/**
	 * The constructor always replaces this value with the directory type plus "Authenticator", so
	 * "AD" gives "ADAuthenticator". Every lookup, create and control-flag call for the directory
	 * provider uses this derived name.
	 */
	private String LDAP_AUTHN_NAME = "OIDAuthenticator";
	
	private String directoryType;
	
	private WeblogicCfgProperties wlsInfo;
	private LDAPCfgProperties ldapInfo;
		
	/**
	 * Set by initializeServerConnection and cleared by closeServerConnection; every method that
	 * reads or changes the realm goes through this connection.
	 */
	private MBeanServerConnection connection = null;
	private JMXConnector connector = null;
	
	/**
	 * Cached by initializeServerConnection: cfgMgr serves save, activate and undo, and
	 * defaultRealm is the MBean through which providers are looked up, created and reordered.
	 */
	private ObjectName cfgMgr;
	private ObjectName securityCfg;
	private ObjectName defaultRealm;
	
	/**
	 * ldapInfo must carry a directory type, because it is read here at once to derive the
	 * directory authenticator's name.
	 */
	public MBeanConfigHandler(WeblogicCfgProperties wlsInfo, LDAPCfgProperties ldapInfo)
	{
		this.wlsInfo = wlsInfo;
		this.ldapInfo = ldapInfo;
		
		directoryType = ldapInfo.getDirectoryType().val();
		
		LDAP_AUTHN_NAME = directoryType + "Authenticator";
	}
	
	public void initializeServerConnection()
	{
		MsgLogger.displayMsg("Connecting to t3://" + wlsInfo.getWlsHost().val() + ":"
				+ wlsInfo.getWlsPort().val());
		
		// getJMXConnector throws IllegalStateException itself on a bad URL or a failed connect,
		// outside the try below.
		connector = getJMXConnector();
		
		try
		{
			connection = connector.getMBeanServerConnection();
			MsgLogger.displayMsg("Connection to domain runtime mbean server established");
			
			ObjectName service = new ObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean");
			// ConfigurationManager controls the edit lock, save, activate and undo;
			// DomainConfiguration is the root of the editable tree from which the realm is
			// reached.
			cfgMgr = (ObjectName) connection.getAttribute(service,"ConfigurationManager");
			
			ObjectName domainCfg = (ObjectName)connection.getAttribute(service,"DomainConfiguration");
			
			// Start editing
			MsgLogger.displayMsg("Starting edit session");
			// The two arguments are the time to wait for the edit lock (60 s) and the time after
			// which the lock lapses (120 s). All changes and the save must therefore be done
			// within that window.
			ObjectName editSession = (ObjectName)connection.invoke(cfgMgr,"startEdit",new Object[]
					{ new Integer(60000),
				      new Integer(120000) },
				      new String[]
					{ "java.lang.Integer",
					   "java.lang.Integer" });
			// A null session means the lock was not obtained, so no edits may follow.
			if ( editSession == null ) { throw new IllegalStateException("Lock cannot obtained. Server is already in an edit session");}
			MsgLogger.displayMsg("Edit session started");
			
            // The realm is read from the edit tree, so providers created and attributes set
            // through it remain pending until saveChanges.
            securityCfg =(ObjectName)connection.getAttribute(domainCfg,"SecurityConfiguration");
            defaultRealm =(ObjectName)connection.getAttribute(securityCfg,"DefaultRealm");
            
            MsgLogger.displayMsg("Connected to security realm.");
            
		}
		catch(Exception e)
		{
			MsgLogger.logError("Error connecting to mbean server" , e);
			throw new IllegalStateException("Error connecting to domain mbean server -"
					+ e.getMessage());
		}
	}

	/**
	 * Runs before anything is created. It fails if the directory type is unsupported, if either
	 * default provider is missing, or if all three providers this tool creates already exist. If
	 * only some of those three exist, it passes.
	 */
	public void validateAuthnConfiguration()
	{
		MsgLogger.displayMsg("Validating provider configuration");
		
		if(!OIMConfigUtil.isSupportedDirectoryType(directoryType))
		{
			MsgLogger.displayMsg("Provided Diretory type is not supported. Supported Directory types are OID/OVD/AD/IPlanet/Novell");
			throw new IllegalStateException("Provided Diretory type is not supported");
		}
		
		/* Default providers. If they are not configured then we throw error */
		String []desiredAuthnProviders = new String[]{OIM_AUTHN_NAME,DEFAULT_AUTHN_NAME};
		
		// isAuthenticatorsPresentInRealm returns true when at least one lookup comes back null, so
		// true here means a default provider is missing.
		if(isAuthenticatorsPresentInRealm(desiredAuthnProviders))
		{
			MsgLogger.displayMsg("Authentication providers are in unstable state. Please configure the authenticators manually");
			throw new IllegalStateException("Necessary authn providers not found " + desiredAuthnProviders);
		}
		MsgLogger.displayMsg("Validated desired authentication providers");
		
		/*Authentication providers to be configured - Should not yet be present in weblogic */
		String []configurableAuthns = new String[]{OAM_ID_ASSERTER_NAME,LDAP_AUTHN_NAME,OIM_SIGN_AUTHN_NAME};
		// False here means every one of the three lookups found a provider.
		if(!isAuthenticatorsPresentInRealm(configurableAuthns))
		{
			MsgLogger.logError("Desired authenticators already present. " + configurableAuthns.toString());
			throw new IllegalStateException("Authentication providers to be configured already present.");
		}
		MsgLogger.displayMsg("Validated authentication provider state successfuly.");
	}
	
	/**
	 * The provider named OIMAuthenticationProvider must already be in the realm. Any failure is
	 * rethrown with its cause attached.
	 */
	public void setOIMAuthenticatorInSSOMode()
	{
		MsgLogger.logInfo("Setting SSOMode flag of the OIMAuthenticator");
	    try
	    {
	    	ObjectName oimAuthn = (ObjectName) connection.invoke(defaultRealm,"lookupAuthenticationProvider",
					new String[]
			{ OIM_AUTHN_NAME },
			new String[]
			{ "java.lang.String" });
	    	
	    	Attribute ssoModeAttr = new Attribute("SSOMode" , new Boolean(true));
	    	connection.setAttribute(oimAuthn,ssoModeAttr);
	    	MsgLogger.logInfo("SSOMode flag of the OIMAuthenticator is set successfully");
	    }
	    catch(Exception e)
	    {
	    	MsgLogger.logError("Error configuring oim authenticator",e);
	    	throw new IllegalStateException("Error setting SSOMode attribute",e);
	    }
	}
	
	/**
	 * Looks up every name, without stopping early. It returns true if at least one lookup returns
	 * null and false only when all are found; an empty array gives false. Any lookup error becomes
	 * an IllegalStateException without its cause.
	 */
	private boolean isAuthenticatorsPresentInRealm(String []authnProviderNames)
	{
		boolean authenticatorsPresent = false;
		try
		{
			for(String authnProviderName: authnProviderNames)
			{
				// authnPresent is true when the lookup returned null, that is, when the provider
				// is not in the realm.
				boolean authnPresent =(connection.invoke(defaultRealm,"lookupAuthenticationProvider",
						new String[]{ authnProviderName }, new String[]{ "java.lang.String" }) == null);
				if(authnPresent)
				{
					authenticatorsPresent = true;
					MsgLogger.logInfo(authnProviderName+" not found");
				}
				else
				{
					MsgLogger.logInfo(authnProviderName+" found");
				}
			}
			return authenticatorsPresent;
		}
		catch(Exception e)
		{
			MsgLogger.displayMsg("Error reading authenticator configuration " + e.getMessage());
			throw new IllegalStateException("Error reading authenticator configuration");
		}
	}
	
	
	/**
	 * Creates the asserter, then the signature authenticator, then the directory authenticator. A
	 * failure throws at once, leaving the earlier providers as unsaved edits that rollbackChanges
	 * can undo.
	 */
	public void createAuthenticatorsReqdForSSO()
	{
		String oamIdAsserterClassName = "oracle.security.wls.oam.providers.asserter.OAMIdentityAsserter";
		
		createAuthnProvider(OAM_ID_ASSERTER_NAME,oamIdAsserterClassName);
			
		String oimSignProviderClassName = "oracle.iam.platform.auth.providers.wls.OIMSignatureAuthenticator";
		createAuthnProvider(OIM_SIGN_AUTHN_NAME,oimSignProviderClassName);
		
		// Null for an unsupported directory type, so validateAuthnConfiguration needs to have
		// rejected such types before this runs.
		String ldapAuthnProviderClassName = getLdapAuthnProviderClassName();
		
	    createAuthnProvider(LDAP_AUTHN_NAME,ldapAuthnProviderClassName);
	}
	
	
	/**
	 * Maps the directory type, ignoring case, to a WebLogic authenticator class; for example "ad"
	 * gives ActiveDirectoryAuthenticator. Any type outside the five returns null.
	 */
	private String getLdapAuthnProviderClassName()
	{
		if(directoryType.equalsIgnoreCase("OID"))
		{
			return "weblogic.security.providers.authentication.OracleInternetDirectoryAuthenticator";
		}
		else if(directoryType.equalsIgnoreCase("OVD"))
		{
			return "weblogic.security.providers.authentication.OracleVirtualDirectoryAuthenticator";
		}
		else if(directoryType.equalsIgnoreCase("AD"))
		{
			return "weblogic.security.providers.authentication.ActiveDirectoryAuthenticator";
		}
		else if(directoryType.equalsIgnoreCase("IPlanet"))
		{
			return "weblogic.security.providers.authentication.IPlanetAuthenticator";
		}
		else if(directoryType.equalsIgnoreCase("Novell"))
		{
			return "weblogic.security.providers.authentication.NovellAuthenticator";
		}
		else {
			return null;
		}
	}
	
	private void createAuthnProvider(String providerName, String providerClassName)
	{
		try
		{
			// The new provider's name and implementation class are passed; the returned MBean name
			// is not used further, because later steps look the provider up by name.
			ObjectName oimAuthProviderMbean = (ObjectName)connection.invoke(defaultRealm,"createAuthenticationProvider",new String[]{providerName,providerClassName},
					new String[]{"java.lang.String" , "java.lang.String"});
			MsgLogger.displayMsg("Created "+ providerName + " successfuly");
		}
		catch(Exception e)
		{
			MsgLogger.logError("Error while creating " + providerName + "-",e);
			throw new IllegalStateException("Error while creating authentication provider",e);
		}
	}
	
	/**
	 * save writes the pending edits, then activate applies them with a 120000 ms timeout and ends
	 * the edit session. Both calls share one try, so a failure in activate after a successful save
	 * is also rethrown as IllegalStateException.
	 */
	public void saveChanges()
	{
		try
		{
			MsgLogger.displayMsg("Saving the transaction");
			connection.invoke(cfgMgr, "save", null, null );
			MsgLogger.displayMsg("Transaction saved");
			
			MsgLogger.displayMsg("Activating the changes");
			ObjectName task =(ObjectName) connection.invoke(cfgMgr, "activate", 
					new Object[] { new Long(120000) }, new String[] { "java.lang.Long" } );
			MsgLogger.displayMsg("Changes Activated. Edit session ended.");
		}
		catch(Exception e)
		{
			MsgLogger.logError("Error while saving changes ",e);
			throw new IllegalStateException("Error while saving changes",e);
		}
	}
	
	/**
	 * undo reverts the unsaved edits of the session. Errors are only logged, so this can be called
	 * from a failure path without raising a second exception.
	 */
	public void rollbackChanges()
	{
		try
		{
			MsgLogger.displayMsg("Rolling back the transaction");
			connection.invoke(cfgMgr,"undo",null,null);
			MsgLogger.displayMsg("Transaction rolled back");
		}
		catch(Exception e)
		{
			MsgLogger.logError("Error while rollback ",e);
		}
	}
	
	/**
	 * An IOException on close is only logged. The fields are cleared either way, so a later
	 * initializeServerConnection builds a fresh connector.
	 */
	public void closeServerConnection()
	{
		try
		{
			connector.close();
			MsgLogger.displayMsg("Connection closed sucessfully");
		}
		catch(IOException e)
		{
			MsgLogger.logError("Error closing connection. It might already be closed");
		}
		connection = null;
		connector  = null;
	}

	
	private JMXConnector getJMXConnector()
	{
		// The port is held as text; a non-numeric value throws NumberFormatException here, before
		// any connection attempt.
		Integer portInteger = Integer.valueOf(wlsInfo.getWlsPort().val());
		int port= portInteger.intValue();
		String jndiroot = "/jndi/";
		String mserver = "weblogic.management.mbeanservers.edit";
		String protocol = "t3";
		
		JMXServiceURL serviceURL;

		try
		{
			serviceURL = new JMXServiceURL(protocol, wlsInfo.getWlsHost().val(), port, jndiroot + mserver);
		}
		catch (MalformedURLException e)
		{
			MsgLogger.logError("Error constructing mbean connection URL", e);
			throw new IllegalStateException("Error constructing service url");
		}

		Hashtable<String, String> connectionParams = new Hashtable<String, String>();

		connectionParams.put(Context.SECURITY_PRINCIPAL, wlsInfo.getUserName().val());
		connectionParams.put(Context.SECURITY_CREDENTIALS, wlsInfo.getPasswd().val());

		// Tells JMXConnectorFactory which package supplies the t3 protocol client; without it the
		// factory has no provider for a t3 URL.
		connectionParams.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
		
		try 
		{
			return JMXConnectorFactory.connect(serviceURL, connectionParams);
		}
		catch (IOException e)
		{
			MsgLogger.logError("Error getting the connector", e);
			throw new IllegalStateException("Error getting connector "+ e.getMessage());
		}
	}
	
    public void configureLdapDetails()
    {    
    	// Built before the try, so a non-numeric LDAP port escapes as NumberFormatException rather
    	// than IllegalArgumentException. The directory authenticator must already have been
    	// created by createAuthenticatorsReqdForSSO for the lookup to find it.
    	AttributeList attrlist = getLDAPAuthnAttributeList();
        MsgLogger.displayMsg("All attributes set. Configured in" + LDAP_AUTHN_NAME + "now");
	    try
	    {
	    	ObjectName ldapAuthn = (ObjectName) connection.invoke(defaultRealm,"lookupAuthenticationProvider",
					new String[]{ LDAP_AUTHN_NAME },new String[]{ "java.lang.String" });
	    	connection.setAttributes(ldapAuthn, attrlist);
	    	MsgLogger.displayMsg("LDAP details configured in " + LDAP_AUTHN_NAME);
	    }
	    catch(Exception e)
	    {
	    	MsgLogger.logError("Error configuring oid authenticator",e);
	    	throw new IllegalArgumentException("Error setting ldap attributes",e);
	    }
    }
    
	private AttributeList getLDAPAuthnAttributeList()
	{
		// Common attributes go in first and type-specific ones second, so a specific value would
		// replace a common one with the same key. HashMap iteration gives the attributes in no
		// fixed order.
		HashMap<String , Object> attributeValueMap = new HashMap<String,Object>();
		
		attributeValueMap.putAll(getLDAPAuthnCommonAttributes());
		attributeValueMap.putAll(getLDAPAuthnSpecificAttributes());
		
		MsgLogger.displayMsg("Setting attributes for " + LDAP_AUTHN_NAME);
		
		AttributeList ldapAuthnAttrList = new AttributeList();

		Set<String> attrNames = attributeValueMap.keySet();
		for(String attrName : attrNames)
		{
			Object attrVal = attributeValueMap.get(attrName);
			Attribute attr = new Attribute(attrName,attrVal);
			ldapAuthnAttrList.add(attr);
			// Never write the bind password to the log
			MsgLogger.logInfo(attrName + "- " + ("Credential".equals(attrName) ? "******" : attrVal));
		}	
		return ldapAuthnAttrList;
	}
    
	
	/**
	 * Port is stored as an Integer because the provider's Port attribute is numeric; host, bind
	 * DN, password and search bases are passed as strings, and UseRetrievedUserNameAsPrincipal as
	 * true.
	 */
	private Map<String,Object> getLDAPAuthnCommonAttributes()
	{
		HashMap<String , Object> attributeValueMap = new HashMap<String,Object>();
		/* Port is an integer */
		int ldapPortIntVal = Integer.valueOf(ldapInfo.getPort().val()).intValue();
		attributeValueMap.put("Port",ldapPortIntVal);
		
		attributeValueMap.put("Host",ldapInfo.getHost().val());
		attributeValueMap.put("Principal",ldapInfo.getRootDN().val());
		attributeValueMap.put("Credential",ldapInfo.getRootDNPasswd().val());
		attributeValueMap.put("UserBaseDN",ldapInfo.getUsrSearchBase().val());
		attributeValueMap.put("GroupBaseDN",ldapInfo.getGrpSearchBase().val());
		attributeValueMap.put("UseRetrievedUserNameAsPrincipal",true);
		
		return attributeValueMap;
	}
	
	/**
	 * Only OID and OVD add entries; any other type returns an empty map. For OID the filters
	 * combine uid with inetOrgPerson, so AllUsersFilter becomes
	 * (&(uid=*)(objectclass=inetOrgPerson)). UserFromNameFilter puts %u where the name goes, and
	 * the group filters use cn with groupOfUniqueNames and %g.
	 */
	private Map<String,Object> getLDAPAuthnSpecificAttributes()
	{
		HashMap<String , Object> attributeValueMap = new HashMap<String,Object>();
		
		if(directoryType.equalsIgnoreCase("OID"))
		{
			String userObjClassStr = new String("inetOrgPerson");
			attributeValueMap.put("UserObjectClass",userObjClassStr);
			String userAttrName    = new String("uid");
			attributeValueMap.put("UserNameAttribute",userAttrName);
			
			String userFilterStr= "(&(" + userAttrName + "=*)(objectclass=" + userObjClassStr + "))";
			
			attributeValueMap.put("AllUsersFilter",userFilterStr);
			String userFromNameFilterStr= "(&(" + userAttrName + "=%u)(objectclass=" + userObjClassStr + "))";
			attributeValueMap.put("UserFromNameFilter",userFromNameFilterStr);
			
			String groupObjClassStr = new String("groupOfUniqueNames");
			String groupSearchFilter="(&(cn=*)(objectclass="+ groupObjClassStr+"))";
			attributeValueMap.put("AllGroupsFilter",groupSearchFilter);
			
			String groupFilter="(&(cn=%g)(objectclass="+ groupObjClassStr+"))";
			attributeValueMap.put("GroupFromNameFilter",groupFilter);
		}
		else if(directoryType.equalsIgnoreCase("OVD"))
		{
			String userAttrName    =  new String("uid");
			attributeValueMap.put("UserNameAttribute",userAttrName);
		}
		
		return attributeValueMap;
	}
	
	
	/**
	 * Gives the asserter REQUIRED, the OIM authenticator OPTIONAL and the other three SUFFICIENT.
	 * The first failing call throws and stops the rest, so the five providers must all exist.
	 */
	public void setControlFlags()
	{
		setControlFlag(OAM_ID_ASSERTER_NAME,new String("REQUIRED"));
		setControlFlag(LDAP_AUTHN_NAME,new String("SUFFICIENT"));
		setControlFlag(OIM_SIGN_AUTHN_NAME,new String("SUFFICIENT"));
		setControlFlag(OIM_AUTHN_NAME,new String("OPTIONAL"));
		setControlFlag(DEFAULT_AUTHN_NAME,new String("SUFFICIENT"));
		MsgLogger.displayMsg("Control flags for authenticators set sucessfully");
	}
	
	/**
	 * The provider is looked up by name for each flag; a failure is rethrown without its cause.
	 */
	private void setControlFlag(String authnProviderName, String controlFlagVal)
	{
		Attribute controlFlag  = new Attribute("ControlFlag" , controlFlagVal);
		try
		{
			ObjectName authnProvider = (ObjectName)connection.invoke(defaultRealm,"lookupAuthenticationProvider",
					new String[]{ authnProviderName }, new String[]{ "java.lang.String" });
			
			connection.setAttribute(authnProvider,controlFlag);
			MsgLogger.logInfo("ControlFlag for "+ authnProviderName +" set to " +controlFlagVal);
		}
		catch(Exception e)
		{
			MsgLogger.logError("Error setting the control flag for ",e);
			throw new IllegalStateException("Error setting control flag");
		}
	}
	
	/**
	 * Rebuilds the realm's provider array with the five named providers in fixed slots 0 to 4,
	 * followed by every other provider in its current order. For example, with seven providers,
	 * the two others land in slots 5 and 6. The array must hold at least five entries, and all
	 * five named providers must be among them, so that count ends at the array length. Any error
	 * is rethrown as IllegalStateException.
	 */
	public void reorderAuthenticators()
	{
		try
		{
			ObjectName []providersInWeblogic = (ObjectName[])connection.getAttribute(defaultRealm, "AuthenticationProviders");
			MsgLogger.logInfo("Total providers - " + providersInWeblogic.length);
			
			ObjectName []reOrderedProviders = new ObjectName[providersInWeblogic.length];
			//Arranges the providers in the following order.
			reOrderedProviders[0] = new ObjectName("Security:Name=myrealm"+OAM_ID_ASSERTER_NAME);
			reOrderedProviders[1] = new ObjectName("Security:Name=myrealm"+DEFAULT_AUTHN_NAME);
			reOrderedProviders[2] = new ObjectName("Security:Name=myrealm"+OIM_SIGN_AUTHN_NAME);
			reOrderedProviders[3] = new ObjectName("Security:Name=myrealm"+OIM_AUTHN_NAME);
			reOrderedProviders[4] = new ObjectName("Security:Name=myrealm"+LDAP_AUTHN_NAME);
		    	   
			int count =5;
			String providerName = null;
			for(int i =0;i<providersInWeblogic.length;i++)
			{
		    	// Each provider's Name attribute is read so the five fixed providers are not added
		    	// a second time.
		    	providerName = (String) connection.getAttribute(providersInWeblogic[i],"Name");
		    	if(!isProviderExplicitlyConfigured(providerName))
				{
		    		reOrderedProviders[count++] = providersInWeblogic[i];
				}
			}
			
			Attribute authenproviders = new Attribute("AuthenticationProviders",reOrderedProviders);
			connection.setAttribute(defaultRealm,authenproviders);
			MsgLogger.displayMsg("Reordering of authenticators done sucessfully");
		}
		catch(Exception e)
		{
			MsgLogger.logError("Error while reordering authenticators ",e);
			throw new IllegalStateException("Error while reordering authenticators ",e);
		}
	}
	
	/**
	 * True when the name matches, ignoring case, any of the providers that reorderAuthenticators
	 * places in fixed slots.
	 */
	private boolean isProviderExplicitlyConfigured(String providerName)
	{
		if(!providerName.equalsIgnoreCase(OAM_ID_ASSERTER_NAME)	&&
		   !providerName.equalsIgnoreCase(DEFAULT_AUTHN_NAME)	&&
		   !providerName.equalsIgnoreCase(OAM_ID_ASSERTER_NAME)	&&
		   !providerName.equalsIgnoreCase(LDAP_AUTHN_NAME)		&&
		   !providerName.equalsIgnoreCase(OIM_AUTHN_NAME) &&
		   !providerName.equalsIgnoreCase(OIM_SIGN_AUTHN_NAME))
		{
		   return false;
		}
		return true;
	}
}
