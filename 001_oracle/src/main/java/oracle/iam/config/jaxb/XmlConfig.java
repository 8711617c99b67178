package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder fixes the child element sequence for marshalling and for the generated schema;
 * adding a field without listing it here makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = { "discoveryConfig", "cacheConfig", "pluginConfig", "schedulerConfig", "cryptoConfigParams", "adpClassLoaderConfig", "notificationConfig", "loginMapper", "runAsUser", "deploymentConfig", "miscellaneousConfig", "ssoConfig", "callbackOwsmSecurityPolicy", "soaConfig", "oaacgConfig", "remoteManagerConfig" })
@XmlRootElement(name = "xmlConfig")
public class XmlConfig {

    // Each nested object is unmarshalled as a separate instance, and a required element that is
    // left out leaves its field null unless schema validation is turned on.
    @XmlElement(required = true)
    protected DiscoveryConfig discoveryConfig;
    @XmlElement(required = true)
    protected CacheConfig cacheConfig;
    @XmlElement(required = true)
    protected PluginConfig pluginConfig;
    @XmlElement(required = true)
    protected SchedulerConfig schedulerConfig;
    @XmlElement(required = true)
    protected CryptoConfigParams cryptoConfigParams;
    // The explicit name keeps the XML element as ADPClassLoaderConfig, since the default derived
    // from the field name would be adpClassLoaderConfig; the same applies to SOAConfig below.
    @XmlElement(name = "ADPClassLoaderConfig", required = true)
    protected ADPClassLoaderConfig adpClassLoaderConfig;
    @XmlElement(required = true)
    protected NotificationConfig notificationConfig;
    // loginMapper and runAsUser are plain strings read as-is, with no trimming or checking applied
    // during binding.
    @XmlElement(required = true)
    protected String loginMapper;
    @XmlElement(required = true)
    protected String runAsUser;
    @XmlElement(required = true)
    protected DeploymentConfig deploymentConfig;
    @XmlElement(required = true)
    protected MiscellaneousConfig miscellaneousConfig;
    // The nested SSOConfig keeps its own defaults and primitive zero values, so a missing
    // ssoConfig element yields null here and not an object with SSO disabled.
    @XmlElement(required = true)
    protected SSOConfig ssoConfig;
    // "NoPolicy" fills in only when the element is present but empty; if the element is absent the
    // field stays null, so callers still have to handle null.
    @XmlElement(required = true, defaultValue = "NoPolicy")
    protected String callbackOwsmSecurityPolicy;
    // The element name SOAConfig differs from the field name soaConfig, and the accessor pair uses
    // SOAConfig as well.
    @XmlElement(name = "SOAConfig", required = true)
    protected SOAConfig soaConfig;
    @XmlElement(required = true)
    protected OAACGConfig oaacgConfig;
    @XmlElement(required = true)
    protected RemoteManagerConfig remoteManagerConfig;

    /**
     * Gets the value of the discoveryConfig property.
     *
     * @return
     *         possible object is {@link DiscoveryConfig }
     */
    public DiscoveryConfig getDiscoveryConfig() {
        return discoveryConfig;
    }

    /**
     * Sets the value of the discoveryConfig property.
     *
     * @param value
     *            allowed object is {@link DiscoveryConfig }
     */
    public void setDiscoveryConfig(DiscoveryConfig value) {
        this.discoveryConfig = value;
    }

    /**
     * Gets the value of the cacheConfig property.
     *
     * @return
     *         possible object is {@link CacheConfig }
     */
    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    /**
     * Sets the value of the cacheConfig property.
     *
     * @param value
     *            allowed object is {@link CacheConfig }
     */
    public void setCacheConfig(CacheConfig value) {
        this.cacheConfig = value;
    }

    /**
     * Gets the value of the pluginConfig property.
     *
     * @return
     *         possible object is {@link PluginConfig }
     */
    public PluginConfig getPluginConfig() {
        return pluginConfig;
    }

    /**
     * Sets the value of the pluginConfig property.
     *
     * @param value
     *            allowed object is {@link PluginConfig }
     */
    public void setPluginConfig(PluginConfig value) {
        this.pluginConfig = value;
    }

    /**
     * Gets the value of the schedulerConfig property.
     *
     * @return
     *         possible object is {@link SchedulerConfig }
     */
    public SchedulerConfig getSchedulerConfig() {
        return schedulerConfig;
    }

    /**
     * Sets the value of the schedulerConfig property.
     *
     * @param value
     *            allowed object is {@link SchedulerConfig }
     */
    public void setSchedulerConfig(SchedulerConfig value) {
        this.schedulerConfig = value;
    }

    /**
     * Gets the value of the cryptoConfigParams property.
     *
     * @return
     *         possible object is {@link CryptoConfigParams }
     */
    public CryptoConfigParams getCryptoConfigParams() {
        return cryptoConfigParams;
    }

    /**
     * Sets the value of the cryptoConfigParams property.
     *
     * @param value
     *            allowed object is {@link CryptoConfigParams }
     */
    public void setCryptoConfigParams(CryptoConfigParams value) {
        this.cryptoConfigParams = value;
    }

    /**
     * Gets the value of the adpClassLoaderConfig property.
     *
     * @return
     *         possible object is {@link ADPClassLoaderConfig }
     */
    public ADPClassLoaderConfig getADPClassLoaderConfig() {
        // The accessor names use the upper-case ADP form while the field is lower-case; with FIELD
        // access the XML mapping comes from the field and its annotation, not from these method
        // names.
        return adpClassLoaderConfig;
    }

    /**
     * Sets the value of the adpClassLoaderConfig property.
     *
     * @param value
     *            allowed object is {@link ADPClassLoaderConfig }
     */
    public void setADPClassLoaderConfig(ADPClassLoaderConfig value) {
        this.adpClassLoaderConfig = value;
    }

    /**
     * Gets the value of the notificationConfig property.
     *
     * @return
     *         possible object is {@link NotificationConfig }
     */
    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /**
     * Sets the value of the notificationConfig property.
     *
     * @param value
     *            allowed object is {@link NotificationConfig }
     */
    public void setNotificationConfig(NotificationConfig value) {
        this.notificationConfig = value;
    }

    /**
     * Gets the value of the loginMapper property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getLoginMapper() {
        return loginMapper;
    }

    /**
     * Sets the value of the loginMapper property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setLoginMapper(String value) {
        this.loginMapper = value;
    }

    /**
     * Gets the value of the runAsUser property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getRunAsUser() {
        return runAsUser;
    }

    /**
     * Sets the value of the runAsUser property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setRunAsUser(String value) {
        this.runAsUser = value;
    }

    /**
     * Gets the value of the deploymentConfig property.
     *
     * @return
     *         possible object is {@link DeploymentConfig }
     */
    public DeploymentConfig getDeploymentConfig() {
        return deploymentConfig;
    }

    /**
     * Sets the value of the deploymentConfig property.
     *
     * @param value
     *            allowed object is {@link DeploymentConfig }
     */
    public void setDeploymentConfig(DeploymentConfig value) {
        this.deploymentConfig = value;
    }

    /**
     * Gets the value of the miscellaneousConfig property.
     *
     * @return
     *         possible object is {@link MiscellaneousConfig }
     */
    public MiscellaneousConfig getMiscellaneousConfig() {
        return miscellaneousConfig;
    }

    /**
     * Sets the value of the miscellaneousConfig property.
     *
     * @param value
     *            allowed object is {@link MiscellaneousConfig }
     */
    public void setMiscellaneousConfig(MiscellaneousConfig value) {
        this.miscellaneousConfig = value;
    }

    /**
     * Gets the value of the ssoConfig property.
     *
     * @return
     *         possible object is {@link SSOConfig }
     */
    public SSOConfig getSsoConfig() {
        // The setter stores the reference it is given without copying it, so later changes to the
        // passed object show up in this configuration.
        return ssoConfig;
    }

    /**
     * Sets the value of the ssoConfig property.
     *
     * @param value
     *            allowed object is {@link SSOConfig }
     */
    public void setSsoConfig(SSOConfig value) {
        this.ssoConfig = value;
    }

    /**
     * Gets the value of the callbackOwsmSecurityPolicy property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getCallbackOwsmSecurityPolicy() {
        return callbackOwsmSecurityPolicy;
    }

    /**
     * Sets the value of the callbackOwsmSecurityPolicy property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setCallbackOwsmSecurityPolicy(String value) {
        this.callbackOwsmSecurityPolicy = value;
    }

    /**
     * Gets the value of the soaConfig property.
     *
     * @return
     *         possible object is {@link SOAConfig }
     */
    public SOAConfig getSOAConfig() {
        return soaConfig;
    }

    /**
     * Sets the value of the soaConfig property.
     *
     * @param value
     *            allowed object is {@link SOAConfig }
     */
    public void setSOAConfig(SOAConfig value) {
        this.soaConfig = value;
    }

    /**
     * Gets the value of the oaacgConfig property.
     *
     * @return
     *         possible object is {@link OAACGConfig }
     */
    public OAACGConfig getOaacgConfig() {
        return oaacgConfig;
    }

    /**
     * Sets the value of the oaacgConfig property.
     *
     * @param value
     *            allowed object is {@link OAACGConfig }
     */
    public void setOaacgConfig(OAACGConfig value) {
        this.oaacgConfig = value;
    }

    /**
     * Gets the value of the remoteManagerConfig property.
     *
     * @return
     *         possible object is {@link RemoteManagerConfig }
     */
    public RemoteManagerConfig getRemoteManagerConfig() {
        return remoteManagerConfig;
    }

    /**
     * Sets the value of the remoteManagerConfig property.
     *
     * @param value
     *            allowed object is {@link RemoteManagerConfig }
     */
    public void setRemoteManagerConfig(RemoteManagerConfig value) {
        // Setting null here is allowed, but marshalling then leaves out an element the schema
        // marks as required.
        this.remoteManagerConfig = value;
    }

}
