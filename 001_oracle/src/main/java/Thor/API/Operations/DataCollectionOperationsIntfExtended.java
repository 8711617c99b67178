/*
 * Backend contract behind the data-collection delegate: each method repeats a public operation
 * under an x-suffixed name with a trailing contextData string. The delegate fills that string with
 * its wrapped context, and it is null when wrapping failed.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.util.Map;

public abstract interface DataCollectionOperationsIntfExtended
{
  public abstract void startDataCollectionx(String argPhaseName, Map argDataMap, String contextData)
    throws tcAPIException, tcAPIException;

  public abstract String getDataCollectionStatusx(String argPhaseName, String contextData)
    throws tcAPIException, tcAPIException;

  public abstract String getCurrentDataCollectionSessionx(String contextData)
    throws tcAPIException, tcAPIException;

  public abstract void finalizeDataCollectionSessionx(String argPhaseName, String contextData)
    throws tcAPIException, tcAPIException;

  public abstract String getNamex(String contextData)
    throws tcAPIException;

  /**
   * closex and the three locale methods declare no checked exceptions, like their delegate
   * counterparts.
   */
  public abstract void closex(String contextData);

  public abstract void setLanguagex(String languageCode, String contextData);

  public abstract void setCountryx(String countryCode, String contextData);

  public abstract void setVariantx(String variantText, String contextData);
}
