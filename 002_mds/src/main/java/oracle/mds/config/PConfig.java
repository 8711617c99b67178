/*
 * Builds and holds the persistence configuration: a list of explicit namespace-to-metadata-store
 * mappings, a separate list of default mappings, and the auto-purge, read-only, polling, retry and
 * content settings. Input comes either from caller-supplied NamespaceConfig arrays or from a
 * 'persistence-config' DOM element, which is turned into a JAXB bean and walked by loadFromBean.
 * loadFromBean creates one store per metadata-store-usage, maps each namespace to a usage id, and
 * then joins the two into NamespaceConfig objects, checking that BASE-restricted namespaces sit on
 * classpath or servlet-context stores. Default mappings are added last, because whether one or two
 * are made depends on mDefaultCustStore, which only the usage loop sets.
 */
package oracle.mds.config;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSExceptionList;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.config.ConfigurationUtils;
import oracle.mds.internal.config.DefaultNamespaceConfig;
import oracle.mds.internal.config.jaxb.ContentConfigType;
import oracle.mds.internal.config.jaxb.MetadataStoreType;
import oracle.mds.internal.config.jaxb.MetadataStoreUsage;
import oracle.mds.internal.config.jaxb.NamespaceElem;
import oracle.mds.internal.config.jaxb.PersistenceConfigType;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.NullMetadataStore;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.file.DefaultMetadataStore;
import oracle.mds.internal.persistence.file.J2EEUtils;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.file.ClassPathMetadataStore;
import oracle.mds.persistence.stores.j2ee.ServletContextMetadataStore;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.versioning.VersionedNamespaceConfig;

import org.w3c.dom.Element;

/**
 * This class represents the 'persistence-config' XML element
 * and  maintains the object representation of that element
 * in from of implementation specific classes.
 *
 * The NamespaceConfig list is the main data structure containing the metadata namespace
 * mapping.
 *
 * To trigger the loading of configuration object from 'persistence-config' XML elements
 * we just need to pass a 'W3C DOM Element' object to corresponding constructor of this class.
 *
 * @see oracle.mds.config.ContentConfig
 * @see oracle.mds.config.NamespaceConfig
 *
 */
public class PConfig
{
  private ContentConfig        mContentConfig;
  /**
   * Stays null unless an auto-purge element or a constructor argument supplies it.
   */
  private Integer              mSecsToLive;
  /**
   * Set to true only when a read-only-mode element is present and enabled; otherwise it keeps the
   * false default.
   */
  private boolean              mReadOnlyModeEnabled;
  /**
   * Filled from XML only when external change detection is enabled, so a disabled element leaves
   * it null.
   */
  private Integer              mPollingInterval;
  /**
   * Store of the usage flagged as default customization store; populateDefaultStoreMappings reads
   * it to decide between one and two default mappings.
   */
  private MetadataStore        mDefaultCustStore;
  /**
   * A Boolean, so null means no retry-connection element was given, as distinct from an explicit
   * false.
   */
  private Boolean              mRetryConnectionEnabled;
  /**
   * Must be assigned before loadFromBean runs, because getMetadataStore passes it into every
   * MetadataStoreConfig it builds.
   */
  private URL                  mConfigURL;

  /**
   * Creates a default PConfig object
   * with the default store as default mapping object
   */
  public PConfig()
  {
    // mDefaultCustStore is still null here, so exactly one unrestricted default mapping is added.
    populateDefaultStoreMappings(); //this call will just populate the default store mappings
  }

  /**
   * Maps the root namespace "/" with no restriction to the given store, which may be null. Unlike
   * the other public constructors, this one adds no default mappings, so getDefaultNamespaceConfig
   * returns an empty list for such an instance.
   */
  public PConfig(MetadataStore metadataStore)
  {
    Namespace namespace = null;
    try
    {
      namespace = Namespace.create("/", null);
    }
    catch ( InvalidNamespaceException e )
    {
      // Creating "/" is expected to succeed; the checked exception is wrapped so the constructor
      // needs no throws clause.
      throw new MDSRuntimeException(e);
    }
    
    // A null store skips this check, while a released store is rejected before any mapping is
    // recorded.
    if ( metadataStore != null && metadataStore.isReleased() )
    {
      throw new MDSRuntimeException(MDSExceptionKey.USED_AFTER_RELEASED,
                                    new Object[] { metadataStore });
    }
    NamespaceConfig namespaceConfig = new NamespaceConfig(namespace, metadataStore);

    mNamespaceConfigList.add(namespaceConfig);
  }

  /**
   * Creates PConfig object from NamespaceConfig[]
   */
  public PConfig(NamespaceConfig[] namespaceConfigArray)
                  throws MDSConfigurationException
  {
    // Every entry is validated before the field is assigned, so a single released store or
    // misplaced BASE restriction rejects the whole array and no partial state remains.
    for(NamespaceConfig namespaceConfig : namespaceConfigArray)
    {
      Namespace namespace = namespaceConfig.getNamespace();
      MetadataStore store = namespaceConfig.getMetadataStore();
      
      if ( store.isReleased() )
      {
        throw new MDSRuntimeException(MDSExceptionKey.USED_AFTER_RELEASED,
                                      new Object[] {store});
      }
      else
      {
        checkBaseRestrictionUse(namespace, store);
      }
    }

    // Replaces the initially created ArrayList with a fixed-size list view of the caller's array,
    // so later add calls on this list would fail.
    mNamespaceConfigList = Arrays.asList(namespaceConfigArray);
    // No usage loop ran, so mDefaultCustStore is null and a single default mapping is created.
    populateDefaultStoreMappings();
  }


  public PConfig(NamespaceConfig[] namespaceConfigArray, boolean readOnlyMode,
                  Integer autoPurgeTime, Integer pollingInterval)
                 throws MDSConfigurationException
  {
    // Retry connection is passed as false rather than left null, and content configuration is
    // null.
    this(namespaceConfigArray, null, readOnlyMode, false, autoPurgeTime, pollingInterval);
  }

  public PConfig(NamespaceConfig[] namespaceConfigArray, ContentConfig contentConfig,
                   boolean readOnlyMode, Integer autoPurgeTime, Integer pollingInterval)
                  throws MDSConfigurationException
  {
    this(namespaceConfigArray, contentConfig, readOnlyMode, false, autoPurgeTime, pollingInterval);
  }

  /**
   * Copies every scalar setting, including a possibly null retry flag, onto a new instance that
   * uses the given namespace array. If that array holds DefaultNamespaceConfig entries, they
   * become the new default list and no fresh default store is made.
   */
  public PConfig clone(NamespaceConfig[] newNamespaceConfigArray)
                  throws MDSConfigurationException
  {
    return new PConfig(newNamespaceConfigArray, getContentConfig(),
      isReadOnlyModeEnabled(), getRetryConnectionEnabled(),
      getAutoPurgeTime(), getPollingInterval());
  }

  /**
   * Creates an object of type PConfig using
   * a 'persistence-config' element.
   *
   * @param configXML an instance of type Element containing the persistence configuration
   *
   */
  public PConfig(Element configXML)
          throws MDSConfigurationException, MDSException
  {
    if ( configXML == null )
    {
      throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INIT_NULL_ELEM,
                                          new Object[]{PConfig.class.getName()});
    }

    // Recorded before parsing so that stores built in loadFromBean can resolve paths against the
    // configuration's location.
    mConfigURL = ConfigurationUtils.getURL(configXML);

    try
    {
      // The element is unmarshalled to a JAXB bean; anything other than a PersistenceConfigType is
      // rejected, and the message depends on whether a bean came back at all.
      Object obj = ConfigurationUtils.getBeanFromElement(configXML);

      if (!(obj instanceof PersistenceConfigType))
      {
        if (obj != null)
        {
          throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_DATA,
                           new Object[]{obj.getClass().getName(), PConfig.class.getName()});
        }
        else
        {
          throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_ELEMENT2,
                          new Object[]{configXML.getTagName(), PConfig.class.getName()});
        }
      }

      PersistenceConfigType jaxb = (PersistenceConfigType) obj;
      loadFromBean(jaxb);
    }
    catch (MDSConfigurationException ex)
    {
      // Only configuration failures are logged here, at trace level and with the element's URI,
      // before being rethrown unchanged; other MDSException types pass straight through without
      // logging.
      MDSLogger.logThrowable(MDSLogLevel.TRACE, getClass().getName(), "PConfig(Element)",
                             "oracle.mds.resource.MDSErrors",
                             MDSExceptionKey.GENERIC_CONFIG_CREATE_FAILED,
                             new Object[] {getClass().getSimpleName(),
                                           ConfigurationUtils.getURI(configXML)}, ex);
      throw ex;
    }
  }

  public Integer getAutoPurgeTime()
  {
    return mSecsToLive;
  }

  public ContentConfig getContentConfig()
  {
    return mContentConfig;
  }

  @Deprecated
  public MetadataStore[] getMetadataStores()
  {
    // Store collection is delegated to PersistenceUtils using this instance.
    return PersistenceUtils.getMetadataStores(this);
  }

  /**
   * Returns non-default namespaces list to metadata store mappings.
   *
   * @return List of non-default mappings
   */
  public List<NamespaceConfig> getNamespaceConfig()
  {
    // Read-only view of the explicit mappings; the default mappings are kept separately in
    // mDefaultNamespaceConfigList.
    return Collections.unmodifiableList(mNamespaceConfigList);
  }

  /**
   * Returns default namespaces list to metadata store mappings.
   *
   * @return List of default mappings
   */
  public List getDefaultNamespaceConfig()
  {
    return Collections.unmodifiableList(mDefaultNamespaceConfigList);
  }

  public Integer getPollingInterval()
  {
    return mPollingInterval;
  }

  public boolean isReadOnlyModeEnabled()
  {
    return mReadOnlyModeEnabled;
  }

  public Boolean getRetryConnectionEnabled()
  {
    return mRetryConnectionEnabled;
  }

  /**
   * Package-level entry used when the JAXB bean is already parsed; relativeToLocation is passed on
   * to MetadataStoreConfig for every store.
   */
  PConfig(PersistenceConfigType jaxb, File relativeToLocation, URL configURL)
                                  throws MDSConfigurationException, MDSException
  {
    mConfigURL = configURL;
    loadFromBean(jaxb, relativeToLocation);
  }

  void loadFromBean(PersistenceConfigType jaxb)
      throws MDSConfigurationException, MDSException
  {
    // A null relativeToLocation is passed, so stores get no base directory from this path.
    loadFromBean(jaxb, null);
  }

  void loadFromBean(PersistenceConfigType jaxb, File relativeToLocation)
      throws MDSConfigurationException, MDSException
  {
    PersistenceConfigType.MetadataNamespaces metadataNamespaces = jaxb.getMetadataNamespaces();
    PersistenceConfigType.MetadataStoreUsages metadataStoreUsages = jaxb.getMetadataStoreUsages();

    // Without a namespaces element, usages are accepted only when the first usage is the default
    // customization store, since the namespace mappings are then provided by
    // populateDefaultStoreMappings.
    if ( metadataNamespaces == null && metadataStoreUsages != null )
    {
      List<MetadataStoreUsage> metadataStoreUsageList =
        metadataStoreUsages.getMetadataStoreUsage();

      if ( !metadataStoreUsageList.get(0).isDefaultCustStore() )
      {
        throw new MDSConfigurationException(MDSExceptionKey.CONFIG_MISSING_ELEMENT,
                                            new Object[] { "metadata-namespaces" });
      }
    }

    // Namespaces that name usage ids are meaningless without a usages element, so that element is
    // required.
    if ( metadataNamespaces != null && metadataStoreUsages == null )
    {
      throw new MDSConfigurationException(MDSExceptionKey.CONFIG_MISSING_ELEMENT,
                                          new Object[] { "metadata-store-usages" });
    }

    PersistenceConfigType.AutoPurge autoPurgeType = jaxb.getAutoPurge();

    if ( autoPurgeType != null )
    {
      // The JAXB number is narrowed with intValue and boxed into the Integer field.
      mSecsToLive = autoPurgeType.getSecondsToLive().intValue();
    }

    PersistenceConfigType.ReadOnlyMode readOnlyMode = jaxb.getReadOnlyMode();

    if (readOnlyMode!= null && readOnlyMode.isEnabled())
    {
      mReadOnlyModeEnabled = true;
    }
    
    PersistenceConfigType.RetryConnection retryConnectionMode = jaxb.getRetryConnection();
    
    if ( retryConnectionMode != null )
    {
      // Copies the flag as given, so an element that is present but disabled yields FALSE rather
      // than null.
      mRetryConnectionEnabled = retryConnectionMode.isEnabled();
    }
    
    PersistenceConfigType.ExternalChangeDetection extChgDect = jaxb.getExternalChangeDetection();

    if (extChgDect!= null && extChgDect.isEnabled())
    {
      // The interval is only read when detection is enabled; getMetadataStore still receives the
      // element either way.
      mPollingInterval = extChgDect.getPollingIntervalSecs().intValue();
    }

    ContentConfigType contConfigBean = jaxb.getContentConfig();

    if ( contConfigBean != null )
    {
      mContentConfig = new ContentConfig(contConfigBean);
    }
    
    //Map key = usageId, value = MetadataStore
    Map<String, MetadataStore> storeIdToStoreMap             = new HashMap<String, MetadataStore>();

    //Map key = usageId, value = MetadataStoreUsage
    Map<String, MetadataStoreUsage> storeUsageIdToStoreUsageTypeMap = 
      new HashMap<String, MetadataStoreUsage>();

    List<MetadataStoreUsage> metadataStoreUsageList = metadataStoreUsages.getMetadataStoreUsage();
    boolean deployTargetFound = false;
    List<Throwable> exList = new ArrayList<Throwable>();

    for (MetadataStoreUsage metaDataStoreUsage : metadataStoreUsageList)
    {
      MetadataStore store = null;
      try
      {
        // Each failing usage is wrapped with its id and the loop continues, so every bad store is
        // reported together rather than only the first one.
        store = getStoreForStoreUsage(metaDataStoreUsage, extChgDect, relativeToLocation);
      }
      catch(Exception ex)
      {
        exList.add(new MDSConfigurationException(ex, MDSExceptionKey.CONFIG_INVALID_METADATA_STORE,
                                                 new Object[]{metaDataStoreUsage.getId()}));
        continue;
      }

      // A usage whose store failed never reaches this point, so it does not count toward the
      // default-store or deploy-target checks.
      if (metaDataStoreUsage.isDefaultCustStore())
      {
        if (mDefaultCustStore != null)
        {
          // Unlike store creation errors, a second default customization store fails at once and
          // is not collected.
          throw new MDSConfigurationException(MDSExceptionKey.MULTIPLE_DEFAULT_CUST_REPOS,
                                              new Object[]{});  
        }

        mDefaultCustStore = store;
      }

      if (metaDataStoreUsage.isDeployTarget())
      {
        if (deployTargetFound)
        {
          throw new MDSConfigurationException(MDSExceptionKey.MULTIPLE_DEPLOY_TARGETS,
                                              new Object[]{});
        }

        deployTargetFound = true;
      }

      // The store may be null when the usage has no store element and no override is set. A
      // namespace mapped to that id then fails in populateNamespaceConfigList, because get returns
      // null. A repeated id overwrites the earlier entry in both maps.
      storeIdToStoreMap.put(metaDataStoreUsage.getId(), store);
      storeUsageIdToStoreUsageTypeMap.put(metaDataStoreUsage.getId(),
                                          metaDataStoreUsage);
     }
    
    //exceptions were collected for metadata store usages
    if(exList.size() > 0)
    {
      // The collected failures are nested in a single list exception that names the
      // 'persistence-config' element, and this is then wrapped as an invalid-document error.
      MDSExceptionList msExList = new MDSExceptionList(null, MDSExceptionKey.CONFIG_INVALID_ELEMENT,
                                                   new String[] {"persistence-config"},
                                                   exList);

      throw new MDSConfigurationException(msExList,
                                          MDSExceptionKey.CONFIG_INVALID_DOCUMENT0, null);  
    }

    //Map key = Namespace, value = metadata store usage id
    Map<Namespace, String> namespaceToStoreUsageIdMap = new HashMap<Namespace, String>();
    List<NamespaceElem> namespaceTypeList = null;

    if (metadataNamespaces != null)
    {
      namespaceTypeList = metadataNamespaces.getNamespace();
    }
    else
    {
      // With no namespaces element, an empty list yields no explicit mappings, and only default
      // mappings are added.
      namespaceTypeList = new ArrayList<NamespaceElem>(0);
    }

    populateNamespaceIDMap( namespaceTypeList, namespaceToStoreUsageIdMap );
    populateNamespaceConfigList( storeIdToStoreMap, storeUsageIdToStoreUsageTypeMap,
                                   namespaceToStoreUsageIdMap );
    // This call must come after the usage loop, which is the only place mDefaultCustStore is set.
    populateDefaultStoreMappings();
  }

  /**
   * Builds a map from each namespace element's Namespace to the usage id it names. Namespaces that
   * are equal under Namespace.equals keep only the last usage id.
   */
  private void populateNamespaceIDMap (List<NamespaceElem> namespaceTypeList,
                                       Map<Namespace, String> namespaceToStoreUsageIdMap)
                                        throws InvalidNamespaceException
  {
    Iterator<NamespaceElem> storeNamespaceItr = namespaceTypeList.iterator();

    while (storeNamespaceItr.hasNext())
    {
      Namespace namespace = null;
      NamespaceElem namespaceType = storeNamespaceItr.next();

      if (namespaceType.getNamespaceRestriction() == null)
      {
        namespace = Namespace.create(namespaceType.getPath());
      }
      else
      {
        NamespaceRestriction namespaceRestriction    = null;
        String               restriction             = null;

        // The restriction type is compared by its string value: "CUSTOMIZATIONS" and "BASE" map to
        // enum constants, and any other value leaves the restriction null.
        restriction = namespaceType.getNamespaceRestriction().getType().value();

        if ("CUSTOMIZATIONS".equals(restriction))
        {
          namespaceRestriction = NamespaceRestriction.CUSTOMIZATIONS;
        }
        else if ("BASE".equals(restriction))
        {
          namespaceRestriction = NamespaceRestriction.BASE;
        }

        namespace = Namespace.create(namespaceType.getPath(), namespaceRestriction);
      }

      String useageId;

      useageId = namespaceType.getMetadataStoreUsage();

      namespaceToStoreUsageIdMap.put(namespace, useageId);
    }
  }

  /**
   * Joins namespace, usage id, store and usage bean into one NamespaceConfig per namespace.
   * Because the keys come from a HashMap key set, the order of mNamespaceConfigList does not
   * follow document order.
   */
  private void populateNamespaceConfigList(Map<String, MetadataStore> storeIdToStoreMap,
                                           Map<String, MetadataStoreUsage> storeUsageIdStoreUsageTypeMap,
                                             Map<Namespace, String> namespaceToStoreUsageIdMap)
                                               throws MDSConfigurationException
  {
    Set<Namespace> namespaceSet = namespaceToStoreUsageIdMap.keySet();
    Iterator<Namespace> setIter = namespaceSet.iterator();

    while (setIter.hasNext())
    {
      Namespace namespace = setIter.next();
      String id = namespaceToStoreUsageIdMap.get(namespace);
      MetadataStore metadataStore =  storeIdToStoreMap.get(id);

      // A missing id or a usage whose store is null both end here. For example, namespace "/a"
      // naming "u2" fails when no usage "u2" exists.
      if (metadataStore == null)
      {
        throw new MDSConfigurationException(
                  MDSExceptionKey.CONFIG_MISSING_MSUSAGE_ELEMENT,
                  new Object[]{ namespace.getPath(), id });
      }

      if ( MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.log(MDSDebugLogLevel.TRACE, "oracle.mds.internal.resource.MDSMessages",
                        "/oracle/mds/config/PConfig", 
                        "populateNamespaceConfigList()", 
                        MDSMessageKey.METADATASTORE_MAPPING,
                        new Object[] { namespace.toString(),
                                       metadataStore});
      }

      // BASE-restricted namespaces are validated against the resolved store before any config
      // object is built.
      checkBaseRestrictionUse(namespace, metadataStore);
      MetadataStoreUsage metadataStoreUsage = storeUsageIdStoreUsageTypeMap.get(id);
      // This lookup cannot miss, because the store map and usage map were filled with the same
      // keys in the same loop.
      MetadataStoreUsage.DocumentCache documentCacheConf = metadataStoreUsage.getDocumentCache();
      DocumentCacheConfig dCacheConfig = null;

      if (documentCacheConf != null)
      {
        // The first argument is true only when the cache type equals "JOC"; the maximum entry
        // count is narrowed to int.
        dCacheConfig = new DocumentCacheConfig(("JOC".equals(documentCacheConf.getType())), 
                                                 documentCacheConf.getMaxEntries().intValue());
      }

      NamespaceConfig namespaceConfig = null;
      MetadataStoreUsage.Label label = metadataStoreUsage.getLabel();

      // A label on the usage produces a VersionedNamespaceConfig that carries the label name;
      // otherwise a plain NamespaceConfig is built.
      if (label != null)
      {
        namespaceConfig = new VersionedNamespaceConfig(namespace,
                                                       metadataStore,
                                                       label.getName(),
                                                       dCacheConfig);
      }
      else
      {
        namespaceConfig = new NamespaceConfig(namespace,
                                              metadataStore,
                                              dCacheConfig);
      }

      mNamespaceConfigList.add(namespaceConfig);
    }
  }

  /**
   * Splits the array by type: DefaultNamespaceConfig instances go to the default list and all
   * others to the explicit list.
   */
  private PConfig(NamespaceConfig[] namespaceConfigArray,
                  ContentConfig contentConfig,
                  boolean readOnlyMode,
                  Boolean retryConnection,
                  Integer autoPurgeTime,
                  Integer pollingInterval)
    throws MDSConfigurationException
  {
    for (NamespaceConfig nsConfig : namespaceConfigArray)
    {
      if ( nsConfig instanceof DefaultNamespaceConfig )
      {
        mDefaultNamespaceConfigList.add((DefaultNamespaceConfig)nsConfig);
      }
      else
      {
        mNamespaceConfigList.add(nsConfig);
      }
    }

    // Fresh default mappings are made only when the caller supplied none, and mDefaultCustStore is
    // null here, so just one is added.
    if (mDefaultNamespaceConfigList.isEmpty())
    {
      populateDefaultStoreMappings();
    }

    mContentConfig = contentConfig;
    mRetryConnectionEnabled = retryConnection;
    mReadOnlyModeEnabled = readOnlyMode;
    mSecsToLive = autoPurgeTime;
    mPollingInterval = pollingInterval;
  }

  /**
   * Returns the created store for a usage that has a store element. Without one, it returns a
   * NullMetadataStore tagged with the usage id only when the override property parses as true;
   * Boolean.parseBoolean yields false for null or any other text, so null is returned.
   */
  private MetadataStore getStoreForStoreUsage(MetadataStoreUsage metadataStoreUsage,
                                              PersistenceConfigType.ExternalChangeDetection changeDetectionConfig,
                                              File relativeToLocation) throws MDSException
  {
    MetadataStore metadataStore = null;

    if (metadataStoreUsage.getMetadataStore() != null )
    {
      MetadataStoreType store = metadataStoreUsage.getMetadataStore();
      metadataStore = getMetadataStore(store, relativeToLocation, changeDetectionConfig);
    }
    else
    {
      String override = MDSProperties.getOverrideEmptyStoreUsage();

      if ( Boolean.parseBoolean(override) )
      {
        String id = metadataStoreUsage.getId();
        metadataStore = new NullMetadataStore(id);
      }
      // do nothing as null would be set as metadata store for this id.
    }

    return metadataStore;
  }

  /**
   * Builds a MetadataStoreConfig from the store element, the relative location and mConfigURL,
   * then creates the store, passing the polling interval and enabled flag when a change-detection
   * element exists.
   */
  private MetadataStore
    getMetadataStore(MetadataStoreType storeType, File relativeToLocation,
                     PersistenceConfigType.ExternalChangeDetection chngDectn)
                      throws MDSException
  {
    MetadataStore metadataStore;

    MetadataStoreConfig storeConfig =
      new MetadataStoreConfig(storeType, relativeToLocation, mConfigURL);

    try
    {
      if ( chngDectn != null )
      {
        metadataStore = MetadataStore.create(storeConfig,
                               Integer.valueOf(chngDectn.getPollingIntervalSecs().intValue()),
                               chngDectn.isEnabled());
      }
      else
      {
        metadataStore  = MetadataStore.create(storeConfig);
      }
    }
    catch (MDSException ex)
    {
      // Falls back only when all three hold: the error is INVALID_JNDI, the J2SE fallback property
      // is on, and J2EEUtils reports no application name. In every other case the exception is
      // rethrown.
      if ( (ex.getErrorMsgKey().equals(MDSExceptionKey.INVALID_JNDI)) &&
           (MDSProperties.getJNDIFallbackInJ2SE()) &&
           (J2EEUtils.getApplicationName() == null))
      {
        //use ClassPathMetadataStore instead as fallback
        String jndiName =
          (String)storeConfig.getProperties().get("jndi-datasource");
        MDSLogger.warning(MDSMessageKey.JNDI_FALLBACK_INJ2SE, new Object[]{jndiName});
        metadataStore = new ClassPathMetadataStore();  
      }
      else
      {
        throw ex;
      }
    }

    return metadataStore;
  }

  private void checkBaseRestrictionUse(Namespace          namespace,
                                       MetadataStore      store)
                                         throws MDSConfigurationException
  {

    // Only one level of BufferedMetadataStore wrapping is removed before the type test.
    MetadataStore realStore = store;
    if (store instanceof BufferedMetadataStore)
    {
      realStore = ((BufferedMetadataStore)store).getDelegatee();
    }

    // A BASE namespace may only use a classpath or servlet-context store. For example, BASE on a
    // BufferedMetadataStore wrapping ClassPathMetadataStore passes, while BASE on any other store
    // type throws.
    if (namespace.getNamespaceRestriction() == NamespaceRestriction.BASE &&
        !( (realStore instanceof ClassPathMetadataStore) ||
            (realStore instanceof ServletContextMetadataStore)))
    {
      throw new MDSConfigurationException(
                MDSExceptionKey.INVALID_BASE_RESTRICTION_USE,
                new Object[] { namespace.toString(),
                               realStore.toString() });
    }
  }

  /**
   * Appends to the default list without clearing it, and builds a new DefaultMetadataStore on each
   * call. With no default customization store, one unrestricted default namespace is created.
   * Otherwise, the BASE default goes to the new store and the CUSTOMIZATIONS default goes to
   * mDefaultCustStore.
   */
  private void populateDefaultStoreMappings()
  {
    MetadataStore store = new DefaultMetadataStore();

    if (mDefaultCustStore == null)
    {
      Namespace ns = Namespace.createDefaultNamespace(null);
      DefaultNamespaceConfig defaultNSConfig = new DefaultNamespaceConfig(ns, store);
      mDefaultNamespaceConfigList.add(defaultNSConfig);
    }
    else
    {
      Namespace base    = Namespace.createDefaultNamespace(NamespaceRestriction.BASE);
      Namespace cust    = Namespace.createDefaultNamespace(NamespaceRestriction.CUSTOMIZATIONS);

      DefaultNamespaceConfig defaultBaseNSConfig =
        new DefaultNamespaceConfig(base, store);
      DefaultNamespaceConfig defaultCustNSConfig =
        new DefaultNamespaceConfig(cust, mDefaultCustStore);

      mDefaultNamespaceConfigList.add(defaultBaseNSConfig);
      mDefaultNamespaceConfigList.add(defaultCustNSConfig);
    }
  }

  /**
   * The field initializers run before any constructor body, so both lists exist when constructors
   * and loadFromBean add to them.
   */
  private List<NamespaceConfig> mNamespaceConfigList =
    new ArrayList<NamespaceConfig>(4);
  private List<DefaultNamespaceConfig> mDefaultNamespaceConfigList =
    new ArrayList<DefaultNamespaceConfig>(4);

  private static final String NOUN_NAME = "/oracle/mds/config/PConfig";

}
