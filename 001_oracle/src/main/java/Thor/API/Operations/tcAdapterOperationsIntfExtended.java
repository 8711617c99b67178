/*
 * Declares the remote adapter operations that tcAdapterOperationsIntfDelegate calls, each with a
 * trailing String context argument. The delegate fills that argument from
 * ContextManager.wrapContext and maps each of its public methods to the x-suffixed method here.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcNoAdapterException;

public abstract interface tcAdapterOperationsIntfExtended
{
  public abstract void compileAdapterx(String paramString1, String context)
    throws tcAPIException, tcNoAdapterException, tcAPIException;

  public abstract void compileAllx(String context) throws tcBulkException, tcAPIException;

  public abstract String getNamex(String context) throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setLanguagex(String paramString1, String context);

  public abstract void setCountryx(String paramString1, String context);

  public abstract void setVariantx(String paramString1, String context);
}
