/*
 * Reads and writes the single sign-on settings as text elements, one key per property. Each setter
 * and getter of a pair uses the same key, so a written value reads back. Integer and boolean
 * settings are stored as their String.valueOf text and read back through intValue and
 * booleanValue, while the access server port stays a string.
 */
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
        setText("version", val);
    }

    public String getVersion() {
        return text("version");
    }

    public void setAccessServerHost(String val) {
        setText("accessServerHost", val);
    }

    public String getAccessServerHost() {
        return text("accessServerHost");
    }

    public void setAccessServerPort(String val) {
        // The port is kept as a string, so this setter does not check that it is numeric or in
        // range.
        setText("accessServerPort", val);
    }

    public String getAccessServerPort() {
        return text("accessServerPort");
    }

    public void setAccessGateID(String val) {
        setText("accessGateID", val);
    }

    public String getAccessGateID() {
        return text("accessGateID");
    }

    public void setNapVersion(int val) {
        // String.valueOf turns the int into decimal text; for example, 11 becomes "11". No range
        // is checked here, so a negative value is stored as is and getNapVersion reads it back
        // through intValue.
        setText("napVersion", String.valueOf(val));
    }

    public int getNapVersion() {
        return intValue("napVersion");
    }

    public void setCookieDomain(String val) {
        setText("cookieDomain", val);
    }

    public String getCookieDomain() {
        return text("cookieDomain");
    }

    public void setCookieExpiryInterval(int val) {
        setText("cookieExpiryInterval", String.valueOf(val));
    }

    public int getCookieExpiryInterval() {
        return intValue("cookieExpiryInterval");
    }

    public void setTransferMode(String val) {
        setText("transferMode", val);
    }

    public String getTransferMode() {
        return text("transferMode");
    }

    public void setWebgateType(String val) {
        setText("webgateType", val);
    }

    public String getWebgateType() {
        return text("webgateType");
    }

    public void setSsoEnabled(boolean val) {
        // Stores "true" or "false", which isSsoEnabled reads back through booleanValue under the
        // same key.
        setText("ssoEnabled", String.valueOf(val));
    }

    public boolean isSsoEnabled() {
        return booleanValue("ssoEnabled");
    }
}
