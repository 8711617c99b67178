/*
 * Carries one Sdc row's column values and a reference to an Sdk held in an EclipseLink value
 * holder. Sdk.addToSdcCollection and removeFromSdcCollection call setSdkKey here, which is how the
 * reference is set or cleared while the Sdk's list is kept in step; calling setSdkKey directly
 * updates only this side.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Sdc
    implements Serializable
{
  /**
   * Fixed serial version; changing it stops previously serialized Sdc instances from
   * deserializing.
   */
  private static final long serialVersionUID = 4837417384329880101L;
  /**
   * Empty at construction, so getSdkKey returns null until an Sdk is set or the holder is
   * replaced.
   */
  private ValueHolderInterface sdkKey = new ValueHolder();
  private Long sdcKey;
  private String sdcName;
  private String sdcVariantType;
  private Long sdcSqlLength;
  private String sdcLabel;
  private String sdcFieldType;
  private Long sdcOrder;
  private String sdcDefault;
  private String sdcDefaultValue;
  private String sdcProfileEnabled;
  private String sdcEncrypted;
  private Long sdcVersion;
  private Long sdcDataLevel;
  private Date sdcCreate;
  private Long sdcCreateby;
  private Date sdcUpdate;
  private Long sdcUpdateby;
  private String sdcNote;
  private byte[] sdcRowver;

  /**
   * Date getters and setters hand out and keep the same Date object, so mutating it elsewhere
   * changes this row's value too.
   */
  public Date getSdcCreate()
  {
    return this.sdcCreate;
  }

  public Long getSdcCreateby() {
    return this.sdcCreateby;
  }

  public Long getSdcDataLevel() {
    return this.sdcDataLevel;
  }

  public String getSdcDefault() {
    return this.sdcDefault;
  }

  public String getSdcDefaultValue() {
    return this.sdcDefaultValue;
  }

  public String getSdcEncrypted() {
    return this.sdcEncrypted;
  }

  public String getSdcFieldType() {
    return this.sdcFieldType;
  }

  public Long getSdcKey() {
    return this.sdcKey;
  }

  public String getSdcLabel() {
    return this.sdcLabel;
  }

  public String getSdcName() {
    return this.sdcName;
  }

  public String getSdcNote() {
    return this.sdcNote;
  }

  public Long getSdcOrder() {
    return this.sdcOrder;
  }

  public String getSdcProfileEnabled() {
    return this.sdcProfileEnabled;
  }

  public byte[] getSdcRowver() {
    return this.sdcRowver;
  }

  /**
   * Numeric columns are boxed Longs, so each may be null and callers unboxing them must check
   * first.
   */
  public Long getSdcSqlLength() {
    return this.sdcSqlLength;
  }

  public Date getSdcUpdate() {
    return this.sdcUpdate;
  }

  public Long getSdcUpdateby() {
    return this.sdcUpdateby;
  }

  public String getSdcVariantType() {
    return this.sdcVariantType;
  }

  public Long getSdcVersion() {
    return this.sdcVersion;
  }

  /**
   * Casts the held value to Sdk; a holder carrying another type throws ClassCastException at this
   * point.
   */
  public Sdk getSdkKey() {
    return ((Sdk)this.sdkKey.getValue());
  }

  /**
   * Gives out the holder itself so it can be read or swapped as a whole, paired with
   * setSdkKeyHolder.
   */
  protected ValueHolderInterface getSdkKeyHolder() {
    return this.sdkKey;
  }

  public void setSdcCreate(Date sdcCreate) {
    this.sdcCreate = sdcCreate;
  }

  public void setSdcCreateby(Long sdcCreateby) {
    this.sdcCreateby = sdcCreateby;
  }

  public void setSdcDataLevel(Long sdcDataLevel) {
    this.sdcDataLevel = sdcDataLevel;
  }

  public void setSdcDefault(String sdcDefault) {
    this.sdcDefault = sdcDefault;
  }

  public void setSdcDefaultValue(String sdcDefaultValue) {
    this.sdcDefaultValue = sdcDefaultValue;
  }

  public void setSdcEncrypted(String sdcEncrypted) {
    this.sdcEncrypted = sdcEncrypted;
  }

  public void setSdcFieldType(String sdcFieldType) {
    this.sdcFieldType = sdcFieldType;
  }

  public void setSdcKey(Long sdcKey) {
    this.sdcKey = sdcKey;
  }

  public void setSdcLabel(String sdcLabel) {
    this.sdcLabel = sdcLabel;
  }

  public void setSdcName(String sdcName) {
    this.sdcName = sdcName;
  }

  public void setSdcNote(String sdcNote) {
    this.sdcNote = sdcNote;
  }

  public void setSdcOrder(Long sdcOrder) {
    this.sdcOrder = sdcOrder;
  }

  public void setSdcProfileEnabled(String sdcProfileEnabled) {
    this.sdcProfileEnabled = sdcProfileEnabled;
  }

  /**
   * Keeps the caller's array, not a copy.
   */
  public void setSdcRowver(byte[] sdcRowver) {
    this.sdcRowver = sdcRowver;
  }

  public void setSdcSqlLength(Long sdcSqlLength) {
    this.sdcSqlLength = sdcSqlLength;
  }

  public void setSdcUpdate(Date sdcUpdate) {
    this.sdcUpdate = sdcUpdate;
  }

  public void setSdcUpdateby(Long sdcUpdateby) {
    this.sdcUpdateby = sdcUpdateby;
  }

  public void setSdcVariantType(String sdcVariantType) {
    this.sdcVariantType = sdcVariantType;
  }

  public void setSdcVersion(Long sdcVersion) {
    this.sdcVersion = sdcVersion;
  }

  /**
   * Sets the value inside the current holder; Sdk's add and remove methods rely on this call to
   * link and unlink.
   */
  public void setSdkKey(Sdk sdkKey) {
    this.sdkKey.setValue(sdkKey);
  }

  /**
   * Replaces the whole holder; any value in the old one is no longer seen by getSdkKey.
   */
  protected void setSdkKeyHolder(ValueHolderInterface sdkKey) {
    this.sdkKey = sdkKey;
  }
}
