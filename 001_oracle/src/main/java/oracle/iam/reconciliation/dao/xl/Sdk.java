/*
 * Groups seven child collections, each kept in step with a back-reference on the child through
 * paired add and remove methods. It holds no value holders itself: objKey and winKey are plain
 * Long values, while the links from Obj, Prf, Sdc, Sdl and Tos back to an Sdk are set through
 * their setSdkKey calls. Sdh entries go into one of two lists by role: sdhCollection holds those
 * whose child key is set to this Sdk, sdhCollection1 those whose parent key is set to this Sdk.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class Sdk
    implements Serializable
{
  /**
   * Fixed serial version; changing it stops earlier serialized Sdk instances from deserializing.
   */
  private static final long serialVersionUID = 8707821316207930044L;
  /**
   * Each collection field is set to an empty ArrayList in the constructor and can later be
   * replaced through its protected setter.
   */
  private Collection sdlCollection;
  private Collection sdhCollection;
  private Collection sdhCollection1;
  private Collection tosCollection;
  private Collection sdcCollection;
  private Collection objCollection;
  private Collection prfCollection;
  private Long sdkKey;
  private Long winKey;
  /**
   * A plain Long, not linked to objCollection; changing it does not touch any Obj's reference to
   * this Sdk.
   */
  private Long objKey;
  private String sdkName;
  private String sdkSchema;
  private String sdkDescription;
  private String sdkOrc;
  private String sdkFormDescription;
  private Long sdkLatestVersion;
  private Long sdkActiveVersion;
  private String sdkType;
  private String sdkAutoPrepop;
  private Long sdkDataLevel;
  private Date sdkCreate;
  private Long sdkCreateby;
  private Date sdkUpdate;
  private Long sdkUpdateby;
  private String sdkNote;
  private byte[] sdkRowver;

  /**
   * All seven lists are created up front so every add and remove method works on a fresh instance
   * without null checks.
   */
  public Sdk()
  {
    this.sdlCollection = new ArrayList();

    this.sdhCollection = new ArrayList();

    this.sdhCollection1 = new ArrayList();

    this.tosCollection = new ArrayList();

    this.sdcCollection = new ArrayList();

    this.objCollection = new ArrayList();

    this.prfCollection = new ArrayList();
  }

  /**
   * anObj must be non-null, since setSdkKey is called on it after it is added; adding the same Obj
   * twice leaves two entries in the default ArrayList.
   */
  public void addToObjCollection(Obj anObj) {
    this.objCollection.add(anObj);
    anObj.setSdkKey(this);
  }

  public void addToPrfCollection(Prf aPrf) {
    this.prfCollection.add(aPrf);
    aPrf.setSdkKey(this);
  }

  public void addToSdcCollection(Sdc aSdc) {
    this.sdcCollection.add(aSdc);
    aSdc.setSdkKey(this);
  }

  /**
   * Sets this Sdk as the Sdh's child, which is why it pairs with sdhCollection rather than
   * sdhCollection1.
   */
  public void addToSdhCollection(Sdh aSdh) {
    this.sdhCollection.add(aSdh);
    aSdh.setSdhChildKey(this);
  }

  /**
   * Sets this Sdk as the Sdh's parent through setSdhParentKey, pairing with sdhCollection1.
   */
  public void addToSdhCollection1(Sdh aSdh) {
    this.sdhCollection1.add(aSdh);
    aSdh.setSdhParentKey(this);
  }

  public void addToSdlCollection(Sdl aSdl) {
    this.sdlCollection.add(aSdl);
    aSdl.setSdkKey(this);
  }

  public void addToTosCollection(Tos aTos) {
    this.tosCollection.add(aTos);
    aTos.setSdkKey(this);
  }

  /**
   * Protected getters return the live collections; adding through them skips the back-reference
   * call made by the add methods.
   */
  protected Collection getObjCollection() {
    return this.objCollection;
  }

  public Long getObjKey() {
    return this.objKey;
  }

  protected Collection getPrfCollection() {
    return this.prfCollection;
  }

  protected Collection getSdcCollection() {
    return this.sdcCollection;
  }

  protected Collection getSdhCollection() {
    return this.sdhCollection;
  }

  protected Collection getSdhCollection1() {
    return this.sdhCollection1;
  }

  public Long getSdkActiveVersion() {
    return this.sdkActiveVersion;
  }

  public String getSdkAutoPrepop() {
    return this.sdkAutoPrepop;
  }

  public Date getSdkCreate() {
    return this.sdkCreate;
  }

  public Long getSdkCreateby() {
    return this.sdkCreateby;
  }

  public Long getSdkDataLevel() {
    return this.sdkDataLevel;
  }

  public String getSdkDescription() {
    return this.sdkDescription;
  }

  public String getSdkFormDescription() {
    return this.sdkFormDescription;
  }

  public Long getSdkKey() {
    return this.sdkKey;
  }

  public Long getSdkLatestVersion() {
    return this.sdkLatestVersion;
  }

  public String getSdkName() {
    return this.sdkName;
  }

  public String getSdkNote() {
    return this.sdkNote;
  }

  public String getSdkOrc() {
    return this.sdkOrc;
  }

  public byte[] getSdkRowver() {
    return this.sdkRowver;
  }

  public String getSdkSchema() {
    return this.sdkSchema;
  }

  public String getSdkType() {
    return this.sdkType;
  }

  public Date getSdkUpdate() {
    return this.sdkUpdate;
  }

  public Long getSdkUpdateby() {
    return this.sdkUpdateby;
  }

  protected Collection getSdlCollection() {
    return this.sdlCollection;
  }

  protected Collection getTosCollection() {
    return this.tosCollection;
  }

  public Long getWinKey() {
    return this.winKey;
  }

  /**
   * Calls anObj.setSdkKey(null) whether or not anObj was in this list, so it runs even for an Obj
   * pointing at a different Sdk.
   */
  public void removeFromObjCollection(Obj anObj) {
    this.objCollection.remove(anObj);
    anObj.setSdkKey(null);
  }

  public void removeFromPrfCollection(Prf aPrf) {
    this.prfCollection.remove(aPrf);
    aPrf.setSdkKey(null);
  }

  public void removeFromSdcCollection(Sdc aSdc) {
    this.sdcCollection.remove(aSdc);
    aSdc.setSdkKey(null);
  }

  /**
   * Removes only the first matching entry with the default ArrayList and then clears the Sdh's
   * child holder.
   */
  public void removeFromSdhCollection(Sdh aSdh) {
    this.sdhCollection.remove(aSdh);
    aSdh.setSdhChildKey(null);
  }

  public void removeFromSdhCollection1(Sdh aSdh) {
    this.sdhCollection1.remove(aSdh);
    aSdh.setSdhParentKey(null);
  }

  public void removeFromSdlCollection(Sdl aSdl) {
    this.sdlCollection.remove(aSdl);
    aSdl.setSdkKey(null);
  }

  public void removeFromTosCollection(Tos aTos) {
    this.tosCollection.remove(aTos);
    aTos.setSdkKey(null);
  }

  /**
   * Replaces the list wholesale; entries in the new collection keep whatever back-references they
   * already have.
   */
  protected void setObjCollection(Collection objCollection) {
    this.objCollection = objCollection;
  }

  public void setObjKey(Long objKey) {
    this.objKey = objKey;
  }

  protected void setPrfCollection(Collection prfCollection) {
    this.prfCollection = prfCollection;
  }

  protected void setSdcCollection(Collection sdcCollection) {
    this.sdcCollection = sdcCollection;
  }

  protected void setSdhCollection(Collection sdhCollection) {
    this.sdhCollection = sdhCollection;
  }

  protected void setSdhCollection1(Collection sdhCollection1) {
    this.sdhCollection1 = sdhCollection1;
  }

  /**
   * Active and latest version are separate fields; nothing here keeps one in line with the other.
   */
  public void setSdkActiveVersion(Long sdkActiveVersion) {
    this.sdkActiveVersion = sdkActiveVersion;
  }

  public void setSdkAutoPrepop(String sdkAutoPrepop) {
    this.sdkAutoPrepop = sdkAutoPrepop;
  }

  public void setSdkCreate(Date sdkCreate) {
    this.sdkCreate = sdkCreate;
  }

  public void setSdkCreateby(Long sdkCreateby) {
    this.sdkCreateby = sdkCreateby;
  }

  public void setSdkDataLevel(Long sdkDataLevel) {
    this.sdkDataLevel = sdkDataLevel;
  }

  public void setSdkDescription(String sdkDescription) {
    this.sdkDescription = sdkDescription;
  }

  public void setSdkFormDescription(String sdkFormDescription) {
    this.sdkFormDescription = sdkFormDescription;
  }

  public void setSdkKey(Long sdkKey) {
    this.sdkKey = sdkKey;
  }

  public void setSdkLatestVersion(Long sdkLatestVersion) {
    this.sdkLatestVersion = sdkLatestVersion;
  }

  public void setSdkName(String sdkName) {
    this.sdkName = sdkName;
  }

  public void setSdkNote(String sdkNote) {
    this.sdkNote = sdkNote;
  }

  public void setSdkOrc(String sdkOrc) {
    this.sdkOrc = sdkOrc;
  }

  /**
   * Keeps the caller's array reference without copying.
   */
  public void setSdkRowver(byte[] sdkRowver) {
    this.sdkRowver = sdkRowver;
  }

  public void setSdkSchema(String sdkSchema) {
    this.sdkSchema = sdkSchema;
  }

  public void setSdkType(String sdkType) {
    this.sdkType = sdkType;
  }

  public void setSdkUpdate(Date sdkUpdate) {
    this.sdkUpdate = sdkUpdate;
  }

  public void setSdkUpdateby(Long sdkUpdateby) {
    this.sdkUpdateby = sdkUpdateby;
  }

  protected void setSdlCollection(Collection sdlCollection) {
    this.sdlCollection = sdlCollection;
  }

  protected void setTosCollection(Collection tosCollection) {
    this.tosCollection = tosCollection;
  }

  /**
   * winKey is stored as a plain Long with no object link in this class.
   */
  public void setWinKey(Long winKey) {
    this.winKey = winKey;
  }
}
