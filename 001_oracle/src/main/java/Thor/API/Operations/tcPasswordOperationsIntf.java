/*
 * Declares password-policy reads and password writes for users and objects. User methods take
 * p_usrKey, object methods take p_objKey, and one overload adds p_instKey. Policy descriptions
 * come back as a HashMap and policies as a tcResultSet. Only the two setters declare
 * tcPolicyFailedException, so only the writes can raise it.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.tcResultSet;

import java.util.HashMap;

/**
 * Legacy API operations. tcPasswordOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcPasswordOperationsIntfExtended with
 * the caller's wrapped context.
 */
public abstract interface tcPasswordOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract HashMap getUserPasswordPolicyDescription(long p_usrKey)
    throws tcAPIException, tcAPIException;

  public abstract void setXelleratePassword(long p_usrKey, String p_Password)
    throws tcAPIException, tcPolicyFailedException, tcAPIException;

  /**
   * Takes one password string for a single user key and an array of object keys.
   */
  public abstract void setObjectPasswords(long p_usrKey, long[] p_objKeys, String p_Password)
    throws tcAPIException, tcPolicyFailedException, tcAPIException;

  public abstract tcResultSet getObjectPasswordPolicy(long p_objKey)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUserPasswordPolicy(long p_usrKey)
    throws tcAPIException, tcAPIException;

  public abstract HashMap getObjectInstancePasswordPolicyDescription(long p_objKey)
    throws tcAPIException, tcAPIException;

  public abstract HashMap getObjectPasswordPolicyDescription(long p_objKey)
    throws tcAPIException, tcAPIException;

  /**
   * Overload that adds an instance key to the object key.
   */
  public abstract HashMap getObjectPasswordPolicyDescription(long p_objKey, long p_instKey)
    throws tcAPIException, tcAPIException;

  public abstract HashMap getProcessPasswordPolicyDescription(long p_usrKey)
    throws tcAPIException, tcAPIException;
}
