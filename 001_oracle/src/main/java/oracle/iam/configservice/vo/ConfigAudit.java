/*
 * Plain serializable holder for a configuration key, an XML string, an updater id, a date and a
 * reason. Every field starts null, and each accessor only stores or returns its field, with no
 * validation or copying.
 */
package oracle.iam.configservice.vo;

import java.io.Serializable;
import java.util.Date;

public class ConfigAudit implements Serializable {

  private String cfgXml;
  private Long cfgKey;
  private Long updatedBy;
  private Date updatedOn;
  private String reason;

  public ConfigAudit() {
  }

   
   public void setCfgKey(Long cfgKey) {
    this.cfgKey = cfgKey;
  }
    
  /**
   * Returns the value stored by setCfgKey, despite the lowercase c in its name.
   */
  public Long getcfgKey() {
    return cfgKey;
  }

  public void setCfgXml(String cfgXml) {
    this.cfgXml = cfgXml;
  }

  public String getCfgXml() {
    return cfgXml;
  }

  public void setUpdatedBy(Long updatedBy) {
    this.updatedBy = updatedBy;
  }

  public Long getUpdatedBy() {
    return updatedBy;
  }

  public void setUpdatedOn(Date updatedOn) {
    this.updatedOn = updatedOn;
  }

  public Date getUpdatedOn() {
    return updatedOn;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public String getReason() {
    return reason;
  }


}
