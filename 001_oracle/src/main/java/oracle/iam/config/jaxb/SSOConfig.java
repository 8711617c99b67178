package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected fields directly, so the getters and setters
 * are not involved in binding and may change without affecting the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SSOConfig",
        propOrder = { "version", "accessServerHost", "accessServerPort", "accessGateID", "napVersion", "cookieDomain", "cookieExpiryInterval", "transferMode", "webgateType", "ssoEnabled" })
public class SSOConfig {

    // With required set, a schema generated from this class marks the element mandatory;
    // unmarshalling without schema validation still accepts a document that lacks it and leaves
    // the field null.
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String accessServerHost;
    // The port is kept as a String, so a non-numeric value unmarshals without error and any parse
    // failure shows up later, wherever it is converted.
    @XmlElement(required = true)
    protected String accessServerPort;
    @XmlElement(required = true)
    protected String accessGateID;
    // As a primitive int, a missing napVersion element unmarshals as 0, so 0 cannot be told apart
    // from an absent value.
    protected int napVersion;
    @XmlElement(required = true)
    protected String cookieDomain;
    // Like napVersion, a missing cookieExpiryInterval reads as 0, so any zero check also catches
    // the element being left out.
    protected int cookieExpiryInterval;
    // The defaultValue applies only when the element is present but empty; if the element is
    // absent the field stays null, not "open".
    @XmlElement(required = true, defaultValue = "open")
    protected String transferMode;
    // As with transferMode, "javaWebgate" fills in only for an empty element, and an absent
    // element leaves webgateType null.
    @XmlElement(required = true, defaultValue = "javaWebgate")
    protected String webgateType;
    // A missing ssoEnabled element reads as false, so SSO stays off unless the document sets it
    // explicitly.
    protected boolean ssoEnabled;

    /**
     * Gets the value of the version property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the accessServerHost property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getAccessServerHost() {
        return accessServerHost;
    }

    /**
     * Sets the value of the accessServerHost property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setAccessServerHost(String value) {
        this.accessServerHost = value;
    }

    /**
     * Gets the value of the accessServerPort property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getAccessServerPort() {
        return accessServerPort;
    }

    /**
     * Sets the value of the accessServerPort property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setAccessServerPort(String value) {
        this.accessServerPort = value;
    }

    /**
     * Gets the value of the accessGateID property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getAccessGateID() {
        return accessGateID;
    }

    /**
     * Sets the value of the accessGateID property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setAccessGateID(String value) {
        this.accessGateID = value;
    }

    /**
     * Gets the value of the napVersion property.
     *
     */
    public int getNapVersion() {
        return napVersion;
    }

    /**
     * Sets the value of the napVersion property.
     *
     */
    public void setNapVersion(int value) {
        this.napVersion = value;
    }

    /**
     * Gets the value of the cookieDomain property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getCookieDomain() {
        return cookieDomain;
    }

    /**
     * Sets the value of the cookieDomain property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setCookieDomain(String value) {
        this.cookieDomain = value;
    }

    /**
     * Gets the value of the cookieExpiryInterval property.
     *
     */
    public int getCookieExpiryInterval() {
        return cookieExpiryInterval;
    }

    /**
     * Sets the value of the cookieExpiryInterval property.
     *
     */
    public void setCookieExpiryInterval(int value) {
        this.cookieExpiryInterval = value;
    }

    /**
     * Gets the value of the transferMode property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getTransferMode() {
        return transferMode;
    }

    /**
     * Sets the value of the transferMode property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setTransferMode(String value) {
        this.transferMode = value;
    }

    /**
     * Gets the value of the webgateType property.
     *
     * @return
     *         possible object is {@link String }
     */
    public String getWebgateType() {
        return webgateType;
    }

    /**
     * Sets the value of the webgateType property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setWebgateType(String value) {
        this.webgateType = value;
    }

    /**
     * Gets the value of the ssoEnabled property.
     *
     */
    public boolean isSsoEnabled() {
        return ssoEnabled;
    }

    /**
     * Sets the value of the ssoEnabled property.
     *
     */
    public void setSsoEnabled(boolean value) {
        this.ssoEnabled = value;
    }

}
