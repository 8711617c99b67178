/*
 * Maps a generic entity interface onto an LDAP directory through JNDI. Entities arrive as
 * attribute maps and become LDAP attributes or modification items. Directory entries come back as
 * maps keyed by attribute name, with locale subtypes folded into nested maps that keep the plain
 * value under a "base" key. initialize must run before any other call, because it fills every
 * configuration field and the capability list that all operations read. Each operation borrows a
 * context from the repository, returns it in a finally block, and turns exceptions into FAILURE
 * results. Paged search and list carry a cookie through the controls map, while the three
 * change-detection methods share one changelog reader that advances a change-number cursor page by
 * page.
 */
package oracle.iam.platform.entitymgr.provider.ldap;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;

import javax.naming.CompositeName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.SizeLimitExceededException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;
import javax.naming.ldap.Rdn;

import oracle.iam.platform.entitymgr.StaleEntityException;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.resources.LRB;
import oracle.iam.platform.entitymgr.spi.entity.AccountLockCheckable;
import oracle.iam.platform.entitymgr.spi.entity.AccountLockable;
import oracle.iam.platform.entitymgr.spi.entity.AddModifyDetectable;
import oracle.iam.platform.entitymgr.spi.entity.Creatable;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderAccountLockResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog.ChangeType;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog.EntityMatched;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderCreateResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderModifyResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderRemoveResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderReserveResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResetPasswordResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult.Status;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderStatusChangeResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderUnreserveResult;
import oracle.iam.platform.entitymgr.spi.entity.DeleteDetectable;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.platform.entitymgr.spi.entity.Lookupable;
import oracle.iam.platform.entitymgr.spi.entity.Modifyable;
import oracle.iam.platform.entitymgr.spi.entity.Removable;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.Reservable;
import oracle.iam.platform.entitymgr.spi.entity.ResetPasswordable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.spi.entity.StatusChangeable;
import oracle.iam.platform.entitymgr.spi.entity.StatusCheckable;
import oracle.iam.platform.entitymgr.spi.entity.Unreservable;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;
import oracle.ldap.util.UtilException;

/**
 * LDAP implementation of DataProvider.
 */
public class LDAPDataProvider
	implements DataProvider, Creatable, Reservable, Unreservable, Modifyable, Lookupable, Removable, 
			   Searchable, ResetPasswordable, StatusChangeable, StatusCheckable, 
			   AccountLockable, AccountLockCheckable, DeltaDetectable, AddModifyDetectable, DeleteDetectable, Listable {
	
    /**
     * Filled by initialize with the capability interfaces; isCapable, getCapability and
     * listAllCapabilities all read this list and depend on initialize having run.
     */
    protected ArrayList<Class>          capabilities;
    protected Repository				repository;
    protected HashMap<String,Object>	providerParams;
    protected HashMap<String,Object> 	entityParams;
    /**
     * Root for searches, id lookups and new entries; holds LdapName's string form when the
     * configured value parses, and the empty string when no base is configured.
     */
    protected String					base;
    protected String					rdnAttribute;
    /**
     * At its default "dn" an entity id is the entry's DN; any other value makes operations pass
     * the id to LDAPUtil.getDNFromID with a search base and use the returned DN.
     */
    protected String					idAttribute;
    /**
     * Lower-cased flag compared against "false": at that value getMapFromLDAPAttributes drops
     * subtype attributes that are neither multi-locale nor explicitly requested, and
     * parseChangelog receives mlAttributes.
     */
    protected String					fetchAttrSubTypes;
    protected String					changelogContainer;
    protected String					defaultLocale;
    /**
     * Parent container for entries made by reserve; unreserve and create's reserved path resolve
     * ids under it instead of base.
     */
    protected String					reservedEntityContainer;
    /**
     * Names of the changelog entry attributes read by the change-detection methods; each falls
     * back to a DEFAULT_CHGLOGATTR_* value in initialize.
     */
    protected String					chglogattr_chgno;
	protected String					chglogattr_guid;
	protected String					chglogattr_dn;
	protected String					chglogattr_chgtype;
	protected String					chglogattr_changes;
	protected String[]					objectclasses;
	/**
	 * Lower-cased names from both MLS_ATTR_NAMES and MR_ATTR_NAMES; these attributes keep their
	 * locale subtypes when read and have their 'base' value written back as the plain attribute on
	 * modify.
	 */
	protected Set<String>				mlAttributes;
	/**
	 * Lower-cased names of attributes typed "Date"; their values read from LDAP are parsed into
	 * Date objects with ldapDateFormat.
	 */
	protected Set<String>				datetimeAttributes;
	protected HashMap<String,DataProvider>	childProviders;
	protected ThreadLocal<SimpleDateFormat>	ldapDateFormat;
	/**
	 * Object class that every search and list filter requires; it is also what checkEntityMatched
	 * compares changelog entries against.
	 */
	protected String					entityIdentifierObjectClass;
	/**
	 * When set, list excludes entries of this object class and checkEntityMatched reports them as
	 * not matching, ahead of the identifier check.
	 */
	protected String 					excludeObjectClass;
	
    // constants for parameter value mapping
    protected static final String BASE_PARAM 					= "base";
    protected static final String RDNATTR_PARAM					= "rdnattribute";
    protected static final String IDATTR_PARAM					= "idattribute";
    protected static final String OBJCLASS_PARAM				= "objectclass";
    protected static final String RESERVEDENTITY_CONTAINER		= "reservedentitycontainer";
    protected static final String FETCHATTRSUBTYPES_PARAM		= "fetchattrsubtypes";
    protected static final String MLATTR_PARAM					= "mlattributes";
    protected static final String DATETIMEATTR_PARAM			= "datetimeattributes";
    protected static final String CHANGELOG_CONTAINER_PARAM		= "changelogcontainer";
    protected static final String CHGLOGATTR_CHGNO				= "chglogattrchangenumber";
    protected static final String CHGLOGATTR_GUID				= "chglogattrguid";
    protected static final String CHGLOGATTR_DN					= "chglogattrdn";
    protected static final String CHGLOGATTR_CHGTYPE			= "chglogattrchangetype";
    protected static final String CHGLOGATTR_CHANGES			= "chglogattrchanges";
    protected static final String IDENTIFIER_OBJECTCLASS		= "entityIdentifierObjectclass";
    protected static final String EXCLUDE_OBJECTCLASS			= "excludeObjectclass";
    
    protected static final String DEFAULT_BASE					= "";
    protected static final String DEFAULT_RDNATTR				= "cn";
    protected static final String DEFAULT_IDATTR				= "dn";
    protected static final String DEFAULT_FETCHATTRSUBTYPES		= "false";
    protected static final String DEFAULT_CHANGELOG_CONTAINER	= "cn=changelog";
    protected static final String DEFAULT_CHGLOGATTR_CHGNO		= "changenumber";
    protected static final String DEFAULT_CHGLOGATTR_GUID		= "targetguid";	
    protected static final String DEFAULT_CHGLOGATTR_DN			= "targetdn";	
    protected static final String DEFAULT_CHGLOGATTR_CHGTYPE	= "changetype";	
    protected static final String DEFAULT_CHGLOGATTR_CHANGES	= "changes";	
    
    protected static final String RESERVED_ENTITY_ID			= "reservedentityid";
    protected static final String ENTITY_CONTAINER				= "container";
    
    protected static final String OBJECTCLASS_ATTR				= "objectclass";
    protected static final String DN_ATTR						= "dn";
    protected static final String PASSWD_ATTR					= "userpassword";
    protected static final String ACCTENABLE_ATTR				= "orclaccountenabled";
    protected static final String ACCTENABLE_VAL				= "1";
    protected static final String ACCTDISABLE_VAL				= "0";
    protected static final String PWDLOCK_ATTR					= "orclaccountlocked";
    protected static final String PWDLOCK_VAL					= "1";
    protected static final String PWDUNLOCK_VAL					= "0";
    
    protected static final String CHGLOG_SUPPORTED_ATTR 		= "changelogsupported";	  
    protected static final String OBJCLASS_FILTER 				= "objectclass=*";	
    protected static final String PWD_CHANGE_REQRD 				= "orclpwdchangerequired";	
    protected static final String PWD_EXPIRY_DATE 				= "orclPwdExpirationDate";	
    protected static final String COOKIE 						= "cookie";	
    protected static final String FIRST_PAGE 					= "firstPage";	
    protected static final String BASE_ATTR 					= "base";	
    
    /**
     * Result of getChangelogType: DELTA_CHGLOG when the container's changelogsupported value is
     * absent or "1", COMPLETE_ENTRY for any other value, NO_CHGLOG_CONTAINER when the container
     * entry is not found.
     */
    private static enum ChangelogType {DELTA_CHGLOG, COMPLETE_ENTRY, NO_CHGLOG_CONTAINER};
    
	@SuppressWarnings({"unchecked"})
	@Override
	public Object getCapability(Class capability) {
		// Returns this provider itself as the implementation, because the class implements every
		// listed interface; returns null for any class not in capabilities.
		if (isCapable(capability)) {
			return this;
		}
		return null;
	}

	@Override
	public Map<String, Object> getInitParams() {
		return providerParams;
	}

	@SuppressWarnings({"unchecked"})
	@Override
	public void initialize(Repository repository, HashMap<String, Object> params, HashMap<String, Object> entityParams, HashMap<String, DataProvider> childEntityProviders) {
		
		// The maps are kept as passed, so getInitParams returns the same providerParams object
		// that initialize received.
		this.repository = repository;
		this.providerParams = params;
		this.entityParams = entityParams;
		this.childProviders = childEntityProviders;
		
		try {
			// The raw value is assigned before parsing, so a base that LdapName rejects is logged
			// and kept as the configured string.
			base = (String)params.get(BASE_PARAM);
			if (base==null) {
				base = DEFAULT_BASE;
			} else {
				LdapName baseDn = new LdapName(base);
				base = baseDn.toString();
			}
		} catch (InvalidNameException e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042001", e);
		}
		
		rdnAttribute = (String)params.get(RDNATTR_PARAM);		
		rdnAttribute = (rdnAttribute==null)?DEFAULT_RDNATTR:rdnAttribute;
		
		idAttribute = (String)params.get(IDATTR_PARAM);
		idAttribute = (idAttribute==null)?DEFAULT_IDATTR:idAttribute;
		
		// The objectclass parameter may be an ArrayList, a String array or a single String; each
		// form ends up as the String array that addObjectClassAttr applies on create and reserve.
		Object objectclassval = params.get(OBJCLASS_PARAM);
		
		if (objectclassval instanceof ArrayList) {
			objectclasses = (String[])((ArrayList)objectclassval).toArray(new String[((ArrayList)objectclassval).size()]);
		} else if (objectclassval.getClass().isArray()) {
			objectclasses = (String[])objectclassval;
		} else {
			objectclasses = new String[1];
			objectclasses[0] = (String)objectclassval;
		}
		
		reservedEntityContainer = (String)params.get(RESERVEDENTITY_CONTAINER);
		// Without a dedicated container, reserved entries are created directly under base.
		if (reservedEntityContainer == null)
			reservedEntityContainer = base;
		
		fetchAttrSubTypes = (String)params.get(FETCHATTRSUBTYPES_PARAM);
		// Lower-casing lets a configured "FALSE" match the "false" comparisons made elsewhere.
		fetchAttrSubTypes = (fetchAttrSubTypes==null)?DEFAULT_FETCHATTRSUBTYPES:fetchAttrSubTypes.toLowerCase();
		
		changelogContainer = (String)params.get(CHANGELOG_CONTAINER_PARAM);
		changelogContainer = (changelogContainer==null)?DEFAULT_CHANGELOG_CONTAINER:changelogContainer;
		
		chglogattr_chgno = (String)params.get(CHGLOGATTR_CHGNO);
		chglogattr_chgno = (chglogattr_chgno==null)?DEFAULT_CHGLOGATTR_CHGNO:chglogattr_chgno;
		
		chglogattr_guid = (String)params.get(CHGLOGATTR_GUID);
		chglogattr_guid = (chglogattr_guid==null)?DEFAULT_CHGLOGATTR_GUID:chglogattr_guid;
		
		chglogattr_dn = (String)params.get(CHGLOGATTR_DN);
		chglogattr_dn = (chglogattr_dn==null)?DEFAULT_CHGLOGATTR_DN:chglogattr_dn;
		
		chglogattr_chgtype = (String)params.get(CHGLOGATTR_CHGTYPE);
		chglogattr_chgtype = (chglogattr_chgtype==null)?DEFAULT_CHGLOGATTR_CHGTYPE:chglogattr_chgtype;
		
		chglogattr_changes = (String)params.get(CHGLOGATTR_CHANGES);
		chglogattr_changes = (chglogattr_changes==null)?DEFAULT_CHGLOGATTR_CHANGES:chglogattr_changes;
		
		entityIdentifierObjectClass = (String)params.get(IDENTIFIER_OBJECTCLASS);

		// Optional; may be null
		excludeObjectClass = (String)params.get(EXCLUDE_OBJECTCLASS);

		// Find all attributes of DATE type
		datetimeAttributes = new HashSet<String>();
		// ATTR_DATA_TYPES maps attribute names to type names. Names whose type equals "Date" in
		// any case are stored lower-cased, because lookups against this set use lower-cased
		// attribute names.
		Map<String,String> attTypes = (Map<String,String>)entityParams.get("ATTR_DATA_TYPES");
		Iterator attrKeys = attTypes.keySet().iterator();
		while (attrKeys.hasNext()) {
			String key = (String)attrKeys.next();
			String attrVal = attTypes.get(key);
			if (attrVal.equalsIgnoreCase("Date"))
				datetimeAttributes.add(key.toLowerCase());
		}
		
		// Find out ML attributes (multiple locales) and the default locale (To map ML attribute for locale specific attribute)
		mlAttributes = new HashSet<String>();
		defaultLocale = null;
		
		// Each of the two name lists may be a String array, a Set or a single String, and every
		// form is lower-cased into the one mlAttributes set.
		if (entityParams!=null) {
			// Multi-locale attribute names
			Object mlAttributesVal = entityParams.get("MLS_ATTR_NAMES");
			if (mlAttributesVal != null) {
				if (mlAttributesVal.getClass().isArray()) {
					for (String attr : (String[])mlAttributesVal) {
						mlAttributes.add(attr.toLowerCase());
					}
				} else if (mlAttributesVal instanceof Set) {
					for (String attr : (Set<String>)mlAttributesVal) {
						mlAttributes.add(attr.toLowerCase());
					}
				} else {
					mlAttributes.add(((String)mlAttributesVal).toLowerCase());
				}
			}

			// Names under MR_ATTR_NAMES join the same set, so the rest of the class treats both
			// lists alike.
			Object mrAttributesVal = entityParams.get("MR_ATTR_NAMES");
			if (mrAttributesVal != null) {
				if (mrAttributesVal.getClass().isArray()) {
					for (String attr : (String[])mrAttributesVal) {
						mlAttributes.add(attr.toLowerCase());
					}
				} else if (mrAttributesVal instanceof Set) {
					for (String attr : (Set<String>)mrAttributesVal) {
						mlAttributes.add(attr.toLowerCase());
					}
				} else {
					mlAttributes.add(((String)mrAttributesVal).toLowerCase());
				}
			}
			
			// Default Locale - Used in saving RDN
			HashMap<String, String> locale = (HashMap<String,String>)entityParams.get("DEFAULT_LOCALE");
			// The locale string is the language, plus "_" and the region when present: "en" and
			// "US" give "en_US". getRdnAttributeValue uses it as its last fallback key.
			if (locale!=null) {
				defaultLocale = locale.get("DEFAULT_LANGUAGE");	
				if (locale.get("DEFAULT_REGION") !=null) 
					defaultLocale += "_"+locale.get("DEFAULT_REGION");
			}
		}
		
		// One GMT "yyyyMMddHHmmss" formatter for each thread: SimpleDateFormat is not thread-safe,
		// and concurrent calls on one provider must not share its state.
		if (ldapDateFormat == null) {
			ldapDateFormat = ThreadLocal.withInitial(() -> {
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
				format.setTimeZone(TimeZone.getTimeZone("GMT"));
				return format;
			});
		}

		// Declare all capabilities supported
		capabilities = new ArrayList<Class>();
		capabilities.add(Creatable.class);
		capabilities.add(Reservable.class);
		capabilities.add(Unreservable.class);
		capabilities.add(Modifyable.class);
		capabilities.add(Lookupable.class);
		capabilities.add(Removable.class);
		capabilities.add(Searchable.class);
		capabilities.add(ResetPasswordable.class);
		capabilities.add(StatusChangeable.class);
		capabilities.add(StatusCheckable.class);
		capabilities.add(AccountLockable.class);
		capabilities.add(AccountLockCheckable.class);
		capabilities.add(Listable.class);
		capabilities.add(AddModifyDetectable.class);
		capabilities.add(DeltaDetectable.class);
		capabilities.add(DeleteDetectable.class);
	}

	@Override
	public boolean isCapable(Class capability) {
		return capabilities.contains(capability);
	}

	@Override
	public List<Class> listAllCapabilities() {
		return capabilities;
	}

	@Override
	public DataProviderCreateResult create(HashMap<String, Object> attrs, OperationMode mode, HashMap<String, Object> controls) {
		// Outcome depends on the controls map: without reservedentityid a new entry is added, and
		// with it an entry made earlier by reserve is modified into place and unlocked.
		HashMap<String, Object> resultAttrs = new HashMap<String, Object>();
		DataProviderCreateResult result 	= null;
		DirContext 				ctx 		= null;
		String 					id			= "";
		String					reservedentity = null;
		String					container = null;
		String					pwdChangeRqrd = null;
		Date					pwdExpiryDate = null;
		
		// Handle reserved Entities
		if (controls != null) {
			if (controls.containsKey(RESERVED_ENTITY_ID)) {
				reservedentity = (String)controls.get(RESERVED_ENTITY_ID);
			}
			if (controls.containsKey(ENTITY_CONTAINER)) {
				container = (String)controls.get(ENTITY_CONTAINER);
			}
			if (controls.containsKey(PWD_CHANGE_REQRD)) {
				pwdChangeRqrd = (String)controls.get(PWD_CHANGE_REQRD);
				controls.remove(PWD_CHANGE_REQRD);
			}
			if (controls.containsKey(PWD_EXPIRY_DATE)) {
				pwdExpiryDate = (Date)controls.get(PWD_EXPIRY_DATE);
				controls.remove(PWD_EXPIRY_DATE);
			}
		}
		
		// An absent container control places the new entry directly under base.
		if (container == null)
			container = base;
		
		if (reservedentity == null) {	
			try {
				ctx = (DirContext)repository.getConnection();
				Attributes ldapAttrs = getLDAPAttributesFromMap(attrs);

				// The configured object classes are added only when attrs did not already supply
				// an objectclass attribute.
				ldapAttrs = addObjectClassAttr(ldapAttrs, objectclasses);

				if (pwdChangeRqrd != null) {
					ldapAttrs.put(PWD_CHANGE_REQRD, pwdChangeRqrd);
				}
				if (pwdExpiryDate != null) {
					// Dates go to LDAP in GMT as the fourteen digits of yyyyMMddHHmmss followed by
					// "z"; every Date written by this class takes the same form.
					ldapAttrs.put(PWD_EXPIRY_DATE, ldapDateFormat.get().format(pwdExpiryDate)+"z");
				}
				
				// Without an explicit dn, the DN is built from the RDN value after
				// Rdn.escapeValue. With rdnAttribute "cn", value "a,b" and container "ou=people",
				// the result is "cn=a\,b,ou=people"; an empty container gives "cn=a\,b".
				String dn = (String)attrs.get(DN_ATTR);
				if (dn==null) {
					if (container.equals("")) {
						dn = rdnAttribute+"="+Rdn.escapeValue(getRdnAttributeValue(attrs));
					} else {
						dn = rdnAttribute+"="+Rdn.escapeValue(getRdnAttributeValue(attrs))+","+container; 
					}
				}	  
				
				dn = LDAPUtil.OIMNormalizeDN(dn);
				
				// Wrapping the DN in a one-component CompositeName passes it as a single name, so
				// JNDI does not split it on composite-name separators such as "/".
				Name composite = new CompositeName().add(dn);
				LDAPUtil.createSubcontext(ctx, composite, ldapAttrs);
				
				// construct the id
				id = dn;
				// With a non-DN id attribute, the id is read back from the new entry, so it
				// reflects whatever value the directory stored.
				if (!idAttribute.equals(DEFAULT_IDATTR)) {
					id = LDAPUtil.getIDFromDN(ctx, dn, idAttribute);
				}
				
				resultAttrs.put(DN_ATTR, dn);
				result = new DataProviderCreateResult(DataProviderResult.Status.SUCCESS, id, resultAttrs);
	            
			} catch (Exception e) {
				__.LOGGER.log(Level.SEVERE, "IAM-0042002", e);
				// Naming errors with LDAP result code 19 or 68 get a dedicated localized message
				// carrying the entity kind: "User" for inetOrgPerson, "Role" for
				// groupOfUniqueNames, and empty otherwise. Every other failure uses
				// LDAPUtil.parseLDAPError's text.
				if (e instanceof NamingException) {
					String entityType = "";
					if (entityIdentifierObjectClass.equalsIgnoreCase("inetOrgPerson"))
						entityType = "User";
					if (entityIdentifierObjectClass.equalsIgnoreCase("groupOfUniqueNames"))
						entityType = "Role";
					int code = UtilException.getLDAPErrorCode((NamingException)e);
					if (code == 19) {
						result =  new DataProviderCreateResult(Status.FAILURE, "",e);
						result.setError(LRB.DEFAULT.getString("IAM-0042019",entityType));
					}else if (code == 68) {
						result =  new DataProviderCreateResult(Status.FAILURE, "",e);
						result.setError(LRB.DEFAULT.getString("IAM-0042018",entityType));
					} else {
						result =  new DataProviderCreateResult(Status.FAILURE, "",e);
						result.setError(LDAPUtil.parseLDAPError(e));
					}
				} else {
					result =  new DataProviderCreateResult(Status.FAILURE, "",e);
					result.setError(LDAPUtil.parseLDAPError(e));
				}
			} finally {
				// Errors while returning the connection are dropped, so the result built above is
				// what the caller gets.
				try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
			}
		} else { // Postpone as a modify
			// The reserved entry already exists under reservedEntityContainer. Creation therefore
			// becomes modifyEntity, which resolves the id there, while the container control makes
			// it move the entry under container; the password values go through as ordinary
			// attributes.
			try {
				ctx = (DirContext)repository.getConnection();
				
				if (pwdChangeRqrd != null) {
					attrs.put(PWD_CHANGE_REQRD, pwdChangeRqrd);
				}
				if (pwdExpiryDate != null) {
					attrs.put(PWD_EXPIRY_DATE, ldapDateFormat.get().format(pwdExpiryDate)+"z");
				}
				
				// A null or empty controls map is replaced by a new map, so the container always
				// reaches modifyEntity. A non-empty caller map is reused and gains the container
				// entry only when it lacks one.
				HashMap<String, Object> modControls = null;
				if (controls==null || controls.size() == 0) {
					modControls  = new HashMap<String, Object>();
					modControls.put(ENTITY_CONTAINER, container);
				} else {
					modControls = controls;
					if (modControls.get(ENTITY_CONTAINER) == null)
						modControls.put(ENTITY_CONTAINER, container);
				}
						
				DataProviderModifyResult modResult = modifyEntity(
						reservedentity, 
						attrs, 
						null, 
						mode, 
						modControls, 
						reservedEntityContainer);
				if (modResult.getStatus()==DataProviderResult.Status.SUCCESS) {
					id  			= modResult.getId();
					resultAttrs 	= modResult.getAttributes();
					DataProviderAccountLockResult unlockResult = null;
					// reserve left the entry locked, so a successful move is followed by unlock.
					// If unlock fails, the FAILURE result still carries the moved entry's id and
					// attributes.
					unlockResult = unlock(id, mode, controls);
					result =  new DataProviderCreateResult(Status.SUCCESS,id, resultAttrs);
					if (unlockResult.getStatus() == DataProviderResult.Status.SUCCESS) {
						result =  new DataProviderCreateResult(Status.SUCCESS,id, resultAttrs);
					} else {
						result =  new DataProviderCreateResult(Status.FAILURE,id, resultAttrs,unlockResult.getCause());
						result.setError(unlockResult.getError());
					}
					
				} else {
					result =  new DataProviderCreateResult(Status.FAILURE,"",modResult.getCause());
					result.setError(modResult.getError());
				}
			} catch (Exception e) {
				__.LOGGER.log(Level.SEVERE, "IAM-0042002", e);
				if (e instanceof NamingException) {
					String entityType = "";
					if (entityIdentifierObjectClass.equalsIgnoreCase("inetOrgPerson"))
						entityType = "User";
					if (entityIdentifierObjectClass.equalsIgnoreCase("groupOfUniqueNames"))
						entityType = "Role";
					int code = UtilException.getLDAPErrorCode((NamingException)e);
					if (code == 19) {
						result =  new DataProviderCreateResult(Status.FAILURE, "",e);
						result.setError(LRB.DEFAULT.getString("IAM-0042019",entityType));
					}else if (code == 68) {
						result =  new DataProviderCreateResult(Status.FAILURE, "",e);
						result.setError(LRB.DEFAULT.getString("IAM-0042018",entityType));
					} else {
						result =  new DataProviderCreateResult(Status.FAILURE, "",e);
						result.setError(LDAPUtil.parseLDAPError(e));
					}
				} else {
					result =  new DataProviderCreateResult(Status.FAILURE, "",e);
					result.setError(LDAPUtil.parseLDAPError(e));
				}
			} finally {
				try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
			}
		}
		return result;
	}

	@Override
	public DataProviderReserveResult reserve(HashMap<String, Object> attrs, OperationMode mode, HashMap<String, Object> controls) {
		HashMap<String, Object> resultAttrs = new HashMap<String, Object>();
		DataProviderReserveResult result 	= null;
		DirContext 				ctx 		= null;
		String 					id			= "";
		
		// The entry is created under reservedEntityContainer and then locked through lockEntity,
		// which resolves the id in the same container; it stays locked until create's reserved
		// path calls unlock.
		try {
			ctx = (DirContext)repository.getConnection();
			Attributes ldapAttrs = getLDAPAttributesFromMap(attrs);
			
			ldapAttrs = addObjectClassAttr(ldapAttrs, objectclasses);
			
			String dn = (String)attrs.get(DN_ATTR);
			if (dn==null) {
				if (reservedEntityContainer.equals("")) {
					dn = rdnAttribute+"="+Rdn.escapeValue(getRdnAttributeValue(attrs));
				} else {
					dn = rdnAttribute+"="+Rdn.escapeValue(getRdnAttributeValue(attrs))+","+reservedEntityContainer; 
				}
			}	  
			
            Name composite = new CompositeName().add(dn);
            LDAPUtil.createSubcontext(ctx, composite, ldapAttrs);
            
			resultAttrs.put(DN_ATTR, dn);

            // construct the id
            if (idAttribute.equals(DEFAULT_IDATTR)) {
            	id = dn;
            } else {
				id = LDAPUtil.getIDFromDN(ctx, dn, idAttribute);
            }
				  				
            DataProviderAccountLockResult lockResult = null;
            lockResult = lockEntity(id, mode, controls,reservedEntityContainer);
			if (lockResult.getStatus() == DataProviderResult.Status.SUCCESS) {
				result = new DataProviderReserveResult(Status.SUCCESS,id, resultAttrs);
			} else {
				// When locking fails the entry already exists, and the FAILURE result still
				// carries its id and dn.
				result = new DataProviderReserveResult(Status.FAILURE,id, resultAttrs,lockResult.getCause());
				result.setError(lockResult.getError());
			}
            
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042003", e);
			result = new DataProviderReserveResult(Status.FAILURE,id, resultAttrs, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@Override
	public DataProviderUnreserveResult unreserve(String id, OperationMode mode, HashMap<String, Object> controls) throws StaleEntityException {
		DataProviderUnreserveResult 	result 	= null;
		DirContext 						ctx 	= null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			
			// When ids are not DNs, the reserved entry is resolved under reservedEntityContainer
			// rather than base, and is then deleted.
			String dn = id;
			// Try simplest first
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, reservedEntityContainer);
			}
		
			Name composite = new CompositeName().add(dn);
			LDAPUtil.destroySubcontext(ctx, composite);
			
			result = new DataProviderUnreserveResult(Status.SUCCESS);
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042004", e);
			result = new DataProviderUnreserveResult(Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		return result;
	}

	@Override
	public DataProviderModifyResult modify(String id, HashMap<String, Object> attrs, Date timestamp, OperationMode mode, HashMap<String, Object> controls)
			throws StaleEntityException {
		// Public modify resolves ids under base. modifyEntity is shared with create's reserved
		// path, which resolves them under reservedEntityContainer.
		return modifyEntity(id, attrs, timestamp, mode, controls, base);
	}
	
	/**
	 * Applies attrs in up to two directory calls. A rename runs when the RDN value or the
	 * container changes; then a single modifyAttributes runs, built by diffing attrs against
	 * current values read through lookup. A failure after a rename renames the entry back, and the
	 * caller's attrs map loses its RDN attribute.
	 */
	private DataProviderModifyResult modifyEntity(String id, HashMap<String, Object> attrs, Date timestamp, OperationMode mode, HashMap<String, Object> controls,String searchBase)
			throws StaleEntityException {
		DataProviderModifyResult result = null;
		HashMap<String, Object> resultAttrs = new HashMap<String, Object>();
		DirContext ctx = null;
		String container = null;
		LdapName curDn = null;
		LdapName newDn = null;
		
		boolean bRenamed = false;
		
		// Get any passed controls
		if (controls!=null) {
			container = (String)controls.get(ENTITY_CONTAINER);
		}
		 
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute,searchBase);
			}
			
			// Handle Rename of Entity
			curDn = new LdapName(dn);
			String rdnVal = getRdnAttributeValue(attrs);
			
			if (container != null) {
				if (rdnVal != null) {
					newDn = new LdapName(rdnAttribute+"="+ Rdn.escapeValue(rdnVal) +","+container);
				} else {
					newDn = new LdapName(curDn.getRdn(curDn.size()-1).toString() +","+ container);
				}
			} else {
				if (rdnVal != null) {
					newDn = (LdapName) curDn.clone();
					newDn.remove(newDn.size()-1);
					newDn.add(rdnAttribute+"="+ Rdn.escapeValue(rdnVal));
				} else {
					newDn = curDn;
				}
			}
			
			DataProviderLookupResult lookupRDNResult = null;
			// For a multi-locale RDN attribute, the current values are read while the entry still
			// has its old name and the id still resolves; they are merged into the diff source
			// after the rename.
			if (!newDn.equals(curDn)) {
				if (mlAttributes.contains(rdnAttribute.toLowerCase())) {
					Set<String> reqAttrs = new HashSet<String>();
					HashMap<String, Object> srcAttrs = null;
					
					reqAttrs.add(rdnAttribute);
				
					lookupRDNResult  = lookup(id, reqAttrs, controls);
				}
				
				Name composite = new CompositeName().add(LDAPUtil.OIMNormalizeDN(newDn.toString()));
				LDAPUtil.rename(ctx, curDn, composite);
				dn = newDn.toString();
				
				// construct the id
				if (idAttribute.equals(DEFAULT_IDATTR)) {
					id = dn;
				} 
				
				resultAttrs.put(DN_ATTR, dn);
				bRenamed = true;
			}
			
			// Current values of every key in attrs are read, so getModificationItemsFromMap can
			// tell which attributes and subtypes exist and need REMOVE rather than being left
			// alone.
			Set<String> reqAttrs = new HashSet<String>();
			HashMap<String, Object> srcAttrs = null;
			
			for (String key : attrs.keySet()) {
				reqAttrs.add(key);
			}
			
			DataProviderLookupResult lookupResult  = lookup(id, reqAttrs, controls);
			// A failed lookup leaves a FAILURE result, which the status check below uses to skip
			// the modification.
			if (lookupResult.getStatus()==DataProviderResult.Status.SUCCESS) {
				srcAttrs = lookupResult.getResult();
			} else {
				result = new DataProviderModifyResult(Status.FAILURE, id, resultAttrs, lookupResult.getCause());
				result.setError(lookupResult.getError());
			}
			
			// Pre-rename RDN subtype values replace those read after the rename in the diff
			// source.
			if (bRenamed && lookupRDNResult != null && srcAttrs != null) {
				HashMap<String, Object> rdnAttrs = lookupRDNResult.getResult();
				for (String skey : rdnAttrs.keySet()) {
					srcAttrs.put(skey, rdnAttrs.get(skey));
				}
			}
			
			// rdn is considered already renamed but included in attributes to be updated
			attrs.remove(rdnAttribute);
			
			if (result == null || result.getStatus() == DataProviderResult.Status.SUCCESS) {
				// Get local copy of updated entity and perform diff from latest
				ModificationItem[] modItems = getModificationItemsFromMap(attrs, srcAttrs);
	
				// A diff with no items needs no directory call; getModificationItemsFromMap
				// returns null in that case.
				if (modItems!=null && modItems.length !=0) {
					Name composite = new CompositeName().add(dn);
					LDAPUtil.modifyAttributes(ctx, composite, modItems);
				} else {
					printDebug("modItems is empty");
				}
			
				result =  new DataProviderModifyResult(Status.SUCCESS, id, resultAttrs);
			}
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042005", e);
			
			// The compensating rename tries to restore the original DN, and any error from it is
			// ignored, so the original exception is what gets reported.
			if (bRenamed) {	
				try {
					LDAPUtil.rename(ctx, newDn.toString(), curDn.toString());
					resultAttrs.put(DN_ATTR, curDn.toString());
				} catch (Exception e2) { // Ignore
				}
			}
			result = new DataProviderModifyResult(Status.FAILURE, id, resultAttrs, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public DataProviderLookupResult lookup(String id, Set<String> attrs, HashMap<String, Object> controls) {
		DataProviderLookupResult result = null;
		DirContext ctx = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
			
			Name composite = new CompositeName().add(dn);
			// Only the requested names are fetched. "dn" is not an entry attribute, so it is
			// filled in from the resolved DN below when requested.
			Attributes rAttrs = LDAPUtil.getAttributes(ctx, composite, attrs.toArray(new String[0]));

			NamingEnumeration attrEnum = rAttrs.getAll();
	
			HashMap<String, Object> data = getMapFromLDAPAttributes(attrEnum, attrs);
			
			// Copy dn if requested for
			if (attrs.contains(DN_ATTR)) {	
				  data.put(DN_ATTR, dn);
			}
			result = new DataProviderLookupResult(Status.SUCCESS, id, data, null);
			
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042006", e);
			result = new DataProviderLookupResult(Status.FAILURE, id, null, null, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@Override
	public DataProviderRemoveResult remove(String id, Date timestamp, OperationMode mode, HashMap<String, Object> controls)
			throws StaleEntityException {
		DataProviderRemoveResult 	result 	= null;
		DirContext 					ctx 	= null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			
			String dn = id;
			// Try simplest first
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
		
			Name composite = new CompositeName().add(dn);
			LDAPUtil.destroySubcontext(ctx, composite);
			
			result = new DataProviderRemoveResult(Status.SUCCESS);
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042007", e);
			result = new DataProviderRemoveResult(Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		return result;
	}

	@Override
	public DataProviderSearchResult search(SearchCriteria criteria,
										   Set<String> attrs, 
										   long start,
										   long end,
										   String sortAttrName, 
										   SortOrder order, 
										   HashMap<String, Object> controls) {
	
		DataProviderSearchResult 	result 		= null;
		List<DataProviderResult>	dpResults 	= null;
		LdapContext 				ctx 		= null;
		Set<String>					reqAttrs 	= null;
		NamingEnumeration			answer 		= null;
		String						dnVal 		= null;
		int							SCOPE 		= SearchControls.OBJECT_SCOPE;
		
		try {
			// dn and scope are taken out of the caller's controls map. The scope applies only
			// together with a dn control and only when it is one of the three SearchControls
			// scopes; otherwise the search covers the whole subtree under base.
			if (controls != null) {
				if (controls.containsKey(DN_ATTR)) {
					dnVal = (String)controls.get(DN_ATTR);
					controls.remove(DN_ATTR);
				}
				if (controls.containsKey("scope")) {
					int val = ((Integer)controls.get("scope")).intValue();
					if (val == SearchControls.OBJECT_SCOPE || val == SearchControls.SUBTREE_SCOPE || val == SearchControls.ONELEVEL_SCOPE)
						SCOPE = val;
					controls.remove("scope");
				}
			}
			ctx = (LdapContext)repository.getConnection();
			
			// Returns false only when the caller marks a later page and holds no cookie, in which
			// case the directory is not queried and an empty SUCCESS result is returned.
			if (hasMoreSearchResults(controls)) {
				// The caller's criteria are ANDed with objectclass equal to
				// entityIdentifierObjectClass.
				String filterStr = getSearchFilter(criteria);
	
				SearchControls sCntl = new SearchControls();
				if (dnVal != null)
					sCntl.setSearchScope(SCOPE);
				else
					sCntl.setSearchScope(SearchControls.SUBTREE_SCOPE);
	
				// An empty attrs set leaves returning attributes unset, so JNDI returns all of
				// them. Otherwise idAttribute is added so each result's id can be read, and
				// getSearchResultListFromLDAPAttributes removes it again unless it was requested.
				if (!attrs.isEmpty()) {
					reqAttrs = new HashSet<String>();
					reqAttrs.addAll(attrs);
					if (!idAttribute.equals(DEFAULT_IDATTR)) {
						if (!attrs.contains(idAttribute)) {
							reqAttrs.add(idAttribute);
						}
					}
					sCntl.setReturningAttributes(reqAttrs.toArray(new String[0]));
				}
	
				// setup request controls
				if (controls != null) {
					// Page size is end + 1 - start: start 1 and end 50 ask for 50 entries. The
					// cookie from the previous page, if present, resumes the same paged search.
					setRequestControls(ctx,(byte[])controls.get(COOKIE),(int)(end + 1 - start));
				} else {
					setRequestControls(ctx,null,(int)(end + 1 - start));
				}
				
				if (dnVal != null) {
					Name name = new CompositeName().add(dnVal);
					answer = LDAPUtil.search(ctx, name, filterStr, sCntl);
	
				} else {
					answer = LDAPUtil.search(ctx, base, filterStr, sCntl);
				}
				
				List<DataProviderResult> resultList = getSearchResultListFromLDAPAttributes(ctx,answer, attrs);
				
				// get controls
				byte[] cookie = parseResponseControls(LDAPUtil.getResponseControls(ctx));
				
				// Get results
				result =  new LDAPDataProviderSearchResult(Status.SUCCESS, resultList, cookie);
				LDAPUtil.traceResults("search", (LDAPDataProviderSearchResult)result);	
			} else {
				result = new LDAPDataProviderSearchResult(Status.SUCCESS, new ArrayList<DataProviderResult>(), null);
			}
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042008", e);
			result = new LDAPDataProviderSearchResult(Status.FAILURE, null, null, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (answer!=null) answer.close();} catch (NamingException e) {}
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@Override
	public DataProviderResetPasswordResult resetPassword(String id, String password, OperationMode mode, HashMap<String, Object> controls) {
		DataProviderResetPasswordResult result = null;
		DirContext ctx = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
			
			ModificationItem[] modItems = null;
			// Each controls entry becomes an extra REPLACE item on the attribute named by its key,
			// placed after the password item, so two entries give an array of three items. Dates
			// take the GMT "z" form, Long and Double their string form, and other values pass as
			// is.
			if (controls!=null && controls.size()>0) {
				modItems = new ModificationItem[1+controls.size()];
				modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(PASSWD_ATTR,password));
				Set<String> Keys = controls.keySet();
				Iterator<String> iter = Keys.iterator();
				int i = 1;
				while (iter.hasNext()) {
					String key = iter.next();
					Object val = controls.get(key);
					if (val !=null && val instanceof Date) {
						modItems[i++] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
								new BasicAttribute(key,ldapDateFormat.get().format((Date)val)+"z"));
					} else if (val !=null && val instanceof Long) {
						modItems[i++] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
								new BasicAttribute(key,((Long)val).toString()));
					} else if (val !=null && val instanceof Double) {
						modItems[i++] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
								new BasicAttribute(key,((Double)val).toString()));
					} else {
						modItems[i++] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(key,controls.get(key)));
					}
				}
			} else {
				modItems = new ModificationItem[1];
				modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(PASSWD_ATTR,password));
			}
			
			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			
			result = new DataProviderResetPasswordResult(Status.SUCCESS);
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042009", e);
			result = new DataProviderResetPasswordResult(Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		return result;
	}

	@Override
	public DataProviderStatusChangeResult enable(String id, OperationMode mode, HashMap<String, Object> controls) {
		DataProviderStatusChangeResult result = null;
		DirContext ctx = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
			
			// Enabling writes ACCTENABLE_VAL "1" to the account-enabled attribute; disable writes
			// ACCTDISABLE_VAL "0".
			ModificationItem[] modItems = new ModificationItem[1];
			modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(ACCTENABLE_ATTR,ACCTENABLE_VAL));
			
			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderStatusChangeResult(Status.SUCCESS);
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042010", e);
			result = new DataProviderStatusChangeResult(Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		return result;
	}

	@Override
	public DataProviderStatusChangeResult disable(String id, OperationMode mode, HashMap<String, Object> controls) {
		DataProviderStatusChangeResult result = null;
		DirContext ctx = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
			
			ModificationItem[] modItems = new ModificationItem[1];
			modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(ACCTENABLE_ATTR,ACCTDISABLE_VAL));
			
			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderStatusChangeResult(Status.SUCCESS);
		} catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042011", e);
			result = new DataProviderStatusChangeResult(Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@Override
	public Boolean isEnabled(String id, HashMap<String, Object> controls) {
		Boolean result = null;
		DirContext ctx = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
			
			String[] attrs = new String[1];
			attrs[0] = ACCTENABLE_ATTR;
			
			Name composite = new CompositeName().add(dn);
			Attributes rAttrs = LDAPUtil.getAttributes(ctx, composite, attrs);
			
			Attribute attr = rAttrs.get(ACCTENABLE_ATTR);
			String attrVal = null;
			// Only the first value is checked: "1" gives TRUE and any other value gives FALSE. A
			// missing attribute, or any exception, which is logged, leaves the result null.
			if (attr !=null &&
				(attrVal = (String)attr.get(0))!=null) {
				if (attrVal.equals(ACCTENABLE_VAL)) {
					result = true;
				}  else {
					result = false;
				}
			}
			
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042012", e);
		} finally {
			try {repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@Override
	public DataProviderAccountLockResult lock(String id, OperationMode mode, HashMap<String, Object> controls) {
		// Public lock resolves ids under base, while reserve calls lockEntity with
		// reservedEntityContainer.
		return lockEntity(id, mode, controls, base);
	}
	
	private DataProviderAccountLockResult lockEntity(String id, OperationMode mode, HashMap<String, Object> controls,String searchBase) {
		DataProviderAccountLockResult result = null;
		DirContext ctx = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute,searchBase);
			}
			
			// Locking sets the lock attribute to PWDLOCK_VAL "1"; unlock sets it to PWDUNLOCK_VAL
			// "0".
			ModificationItem[] modItems = new ModificationItem[1];
			modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(PWDLOCK_ATTR, PWDLOCK_VAL));
			
			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderAccountLockResult(Status.SUCCESS);
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042013", e);
			result = new DataProviderAccountLockResult(Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@Override
	public DataProviderAccountLockResult unlock(String id, OperationMode mode, HashMap<String, Object> controls) {
		DataProviderAccountLockResult result = null;
		DirContext ctx = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
			
			// unlock always resolves ids under base, including when create calls it after moving a
			// reserved entry into its container.
			ModificationItem[] modItems = new ModificationItem[1];
			modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(PWDLOCK_ATTR, PWDUNLOCK_VAL));
			
			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderAccountLockResult(Status.SUCCESS);
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042014", e);
			result = new DataProviderAccountLockResult(Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@Override
	public Boolean isLocked(String id, HashMap<String, Object> controls) {
		Boolean result = null;
		DirContext ctx = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals(DEFAULT_IDATTR)) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
			
			String[] attrs = new String[1];
			attrs[0] = PWDLOCK_ATTR;
			
			Name composite = new CompositeName().add(dn);
			Attributes rAttrs = LDAPUtil.getAttributes(ctx, composite, attrs);
			
			Attribute attr = rAttrs.get(PWDLOCK_ATTR);
			String attrVal = null;
			// As in isEnabled, only the first value counts: "1" gives TRUE and anything else
			// FALSE. A missing attribute or an error yields null.
			if (attr !=null &&
				(attrVal = (String)attr.get(0))!=null) {
				if (attrVal.equals(PWDLOCK_VAL)) {
					result = true;
				}  else {
					result = false;
				}
			}
			
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042015", e);
		} finally {
			try {repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}

	@Override
	public DataProviderChangelogResult deltaDetect(String lastChangeNumber, int count, Set<String> attrs, HashMap<String, Object> controls) {
			// Delta and add/modify detection are the same call: both read non-DELETE changelog
			// rows and parse the requested attributes.
			return getChangelogResults(lastChangeNumber, count, attrs, controls, false);
	}

	@Override
	public DataProviderChangelogResult addmodifyDetect(String lastChangeNumber, int count, Set<String> attrs, HashMap<String, Object> controls) {
		return 
			getChangelogResults(lastChangeNumber, count, attrs, controls, false);
	}

	@Override
	public DataProviderChangelogResult deleteDetect(String lastChangeNumber, int count, HashMap<String,Object> controls) {
		// Delete detection reads only DELETE rows and passes no attribute set, so no objectclass
		// is added for matching.
		return 
			getChangelogResults(lastChangeNumber, count, null, controls, true);
	}
	
	private DataProviderChangelogResult getChangelogResults(String lastChangeNumber, int count, Set<String> attrs, 
			HashMap<String, Object> controls, boolean deleteChangesOnly) { 
		DataProviderChangelogResult result = null;
		LdapContext ctx = null;
		byte[] cookie = null;
		List<DataProviderChangelog> resultList = new ArrayList<DataProviderChangelog>();
		NamingEnumeration answer = null;
		
		// The five configured changelog attribute names are the only ones fetched from each
		// changelog entry.
		String[] chglogAttrs = {chglogattr_chgno, chglogattr_guid, chglogattr_dn, chglogattr_chgtype, chglogattr_changes};
		
		// Cursor shared with getChangelogListFromLDAPAttributes: it starts at lastChangeNumber and
		// is moved to the change number of each row read.
		LdapChangeLog chgLogLdap = new LdapChangeLog(lastChangeNumber);
		try {
			ctx = (LdapContext)repository.getConnection();
			// A page may hold only rows for other entity types. For example, with count 10, ten
			// rows of other object classes give an empty list, yet the page counted real rows, so
			// the loop searches again from the advanced cursor. It stops once a page yields
			// results or has no new rows.
			do {
				String filterStr = getChangelogFilter(lastChangeNumber, deleteChangesOnly);
				
				printDebug("Filter " + filterStr + " with Page size = "+count);
				
				SearchControls sCntl = new SearchControls();
				sCntl.setSearchScope(SearchControls.ONELEVEL_SCOPE);
				sCntl.setReturningAttributes(chglogAttrs);
				// The count limit caps each page; hitting it raises SizeLimitExceededException,
				// which the row reader catches while keeping the rows read so far.
				sCntl.setCountLimit(count);
				
				answer = LDAPUtil.search(ctx, changelogContainer, filterStr, sCntl);
				
				resultList.addAll(getChangelogListFromLDAPAttributes(ctx,answer, attrs, chgLogLdap));
				
				// There are no result in previous search but there are more entries in LDAP.
				// advance to next page with count provided.
				lastChangeNumber = chgLogLdap.getLastChangeLogCookie();
				if (resultList.size() < 1) 
					printDebug("Fetched page has no records of Interest.  Advancing to next page");
				
			} while ((resultList.size() < 1) & !chgLogLdap.isEndOfChangeLog());
			
			result =  new DataProviderChangelogResult(Status.SUCCESS, resultList);
			// Callers pass this cookie back as lastChangeNumber on the next call; because the
			// filter uses >=, the row carrying it is returned again and skipped.
			result.setLastChangeLogCookie(chgLogLdap.getLastChangeLogCookie());
			
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042016", e);
			result = new DataProviderChangelogResult(Status.FAILURE, null, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (answer!=null) answer.close();} catch (NamingException e) {}
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}
	
	/**
	 * With the defaults and lastChangeNumber "100", the filter is
	 * "(&(changenumber>=100)(!(changetype=DELETE)))", or
	 * "(&(changenumber>=100)(changetype=DELETE))" for delete detection.
	 */
	private String getChangelogFilter(String lastChangeNumber, boolean deleteChangesOnly) {
		String filterStr = ""; 
		filterStr = "(&("+chglogattr_chgno+">="+lastChangeNumber+")";	
		
		if (deleteChangesOnly) { 
			filterStr += "("+chglogattr_chgtype+"=DELETE))";	
		} else {
			filterStr += "(!("+chglogattr_chgtype+"=DELETE)))";	
		}
		return filterStr;
	}
	
	/**
	 * Several configured classes become values of one objectclass attribute, and an empty array
	 * adds nothing.
	 */
	private Attributes addObjectClassAttr(Attributes ldapAttrs, String[] objclassArray) {
		
		// If object class attribute is set then don't bother.
		Attribute objectclassAttr = ldapAttrs.get(OBJECTCLASS_ATTR);
		if (objectclassAttr == null) {
			if (objclassArray.length > 0) {
				ldapAttrs.put(OBJECTCLASS_ATTR,objclassArray[0]);
				for (int i=1 ;i < objclassArray.length; i++) {
					ldapAttrs.get(OBJECTCLASS_ATTR).add(objclassArray[i]);
				}
			}
		}
		return ldapAttrs;
	}
	/*
	 * Creates underlying LDAP attributes from specifed HashMap.
	 * HashMap may have multiple subtypes for same attribute name.
	 * 'base' subtype or subtype with null locale is used instead of no-subtype case.
	 * Single-locale attrs may have subtype for locale set by user, this will be saved.
	 */
	private Attributes getLDAPAttributesFromMap(HashMap<String,Object> attrs) {
		// Converts an entity map into attributes for a new entry. Null values and the dn key are
		// left out, because the DN names the entry and is not stored as an attribute.
		Attributes ldapAttrs = new BasicAttributes();
		Object attrVal = null;
		
		Iterator attrKeys = attrs.keySet().iterator();
		while (attrKeys.hasNext()) {
			String key = (String)attrKeys.next();
			if ((attrVal = attrs.get(key))==null) {
				continue; // Don't add null value on creation
			}
			if (key.equalsIgnoreCase(DN_ATTR)) {
				continue;
			}
			
			// A nested map holds locale subtypes. An empty or null subtype, or one ending in
			// "base", writes the plain attribute; any other subtype writes key;subtype using
			// LDAPUtil.getLDAPSubTypeFromLocale.
			if (attrVal instanceof HashMap) {
				HashMap<String,Object> subTypeMap = (HashMap<String,Object>)attrVal;
				Iterator subTypeKeys = subTypeMap.keySet().iterator();
				String subType = null;
				String attrName = "";
				Object subTypeVal = null;
				while(subTypeKeys.hasNext()) {
					subType = (String)subTypeKeys.next();
					
					if ((subTypeVal=subTypeMap.get(subType)) == null)
						continue;
					
					if (subType == null || subType.trim().equals(""))
						attrName = key; // no locale
					else if (subType.endsWith("base"))
						attrName = key; // 'base' maps to the plain attribute
					else
						attrName = key+";"+LDAPUtil.getLDAPSubTypeFromLocale(subType);
					
					// Null array elements are skipped; an array whose elements are all null adds
					// no attribute.
					if (subTypeVal.getClass().isArray()) {
						Object[] values = (Object[])subTypeVal;
						BasicAttribute ldapAttr = null;
						for (int i=0; i< values.length;i++) {
							if (values[i] != null) {
								Object value = values[i];
								if (values[i] instanceof Date)
									value = ldapDateFormat.get().format((Date)values[i])+"z";
								if (values[i] instanceof Long)
									value = ((Long)values[i]).toString();
								if (values[i] instanceof Double)
									value = ((Double)values[i]).toString();
								
								if (ldapAttr == null) 
									ldapAttr = new BasicAttribute(attrName,value);
								else
									ldapAttr.add(value);
							}
						}
						if (ldapAttr != null)
							ldapAttrs.put(ldapAttr);
					} else {
						if (subTypeVal instanceof Date) {
							ldapAttrs.put(attrName, ldapDateFormat.get().format((Date)subTypeVal)+"z");
						} else if (subTypeVal instanceof Long) {
							ldapAttrs.put(attrName, ((Long)subTypeVal).toString());
						} else if (subTypeVal instanceof Double) {
							ldapAttrs.put(attrName, ((Double)subTypeVal).toString());
						} else {
							ldapAttrs.put(attrName, subTypeVal);
						}
					}
				}
			} else {
				// The first value is put at once, and the attribute built from all non-null values
				// then replaces it, because BasicAttributes.put replaces an attribute of the same
				// name.
				if (attrVal.getClass().isArray()) {
					Object[] values = (Object[])attrVal;
					
					ldapAttrs.put(key,values[0]);
					BasicAttribute ldapAttr = null;
					for (int i=0; i< values.length;i++) {
						if (values[i] != null) {
							Object value = values[i];
							if (values[i] instanceof Date)
								value = ldapDateFormat.get().format((Date)values[i])+"z";
							if (values[i] instanceof Long)
								value = ((Long)values[i]).toString();
							if (values[i] instanceof Double)
								value = ((Double)values[i]).toString();
							
							if (ldapAttr == null) 
								ldapAttr = new BasicAttribute(key,value);
							else
								ldapAttr.add(value);
						}
					}
					if (ldapAttr != null)
						ldapAttrs.put(ldapAttr);
				} else {
					if (attrVal instanceof Date) {
						ldapAttrs.put(key, ldapDateFormat.get().format((Date)attrVal)+"z");
					} else if (attrVal instanceof Long) {
						ldapAttrs.put(key, ((Long)attrVal).toString());
					} else if (attrVal instanceof Double) {
						ldapAttrs.put(key, ((Double)attrVal).toString());
					} else {
						ldapAttrs.put(key, attrVal);
					}
				}
			}
		}
		return ldapAttrs;
	}


	/*
	 * Creates underlying LDAP modification items from specified attribute map.
	 * Compares this with current entity state and the map to properly update the LDAP entity.
	 */

	private ModificationItem[] getModificationItemsFromMap(HashMap<String,Object> attrs, HashMap<String,Object> srcAttrs) {
		// Turns an entity map into modification items by comparing it with srcAttrs, the current
		// values from lookup. Absent values become REMOVE only when the entry holds them; present
		// values become REPLACE, or ADD after a REMOVE for multi-locale base values.
		ModificationItem[] modItems = null;
		List<ModificationItem> modItemsList = new ArrayList<ModificationItem>();
		Iterator attrKeys = attrs.keySet().iterator();
		Object attrVal = null;
		BasicAttribute ldapAttr = null;
		boolean isMLSAttr = false;
		
		while (attrKeys.hasNext()) {
			String key = (String)attrKeys.next();
			attrVal = attrs.get(key);
			
			if (key.equalsIgnoreCase(DN_ATTR))
				continue;
			
			// A null value removes the attribute, and only when the entry currently has it, since
			// removing an absent attribute is an LDAP error.
			if (attrVal == null) {
				if (LDAPUtil.getIgnoreCase(srcAttrs, key)!=null) {		    		
					modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(key)));
				}
				continue;
			} else if (attrVal instanceof HashMap) {
				boolean baseAttrRemoved = false;
				Map<String,Object> attrValMap = (HashMap<String,Object>)attrVal;
				Map<String,Object> srcAttrValMap = null,subTypeMap = null;
				String subType = null;
				String attrName = "";
				Object subTypeVal = null;
				Object srcAttrVal = LDAPUtil.getIgnoreCase(srcAttrs, key);
				if (srcAttrVal instanceof HashMap)
					srcAttrValMap = (HashMap)srcAttrVal;
				
				// If attribute passed has main attribute 'base' and src has subTypes, remove the src subTypes so they are removed underneath
				if (LDAPUtil.containsIgnoreCase(attrValMap,BASE_ATTR) && srcAttrs!=null &&
						LDAPUtil.containsIgnoreCase(srcAttrs,key)) {
					subTypeMap = new HashMap<String,Object>();	
					modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, 
							new BasicAttribute(key)));
					baseAttrRemoved = true;
					
					if (srcAttrValMap!=null) {
						subTypeMap = srcAttrValMap;
						for (String skey : attrValMap.keySet()) {
							LDAPUtil.removeIgnoreCase(subTypeMap, skey);
						}

						subTypeMap.remove("");
						subTypeMap.remove(null);
					}
					subTypeMap.putAll(attrValMap);
				} else {
					subTypeMap = attrValMap;
				}
				
				if (mlAttributes.contains(key.toLowerCase())) {
					isMLSAttr = true;
				} else {
					isMLSAttr = false;
				}
				
				// For multi-locale attributes the 'base' value is written as the plain attribute
				// with ADD. When the entry had the attribute, this follows the REMOVE above and
				// acts as a replace; empty strings are dropped.
				if (isMLSAttr && LDAPUtil.containsIgnoreCase(subTypeMap, BASE_ATTR)) {
					Object baseAttrVal = LDAPUtil.getIgnoreCase(subTypeMap, BASE_ATTR);
					if (baseAttrVal !=null) {
						if (baseAttrVal.getClass().isArray()) {
							Object[] multiVals = (Object[])baseAttrVal;
							BasicAttribute baseAttr = null;
							for (int i=0; i< multiVals.length;i++) {
								if (multiVals[i] != null) {
									Object value = multiVals[i];
									if (value instanceof Date) {
										value = ldapDateFormat.get().format((Date)multiVals[i])+"z";
									} else if (value instanceof Long) {
										value = ((Long)multiVals[i]).toString();
									} else if (value instanceof Double) {
										value = ((Double)multiVals[i]).toString();
									} else if (value.equals("")) {
										continue;
									}
									
									if (baseAttr == null) {
										baseAttr = new BasicAttribute(key);
										baseAttr.add(value);
									} else {
										baseAttr.add(value);
									}
								}
							}
							if (baseAttr != null)
								modItemsList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, baseAttr));
						} else {
							if (baseAttrVal instanceof Date) {
								modItemsList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, 
									new BasicAttribute(key, ldapDateFormat.get().format((Date)baseAttrVal)+"z")));
							} else if (baseAttrVal instanceof Long) {
								modItemsList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, 
									new BasicAttribute(key, ((Long)baseAttrVal).toString())));
							} else if (baseAttrVal instanceof Double) {
								modItemsList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, 
									new BasicAttribute(key, ((Double)baseAttrVal).toString())));
							} else if (!baseAttrVal.equals("")) {
								modItemsList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, 
										new BasicAttribute(key,baseAttrVal)));										
							}
						}
					} /* baseAttrVal is null - An MLA has no 'base' */ 	
				}
				
				Iterator subTypeKeys = subTypeMap.keySet().iterator();
				
				while(subTypeKeys.hasNext()) {
					subType = (String)subTypeKeys.next();
					subTypeVal = subTypeMap.get(subType);
					
					// 'base' was handled above and is never written as a subtype.
					if (subType != null && subType.equalsIgnoreCase(BASE_ATTR))
						continue;
					
					attrName = key+";"+LDAPUtil.getLDAPSubTypeFromLocale(subType);
					
					// A null subtype value removes that subtype only when it exists and the whole
					// attribute was not already removed, since a second REMOVE would fail.
					if (subTypeVal == null) {
						if (!baseAttrRemoved && srcAttrValMap!=null && 
								LDAPUtil.containsIgnoreCase(srcAttrValMap, subType)) {
							modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, 
									new BasicAttribute(attrName)));
						}
					} else {
						// Empty strings are dropped from subtype arrays; when nothing remains, the
						// subtype is removed if it currently exists.
						if (subTypeVal.getClass().isArray()) {
							Object[] values = (Object[])subTypeVal;
							ldapAttr = null;
							for (int i=0; i< values.length;i++) {
								if (values[i] != null) {
									Object value = values[i];
									if (values[i] instanceof Date) {
										value = ldapDateFormat.get().format((Date)values[i])+"z";
									} else if (values[i] instanceof Long) {
										value = ((Long)values[i]).toString();
									} else if (values[i] instanceof Double) {
										value = ((Double)values[i]).toString();
									} else if (values[i].equals("")) {
										continue;
									}
				
									if (ldapAttr == null) {
										ldapAttr = new BasicAttribute(attrName,value);
									} else {
										ldapAttr.add(value);
									}
								}
							}
							
							if (ldapAttr == null) {
								// set all locales to null or blank so remove subTypes attrs
								if (!baseAttrRemoved && srcAttrValMap!=null && 
										LDAPUtil.containsIgnoreCase(srcAttrValMap, subType)) {
									modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, 
										new BasicAttribute(attrName)));
								}
							} else {
								modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
							}
						} else {
							if (subTypeVal instanceof Date) {
								ldapAttr = new BasicAttribute(attrName, ldapDateFormat.get().format((Date)subTypeVal)+"z");
								modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
							} else if (subTypeVal instanceof Long) {
								ldapAttr = new BasicAttribute(attrName, ((Long)subTypeVal).toString());
								modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
							} else if (subTypeVal instanceof Double) {
								ldapAttr = new BasicAttribute(attrName, ((Double)subTypeVal).toString());
								modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
							} else if (subTypeVal.equals("") && baseAttrRemoved){
								continue;
							} else {
								ldapAttr = new BasicAttribute(attrName,subTypeVal);
								// An empty value otherwise removes the subtype, and only if the
								// entry holds it.
								if (!subTypeVal.equals("")) {
									modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
								} else if (srcAttrValMap!=null && 
										LDAPUtil.containsIgnoreCase(srcAttrValMap, subType)){
									modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, ldapAttr));										
								}
							}
						}
					}
				}
			} else {
				// Plain arrays replace every value, keeping each element as given; an empty array
				// yields a REPLACE with no values, which clears the attribute.
				if (attrVal.getClass().isArray()) {
					Object[] values = (Object[])attrVal;
					
					ldapAttr = null;
					for (int i=0; i< values.length;i++) {
						Object value = values[i];
						if (values[i] instanceof Date) 
							value = ldapDateFormat.get().format((Date)values[i])+"z";
						if (values[i] instanceof Long) 
							value = ((Long)values[i]).toString();
						if (values[i] instanceof Double) 
							value = ((Double)values[i]).toString();
						
						if (ldapAttr == null) 
							ldapAttr = new BasicAttribute(key,value);
						else
							ldapAttr.add(value);
					}
					if (ldapAttr == null) {
						modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(key)));							
					} else {
						modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
					}
				} else {
					if (attrVal instanceof Date) {
						ldapAttr = new BasicAttribute(key, ldapDateFormat.get().format((Date)attrVal)+"z");
						modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
					} else if (attrVal instanceof Long) {
						ldapAttr = new BasicAttribute(key, ((Long)attrVal).toString());
						modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
					} else if (attrVal instanceof Double) {
						ldapAttr = new BasicAttribute(key, ((Double)attrVal).toString());
						modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
					} else if (attrVal!=null && attrVal.equals("")){
						modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(key)));		
					} else {
						ldapAttr = new BasicAttribute(key, attrVal);
						modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
					}
				}
			}
		}
		
		// Returns null rather than an empty array when nothing changes; modifyEntity checks for
		// both.
		if (modItemsList.size() > 0) {
			modItems = modItemsList.toArray(new ModificationItem[modItemsList.size()]);
		}
		
		return modItems;
	}

	@SuppressWarnings("unchecked")
	private List<DataProviderResult> getSearchResultListFromLDAPAttributes(DirContext ctx, NamingEnumeration answer, Set<String> reqAttrs) 
			throws InvalidNameException, NamingException {
		List<DataProviderResult> resultList = new ArrayList<DataProviderResult>();
		String id = null;
		SearchResult sResult = null;
		
		EntityMatched entityMatched = EntityMatched.UNKNOWN;
		
		while (answer.hasMore()) {
			sResult = (SearchResult)answer.next();
			NamingEnumeration attrEnum = sResult.getAttributes().getAll();
			HashMap<String, Object> data = getMapFromLDAPAttributes(attrEnum,reqAttrs);
			
			String dn = sResult.getNameInNamespace();
			
			// construct the id - idAttribute might not be part of USR/ORG attributes
			if (idAttribute.equals(DEFAULT_IDATTR)) {
				id =  sResult.getNameInNamespace();
			} else {
				id = (String)data.get(idAttribute);
				if (!LDAPUtil.containsIgnoreCase(reqAttrs, idAttribute))
					data.remove(idAttribute);
			}
			
			// Only copy dn attribute if explicitly requested
			if (LDAPUtil.containsIgnoreCase(reqAttrs, DN_ATTR))
				data.put(DN_ATTR, dn);
			
			resultList.add(new DataProviderLookupResult(Status.SUCCESS, id, data, null));
		}
		
		return resultList;
	}

	@SuppressWarnings("unchecked")
	private HashMap<String, Object> getMapFromLDAPAttributes(NamingEnumeration attrEnum, Set<String> attrs) throws NamingException {
		// Converts returned LDAP attributes into an entity map. Names with ";subtype" become
		// nested maps keyed by locale, multi-valued attributes become Object arrays, and
		// Date-typed values are parsed back from the GMT "z" form.
		HashMap<String, Object> data = new HashMap<String, Object>();
		int pos=0;
		boolean bDateTimeAttr = false;
		
		Attribute curAttr = null;
		String attrName = "";
		String subType = null;
		Object attrVal = null;
		Object attrValInMap = null;
		HashMap<String, Object> subTypeVals = null;
		
		while (attrEnum.hasMore()) {
			curAttr = (Attribute)attrEnum.next();
			attrName = curAttr.getID();
			subType = null;
			
			// If Attr Subtypes are NOT to be fetched for the converted entity, skip;
			// or attribute is not USR/ORG specific attr, then skip
			if (fetchAttrSubTypes.equals(DEFAULT_FETCHATTRSUBTYPES) && 
				(pos = attrName.indexOf(";")) >0 && 
				!mlAttributes.contains(attrName.substring(0, pos).toLowerCase()) && 
				!LDAPUtil.containsIgnoreCase(attrs, attrName) && 
				!attrName.equalsIgnoreCase(idAttribute)) 
				continue;
			
			// Get any LDAP subtype
			if ((pos = attrName.indexOf(";")) > 0) {
				subType = attrName.substring(pos + 1);
				subType = LDAPUtil.getLocaleFromLDAPSubType(subType);
				attrName = attrName.substring(0, pos);
			}
			
			
			// Check if date value and convert accordingly to Date object
	        bDateTimeAttr = false;
	        // Parse failures are ignored, so a Date-typed value that does not match the format
	        // stays a String.
	        if (datetimeAttributes.contains(attrName.toLowerCase()))
	        	bDateTimeAttr = true;
	                        

			if (curAttr.size() > 1) {
				Object values[] = new Object[curAttr.size()];
				for (int i=0; i< curAttr.size(); ++i) { 
					values[i] = curAttr.get(i);
					if (bDateTimeAttr) {
						try {
							values[i] = ldapDateFormat.get().parse((String)values[i]);
						} catch (ParseException pe){}
					}
				}
				attrVal = values;
			} else {
				attrVal = curAttr.get();	
				if (bDateTimeAttr) {
					try {
						attrVal = (Object)ldapDateFormat.get().parse((String)attrVal);
					} catch (ParseException pe){}
				}
			}
				
			// When a name appears twice, values merge into one subtype map. If "description"
			// arrives plain and then with subtype L1, the result is {base: v1, L1: v2}; if the
			// subtype comes first, the later plain value goes under "base".
			if ((attrValInMap = data.get(attrName))!=null) {	// Multi-valued Attribute (Subtypes Case) or Single-LDAPAttribute (Virtual MLA Case)
				if (attrValInMap instanceof HashMap) {
					if (subType == null)
						subType = BASE_ATTR;
					((HashMap<String, Object>)attrValInMap).put(subType, attrVal);
					data.put(attrName, attrValInMap);
				} 
				else {	// Convert the earlier plain value to a subtype map under 'base'
					subTypeVals = new HashMap<String,Object>();
					subTypeVals.put(BASE_ATTR, attrValInMap);
					subTypeVals.put(subType, attrVal);
					data.put(attrName,subTypeVals);
				}
			} else {
				// Since subtypes are returned, store subtypes as new HashMap in the result map
				if (subType != null) {
					subTypeVals = new HashMap<String,Object>();
					subTypeVals.put(subType, attrVal);
					data.put(attrName, subTypeVals);
				}  
				// Default single-valued attribute with no attr subtype
				else {
					data.put(attrName, attrVal);
				}
			}
		}
			
		return data;
	}
	/**
	 * Cursor shared by getChangelogResults and getChangelogListFromLDAPAttributes. It holds the
	 * change number of the last row read and whether the last page brought no new rows, which
	 * together drive the paging loop.
	 */
	private class LdapChangeLog {
		 String lastChangeLogCookie = null;
		 boolean endOfChangeLog = false;
		 
		 LdapChangeLog(String chgLogNum) {
			 this.lastChangeLogCookie = chgLogNum;
			 this.endOfChangeLog = false;
		 }

		public void setLastChangeLogCookie(String lastChangeLogCookie) {
			this.lastChangeLogCookie = lastChangeLogCookie;
		}

		public String getLastChangeLogCookie() {
			return lastChangeLogCookie;
		}

		public void setEndOfChangeLog(boolean endOfChangeLog) {
			this.endOfChangeLog = endOfChangeLog;
		}

		public boolean isEndOfChangeLog() {
			return endOfChangeLog;
		}
	}
	/**
	 * Reads one page of changelog rows into DataProviderChangelog entries, skipping the cursor row
	 * and rows whose entity does not match. It advances the cursor and marks the end when the page
	 * had no new rows.
	 */
	private List<DataProviderChangelog> getChangelogListFromLDAPAttributes(DirContext ctx, NamingEnumeration answer, Set<String> reqAttrs, LdapChangeLog chgLogLdap) 
			throws InvalidNameException, NamingException, Exception {
		long rowsInThisPage = 0;
		List<DataProviderChangelog> resultList = new ArrayList<DataProviderChangelog>();
		String id = null;
		String lastChangeNumber = chgLogLdap.getLastChangeLogCookie();
		HashMap<String, Object> data = null;
		Set<String> attrs = null;
		
		
		EntityMatched entityMatched = EntityMatched.UNKNOWN;
		// objectclass is requested in addition to the caller's attributes so that added entries
		// can be matched by class; it is removed from each result again unless the caller asked
		// for it.
		if (reqAttrs != null) {
			attrs = new HashSet<String>();
			attrs.addAll(reqAttrs);
			if (!LDAPUtil.containsIgnoreCase(attrs, OBJECTCLASS_ATTR))
				attrs.add(OBJECTCLASS_ATTR);
		}
		try {
			while (answer.hasMoreElements()) {
				SearchResult sResult = (SearchResult)answer.next();
				NamingEnumeration attrEnum = sResult.getAttributes().getAll();
	
				String changeNumber = null;
				String guid = null;
				String targetdn = null;
				String changetype = null;
				ChangeType ctype = null;
				String changes = null;
				
				while (attrEnum.hasMore()) {
					Attribute curAttr = (Attribute)attrEnum.next();
					String attrName = curAttr.getID();
					if (attrName.equalsIgnoreCase(chglogattr_chgno))
						changeNumber = (String)curAttr.get();
					else if (attrName.equalsIgnoreCase(chglogattr_guid))
						guid = (String)curAttr.get();
					else if (attrName.equalsIgnoreCase(chglogattr_dn))
						targetdn = (String)curAttr.get();
					else if (attrName.equalsIgnoreCase(chglogattr_chgtype))
						changetype = (String)curAttr.get();
					else if (attrName.equalsIgnoreCase(chglogattr_changes))
						changes = (String)curAttr.get();
				}
				
				// Set the change number for next iteration
				chgLogLdap.setLastChangeLogCookie(changeNumber);
				
				// The row carrying the last processed change number was already handled
				if (lastChangeNumber.equals(changeNumber)) {
					printDebug("Skipping first row since lastChangeNumber is "+lastChangeNumber);
					continue;
				}

				printDebug("Processing Change Number : "+changeNumber);
				// Only rows past the cursor count; a page holding just the cursor row counts zero
				// and ends the changelog scan.
				rowsInThisPage++;  // Real rows on that page.
				
				targetdn =  LDAPUtil.OIMNormalizeDN(targetdn);
				// construct the id
				if (idAttribute.equals(DEFAULT_IDATTR)) {
					id =  targetdn;
				} else {
	        		id = guid;	
				}
				
				// Change types compare case-insensitively with the enum names, and any
				// unrecognised type is treated as MODIFY.
				if (changetype.equalsIgnoreCase(ChangeType.ADD.name())) {
					ctype = ChangeType.ADD;
				} else if (changetype.equalsIgnoreCase(ChangeType.DELETE.name())) {
					ctype = ChangeType.DELETE;
				} else if (changetype.equalsIgnoreCase(ChangeType.ADDRMODIFY.name())) {
					ctype = ChangeType.ADDRMODIFY;
				} else {
					ctype = ChangeType.MODIFY;
				}
				
				if (fetchAttrSubTypes.equals(DEFAULT_FETCHATTRSUBTYPES)) {
					data = LDAPUtil.parseChangelog(changes, changetype, targetdn, attrs, mlAttributes, datetimeAttributes, ldapDateFormat.get());
				} else {
					data = LDAPUtil.parseChangelog(changes, changetype, targetdn, attrs, null, datetimeAttributes, ldapDateFormat.get());				
				}
				entityMatched = EntityMatched.UNKNOWN;
				// Added entries are matched on the object classes in the change itself. Modified
				// entries are matched on the entry's current classes read from the directory, and
				// deletes stay UNKNOWN, since their classes are unavailable.
				if (ctype == ChangeType.ADD || ctype == ChangeType.ADDRMODIFY) {
					entityMatched = checkEntityMatched(LDAPUtil.getIgnoreCase(data, OBJECTCLASS_ATTR));
				} else if (ctype == ChangeType.MODIFY) {
					// Get current entity state from LDAP
					entityMatched = checkEntityMatched(LDAPUtil.getObjectClassfromID(ctx, id, idAttribute, base));
				}
				// Only entries judged FALSE are dropped; UNKNOWN entries are still returned.
				if (entityMatched != EntityMatched.FALSE) {
					if (reqAttrs!=null && !LDAPUtil.containsIgnoreCase(reqAttrs, OBJECTCLASS_ATTR))
						data.remove(OBJECTCLASS_ATTR);
					resultList.add(new DataProviderChangelog(changeNumber, id, targetdn, ctype, data, entityMatched));
				}
			}
		} catch (SizeLimitExceededException sle) {
		}

		if (rowsInThisPage < 1) {
			chgLogLdap.setEndOfChangeLog(true);
		} else {
			chgLogLdap.setEndOfChangeLog(false);
		}
		return resultList;
	}
	
	/**
	 * Inspects the changelog container entry: a missing entry gives NO_CHGLOG_CONTAINER. Other
	 * errors are logged and, with no value read, fall through to DELTA_CHGLOG.
	 */
	private ChangelogType getChangelogType() {
		DirContext ctx = null;
		String changelogSupported = null;
		NamingEnumeration answer = null;
		
		try {
			ctx = (DirContext)repository.getConnection();
			
			String[] reqAttrs = new String[1];
			reqAttrs[0] = CHGLOG_SUPPORTED_ATTR;
			
			SearchControls sCntl = new SearchControls();
			sCntl.setSearchScope(SearchControls.OBJECT_SCOPE);
			sCntl.setReturningAttributes(reqAttrs);
			
			answer = LDAPUtil.search(ctx, changelogContainer, OBJCLASS_FILTER, sCntl);
			
			while (answer.hasMore()) {
				SearchResult sResult = (SearchResult)answer.next();
				Attributes attrs = sResult.getAttributes();
				Attribute attr = null;
				
				if (attrs!=null && 
					null != (attr = attrs.get(CHGLOG_SUPPORTED_ATTR))) {
					changelogSupported = (String)attr.get();
				}
			}
		} catch (NameNotFoundException nnf) {
			return ChangelogType.NO_CHGLOG_CONTAINER;
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042017", e);
		} finally {
			try {if (answer!=null) answer.close();} catch (NamingException e) {}
			try {repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		// An absent value counts as supported, so only an explicit value other than "1" yields
		// COMPLETE_ENTRY.
		if (changelogSupported == null || changelogSupported.trim().equals("1"))
			return ChangelogType.DELTA_CHGLOG;
		else
			return ChangelogType.COMPLETE_ENTRY;
	}
	
	private String getSearchFilter(SearchCriteria inCriteria) {
		
		// Restricts every search to the configured entity class by ANDing it with the caller's
		// criteria.
		SearchCriteria sc = new SearchCriteria(OBJECTCLASS_ATTR, entityIdentifierObjectClass, Operator.EQUAL);
		
		SearchCriteria sCriteria = new SearchCriteria(inCriteria, sc, Operator.AND);
		
		return LDAPUtil.getSearchFilter(sCriteria, mlAttributes, ldapDateFormat.get());
	}
	
	/**
	 * Classes are compared in lower case. The exclude class wins over the identifier class:
	 * ["top", "inetOrgPerson"] with identifier "inetorgperson" gives TRUE unless one of them is
	 * the exclude class. A null input gives UNKNOWN.
	 */
	private DataProviderChangelog.EntityMatched checkEntityMatched(Object entityObjectClasses) {
		Set<String> entityOcSet = null;
		
		if (entityObjectClasses == null) {
			return EntityMatched.UNKNOWN;
		}
			
		entityOcSet = new HashSet<String>();
		
		// Get all objectClasses of the entity
		if (entityObjectClasses.getClass().isArray()) {
			Object[] ocs = (Object[])entityObjectClasses;
			for (Object oc: ocs) {
				entityOcSet.add(((String)oc).toLowerCase());
			}
		} else {
			String oc = (String)entityObjectClasses;
			entityOcSet.add(oc.toLowerCase());
		}
		
		if (excludeObjectClass!=null &&
			entityOcSet.contains(excludeObjectClass.toLowerCase()))
			return EntityMatched.FALSE;
		else if (entityIdentifierObjectClass!=null &&
			entityOcSet.contains(entityIdentifierObjectClass.toLowerCase()))
			return EntityMatched.TRUE;
		else
			return EntityMatched.FALSE;
	}
	
	/**
	 * For a subtype map the value is taken from 'base' first, then the null key, then the default
	 * locale matched case-insensitively; an array contributes its first element. Date, Long and
	 * Double become strings, and the result is null when no value is found.
	 */
	private String getRdnAttributeValue(HashMap<String,Object> attrs) {
		Object val = attrs.get(rdnAttribute);
		Object subTypeVal = null;
		Object rdnVal = null;
		if (val instanceof HashMap) {
			HashMap<String,Object> map = (HashMap<String,Object>)val;
			// 'base' first, then no locale, then the default locale
			if ((subTypeVal = map.get(BASE_ATTR))!=null ||
				(subTypeVal = map.get(null))!=null ||
				(defaultLocale!=null &&
				 (subTypeVal = LDAPUtil.getIgnoreCase(map,defaultLocale))!=null)) {
				if (subTypeVal.getClass().isArray()) {
					Object[] subTypeVals = (Object[])subTypeVal;
					if (subTypeVals.length > 0) {
						rdnVal = subTypeVals[0];
					}
				} else {
					rdnVal = subTypeVal;
				}
			}
		} else {
			rdnVal = val;
		}
		if (rdnVal == null)
			return null;
		
		if (rdnVal instanceof Date) {
			return ldapDateFormat.get().format((Date)rdnVal)+"z";
		} else if (rdnVal instanceof Long) {
			return ((Long)rdnVal).toString();
		} else if (rdnVal instanceof Double) {
			return ((Double)rdnVal).toString();
		} else {
			return (String)rdnVal;
		}
	}
	
	@Override
	public DataProviderSearchResult list(int pageSize, Map<String, Object> controls, Set<String> keys) {
		
		DataProviderSearchResult 	result 		= null;
		LdapContext 				ctx 		= null;
		NamingEnumeration			answer 		= null;
		
		try {
			ctx = (LdapContext)repository.getConnection();
			// Lists every entry of the entity class under base. When an exclude class is set, the
			// filter becomes "(&" + identifier filter + "(!" + exclude filter + "))".
			String				filterStr = getEntityIdentifierFilter();
			
			// Only add exclude filter when required
			if (excludeObjectClass!=null) {
				String excludeFilterStr = getExcludeObjectClassFilter();
				if (excludeFilterStr!=null) {
					StringBuffer filterStrBuf = new StringBuffer();
					filterStr = filterStrBuf.append("(&").append(filterStr)
											.append("(!").append(excludeFilterStr)
											.append("))").toString();
				}
			}
			
			String[] attrs;
			// Without requested keys, every attribute name from ATTR_DATA_TYPES is fetched; the
			// same key set decides below whether dn and the id attribute are kept.
			if (keys!=null && !keys.isEmpty()) {
				attrs = keys.toArray(new String[keys.size()]);
			} else {
				Map<String,String> attTypes = (Map<String,String>)entityParams.get("ATTR_DATA_TYPES"); /* All attributes of the entity */
				keys = attTypes.keySet();
				attrs = keys.toArray(new String[keys.size()]);
			}
	
			SearchControls sCntl = new SearchControls();
			sCntl.setSearchScope(SearchControls.SUBTREE_SCOPE);
			sCntl.setReturningAttributes(attrs);
	
			// setup request controls
			if (controls != null) {
				setRequestControls(ctx,(byte[])controls.get(COOKIE),pageSize);
			} else {
				setRequestControls(ctx,null,pageSize);
			}
			
			answer = LDAPUtil.search(ctx, base, filterStr, sCntl);
		
			List<DataProviderResult> resultList = getSearchResultListFromLDAPAttributes(ctx,answer, keys);
			
			// get controls
			byte[] cookie = parseResponseControls(LDAPUtil.getResponseControls(ctx));
			
			// Get results
			result =  new LDAPDataProviderSearchResult(Status.SUCCESS, resultList, cookie);
			LDAPUtil.traceResults("search", (LDAPDataProviderSearchResult)result);	
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042008", e);
			result = new LDAPDataProviderSearchResult(Status.FAILURE, null, null, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		} finally {
			try {if (answer != null) answer.close();} catch (NamingException e) {}
			try {if (ctx!=null) repository.returnConnection(ctx, true);} catch (ConnectivityException e) {}
		}
		
		return result;
	}
	
	@Override
	public boolean hasNext(Map<String, Object> controls) {
		// Another page exists only when the previous response left a non-empty cookie.
		byte[] cookie = (byte[])controls.get(COOKIE);
		return (cookie != null && cookie.length !=0);
	}
	
	private void setRequestControls(LdapContext ctx,byte[] cookie,int pageSize)
			throws NamingException,IOException {

			// The paged-results control is sent non-critical, so a server without paging support
			// runs the search unpaged instead of rejecting it.
			LDAPUtil.setRequestControls(ctx, new Control[] {
					new PagedResultsControl(pageSize, cookie, false) });
	}

	protected byte[] parseResponseControls(Control[] controls)
			throws NamingException {

		// Returns the cookie of the first paged-results response control, or null when the
		// response has none.
		if (controls != null) {
			for (int i = 0; i < controls.length; i++) {
				if (controls[i] instanceof PagedResultsResponseControl) {
					PagedResultsResponseControl rc = (PagedResultsResponseControl) controls[i];
					return rc.getCookie();
				}
			}
		}
		return null;
	}
	private boolean hasMoreSearchResults(HashMap<String, Object> controls) {
		boolean firstPage = true;
		byte[] cookie = null;
		
		// firstPage defaults to true, so a first call always searches. A later call with firstPage
		// false searches only when it holds a non-empty cookie from the previous page.
		if (controls != null) {
			if (controls.get(FIRST_PAGE)!=null)	firstPage = (Boolean)controls.get(FIRST_PAGE);
			if (controls.get(COOKIE)!=null)		cookie = (byte[])controls.get(COOKIE);
			
			return (firstPage || (cookie != null && cookie.length !=0));
		} else {
			return true;
		}
	}
	private String getEntityIdentifierFilter() {
		SearchCriteria sc = new SearchCriteria(OBJECTCLASS_ATTR, entityIdentifierObjectClass, Operator.EQUAL);
		
		// Builds a filter matching only objectclass equal to the entity identifier class, through
		// the same LDAPUtil filter builder that search uses.
		return LDAPUtil.getSearchFilter(sc, mlAttributes, ldapDateFormat.get());
	}

	private String getExcludeObjectClassFilter() {
		// Returns null when no exclude class is configured, and list then leaves its filter
		// unchanged.
		if (excludeObjectClass!=null) {	
			SearchCriteria sc = new SearchCriteria(OBJECTCLASS_ATTR, excludeObjectClass, Operator.EQUAL);
		
			return LDAPUtil.getSearchFilter(sc, mlAttributes, ldapDateFormat.get());
		}
		return null;
	}
	private void printDebug(String message) {
		// Debug messages are logged at INFO with a "DEBUG" prefix, so they appear whenever INFO
		// logging is enabled.
		__.LOGGER.log(Level.INFO, "DEBUG - LDAPDataProvider.java: {0}", message);
	}
}
