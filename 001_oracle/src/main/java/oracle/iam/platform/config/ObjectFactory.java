/*
 * Builds the beans of the platform configuration model in two ways. The create methods and
 * newInstance build empty beans that share the MDS reference and instance held by this factory.
 * The static unmarshal builds the bean for an XML element of a base document by testing type keys
 * through TypeUtil. The static create derives a factory's reference and instance from an existing
 * BeanMetadataObject. Both dispatch methods walk a fixed chain of candidates and rethrow any
 * Exception as a JAXBException. A name lookup and a lazily created property table complete the
 * class.
 */
package oracle.iam.platform.config;

import java.util.Hashtable;

import javax.xml.bind.JAXBException;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.internal.util.TypeUtil;
import oracle.mds.type.TypeManager;

/**
 * Holds one MDS reference and one MDS instance and passes both to the constructor of every bean
 * built by its instance methods, so beans from one factory share that document context; the static
 * methods getMOClassName and unmarshal do not touch these fields.
 */
public class ObjectFactory {
  /**
   * Assigned by the constructor and passed unchanged, possibly null, to each bean built by the
   * create methods and newInstance.
   */
  private MDSReference mRef = null;
  /**
   * Passed together with mRef as the second argument of each bean constructor.
   */
  private MDSInstance mInstance = null;

  /**
   * Stores both arguments as given, with no null check.
   */
  public ObjectFactory(MDSReference ref, MDSInstance instance) {
    mRef = ref;
    mInstance = instance;
  }

  /**
   * Takes the instance directly from beanMO and reaches the reference through getReference() and
   * then getMOName(). beanMO and each object on that chain must be non-null, or a
   * NullPointerException is thrown before any factory exists. Each call returns a new factory.
   */
  public static ObjectFactory create(BeanMetadataObject beanMO) {
     MDSInstance instance = beanMO.getMDSInstance();
     MDSReference ref = beanMO.getReference().getMOName().getMDSReference();
     ObjectFactory factory = new ObjectFactory(ref, instance);
     return factory;
  }

  /**
   * Each create method builds a fresh bean with this factory's reference and instance and returns
   * it as its interface type. Nothing is cached, so two calls give two distinct objects.
   */
  public CacheCategoryConfig createCacheCategoryConfig() {
    CacheCategoryConfig elem = new CacheCategoryConfigImpl(mRef, mInstance);
    return elem;
  }

  public KeyConfigParams createKeyConfigParams() {
    KeyConfigParams elem = new KeyConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public MiscellaneousConfig createMiscellaneousConfig() {
    MiscellaneousConfig elem = new MiscellaneousConfigImpl(mRef, mInstance);
    return elem;
  }

  public PluginConfig createPluginConfig() {
    PluginConfig elem = new PluginConfigImpl(mRef, mInstance);
    return elem;
  }

  public PKIProviderConfigParams createPKIProviderConfigParams() {
    PKIProviderConfigParams elem = new PKIProviderConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  /**
   * In this class XmlConfigTypeImpl is built only here and in newInstance; it is not among the
   * candidates unmarshal tests.
   */
  public XmlConfigType createXmlConfigType() {
    XmlConfigType elem = new XmlConfigTypeImpl(mRef, mInstance);
    return elem;
  }

  public DiscoveryConfig createDiscoveryConfig() {
    DiscoveryConfig elem = new DiscoveryConfigImpl(mRef, mInstance);
    return elem;
  }

  public KeyStoreConfigParams createKeyStoreConfigParams() {
    KeyStoreConfigParams elem = new KeyStoreConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public SSOConfig createSSOConfig() {
    SSOConfig elem = new SSOConfigImpl(mRef, mInstance);
    return elem;
  }

  public ADPClassLoaderConfig createADPClassLoaderConfig() {
    ADPClassLoaderConfig elem = new ADPClassLoaderConfigImpl(mRef, mInstance);
    return elem;
  }

  public PluggableParams createPluggableParams() {
    PluggableParams elem = new PluggableParamsImpl(mRef, mInstance);
    return elem;
  }

  public NotificationConfig createNotificationConfig() {
    NotificationConfig elem = new NotificationConfigImpl(mRef, mInstance);
    return elem;
  }

  public CryptoConfigParams createCryptoConfigParams() {
    CryptoConfigParams elem = new CryptoConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public XLCacheProviderProps createXLCacheProviderProps() {
    XLCacheProviderProps elem = new XLCacheProviderPropsImpl(mRef, mInstance);
    return elem;
  }

  public SOAConfig createSOAConfig() {
    SOAConfig elem = new SOAConfigImpl(mRef, mInstance);
    return elem;
  }

  public XmlConfig createXmlConfig() {
    XmlConfig elem = new XmlConfigImpl(mRef, mInstance);
    return elem;
  }

  public CacheConfig createCacheConfig() {
    CacheConfig elem = new CacheConfigImpl(mRef, mInstance);
    return elem;
  }

  public OAACGConfig createOAACGConfig() {
    OAACGConfig elem = new OAACGConfigImpl(mRef, mInstance);
    return elem;
  }

  public RemoteManagerConfig createRemoteManagerConfig() {
    RemoteManagerConfig elem = new RemoteManagerConfigImpl(mRef, mInstance);
    return elem;
  }

  public PluginStoreConfig createPluginStoreConfig() {
    PluginStoreConfig elem = new PluginStoreConfigImpl(mRef, mInstance);
    return elem;
  }

  public CacheCategoriesConfig createCacheCategoriesConfig() {
    CacheCategoriesConfig elem = new CacheCategoriesConfigImpl(mRef, mInstance);
    return elem;
  }

  public SSLConfig createSSLConfig() {
    SSLConfig elem = new SSLConfigImpl(mRef, mInstance);
    return elem;
  }

  public SchedulerConfig createSchedulerConfig() {
    SchedulerConfig elem = new SchedulerConfigImpl(mRef, mInstance);
    return elem;
  }

  public Property createProperty() {
    Property elem = new PropertyImpl(mRef, mInstance);
    return elem;
  }

  public Properties createProperties() {
    Properties elem = new PropertiesImpl(mRef, mInstance);
    return elem;
  }

  public SymmetricProviderConfigParams createSymmetricProviderConfigParams() {
    SymmetricProviderConfigParams elem = new SymmetricProviderConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public KeysConfigParams createKeysConfigParams() {
    KeysConfigParams elem = new KeysConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public DirectDBConfigParams createDirectDBConfigParams() {
    DirectDBConfigParams elem = new DirectDBConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public PluggableParam createPluggableParam() {
    PluggableParam elem = new PluggableParamImpl(mRef, mInstance);
    return elem;
  }

  public ConnectionProperties createConnectionProperties() {
    ConnectionProperties elem = new ConnectionPropertiesImpl(mRef, mInstance);
    return elem;
  }

  /**
   * A new bean type needs a create method here, a branch in newInstance and a branch in unmarshal
   * to be reachable in all three ways.
   */
  public DeploymentConfig createDeploymentConfig() {
    DeploymentConfig elem = new DeploymentConfigImpl(mRef, mInstance);
    return elem;
  }

  /**
   * Chooses the class to build by comparing the full name of javaContentInterface with a fixed
   * list of implementation class names. For example, passing CacheConfigImpl.class yields a
   * CacheConfigImpl holding this factory's reference and instance. The match is on names only, so
   * any class not in the list, the interface types included, leaves the result null instead of
   * throwing. A null argument throws NullPointerException at getName, which sits outside the try.
   */
  public Object newInstance(Class javaContentInterface) throws JAXBException {
     Object newInstance = null;
     String className = javaContentInterface.getName();

     // Each branch compares against a different name, so at most one can match and their order
     // does not change the result.
     try {
        if (className.equals("oracle.iam.platform.config.CacheCategoryConfigImpl")) {
          newInstance = new CacheCategoryConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.KeyConfigParamsImpl")) {
          newInstance = new KeyConfigParamsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.MiscellaneousConfigImpl")) {
          newInstance = new MiscellaneousConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.PluginConfigImpl")) {
          newInstance = new PluginConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.PKIProviderConfigParamsImpl")) {
          newInstance = new PKIProviderConfigParamsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.XmlConfigTypeImpl")) {
          newInstance = new XmlConfigTypeImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.DiscoveryConfigImpl")) {
          newInstance = new DiscoveryConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.KeyStoreConfigParamsImpl")) {
          newInstance = new KeyStoreConfigParamsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.SSOConfigImpl")) {
          newInstance = new SSOConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.ADPClassLoaderConfigImpl")) {
          newInstance = new ADPClassLoaderConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.PluggableParamsImpl")) {
          newInstance = new PluggableParamsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.NotificationConfigImpl")) {
          newInstance = new NotificationConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.CryptoConfigParamsImpl")) {
          newInstance = new CryptoConfigParamsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.XLCacheProviderPropsImpl")) {
          newInstance = new XLCacheProviderPropsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.SOAConfigImpl")) {
          newInstance = new SOAConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.XmlConfigImpl")) {
          newInstance = new XmlConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.CacheConfigImpl")) {
          newInstance = new CacheConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.OAACGConfigImpl")) {
          newInstance = new OAACGConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.RemoteManagerConfigImpl")) {
          newInstance = new RemoteManagerConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.PluginStoreConfigImpl")) {
          newInstance = new PluginStoreConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.CacheCategoriesConfigImpl")) {
          newInstance = new CacheCategoriesConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.SSLConfigImpl")) {
          newInstance = new SSLConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.SchedulerConfigImpl")) {
          newInstance = new SchedulerConfigImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.PropertyImpl")) {
          newInstance = new PropertyImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.PropertiesImpl")) {
          newInstance = new PropertiesImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.SymmetricProviderConfigParamsImpl")) {
          newInstance = new SymmetricProviderConfigParamsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.KeysConfigParamsImpl")) {
          newInstance = new KeysConfigParamsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.DirectDBConfigParamsImpl")) {
          newInstance = new DirectDBConfigParamsImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.PluggableParamImpl")) {
          newInstance = new PluggableParamImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.ConnectionPropertiesImpl")) {
          newInstance = new ConnectionPropertiesImpl(mRef, mInstance);
        }
        else if (className.equals("oracle.iam.platform.config.DeploymentConfigImpl")) {
          newInstance = new DeploymentConfigImpl(mRef, mInstance);
        }
     }
     catch (Exception e) {
       // Any Exception raised while constructing is rethrown as a JAXBException whose message is
       // e.toString(); only that text reaches the caller, not the exception object.
       throw new JAXBException(e.toString());
     }
     // Null when no branch matched.
     return newInstance;
  }

  /**
   * Maps an element name to a class name. Only "xmlConfig" is mapped: "xmlConfig" gives
   * "XmlConfigMO", while "cacheConfig" or any other name gives null. The comparison is
   * case-sensitive, and a null elementName throws NullPointerException because equals is called on
   * it.
   */
  public static String getMOClassName(String elementName) {
    String className = null;
    if (elementName.equals("xmlConfig"))
    {
      className = "XmlConfigMO";
    }
    return className;
  }

  /**
   * Null until the first setProperty call creates it. It is an instance field, so each factory has
   * its own table, and it uses raw Object keys and values.
   */
  private Hashtable props = null;

  /**
   * Stores value under name, replacing any earlier value for the same name; Hashtable rejects a
   * null name or a null value with a NullPointerException.
   */
  public void setProperty(String name, Object value) {
     if (props == null) {
        props = new Hashtable();
     }
     props.put(name, value);
  }

  /**
   * Builds the bean for one element of the document at baseDocRef. Each candidate's static type
   * key is checked against xmlKey and elementDef through TypeUtil.isCorrectBeanType with typeMgr.
   * The first key that passes decides the class, which is then constructed from the element's
   * namespace, qname, definition, key and configuredIdInfo. No factory state is used, so no
   * ObjectFactory instance is needed.
   */
  public static Object unmarshal(MDSReference baseDocRef, String namespace, String qname, ElementDef elementDef,
                                 XmlKey xmlKey, TypeManager typeMgr, ConfigId configuredIdInfo) throws JAXBException
  {
     // Stays null when no candidate passes, and that null is returned without an error.
     Object bean = null;
     try {
        // Once a check passes, later branches are never tested. If more than one type key can
        // match the same element, the position in this chain decides which class wins, so where a
        // new branch is inserted sets its precedence.
        if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, CacheCategoryConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new CacheCategoryConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, KeyConfigParamsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new KeyConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, MiscellaneousConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new MiscellaneousConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PluginConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new PluginConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PKIProviderConfigParamsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new PKIProviderConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, DiscoveryConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new DiscoveryConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, KeyStoreConfigParamsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new KeyStoreConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SSOConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new SSOConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, ADPClassLoaderConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new ADPClassLoaderConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PluggableParamsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new PluggableParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, NotificationConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new NotificationConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, CryptoConfigParamsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new CryptoConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, XLCacheProviderPropsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new XLCacheProviderPropsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SOAConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new SOAConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, XmlConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new XmlConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, CacheConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new CacheConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, OAACGConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new OAACGConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, RemoteManagerConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new RemoteManagerConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PluginStoreConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new PluginStoreConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, CacheCategoriesConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new CacheCategoriesConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SSLConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new SSLConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SchedulerConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new SchedulerConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PropertyImpl._getStaticTypeKey(), typeMgr)) {
          bean = new PropertyImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PropertiesImpl._getStaticTypeKey(), typeMgr)) {
          bean = new PropertiesImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SymmetricProviderConfigParamsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new SymmetricProviderConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, KeysConfigParamsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new KeysConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, DirectDBConfigParamsImpl._getStaticTypeKey(), typeMgr)) {
          bean = new DirectDBConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PluggableParamImpl._getStaticTypeKey(), typeMgr)) {
          bean = new PluggableParamImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, ConnectionPropertiesImpl._getStaticTypeKey(), typeMgr)) {
          bean = new ConnectionPropertiesImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
        else if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, DeploymentConfigImpl._getStaticTypeKey(), typeMgr)) {
          bean = new DeploymentConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
        }
     }
     catch (Exception e) {
       // As in newInstance, a failure from a type check or a constructor surfaces as a
       // JAXBException carrying only e.toString().
       throw new JAXBException(e.toString());
     }

     // The caller must handle null, which means the element matched none of the listed type keys.
     return bean;
  }

}
