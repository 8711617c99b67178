package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidEmailTypeException;
import Thor.API.Exceptions.tcNoEmailAddressException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Legacy API operations. tcEmailOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcEmailOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcEmailOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The parameter is typed Map despite its name, so any Map implementation is accepted.
   */
  public abstract tcResultSet findEmailDefinition(Map paramHashMap)
    throws tcAPIException, tcAPIException;

  /**
   * Both parameters are long, so swapping them compiles. The same holds for
   * getProvisioningEmailFrom.
   */
  public abstract String getProvisioningEmailBody(long paramLong1, long paramLong2)
    throws tcAPIException, tcInvalidEmailTypeException, tcAPIException;

  public abstract String getEmailSubject(long paramLong)
    throws tcAPIException, tcAPIException;

  public abstract String getProvisioningEmailFrom(long paramLong1, long paramLong2)
    throws tcAPIException, tcAPIException;

  /**
   * tcNoEmailAddressException is declared here in addition to tcAPIException.
   */
  public abstract String getEmailAddressForGroup(long paramLong)
    throws tcAPIException, tcNoEmailAddressException, tcAPIException;
}
