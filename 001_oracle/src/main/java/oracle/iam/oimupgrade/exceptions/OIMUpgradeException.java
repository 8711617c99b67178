/*
 * Checked upgrade exception that stores its cause in the public detail field, which getCause
 * returns.
 */
package oracle.iam.oimupgrade.exceptions;

public class OIMUpgradeException
  extends Exception
{
  public Throwable detail;
  
  public OIMUpgradeException(Exception e)
  {
    super(e);
    this.detail = e;
  }
  
  public OIMUpgradeException(String s)
  {
    super(s);
  }
  
  public OIMUpgradeException(String msg, Throwable cause)
  {
    super(msg);
    initCause(cause);
    this.detail = cause;
  }
  
  @Override
  public Throwable getCause()
  {
    // Returns null when detail is unset or refers to this exception itself.
    return this.detail == this ? null : this.detail;
  }
}
