package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;

import java.util.List;
import java.util.Map;

/**
 * Legacy API operations. tcEntitlementsOperationsIntfDelegate is the client-side implementation:
 * it forwards each call to the matching x-suffixed method of tcEntitlementsOperationsIntfExtended
 * with the caller's wrapped context.
 */
public abstract interface tcEntitlementsOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet findEntitlements(Map searchCriteria)
    throws tcAPIException, tcAPIException;

  /**
   * A bare null argument matches both the List and the Map overload and fails to compile without a
   * cast.
   */
  public abstract long[] createEntitlementList(List enttitlements)
    throws tcInvalidAttributeException, tcAPIException;

  /**
   * The Map overload returns a single long, where the List overload returns long[].
   */
  public abstract long createEntitlementList(Map singleEntitlement)
    throws tcInvalidAttributeException, tcAPIException;

  /**
   * The list is passed together with a tcDataSet. Both arguments are needed for the call.
   */
  public abstract void modfiyEntitlementlist(List modifyList, tcDataSet dsHistCompKeys)
    throws tcAPIException, tcAPIException;
}
