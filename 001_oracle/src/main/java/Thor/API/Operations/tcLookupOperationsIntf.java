/*
 * Declares lookup calls that read lookup values for a code or a column, optionally narrowed by a
 * raw Map, an activity number or ProvisioningData. It also covers adding, updating and removing
 * lookup codes and values, decoding encoded values, and searching lookups by criteria. Results
 * come back as tcResultSet, String or nothing. Most parameters are plain Strings named str, str2
 * and so on, so the compiler checks only how many are passed, never their order.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidColumnException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNoLookupException;
import Thor.API.tcResultSet;

/**
 * Legacy API operations. tcLookupOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcLookupOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcLookupOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Overloaded with a (String, Map) form. getLookupValues("c", null) still picks the Map form,
   * because only that form has two parameters.
   */
  public abstract tcResultSet getLookupValues(String str)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract tcResultSet getLookupValues(String str, java.util.Map map)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * Five overloads share this name and differ only by parameter list. With (str, map, 5), the int
   * literal widens to long and selects the (String, Map, long) form. With (str, map, null), a long
   * cannot be null, so the (String, Map, ProvisioningData) form is chosen.
   */
  public abstract tcResultSet getLookupValuesForColumn(String str)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String str, java.util.Map map)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * This is the only overload that takes both actNumber and ProvisioningData, in that order.
   */
  public abstract tcResultSet getLookupValuesForColumn(String str, java.util.Map map, long actNumber, com.selmedor.xl.vo.ProvisioningData provisioningData)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String str, java.util.Map map, long actNumber)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String str, java.util.Map map, com.selmedor.xl.vo.ProvisioningData provisioningData)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * This is the only method here that declares tcDuplicateLookupCodeException.
   */
  public abstract void addLookupCode(String str)
    throws tcAPIException, tcDuplicateLookupCodeException, tcAPIException;

  /**
   * Five Strings in a row: a swap between any two of them compiles without notice.
   */
  public abstract void addLookupValue(String str, String str2, String str3, String str4, String str5)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract String getLookupCodeForColumn(String str)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getContextAgnosticLookupValuesForColumn(String str)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForEncoded(String str, String str2)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract void removeLookupValue(String str, String str2)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  /**
   * Takes six Strings. The overload below replaces the last four with a raw Map and adds
   * tcInvalidAttributeException.
   */
  public abstract void updateLookupValue(String str, String str2, String str3, String str4, String str5, String str6)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract void updateLookupValue(String str, String str2, java.util.Map map)
    throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException, tcInvalidValueException, tcAPIException;

  /**
   * Unlike removeLookupValue, it takes a single String and declares no tcInvalidValueException.
   */
  public abstract void removeLookupCode(String str)
    throws tcInvalidLookupException, tcAPIException, tcAPIException;

  public abstract void updateLookupCode(String str, java.util.Map map)
    throws tcInvalidLookupException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * Declares only tcAPIException, as does the method below, so no lookup-specific exception is
   * signalled.
   */
  public abstract String getDecodedValueForColumnEncodedValue(String str, String str2)
    throws tcAPIException, tcAPIException;

  public abstract String getDecodedValueForEncodedValue(String str, String str2)
    throws tcAPIException, tcAPIException;

  /**
   * Criteria arrive as a raw Map, whose keys and values are not type-checked, and
   * tcInvalidAttributeException is declared.
   */
  public abstract tcResultSet findAvailableLookups(java.util.Map map)
    throws tcInvalidAttributeException, tcAPIException, tcAPIException;
}
