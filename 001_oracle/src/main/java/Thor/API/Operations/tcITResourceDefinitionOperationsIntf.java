package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Legacy API operations. tcITResourceDefinitionOperationsIntfDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * tcITResourceDefinitionOperationsIntfExtended with the caller's wrapped context.
 */
public abstract interface tcITResourceDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The lookup by criteria declares no not-found exception, unlike the key-based methods below.
   */
  public abstract tcResultSet getITResourceDefinition(Map criteria)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getITResourceDefinitionParameters(long key)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcAPIException;

  /**
   * Although only the name is updated, a whole attribute Map is passed in. Besides not-found, it
   * declares tcInvalidAttributeException.
   */
  public abstract void updateITResourceDefinitionName(long key, Map attributes)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcInvalidAttributeException, tcAPIException;
}
