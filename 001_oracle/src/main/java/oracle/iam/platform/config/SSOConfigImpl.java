package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;

/**
 * The oim-config bean of SSOConfig, as the metadata store reads and writes it.
 */
public class SSOConfigImpl extends ConfigBean implements SSOConfig {

    public SSOConfigImpl(MDSReference reference, MDSInstance instance) {
        super(reference, instance);
    }

    public SSOConfigImpl(MDSReference reference, String namespace, String qname, ElementDef elementDef,
            XmlKey xmlKey, ConfigId configId) {
        super(reference, namespace, qname, elementDef, xmlKey, configId);
    }

    /**
     * The key of the schema type this bean binds, which the factory matches elements against.
     */
    public static XmlKey _getStaticTypeKey() {
        throw new UnsupportedOperationException("SSOConfigImpl._getStaticTypeKey");
    }

    public void setVersion(String val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setVersion");
    }

    public String getVersion() {
        throw new UnsupportedOperationException("SSOConfigImpl.getVersion");
    }

    public void setAccessServerHost(String val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setAccessServerHost");
    }

    public String getAccessServerHost() {
        throw new UnsupportedOperationException("SSOConfigImpl.getAccessServerHost");
    }

    public void setAccessServerPort(String val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setAccessServerPort");
    }

    public String getAccessServerPort() {
        throw new UnsupportedOperationException("SSOConfigImpl.getAccessServerPort");
    }

    public void setAccessGateID(String val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setAccessGateID");
    }

    public String getAccessGateID() {
        throw new UnsupportedOperationException("SSOConfigImpl.getAccessGateID");
    }

    public void setNapVersion(int val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setNapVersion");
    }

    public int getNapVersion() {
        throw new UnsupportedOperationException("SSOConfigImpl.getNapVersion");
    }

    public void setCookieDomain(String val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setCookieDomain");
    }

    public String getCookieDomain() {
        throw new UnsupportedOperationException("SSOConfigImpl.getCookieDomain");
    }

    public void setCookieExpiryInterval(int val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setCookieExpiryInterval");
    }

    public int getCookieExpiryInterval() {
        throw new UnsupportedOperationException("SSOConfigImpl.getCookieExpiryInterval");
    }

    public void setTransferMode(String val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setTransferMode");
    }

    public String getTransferMode() {
        throw new UnsupportedOperationException("SSOConfigImpl.getTransferMode");
    }

    public void setWebgateType(String val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setWebgateType");
    }

    public String getWebgateType() {
        throw new UnsupportedOperationException("SSOConfigImpl.getWebgateType");
    }

    public void setSsoEnabled(boolean val) {
        throw new UnsupportedOperationException("SSOConfigImpl.setSsoEnabled");
    }

    public boolean isSsoEnabled() {
        throw new UnsupportedOperationException("SSOConfigImpl.isSsoEnabled");
    }
}
