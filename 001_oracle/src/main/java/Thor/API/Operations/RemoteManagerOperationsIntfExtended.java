/*
 * Declares the bean contract behind RemoteManagerOperationsIntfDelegate: each operation mirrors a
 * public one under an x-suffixed name and takes the wrapped context string as an added last
 * parameter.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.remotemanager.RMSData;

public abstract interface RemoteManagerOperationsIntfExtended
{
  public abstract boolean isRMRunningx(RMSData data,String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setLanguagex(String language,String context);

  public abstract void setCountryx(String country,String context);

  public abstract void setVariantx(String variant,String context);
}
