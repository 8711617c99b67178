/*
 * Holds the settings for an access server connection as Property objects with defaults: host,
 * port, gate id, cookie domain and expiry, transfer mode, webgate type and an SSO flag. The
 * constructor builds each Property and registers all eight in the inherited list in a fixed order.
 * It then marks the class as used by the OIM config update and wiring setup operations. Getters
 * hand out the Property objects themselves, and setters write through setVal. Several setters
 * check or normalize the input first, so a bad value is either rejected by an exception or
 * silently ignored.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

public class AccessCfgProperties extends AbstractCfgProperties {
	/**
	 * 0 - ACCESS_SERVER_HOST: accessServerHost
	 * 1 - ACCESS_SERVER_PORT: accessServerPort
	 * 2 - ACCESS_GATE_ID: accessGateID
	 * 3 - COOKIE_DOMAIN: cookieDomain
	 * 4 - COOKIE_EXPIRY_INTERVAL: cookieExpInterval 
	 * 5 - OAM_TRANSFER_MODE: transferMode OPEN/SIMPLE/CERT 
	 * 6 - WEBGATE_TYPE: webgateType javaWebgate/ohsWebgate10g/ohsWebgate11g
	 * 7 - SSO_ENABLED_FLAG
 	 */

	private Property accessServerHost;
	private Property accessServerPort;
	private Property accessGateID;
	private Property cookieDomain;
	private Property cookieExpInterval;
	private Property transferMode;
	private Property webgateType;
	private Property ssoEnabledFlag;

	public AccessCfgProperties() {

		// initializeProperties must run first, because initializePropertiesList adds the fields
		// and they would still be null otherwise.
		initializeProperties();
		initializePropertiesList();
		addUsingOp(OPERATIONS.UpdateOIMConfig);
		addUsingOp(OPERATIONS.SetupWiring);
	}
	
	private void initializeProperties() {

		accessServerHost = new Property("ACCESS_SERVER_HOST", "Access Server Host", "localhost",
				false);
		// The port is the only property here built without a default value.
		accessServerPort = new Property("ACCESS_SERVER_PORT", "Access Server Port", false);
		accessGateID = new Property("ACCESS_GATE_ID", "Access Gate Id", "IdentityManagerAccessGate", false);
		cookieDomain = new Property("COOKIE_DOMAIN", "Cookie Domain", ".corp.example", false);
		cookieExpInterval = new Property("COOKIE_EXPIRY_INTERVAL", "Cookie Expiry Interval", "120", false);
		transferMode = new Property("OAM_TRANSFER_MODE", "OAM Transfer Mode OPEN/SIMPLE/CERT", "OPEN", false);
		webgateType = new Property("WEBGATE_TYPE", "Webgate Type javaWebgate/ohsWebgate10g/ohsWebgate11g", "ohsWebgate10g", false);
		ssoEnabledFlag = new Property("SSO_ENABLED_FLAG", "SSO Enabled Flag", "true", false);
		this.setOpDesc("OAM Access Config");
	}
	
	private void initializePropertiesList() {
		// The order of these calls fixes each property's position in the inherited list, matching
		// the numbered index list in the class comment.
		addConfigPropertyToList(accessServerHost);
		addConfigPropertyToList(accessServerPort);
		addConfigPropertyToList(accessGateID);
		addConfigPropertyToList(cookieDomain);
		addConfigPropertyToList(cookieExpInterval);
		addConfigPropertyToList(transferMode);
		addConfigPropertyToList(webgateType);
		addConfigPropertyToList(ssoEnabledFlag);
	}

	public Property getAccessServerHost() {
		return accessServerHost;
	}

	public Property getAccessServerPort() {
		return accessServerPort;
	}

	public Property getAccessGateID() {
		return accessGateID;
	}

	public Property getCookieDomain() {
		return cookieDomain;
	}

	public Property getCookieExpInterval() {
		return cookieExpInterval;
	}

	public Property getTransferMode() {
		return transferMode;
	}

	public Property getWebgateType() {
		return webgateType;
	}

	public Property getSsoEnabledFlag() {
		return ssoEnabledFlag;
	}

	public void setAccessServerHost(String accessServerHost) {
		this.accessServerHost.setVal(accessServerHost);
	}

	public void setAccessServerPort(String accessServerPort) {
		this.accessServerPort.setVal(accessServerPort);
	}

	public void setAccessGateID(String accessGateID) {
		this.accessGateID.setVal(accessGateID);
	}

	public void setCookieDomain(String cookieDomain) {
		this.cookieDomain.setVal(cookieDomain);
	}

	public void setCookieExpInterval(String cookieExpInterval) {
		// The parsed result is discarded. The call only makes a non-integer such as "2h", or null,
		// throw NumberFormatException before setVal runs, so the old value stays in place.
		Integer.parseInt(cookieExpInterval);
		this.cookieExpInterval.setVal(cookieExpInterval);
	}

	public void setTransferMode(String transferMode) {
		// An invalid mode is dropped without any error, so the previous value (default "OPEN")
		// stays. A null argument throws NullPointerException inside the check.
		if (isValidTransferMode(transferMode)) {
			this.transferMode.setVal(transferMode);
		}
	}
	
	private boolean isValidTransferMode(String transferMode) {
		// The comparison ignores case, so "Simple" passes and is stored exactly as given, not
		// upper-cased.
		return transferMode.equalsIgnoreCase("open") || transferMode.equalsIgnoreCase("simple") ||
				transferMode.equalsIgnoreCase("cert");
	}

	public void setWebgateType(String webgateTypeVal) {
		if (isValidWebgateType(webgateTypeVal)) {
			this.webgateType.setVal(webgateTypeVal);
		} 
	}
	
	private boolean isValidWebgateType(String webgateTypeVal) {
		// Unlike the transfer mode check, this one is case-sensitive: "JavaWebgate" is rejected
		// and the old value is kept.
		return webgateTypeVal.equals("javaWebgate") ||
				webgateTypeVal.equals("ohsWebgate10g") || webgateTypeVal.equals("ohsWebgate11g");
	}
	
	public void setSsoEnabledFlag(String ssoEnabledFlag) {
		// Boolean.valueOf yields true only for "true" in any case. So "TRUE" is stored as "true",
		// while "yes", "1" or null are stored as "false".
		Boolean flag = Boolean.valueOf(ssoEnabledFlag);
		this.ssoEnabledFlag.setVal(flag.toString());
	}

}
