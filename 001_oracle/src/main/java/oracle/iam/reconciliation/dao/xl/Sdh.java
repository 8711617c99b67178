/*
 * Links two Sdk instances as child and parent, each held in its own EclipseLink value holder,
 * alongside separate Long fields sdhChildKey1 and sdhParentKey1 and matching version numbers.
 * Sdk.addToSdhCollection fills the child holder and addToSdhCollection1 fills the parent holder,
 * so one Sdh sits in one Sdk's sdhCollection and another's sdhCollection1. The Long key fields are
 * set on their own and are never updated from the holders here.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Sdh
    implements Serializable
{
  private static final long serialVersionUID = -6603497474120488768L;
  /**
   * Both holders start empty, so each getter returns null until its Sdk is set.
   */
  private ValueHolderInterface sdhChildKey = new ValueHolder();
  private ValueHolderInterface sdhParentKey = new ValueHolder();
  /**
   * Plain Long values stored apart from the holders; setSdhParentKey does not change this field,
   * nor does setSdhParentKey1 change the holder.
   */
  private Long sdhParentKey1;
  private Long sdhChildKey1;
  private Long sdhParentVersion;
  private Long sdhChildVersion;
  private Long sdhDataLevel;
  private Date sdhCreate;
  private Long sdhCreateby;
  private Date sdhUpdate;
  private Long sdhUpdateby;
  private String sdhNote;
  private byte[] sdhRowver;

  /**
   * Casts the child holder's content; a non-Sdk value throws ClassCastException.
   */
  public Sdk getSdhChildKey()
  {
    return ((Sdk)this.sdhChildKey.getValue());
  }

  public Long getSdhChildKey1() {
    return this.sdhChildKey1;
  }

  protected ValueHolderInterface getSdhChildKeyHolder() {
    return this.sdhChildKey;
  }

  public Long getSdhChildVersion() {
    return this.sdhChildVersion;
  }

  public Date getSdhCreate() {
    return this.sdhCreate;
  }

  public Long getSdhCreateby() {
    return this.sdhCreateby;
  }

  public Long getSdhDataLevel() {
    return this.sdhDataLevel;
  }

  public String getSdhNote() {
    return this.sdhNote;
  }

  public Sdk getSdhParentKey() {
    return ((Sdk)this.sdhParentKey.getValue());
  }

  public Long getSdhParentKey1() {
    return this.sdhParentKey1;
  }

  protected ValueHolderInterface getSdhParentKeyHolder() {
    return this.sdhParentKey;
  }

  public Long getSdhParentVersion() {
    return this.sdhParentVersion;
  }

  public byte[] getSdhRowver() {
    return this.sdhRowver;
  }

  public Date getSdhUpdate() {
    return this.sdhUpdate;
  }

  public Long getSdhUpdateby() {
    return this.sdhUpdateby;
  }

  /**
   * Writes into the existing child holder; Sdk.removeFromSdhCollection passes null here to unlink.
   */
  public void setSdhChildKey(Sdk sdhChildKey) {
    this.sdhChildKey.setValue(sdhChildKey);
  }

  public void setSdhChildKey1(Long sdhChildKey1) {
    this.sdhChildKey1 = sdhChildKey1;
  }

  protected void setSdhChildKeyHolder(ValueHolderInterface sdhChildKey) {
    this.sdhChildKey = sdhChildKey;
  }

  public void setSdhChildVersion(Long sdhChildVersion) {
    this.sdhChildVersion = sdhChildVersion;
  }

  public void setSdhCreate(Date sdhCreate) {
    this.sdhCreate = sdhCreate;
  }

  public void setSdhCreateby(Long sdhCreateby) {
    this.sdhCreateby = sdhCreateby;
  }

  public void setSdhDataLevel(Long sdhDataLevel) {
    this.sdhDataLevel = sdhDataLevel;
  }

  public void setSdhNote(String sdhNote) {
    this.sdhNote = sdhNote;
  }

  /**
   * Works like the child setter but on the parent holder, and is called by Sdk's sdhCollection1
   * add and remove methods.
   */
  public void setSdhParentKey(Sdk sdhParentKey) {
    this.sdhParentKey.setValue(sdhParentKey);
  }

  public void setSdhParentKey1(Long sdhParentKey1) {
    this.sdhParentKey1 = sdhParentKey1;
  }

  protected void setSdhParentKeyHolder(ValueHolderInterface sdhParentKey) {
    this.sdhParentKey = sdhParentKey;
  }

  public void setSdhParentVersion(Long sdhParentVersion) {
    this.sdhParentVersion = sdhParentVersion;
  }

  public void setSdhRowver(byte[] sdhRowver) {
    this.sdhRowver = sdhRowver;
  }

  public void setSdhUpdate(Date sdhUpdate) {
    this.sdhUpdate = sdhUpdate;
  }

  public void setSdhUpdateby(Long sdhUpdateby) {
    this.sdhUpdateby = sdhUpdateby;
  }
}
