/*
 * Backend contract behind the connector-installation delegate: each method repeats a public
 * operation under an x-suffixed name and adds a trailing contextData string. The delegate fills
 * that argument with the context it wraps just before each call, so it is null when wrapping
 * failed.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.Map;

import org.w3c.dom.Document;

public abstract interface ConnectorInstallationOperationsIntfExtended
{
  /**
   * createConnectorInstallationHistory returns its long result without change.
   */
  public abstract long createConnectorInstallationHistoryx(Map argMap, String contextData)
    throws tcAPIException, tcInvalidAttributeException, tcAPIException;

  public abstract void updateConnectorInstallationHistoryx(long argConnInstId, Map argMap, String contextData)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getConnectorInstallationHistoryx(Map argMap, String contextData)
    throws tcAPIException, tcAPIException;

  /**
   * Takes six arguments, five of them plain Strings. The order must match collectObjectsFromXML,
   * because a swap would still compile.
   */
  public abstract ArrayList collectObjectsFromXMLx(Document xmlContent, String eleName, String attrName, String skipExpr, String skipKey, String contextData)
    throws tcAPIException, tcAPIException;

  public abstract void updateXMLforCloningOperationx(Document xmlContent, ArrayList vectORAs, String cloneString, String contextData)
    throws tcAPIException, tcAPIException;

  public abstract void mergeXMLforUpgradeOperationx(Document xmlContent, Document upgradeXMLContent, ArrayList vectORAs, String cloneString, String contextData)
    throws tcAPIException, tcAPIException;

  public abstract void softDeleteITResInstanceParameterx(String paramITR, String paramORA, String contextData)
    throws tcAPIException;

  public abstract String getNamex(String contextData)
    throws tcAPIException;

  /**
   * closex and the three locale methods declare no checked exceptions, like the delegate's
   * versions.
   */
  public abstract void closex(String contextData);

  public abstract void setLanguagex(String languageCode, String contextData);

  public abstract void setCountryx(String countryCode, String contextData);

  public abstract void setVariantx(String variantText, String contextData);
}
