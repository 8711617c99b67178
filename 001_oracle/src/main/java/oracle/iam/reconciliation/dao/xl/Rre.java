/*
 * Holds one persisted record's scalar columns, a child list of Rrt objects, and three lazily
 * resolved references kept in EclipseLink ValueHolderInterface wrappers: an Orf and two separate
 * Rrl links, rrlKey and rreChildRrlKey. addToRrtCollection and removeFromRrtCollection change the
 * list and then set or clear each Rrt's back reference to this object, keeping both sides in step.
 * The protected holder and collection accessors hand out the live objects so the persistence layer
 * can read or replace them. All remaining members copy one field in or out with no checks.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Rre
    implements Serializable
{
  private static final long serialVersionUID = -1217284180879568603L;
  /**
   * An ArrayList, so add accepts duplicates and nulls and keeps insertion order until
   * setRrtCollection swaps in another Collection.
   */
  private Collection rrtCollection = new ArrayList();
  private ValueHolderInterface rrlKey = new ValueHolder();
  private ValueHolderInterface orfKey = new ValueHolder();
  /**
   * A second Rrl link, independent of rrlKey; the two may refer to the same or different Rrl
   * objects, and setting one never touches the other.
   */
  private ValueHolderInterface rreChildRrlKey = new ValueHolder();
  private Long rreKey;
  private String rreFieldname;
  private String rreOperator;
  private String rreCasesensitive;
  private String rreTransform;
  /**
   * Stored as a nullable Long; nothing here checks ordering or uniqueness across Rre objects.
   */
  private Long rreSequence;
  private String rreValid;
  private Long rreDataLevel;
  private Date rreCreate;
  private Long rreCreateby;
  private Date rreUpdate;
  private Long rreUpdateby;
  private String rreNote;
  private byte[] rreRowver;

  /**
   * Appends before setting the back reference, so a null argument is added to the list and then
   * setRreKey throws NullPointerException.
   */
  public void addToRrtCollection(Rrt aRrt)
  {
    this.rrtCollection.add(aRrt);
    aRrt.setRreKey(this);
  }

  public Orf getOrfKey() {
    return (Orf) this.orfKey.getValue();
  }

  protected ValueHolderInterface getOrfKeyHolder() {
    return this.orfKey;
  }

  public String getRreCasesensitive() {
    return this.rreCasesensitive;
  }

  public Rrl getRreChildRrlKey() {
    return (Rrl) this.rreChildRrlKey.getValue();
  }

  protected ValueHolderInterface getRreChildRrlKeyHolder() {
    return this.rreChildRrlKey;
  }

  public Date getRreCreate()
  {
    return this.rreCreate;
  }

  public Long getRreCreateby()
  {
    return this.rreCreateby;
  }

  public Long getRreDataLevel()
  {
    return this.rreDataLevel;
  }

  public String getRreFieldname()
  {
    return this.rreFieldname;
  }

  public Long getRreKey()
  {
    return this.rreKey;
  }

  public String getRreNote()
  {
    return this.rreNote;
  }

  public String getRreOperator()
  {
    return this.rreOperator;
  }

  public byte[] getRreRowver()
  {
    return this.rreRowver;
  }

  public Long getRreSequence()
  {
    return this.rreSequence;
  }

  public String getRreTransform()
  {
    return this.rreTransform;
  }

  public Date getRreUpdate()
  {
    return this.rreUpdate;
  }

  public Long getRreUpdateby()
  {
    return this.rreUpdateby;
  }

  public String getRreValid()
  {
    return this.rreValid;
  }

  public Rrl getRrlKey()
  {
    return (Rrl) this.rrlKey.getValue();
  }

  protected ValueHolderInterface getRrlKeyHolder() {
    return this.rrlKey;
  }

  /**
   * Returns the live list, so adding or removing through it skips the back reference updates.
   */
  protected Collection getRrtCollection() {
    return this.rrtCollection;
  }

  /**
   * Calls setRreKey(null) whether or not the Rrt was in the list, and removes only its first
   * occurrence.
   */
  public void removeFromRrtCollection(Rrt aRrt)
  {
    this.rrtCollection.remove(aRrt);
    aRrt.setRreKey(null);
  }

  public void setOrfKey(Orf orfKey)
  {
    this.orfKey.setValue(orfKey);
  }

  protected void setOrfKeyHolder(ValueHolderInterface orfKey) {
    this.orfKey = orfKey;
  }

  public void setRreCasesensitive(String rreCasesensitive) {
    this.rreCasesensitive = rreCasesensitive;
  }

  public void setRreChildRrlKey(Rrl rreChildRrlKey) {
    this.rreChildRrlKey.setValue(rreChildRrlKey);
  }

  protected void setRreChildRrlKeyHolder(ValueHolderInterface rreChildRrlKey) {
    this.rreChildRrlKey = rreChildRrlKey;
  }

  public void setRreCreate(Date rreCreate)
  {
    this.rreCreate = rreCreate;
  }

  public void setRreCreateby(Long rreCreateby)
  {
    this.rreCreateby = rreCreateby;
  }

  public void setRreDataLevel(Long rreDataLevel)
  {
    this.rreDataLevel = rreDataLevel;
  }

  public void setRreFieldname(String rreFieldname)
  {
    this.rreFieldname = rreFieldname;
  }

  public void setRreKey(Long rreKey)
  {
    this.rreKey = rreKey;
  }

  public void setRreNote(String rreNote)
  {
    this.rreNote = rreNote;
  }

  public void setRreOperator(String rreOperator)
  {
    this.rreOperator = rreOperator;
  }

  public void setRreRowver(byte[] rreRowver)
  {
    this.rreRowver = rreRowver;
  }

  public void setRreSequence(Long rreSequence)
  {
    this.rreSequence = rreSequence;
  }

  public void setRreTransform(String rreTransform)
  {
    this.rreTransform = rreTransform;
  }

  public void setRreUpdate(Date rreUpdate)
  {
    this.rreUpdate = rreUpdate;
  }

  public void setRreUpdateby(Long rreUpdateby)
  {
    this.rreUpdateby = rreUpdateby;
  }

  public void setRreValid(String rreValid)
  {
    this.rreValid = rreValid;
  }

  public void setRrlKey(Rrl rrlKey)
  {
    this.rrlKey.setValue(rrlKey);
  }

  protected void setRrlKeyHolder(ValueHolderInterface rrlKey) {
    this.rrlKey = rrlKey;
  }

  protected void setRrtCollection(Collection rrtCollection) {
    this.rrtCollection = rrtCollection;
  }
}
