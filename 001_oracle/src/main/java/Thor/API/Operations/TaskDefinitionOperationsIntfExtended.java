/*
 * Bean-side contract used by TaskDefinitionOperationsIntfDelegate: every method matches a public
 * operation under an x-suffixed name and adds the wrapped context string as its final parameter.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import java.util.Map;

public abstract interface TaskDefinitionOperationsIntfExtended
{
  public abstract tcResultSet getTaskDetailx(long taskKey,Map filter,String context)
    throws tcAPIException, tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setLanguagex(String language,String context);

  public abstract void setCountryx(String country,String context);

  public abstract void setVariantx(String variant,String context);
}
