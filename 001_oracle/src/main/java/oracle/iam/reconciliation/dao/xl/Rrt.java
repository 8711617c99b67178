/*
 * Stores one Rrt row's column values and a single Rre reference held in an EclipseLink value
 * holder. There are no collections or back-reference calls here, so setting rreKey adds this Rrt
 * to nothing on the Rre side.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Rrt
    implements Serializable
{
  private static final long serialVersionUID = 1078753294529341321L;
  /**
   * Begins empty, so getRreKey yields null until a value or a replacement holder is set.
   */
  private ValueHolderInterface rreKey = new ValueHolder();
  private Long rrtKey;
  private String rrtName;
  private String rrtValue;
  private Long rrtDataLevel;
  private Date rrtCreate;
  private Long rrtCreateby;
  private Date rrtUpdate;
  private Long rrtUpdateby;
  private String rrtNote;
  private byte[] rrtRowver;

  /**
   * Casts the holder's content to Rre; anything else put in through setRreKeyHolder throws
   * ClassCastException here.
   */
  public Rre getRreKey()
  {
    return ((Rre)this.rreKey.getValue());
  }

  protected ValueHolderInterface getRreKeyHolder() {
    return this.rreKey;
  }

  public Date getRrtCreate() {
    return this.rrtCreate;
  }

  public Long getRrtCreateby() {
    return this.rrtCreateby;
  }

  public Long getRrtDataLevel() {
    return this.rrtDataLevel;
  }

  public Long getRrtKey() {
    return this.rrtKey;
  }

  public String getRrtName() {
    return this.rrtName;
  }

  public String getRrtNote() {
    return this.rrtNote;
  }

  public byte[] getRrtRowver() {
    return this.rrtRowver;
  }

  public Date getRrtUpdate() {
    return this.rrtUpdate;
  }

  public Long getRrtUpdateby() {
    return this.rrtUpdateby;
  }

  public String getRrtValue() {
    return this.rrtValue;
  }

  /**
   * Updates the value inside the existing holder rather than swapping holders.
   */
  public void setRreKey(Rre rreKey) {
    this.rreKey.setValue(rreKey);
  }

  protected void setRreKeyHolder(ValueHolderInterface rreKey) {
    this.rreKey = rreKey;
  }

  public void setRrtCreate(Date rrtCreate) {
    this.rrtCreate = rrtCreate;
  }

  public void setRrtCreateby(Long rrtCreateby) {
    this.rrtCreateby = rrtCreateby;
  }

  public void setRrtDataLevel(Long rrtDataLevel) {
    this.rrtDataLevel = rrtDataLevel;
  }

  public void setRrtKey(Long rrtKey) {
    this.rrtKey = rrtKey;
  }

  public void setRrtName(String rrtName) {
    this.rrtName = rrtName;
  }

  public void setRrtNote(String rrtNote) {
    this.rrtNote = rrtNote;
  }

  /**
   * The array reference is kept without copying.
   */
  public void setRrtRowver(byte[] rrtRowver) {
    this.rrtRowver = rrtRowver;
  }

  public void setRrtUpdate(Date rrtUpdate) {
    this.rrtUpdate = rrtUpdate;
  }

  public void setRrtUpdateby(Long rrtUpdateby) {
    this.rrtUpdateby = rrtUpdateby;
  }

  public void setRrtValue(String rrtValue) {
    this.rrtValue = rrtValue;
  }
}
