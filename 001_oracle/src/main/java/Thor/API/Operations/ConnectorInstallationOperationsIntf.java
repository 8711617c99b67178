/*
 * Declares calls that record connector installation history through raw Maps, keyed by a long that
 * createConnectorInstallationHistory returns and updateConnectorInstallationHistory takes. Its
 * remaining calls read or rewrite org.w3c.dom Documents.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Legacy API operations. ConnectorInstallationOperationsIntfDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * ConnectorInstallationOperationsIntfExtended with the caller's wrapped context.
 */
public abstract interface ConnectorInstallationOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract long createConnectorInstallationHistory(Map argMap)
    throws tcAPIException, tcInvalidAttributeException, tcAPIException;

  public abstract void updateConnectorInstallationHistory(long argConnInstId, Map argMap)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getConnectorInstallationHistory(Map argMap)
    throws tcAPIException, tcAPIException;

  /**
   * Returns a raw ArrayList, the same type that updateXMLforCloningOperation and
   * mergeXMLforUpgradeOperation take as vectORAs, so its result can be passed straight to either.
   */
  public abstract ArrayList collectObjectsFromXML(Document xmlContent, String eleName, String attrName, String skipExpr, String skipKey)
    throws tcAPIException, tcAPIException;

  public abstract void updateXMLforCloningOperation(Document xmlContent, ArrayList vectORAs, String cloneString)
    throws tcAPIException, tcAPIException;

  public abstract void mergeXMLforUpgradeOperation(Document xmlContent, Document upgradeXMLContent, ArrayList vectORAs, String cloneString)
    throws tcAPIException, tcAPIException;

  /**
   * Declares only tcAPIException and takes two plain strings, with no Map or Document.
   */
  public abstract void softDeleteITResInstanceParameter(String paramITR, String paramORA)
    throws tcAPIException;
}
