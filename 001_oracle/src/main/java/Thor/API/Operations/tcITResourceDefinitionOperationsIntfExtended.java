/*
 * Declares the remote-side contract the delegate calls. Each method mirrors a delegate operation
 * with an added trailing String carrying the wrapped caller context, and keeps the same checked
 * exceptions as that operation.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.util.Map;

public abstract interface tcITResourceDefinitionOperationsIntfExtended
{
  public abstract tcResultSet getITResourceDefinitionx(Map criteria, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getITResourceDefinitionParametersx(long key, String context)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcAPIException;

  public abstract void updateITResourceDefinitionNamex(long key, Map attributes, String context)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcInvalidAttributeException, tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * The close and locale setters declare no checked exceptions, so only runtime failures can come
   * back from them.
   */
  public abstract void closex(String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setVariantx(String variant, String context);
}
