package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The section on the access-control governance server used for SoD checks: where it is reached,
 * the user and the credential-store key of its password, the response timeout, the adapter data
 * source and composite, and whether SoD checks are on.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OAACGConfig {

    protected String host;

    protected String port;

    protected String username;

    protected String passwordKey;

    protected String serviceURL;

    protected int responseTimeout;

    protected String fusionAdapterDatasourceName;

    protected String compositeName;

    protected boolean sodEnabled;

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        this.host = value;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        this.port = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPasswordKey() {
        return passwordKey;
    }

    public void setPasswordKey(String value) {
        this.passwordKey = value;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public void setServiceURL(String value) {
        this.serviceURL = value;
    }

    public int getResponseTimeout() {
        return responseTimeout;
    }

    public void setResponseTimeout(int value) {
        this.responseTimeout = value;
    }

    public String getFusionAdapterDatasourceName() {
        return fusionAdapterDatasourceName;
    }

    public void setFusionAdapterDatasourceName(String value) {
        this.fusionAdapterDatasourceName = value;
    }

    public String getCompositeName() {
        return compositeName;
    }

    public void setCompositeName(String value) {
        this.compositeName = value;
    }

    public boolean isSodEnabled() {
        return sodEnabled;
    }

    public void setSodEnabled(boolean value) {
        this.sodEnabled = value;
    }
}
