package oracle.iam.reconciliation.mls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.InvalidDataFormatException;
import oracle.iam.platform.entitymgr.InvalidDataTypeException;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.UnknownAttributeException;
import oracle.iam.platform.entitymgr.UnsearchableAttributeException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.impl.config.Profile;
import oracle.iam.reconciliation.impl.config.ProfileManager;
import oracle.iam.reconciliation.vo.MlsAttribute;

/**
 * Manages Multi-lingual support aspects of the reconciliation engine. All
 * Multi-lingual concerns, including locale handling, are the responsibility of
 * this class.
 * 
 * 
 */
public class ReconMlsMgr implements MlsIntegrator {

	// Various and sundry variables necessary to access the many services and
	// other
	// dependencies required by this class to do its work.
	private ProfileManager profileMgr;
	private EntityManager entityMgr;
	private SystemConfigurationService sysConf;

	// The Reconciliation Profile describing this particular operation for this
	// particular reconciliation pipeline (or engine).
	private Profile profile;
	private String profileName;

	// The name of the table in which all translations information for this
	// particular recon pipeline is stored.
	private String mlsTableName;

	// The name of the column in the MlS table/view that gives the locale
	// for a row entry
	private final String LocColName = "locale_code";

	/**
	 * The default constructor which initializes various variables necessary for
	 * the class to function properly.
	 */
	public ReconMlsMgr() {
		// The no-argument constructor leaves profile and profileName null, so the lookup methods
		// return empty results until one is set.
		profileMgr = Platform.getBean(ProfileManager.class);
		entityMgr = Platform.getService(EntityManager.class);
		sysConf = Platform.getService(SystemConfigurationService.class);
	}

	/**
	 * Constructor. Initializes various variables necessary to perform MLS
	 * operations for an instance of this class. Takes a string name of the
	 * reconciliation profile to use
	 * 
	 * @param profileName
	 *            the name of the reconciliation Profile to use
	 */
	public ReconMlsMgr(String profileName) {
		profileMgr = Platform.getBean(ProfileManager.class);
		entityMgr = Platform.getService(EntityManager.class);
		sysConf = Platform.getService(SystemConfigurationService.class);
		// The profile's own name is stored rather than the argument, so the name-mismatch check in
		// the getters starts out consistent.
		profile = profileMgr.lookupProfile(profileName);
		this.profileName = profile.getName();
		mlsTableName = profile.getMLSReconTableName();
	}

	/**
	 * Constructor. Initializes various variables necessary to perform MLS
	 * operations for an instance of this class. Takes a instance of the
	 * Reconciliation Profile to use
	 * 
	 * @param prof
	 *            the Profile to use
	 */
	public ReconMlsMgr(Profile prof) {
		// profileMgr is set here so that a later profile re-lookup by name, after
		// setProfileName, can succeed.
		profileMgr = Platform.getBean(ProfileManager.class);
		entityMgr = Platform.getService(EntityManager.class);
		sysConf = Platform.getService(SystemConfigurationService.class);
		profile = prof;
		profileName = profile.getName();
		mlsTableName = profile.getMLSReconTableName();
	}

	/**
	 * Returns all the MLS enabled attributes, with their values for every
	 * locale, for an individual event received by reconciliation.
	 * 
	 * @param keys
	 *            the Map of primary key field names and values that identify
	 *            the target entity/event
	 * @return List a List of MlsAttribute objects
	 */
	@Override
	public List<MlsAttribute> getMLSAttributes(HashMap<String, Long> keys) {
		ArrayList<MlsAttribute> allAttribs = new ArrayList<MlsAttribute>();
		// Create a search criteria for MLS table
		SearchCriteria filter = buildCriteria(keys);
		// The locale column is requested alongside the MLS fields because each returned row is
		// keyed by its locale.
		HashSet<String> EntityAttr = new HashSet<String>(this.getMLSEMFieldNames());
		EntityAttr.add(this.LocColName);

		List<Entity> MlsEntities = null;

		try {
			// Paging from 0 to Long.MAX_VALUE fetches every row matching the keys, one row per
			// locale.
			MlsEntities = entityMgr.findEntities(
					this.getMLSTableName(), filter, EntityAttr, 0, Long.MAX_VALUE,
					null, null);
		} catch (Exception e) {
			// Any lookup failure is rethrown unchecked here, unlike the single-attribute methods,
			// which log and return an empty result.
			throw new SuperRuntimeException(e);
		}

		Entity[] entities = MlsEntities.toArray(new Entity[0]);

		if (entities != null) {
			int NbEntities = entities.length;
			if (NbEntities > 0) {
				// Builds one MlsAttribute per MLS field, each mapping locale to value. For
				// example, 2 fields and 3 locale rows give 2 attributes with 3 entries each.
				String[] MlsAttrs = getMLSEMFieldNames().toArray(new String[0]);
				for (int j = 0; j < MlsAttrs.length; j++) {
					String emAttrName = MlsAttrs[j];
					HashMap<String, Object> LocVals = new HashMap<String, Object>();
					for (int i = 0; i < NbEntities; i++) {
						Entity e = entities[i];
						String AttrVal = (String) e.getAttribute(emAttrName);
						String AttrLocale = (String) e
								.getAttribute(this.LocColName);
						// A second row with the same locale overwrites the earlier value for that
						// locale.
						LocVals.put(AttrLocale, AttrVal);
					}
					allAttribs.add(new MlsAttribute(emAttrName, LocVals));
				}
			}
		}
		return allAttribs;
	}

	/**
	 * Retrieve a specific MLS enabled attribute for all locales for a specific
	 * individual received by reconciliation.
	 * 
	 * @param Keys
	 *            the Map of Key field names and values identifying the
	 *            individual recon entity
	 * @param AttribName
	 *            the name of the MLS enabled attribute to retrieve
	 * @return MlsAttribute the MlsAttribute object representing return values
	 *         for all locales
	 */
	@Override
	public MlsAttribute getMLSAttribute(HashMap<String, Long> Keys,
			String AttribName) {
		Map<String, Object> MLSVals = null;

		List<Entity> MlsEntities = null;

		HashSet Attr = new HashSet();
		Attr.add(LocColName);
		Attr.add(AttribName);

		SearchCriteria filter = this.buildCriteria(Keys);
		try {
			MlsEntities = entityMgr.findEntities(
					this.getMLSTableName(), filter, Attr, 0, Long.MAX_VALUE,
					null, null);
		} catch (UnknownAttributeException e) {
			// Each lookup failure is logged and answered with an empty MlsAttribute instead of an
			// exception.
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return new MlsAttribute();
		} catch (UnsearchableAttributeException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return new MlsAttribute();
		} catch (InvalidDataTypeException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return new MlsAttribute();
		} catch (InvalidDataFormatException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return new MlsAttribute();
		} catch (NoSuchEntityException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return new MlsAttribute();
		} catch (oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return new MlsAttribute();
		}

		Entity[] entities = MlsEntities.toArray(new Entity[0]);
		HashMap<String, Object> LocVals = new HashMap<String, Object>();
		if (entities != null) {
			for (int i = 0; i < entities.length; i++) {
				Entity e = entities[i];
				String AttrVal = (String) e.getAttribute(AttribName);
				// Uses the same literal as LocColName, so both must change together.
				String AttrLocale = (String) e.getAttribute("locale_code");
				LocVals.put(AttrLocale, AttrVal);
			}
		}

		return new MlsAttribute(AttribName, LocVals);
	}

	/**
	 * Return the name of the MLS table/view from the current profile
	 * 
	 * @return String the MLS table/view name that identifies the MLS table/view
	 *         for the current Reconciliation Profile
	 */
	@Override
	public String getMLSTableName() {
		if (this.profile == null) {
			if (this.profileName == null)
				return "";
			else
				this.profile = profileMgr.lookupProfile(profileName);
		} else
		if (this.profile.getName() != this.profileName) {
			if (this.profileName == null)
				return this.profile.getMLSReconTableName();
			else
				this.profile = profileMgr.lookupProfile(profileName);
		}

		return this.profile.getMLSReconTableName();
	}

	/**
	 * Returns the specified MLS sensitive value for the specified Locale for an
	 * individual received by reconciliation.
	 * 
	 * @param Keys
	 *            the Map with the Key field names and Key values used to
	 *            identify the individual for which to retrieve the data
	 * @param AttribName
	 *            the name of the Attribute for which to retrieve the value
	 * @param Loc
	 *            the Locale for which the attribute value should be retrieved
	 * @return String the selected MLS enabled attribute (field) value
	 */
	@Override
	public String getLocaleValueForField(HashMap<String, Long> Keys,
			String AttribName, String Loc) {
		Map<String, Object> MLSVals = null;

		List<Entity> MlsEntities = null;

		HashSet Attr = new HashSet();
		Attr.add(AttribName);

		SearchCriteria filter = this.buildCriteria(Keys);
		// Narrows the key filter to the requested locale, and the lookup then fetches at most one
		// row.
		filter = new SearchCriteria(filter, new SearchCriteria("locale_code",
				Loc, SearchCriteria.Operator.EQUAL), oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator.AND);
		try {
			MlsEntities = entityMgr.findEntities(
					getMLSTableName(), filter, Attr, 0, 1, null, null);
		} catch (UnknownAttributeException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return "";
		} catch (UnsearchableAttributeException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return "";
		} catch (InvalidDataTypeException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return "";
		} catch (InvalidDataFormatException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return "";
		} catch (NoSuchEntityException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return "";
		} catch (oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
			MlsLogger.LOGGER.log(Level.WARNING, "IAM-5012701",
					new Object[] { e.toString() });
			return "";
		}

		Entity[] entities = MlsEntities.toArray(new Entity[0]);
		// A locale without a row returns "".
		if (entities.length == 0)
			return "";
		Entity e = entities[0];
		String AttrVal = (String) e.getAttribute(AttribName);
		return AttrVal;
	}

	/**
	 * Return a String array of the EM (Field) names associated with the MlS
	 * Table/View for the current Reconciliation Profile or an empty ArrayList
	 * if no attribute names exist or no profile could be located
	 * 
	 * @return ArrayList a list of EM/Field names for this profiles MLS
	 *         table/view
	 */
	@Override
	public ArrayList<String> getMLSEMFieldNames() {
		if (this.profile == null) {
			if (this.profileName == null)
				return new ArrayList<String>();
			else
				this.profile = profileMgr.lookupProfile(profileName);
		} else
		if (this.profile.getName() != this.profileName) {
			if (this.profileName == null)
				return this.profile.getMLSEMFieldNames();
			else
				this.profile = profileMgr.lookupProfile(profileName);
		}
		return this.profile.getMLSEMFieldNames();
	}

	/**
	 * Returns a String array of the names of the OIM table columns (and mapped
	 * codes values in the case of codes mapping) associated with the MlS
	 * table/View for the current Reconciliation Profile or an empty ArrayList
	 * if no column names exist or no profile could be located
	 * 
	 * @return ArrayList a list of the column names in USR or ORC with which the
	 *         given fieldname is mapped
	 */
	@Override
	public ArrayList<String> getMLSMappedOIMColumnNames() {
		if (this.profile == null) {
			if (this.profileName == null)
				return new ArrayList<String>();
			else
				this.profile = profileMgr.lookupProfile(profileName);
		} else
		if (this.profile.getName() != this.profileName) {
			if (this.profileName == null)
				return this.profile.getMLSOIMColumnNames();
			else
				this.profile = profileMgr.lookupProfile(profileName);
		}
		return this.profile.getMLSOIMColumnNames();
	}

	/**
	 * Return a Boolean value indicating that the given field name is MLS
	 * sensitive
	 * 
	 * @param AttribName
	 *            the EM field/Attribute Name for which to check MLS sensitivity
	 * @return boolean Boolean value indicating that the given field name is MLS
	 *         sensitive
	 */
	@Override
	public boolean isMlsSensitive(String AttribName) {
		boolean isMls = false;
		if (this.profile == null) {
			if (this.profileName == null)
				return false;
			else
				this.profile = profileMgr.lookupProfile(profileName);
		} else
		if (this.profile.getName() != this.profileName)
			if (this.profileName != null)
				this.profile = profileMgr.lookupProfile(profileName);
		ArrayList<String> MlsCols = this.profile.getMLSEMFieldNames();
		return MlsCols.contains(AttribName);
	}

	/**
	 * Return the system default Locale
	 * 
	 * @return Locale the default Locale
	 */
	@Override
	public Locale getDefaultLocale() {
		SystemProperty lang;
		SystemProperty region;
		try {
			lang = sysConf.getSystemProperty("user.language");
			region = sysConf.getSystemProperty("user.region");
		} catch (SystemConfigurationServiceException e) {
			lang = new SystemProperty();
			region = new SystemProperty();
		}
		// If the configuration lookup fails, empty SystemProperty objects are used, and their
		// values feed the Locale constructor directly.
		Locale defLocale = new Locale(lang.getPtyValue(), region.getPtyValue());
		return defLocale;
	}

	/**
	 * Return the Locale selected by an administrative user for the operation of
	 * OIM. If no Locale has been selected, return the default locale
	 * 
	 * @return Locale the user-selected Locale else the default Loccale
	 */
	@Override
	public Locale getUserPrefLocale() {
		Locale loc;
		String locOption = "usr_locale";

		// Falls back to the system default only when the user has no stored locale preference.
		loc = ((Locale) ContextManager.getUserPreference(locOption));
		if (loc == null) {
			loc = getDefaultLocale();
		}
		return loc;
	}

	/**
	 * ANDs one equality test per key. For example, keys {a=1, b=2} give (a=1 AND b=2). An empty
	 * map returns null.
	 */
	private SearchCriteria buildCriteria(HashMap<String, Long> keys) {
		SearchCriteria filter = null;

		for (String CurrKey : keys.keySet()) {
			if (filter == null) {
				filter = new SearchCriteria(CurrKey, keys.get(CurrKey),
						SearchCriteria.Operator.EQUAL);
			} else {
				filter = new SearchCriteria(filter, new SearchCriteria(CurrKey,
						keys.get(CurrKey), SearchCriteria.Operator.EQUAL),
						oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator.AND);
			}
		}

		return filter;
	}

	/**
	 * Setter for Profile
	 * 
	 * @param Prof
	 *            Profile property set by this function
	 */
	public void setProf(Profile Prof) {
		// Does not update profileName or mlsTableName, so the getters may later re-look up the
		// profile if the names differ.
		this.profile = Prof;
	}

	/**
	 * Getter for Profile
	 * 
	 * @return Profile getter for Profile
	 */
	public Profile getProf() {
		return this.profile;
	}

	/**
	 * Setter for MlsTableName
	 * 
	 * @param MlsTableName
	 *            the MlsTableName
	 */
	public void setMlsTableName(String MlsTableName) {
		this.mlsTableName = MlsTableName;
	}

	/**
	 * Getter for the curret MlsTableName
	 * 
	 * @return String getter for the current MlsTableName
	 */
	public String getMlsTableName() {
		return this.mlsTableName;
	}

	/**
	 * @param ProfileName
	 * the ProfileName to set
	 */
	public void setProfileName(String ProfileName) {
		this.profileName = ProfileName;
	}

	/**
	 * @return ProfileName the ProfileName
	 */
	public String getProfileName() {
		return profileName;
	}

}
