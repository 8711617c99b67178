package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;

/**
 * Legacy API operations. tcHelpOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcHelpOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcHelpOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Returns a raw Map. tcAPIException is the only checked exception either method declares.
   */
  public abstract java.util.Map getHelpAbout()
    throws Thor.API.Exceptions.tcAPIException;

  public abstract String getSortValue()
    throws Thor.API.Exceptions.tcAPIException;
}
