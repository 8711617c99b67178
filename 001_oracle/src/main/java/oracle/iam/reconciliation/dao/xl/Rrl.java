/*
 * Holds one Rrl row's column values, an Obj reference kept in an EclipseLink value holder, and two
 * separate lists of Rre children. Rre added through addToRreCollection have setRrlKey(this) called
 * on them, and those added through addToRreCollection1 have setRreChildRrlKey(this) called on
 * them. Each add or remove updates the list first and the child second, so callers should use
 * these methods rather than edit the lists directly.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Rrl
    implements Serializable
{
  /**
   * Fixed serial version; changing it stops earlier serialized Rrl instances from deserializing.
   */
  private static final long serialVersionUID = -3591870362617639947L;
  /**
   * Starts as an empty holder, so getObjKey returns null until setObjKey or a replacement holder
   * supplies a value.
   */
  private ValueHolderInterface objKey = new ValueHolder();
  private Collection rreCollection;
  private Collection rreCollection1;
  private Long rrlKey;
  private String rrlName;
  private String rrlDescription;
  private String rrlOperator;
  private String rrlValid;
  private String rrlActive;
  private Long rrlDataLevel;
  private Date rrlCreate;
  private Long rrlCreateby;
  private Date rrlUpdate;
  private Long rrlUpdateby;
  private String rrlNote;
  private byte[] rrlRowver;

  /**
   * Both lists start empty so the add and remove methods work on a new instance without null
   * checks.
   */
  public Rrl()
  {
    this.rreCollection = new ArrayList();

    this.rreCollection1 = new ArrayList();
  }

  /**
   * aRre must be non-null, because setRrlKey is called on it after it is added; with the default
   * ArrayList, adding the same Rre twice stores two entries.
   */
  public void addToRreCollection(Rre aRre) {
    this.rreCollection.add(aRre);
    aRre.setRrlKey(this);
  }

  public void addToRreCollection1(Rre aRre) {
    this.rreCollection1.add(aRre);
    aRre.setRreChildRrlKey(this);
  }

  /**
   * Casts whatever the holder contains, so a non-Obj value placed through setObjKeyHolder throws
   * ClassCastException here.
   */
  public Obj getObjKey() {
    return ((Obj)this.objKey.getValue());
  }

  protected ValueHolderInterface getObjKeyHolder() {
    return this.objKey;
  }

  /**
   * Returns the live collection, so changes made through it skip the back-reference call done by
   * the add and remove methods.
   */
  protected Collection getRreCollection() {
    return this.rreCollection;
  }

  protected Collection getRreCollection1() {
    return this.rreCollection1;
  }

  public String getRrlActive() {
    return this.rrlActive;
  }

  public Date getRrlCreate() {
    return this.rrlCreate;
  }

  public Long getRrlCreateby() {
    return this.rrlCreateby;
  }

  public Long getRrlDataLevel() {
    return this.rrlDataLevel;
  }

  public String getRrlDescription() {
    return this.rrlDescription;
  }

  public Long getRrlKey() {
    return this.rrlKey;
  }

  public String getRrlName() {
    return this.rrlName;
  }

  public String getRrlNote() {
    return this.rrlNote;
  }

  public String getRrlOperator() {
    return this.rrlOperator;
  }

  public byte[] getRrlRowver() {
    return this.rrlRowver;
  }

  public Date getRrlUpdate() {
    return this.rrlUpdate;
  }

  public Long getRrlUpdateby() {
    return this.rrlUpdateby;
  }

  public String getRrlValid() {
    return this.rrlValid;
  }

  /**
   * Calls setRrlKey(null) even when aRre was not in the list; with an ArrayList only the first
   * equal entry is removed.
   */
  public void removeFromRreCollection(Rre aRre) {
    this.rreCollection.remove(aRre);
    aRre.setRrlKey(null);
  }

  public void removeFromRreCollection1(Rre aRre) {
    this.rreCollection1.remove(aRre);
    aRre.setRreChildRrlKey(null);
  }

  /**
   * Writes into the current holder instead of replacing it, so a holder installed through
   * setObjKeyHolder is kept.
   */
  public void setObjKey(Obj objKey) {
    this.objKey.setValue(objKey);
  }

  protected void setObjKeyHolder(ValueHolderInterface objKey) {
    this.objKey = objKey;
  }

  protected void setRreCollection(Collection rreCollection) {
    this.rreCollection = rreCollection;
  }

  protected void setRreCollection1(Collection rreCollection1) {
    this.rreCollection1 = rreCollection1;
  }

  public void setRrlActive(String rrlActive) {
    this.rrlActive = rrlActive;
  }

  public void setRrlCreate(Date rrlCreate) {
    this.rrlCreate = rrlCreate;
  }

  public void setRrlCreateby(Long rrlCreateby) {
    this.rrlCreateby = rrlCreateby;
  }

  public void setRrlDataLevel(Long rrlDataLevel) {
    this.rrlDataLevel = rrlDataLevel;
  }

  public void setRrlDescription(String rrlDescription) {
    this.rrlDescription = rrlDescription;
  }

  public void setRrlKey(Long rrlKey) {
    this.rrlKey = rrlKey;
  }

  public void setRrlName(String rrlName) {
    this.rrlName = rrlName;
  }

  public void setRrlNote(String rrlNote) {
    this.rrlNote = rrlNote;
  }

  public void setRrlOperator(String rrlOperator) {
    this.rrlOperator = rrlOperator;
  }

  public void setRrlRowver(byte[] rrlRowver) {
    this.rrlRowver = rrlRowver;
  }

  public void setRrlUpdate(Date rrlUpdate) {
    this.rrlUpdate = rrlUpdate;
  }

  public void setRrlUpdateby(Long rrlUpdateby) {
    this.rrlUpdateby = rrlUpdateby;
  }

  public void setRrlValid(String rrlValid) {
    this.rrlValid = rrlValid;
  }
}
