/*
 * Declares calls for connector definitions held as GenericAdapter objects. lookup returns one for
 * a String, saveConnectorDefinition stores one and returns a long, connectorLookup answers with a
 * boolean, and findConnectorDefinitions searches with a raw Map. The remaining calls read settings
 * and field data. The HashMap and List calls use raw types, so element types are checked only at
 * run time.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.gc.vo.designtime.GenericAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Legacy API operations. GCOperationsIntfDelegate is the client-side implementation: it forwards
 * each call to the matching x-suffixed method of GCOperationsIntfExtended with the caller's
 * wrapped context.
 */
public abstract interface GCOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract GenericAdapter lookup(String paramString)
    throws tcAPIException, tcAPIException;

  public abstract ArrayList getColumnNames(String paramString)
    throws tcAPIException, tcAPIException;

  /**
   * Takes and returns a raw HashMap with no declared key or value types, so any cast on the result
   * is unchecked.
   */
  public abstract HashMap formValidationResults(HashMap paramHashMap)
    throws tcAPIException, tcAPIException;

  public abstract void setParentVersion(HashMap paramHashMap)
    throws tcAPIException, tcAPIException;

  public abstract long saveConnectorDefinition(GenericAdapter paramGenericAdapter)
    throws tcAPIException, tcAPIException;

  /**
   * Returns only a boolean, unlike lookup, which takes the same String argument type and returns
   * the GenericAdapter itself.
   */
  public abstract boolean connectorLookup(String paramString)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findConnectorDefinitions(Map paramMap)
    throws tcAPIException, tcAPIException;

  public abstract String checkResourceObject(String paramString)
    throws tcAPIException, tcAPIException;

  public abstract String getDefaultDateFormat()
    throws tcAPIException, tcAPIException;

  public abstract HashMap getUserFieldUpdtedTasks()
    throws tcAPIException, tcAPIException;

  public abstract boolean isValidFieldProperty(String paramString1, String paramString2)
    throws tcAPIException, tcAPIException;

  public abstract List getFieldValues(String paramString)
    throws tcAPIException, tcAPIException;

  public abstract boolean isGTCAutoImport()
    throws tcAPIException, tcAPIException;
}
