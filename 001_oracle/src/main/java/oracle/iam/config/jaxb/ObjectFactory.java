/*
 * Supplies JAXB with one no-argument factory method for each bound configuration type in this
 * package, including the xmlConfig root and each section it nests. Every method returns a new,
 * unpopulated instance and keeps no state, so calls can come in any order. Callers fill the
 * objects through their setters before marshalling.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The annotation marks the class as a registry, so JAXB treats its create methods as the way to
 * build each bound type.
 */
@XmlRegistry
public class ObjectFactory {

    public PluginConfig createPluginConfig() {
        return new PluginConfig();
    }

    public CryptoConfigParams createCryptoConfigParams() {
        return new CryptoConfigParams();
    }

    public DirectDBConfigParams createDirectDBConfigParams() {
        return new DirectDBConfigParams();
    }

    public SOAConfig createSOAConfig() {
        return new SOAConfig();
    }

    public KeysConfigParams createKeysConfigParams() {
        return new KeysConfigParams();
    }

    public Property createProperty() {
        return new Property();
    }

    public PKIProviderConfigParams createPKIProviderConfigParams() {
        return new PKIProviderConfigParams();
    }

    public KeyStoreConfigParams createKeyStoreConfigParams() {
        return new KeyStoreConfigParams();
    }

    public RemoteManagerConfig createRemoteManagerConfig() {
        return new RemoteManagerConfig();
    }

    public ConnectionProperties createConnectionProperties() {
        return new ConnectionProperties();
    }

    /**
     * The returned root has every section field null. Each part marked required, such as the
     * scheduler and SSO sections, must be set by the caller before the tree reflects a full
     * document.
     */
    public XmlConfig createXmlConfig() {
        return new XmlConfig();
    }

    public OAACGConfig createOAACGConfig() {
        return new OAACGConfig();
    }

    public MiscellaneousConfig createMiscellaneousConfig() {
        return new MiscellaneousConfig();
    }

    public SymmetricProviderConfigParams createSymmetricProviderConfigParams() {
        return new SymmetricProviderConfigParams();
    }

    public CacheConfig createCacheConfig() {
        return new CacheConfig();
    }

    public SchedulerConfig createSchedulerConfig() {
        return new SchedulerConfig();
    }

    public SSLConfig createSSLConfig() {
        return new SSLConfig();
    }

    public PluginStoreConfig createPluginStoreConfig() {
        return new PluginStoreConfig();
    }

    public PluggableParams createPluggableParams() {
        return new PluggableParams();
    }

    public ADPClassLoaderConfig createADPClassLoaderConfig() {
        return new ADPClassLoaderConfig();
    }

    public PluggableParam createPluggableParam() {
        return new PluggableParam();
    }

    public NotificationConfig createNotificationConfig() {
        return new NotificationConfig();
    }

    public Properties createProperties() {
        return new Properties();
    }

    /**
     * A new instance leaves the strings null, napVersion and cookieExpiryInterval at 0, and
     * ssoEnabled false. The open and javaWebgate defaults in its annotations are applied only by
     * unmarshalling when an element is present but empty, not by this constructor.
     */
    public SSOConfig createSSOConfig() {
        return new SSOConfig();
    }

    public XLCacheProviderProps createXLCacheProviderProps() {
        return new XLCacheProviderProps();
    }

    public CacheCategoriesConfig createCacheCategoriesConfig() {
        return new CacheCategoriesConfig();
    }

    public CacheCategoryConfig createCacheCategoryConfig() {
        return new CacheCategoryConfig();
    }

    public DeploymentConfig createDeploymentConfig() {
        return new DeploymentConfig();
    }

    public DiscoveryConfig createDiscoveryConfig() {
        return new DiscoveryConfig();
    }

    public KeyConfigParams createKeyConfigParams() {
        // Each create method returns its own new object, so results are never shared between
        // callers.
        return new KeyConfigParams();
    }

}
