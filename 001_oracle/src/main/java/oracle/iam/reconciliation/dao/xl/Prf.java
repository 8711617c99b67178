/*
 * Holds one persisted record's scalar columns and three lazily resolved references, to an Sdk, a
 * Tos and an Orf. Each reference sits in an EclipseLink ValueHolderInterface that the persistence
 * layer can swap through the protected holder accessors. Beside the Tos and Orf holders sit
 * tosKey1 and orfKey1, plain Long values with their own getters and setters. The two forms are not
 * linked: setting a holder's object leaves the matching Long unchanged, and the reverse also
 * holds, so callers that need both in step must set both.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Prf
    implements Serializable
{
  private static final long serialVersionUID = 7885884964558649198L;
  private ValueHolderInterface sdkKey = new ValueHolder();
  private ValueHolderInterface tosKey = new ValueHolder();
  private ValueHolderInterface orfKey = new ValueHolder();
  /**
   * Independent of tosKey: setTosKey does not change it, and setting it does not change the Tos
   * that getTosKey returns.
   */
  private Long tosKey1;
  private Long orfKey1;
  private String prfColumnname;
  private String prfIskey;
  private Long prfDataLevel;
  private Date prfCreate;
  private Long prfCreateby;
  private Date prfUpdate;
  private Long prfUpdateby;
  private String prfNote;
  /**
   * A String rather than a boolean; its getter and setter pass any text, including null, through
   * unchanged.
   */
  private String prfCaseInsensitive;
  /**
   * Passed in and out as the same array, with no copy.
   */
  private byte[] prfRowver;

  /**
   * Casts whatever the holder returns, so a value that is not an Orf throws ClassCastException,
   * and an empty holder gives null.
   */
  public Orf getOrfKey()
  {
    return (Orf) this.orfKey.getValue();
  }

  public Long getOrfKey1() {
    return this.orfKey1;
  }

  protected ValueHolderInterface getOrfKeyHolder() {
    return this.orfKey;
  }

  public String getPrfColumnname()
  {
    return this.prfColumnname;
  }

  public Date getPrfCreate()
  {
    return this.prfCreate;
  }

  public Long getPrfCreateby()
  {
    return this.prfCreateby;
  }

  public Long getPrfDataLevel()
  {
    return this.prfDataLevel;
  }

  public String getPrfIskey()
  {
    return this.prfIskey;
  }

  public String getPrfNote()
  {
    return this.prfNote;
  }

  public byte[] getPrfRowver()
  {
    return this.prfRowver;
  }

  public Date getPrfUpdate()
  {
    return this.prfUpdate;
  }

  public Long getPrfUpdateby()
  {
    return this.prfUpdateby;
  }

  public Sdk getSdkKey()
  {
    return (Sdk) this.sdkKey.getValue();
  }

  protected ValueHolderInterface getSdkKeyHolder() {
    return this.sdkKey;
  }

  public Tos getTosKey()
  {
    return (Tos) this.tosKey.getValue();
  }

  public Long getTosKey1() {
    return this.tosKey1;
  }

  protected ValueHolderInterface getTosKeyHolder() {
    return this.tosKey;
  }

  public void setOrfKey(Orf orfKey)
  {
    this.orfKey.setValue(orfKey);
  }

  public void setOrfKey1(Long orfKey1) {
    this.orfKey1 = orfKey1;
  }

  protected void setOrfKeyHolder(ValueHolderInterface orfKey) {
    this.orfKey = orfKey;
  }

  public void setPrfColumnname(String prfColumnname)
  {
    this.prfColumnname = prfColumnname;
  }

  public void setPrfCreate(Date prfCreate)
  {
    this.prfCreate = prfCreate;
  }

  public void setPrfCreateby(Long prfCreateby)
  {
    this.prfCreateby = prfCreateby;
  }

  public void setPrfDataLevel(Long prfDataLevel)
  {
    this.prfDataLevel = prfDataLevel;
  }

  public void setPrfIskey(String prfIskey)
  {
    this.prfIskey = prfIskey;
  }

  public void setPrfNote(String prfNote)
  {
    this.prfNote = prfNote;
  }

  public void setPrfRowver(byte[] prfRowver)
  {
    this.prfRowver = prfRowver;
  }

  public void setPrfUpdate(Date prfUpdate)
  {
    this.prfUpdate = prfUpdate;
  }

  public void setPrfUpdateby(Long prfUpdateby)
  {
    this.prfUpdateby = prfUpdateby;
  }

  public void setSdkKey(Sdk sdkKey)
  {
    this.sdkKey.setValue(sdkKey);
  }

  protected void setSdkKeyHolder(ValueHolderInterface sdkKey) {
    this.sdkKey = sdkKey;
  }

  public void setTosKey(Tos tosKey)
  {
    this.tosKey.setValue(tosKey);
  }

  public void setTosKey1(Long tosKey1) {
    this.tosKey1 = tosKey1;
  }

  public String getPrfCaseInsensitive() {
    return prfCaseInsensitive;
  }

  public void setPrfCaseInsensitive(String prfCaseInsensitive) {
    this.prfCaseInsensitive = prfCaseInsensitive;
  }

  /**
   * Replacing the holder discards any Tos set earlier through setTosKey.
   */
  protected void setTosKeyHolder(ValueHolderInterface tosKey) {
    this.tosKey = tosKey;
  }
}
