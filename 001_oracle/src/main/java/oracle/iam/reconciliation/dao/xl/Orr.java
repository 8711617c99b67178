/*
 * Holds one persisted record's scalar columns and two lazily resolved references, one to an Obj
 * and one to a Usr, each wrapped in an EclipseLink ValueHolderInterface. The public getters and
 * setters unwrap or fill the holder. The protected holder accessors let the persistence layer read
 * or replace the holder itself, so it can install one that fetches the related object when
 * getValue is first called. Every other member copies a single field in or out with no checks.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Orr
    implements Serializable
{
  private static final long serialVersionUID = -6907440775438822011L;
  /**
   * Starts as a plain ValueHolder so setUsrKey works before any persistence layer attaches its own
   * holder; replacing it through setUsrKeyHolder drops any Usr set earlier.
   */
  private ValueHolderInterface usrKey = new ValueHolder();
  private ValueHolderInterface objKey = new ValueHolder();
  private Long orrKey;
  private String orrRule;
  private String orrAction;
  private Long ugpKey;
  private Long orrDataLevel;
  private Date orrCreate;
  private Long orrCreateby;
  private Date orrUpdate;
  private Long orrUpdateby;
  private String orrNote;
  /**
   * Stored and returned as the same array instance with no copy, so edits made by a caller change
   * this object's value.
   */
  private byte[] orrRowver;

  /**
   * The cast fails with ClassCastException if the holder holds another type; an empty plain
   * ValueHolder yields null.
   */
  public Obj getObjKey()
  {
    return (Obj) this.objKey.getValue();
  }

  protected ValueHolderInterface getObjKeyHolder() {
    return this.objKey;
  }

  public String getOrrAction()
  {
    return this.orrAction;
  }

  public Date getOrrCreate()
  {
    return this.orrCreate;
  }

  public Long getOrrCreateby()
  {
    return this.orrCreateby;
  }

  public Long getOrrDataLevel()
  {
    return this.orrDataLevel;
  }

  public Long getOrrKey()
  {
    return this.orrKey;
  }

  public String getOrrNote()
  {
    return this.orrNote;
  }

  public byte[] getOrrRowver()
  {
    return this.orrRowver;
  }

  public String getOrrRule()
  {
    return this.orrRule;
  }

  public Date getOrrUpdate()
  {
    return this.orrUpdate;
  }

  public Long getOrrUpdateby()
  {
    return this.orrUpdateby;
  }

  public Long getUgpKey()
  {
    return this.ugpKey;
  }

  public Usr getUsrKey()
  {
    return (Usr) this.usrKey.getValue();
  }

  protected ValueHolderInterface getUsrKeyHolder() {
    return this.usrKey;
  }

  public void setObjKey(Obj objKey)
  {
    this.objKey.setValue(objKey);
  }

  protected void setObjKeyHolder(ValueHolderInterface objKey) {
    this.objKey = objKey;
  }

  public void setOrrAction(String orrAction)
  {
    this.orrAction = orrAction;
  }

  public void setOrrCreate(Date orrCreate)
  {
    this.orrCreate = orrCreate;
  }

  public void setOrrCreateby(Long orrCreateby)
  {
    this.orrCreateby = orrCreateby;
  }

  public void setOrrDataLevel(Long orrDataLevel)
  {
    this.orrDataLevel = orrDataLevel;
  }

  public void setOrrKey(Long orrKey)
  {
    this.orrKey = orrKey;
  }

  public void setOrrNote(String orrNote)
  {
    this.orrNote = orrNote;
  }

  public void setOrrRowver(byte[] orrRowver)
  {
    this.orrRowver = orrRowver;
  }

  public void setOrrRule(String orrRule)
  {
    this.orrRule = orrRule;
  }

  public void setOrrUpdate(Date orrUpdate)
  {
    this.orrUpdate = orrUpdate;
  }

  public void setOrrUpdateby(Long orrUpdateby)
  {
    this.orrUpdateby = orrUpdateby;
  }

  public void setUgpKey(Long ugpKey)
  {
    this.ugpKey = ugpKey;
  }

  public void setUsrKey(Usr usrKey)
  {
    this.usrKey.setValue(usrKey);
  }

  protected void setUsrKeyHolder(ValueHolderInterface usrKey) {
    this.usrKey = usrKey;
  }
}
