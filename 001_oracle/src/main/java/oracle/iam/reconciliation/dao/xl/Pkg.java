/*
 * Holds one persisted record's scalar columns, a lazily resolved Obj reference in an EclipseLink
 * ValueHolderInterface, and two child lists of Orc and Tos objects. The add and remove methods
 * keep both sides of each link in step: they change the list, then point the child back at this
 * object or clear that back pointer. The protected collection and holder accessors expose the live
 * list or holder so the persistence layer can read or swap them. All other members copy single
 * fields in or out with no checks.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Pkg
    implements Serializable
{
  private static final long serialVersionUID = 5018365578215280779L;
  private ValueHolderInterface objKey = new ValueHolder();
  /**
   * Backed by an ArrayList, so adding the same Orc twice stores it twice; setOrcCollection may
   * replace it with any Collection, whose own add and remove rules then apply.
   */
  private Collection orcCollection = new ArrayList();
  private Collection tosCollection = new ArrayList();
  private Long pkgKey;
  private String pkgName;
  private String pkgPromo;
  private String pkgSystem;
  private String pkgTosInstanceSrcField;
  private String pkgTosInstanceSrcHierarchy;
  private String pkgObjDefault;
  private String pkgType;
  private String pkgDescription;
  private Long pkgDataLevel;
  private Date pkgCreate;
  private Long pkgCreateby;
  private Long pkgUpdateby;
  private Date pkgUpdate;
  private String pkgNote;
  private byte[] pkgRowver;

  /**
   * Adds first and sets the back reference second, so a null argument is appended to the list
   * before setPkgKey throws NullPointerException, leaving the null in place.
   */
  public void addToOrcCollection(Orc anOrc)
  {
    this.orcCollection.add(anOrc);
    anOrc.setPkgKey(this);
  }

  public void addToTosCollection(Tos aTos) {
    this.tosCollection.add(aTos);
    aTos.setPkgKey(this);
  }

  public Obj getObjKey() {
    return (Obj) this.objKey.getValue();
  }

  protected ValueHolderInterface getObjKeyHolder() {
    return this.objKey;
  }

  /**
   * Returns the live list, not a copy, so changes made through it bypass the back references that
   * addToOrcCollection sets.
   */
  protected Collection getOrcCollection() {
    return this.orcCollection;
  }

  public Date getPkgCreate()
  {
    return this.pkgCreate;
  }

  public Long getPkgCreateby()
  {
    return this.pkgCreateby;
  }

  public Long getPkgDataLevel()
  {
    return this.pkgDataLevel;
  }

  public String getPkgDescription() {
    return this.pkgDescription;
  }

  public Long getPkgKey() {
    return this.pkgKey;
  }

  public String getPkgName() {
    return this.pkgName;
  }

  public String getPkgNote() {
    return this.pkgNote;
  }

  public String getPkgObjDefault() {
    return this.pkgObjDefault;
  }

  public String getPkgPromo() {
    return this.pkgPromo;
  }

  /**
   * Same array instance in and out, with no copy.
   */
  public byte[] getPkgRowver() {
    return this.pkgRowver;
  }

  public String getPkgSystem() {
    return this.pkgSystem;
  }

  public String getPkgTosInstanceSrcField() {
    return this.pkgTosInstanceSrcField;
  }

  public String getPkgTosInstanceSrcHierarchy() {
    return this.pkgTosInstanceSrcHierarchy;
  }

  public String getPkgType() {
    return this.pkgType;
  }

  public Date getPkgUpdate() {
    return this.pkgUpdate;
  }

  public Long getPkgUpdateby() {
    return this.pkgUpdateby;
  }

  protected Collection getTosCollection() {
    return this.tosCollection;
  }

  /**
   * Clears the Orc's back reference even when remove finds nothing to take out, and removes only
   * the first matching entry if the Orc was added more than once.
   */
  public void removeFromOrcCollection(Orc anOrc) {
    this.orcCollection.remove(anOrc);
    anOrc.setPkgKey(null);
  }

  public void removeFromTosCollection(Tos aTos) {
    this.tosCollection.remove(aTos);
    aTos.setPkgKey(null);
  }

  public void setObjKey(Obj objKey)
  {
    this.objKey.setValue(objKey);
  }

  protected void setObjKeyHolder(ValueHolderInterface objKey) {
    this.objKey = objKey;
  }

  protected void setOrcCollection(Collection orcCollection) {
    this.orcCollection = orcCollection;
  }

  public void setPkgCreate(Date pkgCreate)
  {
    this.pkgCreate = pkgCreate;
  }

  public void setPkgCreateby(Long pkgCreateby)
  {
    this.pkgCreateby = pkgCreateby;
  }

  public void setPkgDataLevel(Long pkgDataLevel)
  {
    this.pkgDataLevel = pkgDataLevel;
  }

  public void setPkgDescription(String pkgDescription) {
    this.pkgDescription = pkgDescription;
  }

  public void setPkgKey(Long pkgKey) {
    this.pkgKey = pkgKey;
  }

  public void setPkgName(String pkgName) {
    this.pkgName = pkgName;
  }

  public void setPkgNote(String pkgNote) {
    this.pkgNote = pkgNote;
  }

  public void setPkgObjDefault(String pkgObjDefault) {
    this.pkgObjDefault = pkgObjDefault;
  }

  public void setPkgPromo(String pkgPromo) {
    this.pkgPromo = pkgPromo;
  }

  public void setPkgRowver(byte[] pkgRowver) {
    this.pkgRowver = pkgRowver;
  }

  public void setPkgSystem(String pkgSystem) {
    this.pkgSystem = pkgSystem;
  }

  public void setPkgTosInstanceSrcField(String pkgTosInstanceSrcField) {
    this.pkgTosInstanceSrcField = pkgTosInstanceSrcField;
  }

  public void setPkgTosInstanceSrcHierarchy(String pkgTosInstanceSrcHierarchy) {
    this.pkgTosInstanceSrcHierarchy = pkgTosInstanceSrcHierarchy;
  }

  public void setPkgType(String pkgType) {
    this.pkgType = pkgType;
  }

  public void setPkgUpdate(Date pkgUpdate) {
    this.pkgUpdate = pkgUpdate;
  }

  public void setPkgUpdateby(Long pkgUpdateby) {
    this.pkgUpdateby = pkgUpdateby;
  }

  protected void setTosCollection(Collection tosCollection) {
    this.tosCollection = tosCollection;
  }
}
