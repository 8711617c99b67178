/*
 * Appends a context String to every lookup call, keeping each counterpart's parameter order and
 * declared exceptions. It also adds getNamex, closex, setLanguagex, setCountryx and setVariantx,
 * which have no counterpart declared in tcLookupOperationsIntf itself. Because context is a String
 * like most parameters here, every call gains one more String that can be misplaced without a
 * compile error. The interface extends nothing, so it carries no inherited methods.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidColumnException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNoLookupException;
import Thor.API.tcResultSet;

/**
 * Remote-side counterpart of tcLookupOperationsIntf. Each method keeps the name of a
 * tcLookupOperationsIntf method with an x suffix and takes the caller's wrapped context string as
 * its last argument.
 */
public abstract interface tcLookupOperationsIntfExtended
{
  /**
   * getLookupValuesx(str, context) and getLookupValuesx(str, map, context) differ in argument
   * count, so passing null for map in the three-argument call still resolves to the Map form.
   */
  public abstract tcResultSet getLookupValuesx(String str, String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesx(String str, java.util.Map map, String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * Five overloads, chosen by argument count and types. A call (str, map, 5, ctx) widens 5 to long
   * and picks the (String, Map, long, String) form. A call (str, map, null, ctx) cannot match
   * long, so it picks the ProvisioningData form.
   */
  public abstract tcResultSet getLookupValuesForColumnx(String str, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumnx(String str, java.util.Map map, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * With five parameters, this is the longest getLookupValuesForColumnx overload.
   */
  public abstract tcResultSet getLookupValuesForColumnx(String str, java.util.Map map, long actNumber, com.selmedor.xl.vo.ProvisioningData provisioningData, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumnx(String str, java.util.Map map, long actNumber, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumnx(String str, java.util.Map map, com.selmedor.xl.vo.ProvisioningData provisioningData, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * The lookup code and context are both Strings, so reversing them compiles.
   */
  public abstract void addLookupCodex(String str, String context)
    throws tcAPIException, tcDuplicateLookupCodeException, tcAPIException;

  /**
   * Six Strings in a row with context last, so arguments in the wrong order still compile.
   */
  public abstract void addLookupValuex(String str, String str2, String str3, String str4, String str5, String context)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract String getLookupCodeForColumnx(String str, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getContextAgnosticLookupValuesForColumnx(String str, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * str, str2 and context are all Strings, so only their position tells them apart.
   */
  public abstract tcResultSet getLookupValuesForEncodedx(String str, String str2, String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract void removeLookupValuex(String str, String str2, String context)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  /**
   * Takes seven Strings. The overload below takes two Strings, a raw Map and context, and adds
   * tcInvalidAttributeException.
   */
  public abstract void updateLookupValuex(String str, String str2, String str3, String str4, String str5, String str6, String context)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract void updateLookupValuex(String str, String str2, java.util.Map map, String context)
    throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException, tcInvalidValueException, tcAPIException;

  public abstract void removeLookupCodex(String str, String context)
    throws tcInvalidLookupException, tcAPIException, tcAPIException;

  /**
   * The raw Map sits between the lookup code and context, so the two Strings cannot be swapped
   * with each other here.
   */
  public abstract void updateLookupCodex(String str, java.util.Map map, String context)
    throws tcInvalidLookupException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  public abstract String getDecodedValueForColumnEncodedValuex(String str, String str2, String context)
    throws tcAPIException, tcAPIException;

  public abstract String getDecodedValueForEncodedValuex(String str, String str2, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findAvailableLookupsx(java.util.Map map, String context)
    throws tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * Of the five trailing methods, getNamex is the only one that declares a checked exception.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * No checked exceptions are declared, so failures can surface only as unchecked exceptions.
   */
  public abstract void closex(String context);

  /**
   * str and context are both Strings, as they are in setCountryx and setVariantx below.
   */
  public abstract void setLanguagex(String str, String context);

  public abstract void setCountryx(String str, String context);

  public abstract void setVariantx(String str, String context);
}
