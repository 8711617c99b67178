/*
 * Declares getter and setter pairs for the SSO settings, one pair per value; the enabled flag is
 * read through isSsoEnabled rather than a get method.
 */
package oracle.iam.platform.config;

public interface SSOConfig {

  public void setVersion(String val);
  public String getVersion();
  public void setAccessServerHost(String val);
  public String getAccessServerHost();
  public void setAccessServerPort(String val);
  public String getAccessServerPort();
  public void setAccessGateID(String val);
  public String getAccessGateID();
  /**
   * Only napVersion, the cookie expiry interval and the enabled flag use primitive types. Host,
   * port and the other values are Strings, so the port is not typed as a number.
   */
  public void setNapVersion(int val);
  public int getNapVersion();
  public void setCookieDomain(String val);
  public String getCookieDomain();
  public void setCookieExpiryInterval(int val);
  public int getCookieExpiryInterval();
  public void setTransferMode(String val);
  public String getTransferMode();
  public void setWebgateType(String val);
  public String getWebgateType();
  public void setSsoEnabled(boolean val);
  public boolean isSsoEnabled();
}
