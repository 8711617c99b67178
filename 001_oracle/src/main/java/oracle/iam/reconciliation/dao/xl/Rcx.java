/*
 * Carries one persisted record's columns as plain fields: its own key, two other keys held as Long
 * values (rceKey and usrKey), exception text and description, audit dates and users, and a row
 * version. Unlike the other entities in this package it holds no ValueHolderInterface references,
 * so nothing is loaded lazily, and every getter returns exactly what its setter stored.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.Date;

public class Rcx
    implements Serializable
{
  private static final long serialVersionUID = 3702168878769874023L;
  private Long rcxKey;
  private Long rceKey;
  /**
   * A plain Long id rather than a Usr object, so reading it never triggers a lookup of a related
   * object.
   */
  private Long usrKey;
  /**
   * The setters accept any String, including null, without checking length or content.
   */
  private String rcxException;
  private String rcxExceptionDesc;
  private Long rcxDataLevel;
  private Date rcxCreate;
  private Long rcxCreateby;
  private Date rcxUpdate;
  private Long rcxUpdateby;
  private String rcxNote;
  /**
   * Stored and returned as the same array, not copied.
   */
  private byte[] rcxRowver;

  public Long getRceKey()
  {
    return this.rceKey;
  }

  public Date getRcxCreate()
  {
    return this.rcxCreate;
  }

  public Long getRcxCreateby()
  {
    return this.rcxCreateby;
  }

  public Long getRcxDataLevel()
  {
    return this.rcxDataLevel;
  }

  public String getRcxException()
  {
    return this.rcxException;
  }

  public String getRcxExceptionDesc()
  {
    return this.rcxExceptionDesc;
  }

  public Long getRcxKey()
  {
    return this.rcxKey;
  }

  public String getRcxNote()
  {
    return this.rcxNote;
  }

  public byte[] getRcxRowver()
  {
    return this.rcxRowver;
  }

  public Date getRcxUpdate()
  {
    return this.rcxUpdate;
  }

  public Long getRcxUpdateby()
  {
    return this.rcxUpdateby;
  }

  public Long getUsrKey()
  {
    return this.usrKey;
  }

  public void setRceKey(Long rceKey)
  {
    this.rceKey = rceKey;
  }

  public void setRcxCreate(Date rcxCreate)
  {
    this.rcxCreate = rcxCreate;
  }

  public void setRcxCreateby(Long rcxCreateby)
  {
    this.rcxCreateby = rcxCreateby;
  }

  public void setRcxDataLevel(Long rcxDataLevel)
  {
    this.rcxDataLevel = rcxDataLevel;
  }

  public void setRcxException(String rcxException)
  {
    this.rcxException = rcxException;
  }

  public void setRcxExceptionDesc(String rcxExceptionDesc)
  {
    this.rcxExceptionDesc = rcxExceptionDesc;
  }

  public void setRcxKey(Long rcxKey)
  {
    this.rcxKey = rcxKey;
  }

  public void setRcxNote(String rcxNote)
  {
    this.rcxNote = rcxNote;
  }

  public void setRcxRowver(byte[] rcxRowver)
  {
    this.rcxRowver = rcxRowver;
  }

  public void setRcxUpdate(Date rcxUpdate)
  {
    this.rcxUpdate = rcxUpdate;
  }

  public void setRcxUpdateby(Long rcxUpdateby)
  {
    this.rcxUpdateby = rcxUpdateby;
  }

  public void setUsrKey(Long usrKey)
  {
    this.usrKey = usrKey;
  }
}
