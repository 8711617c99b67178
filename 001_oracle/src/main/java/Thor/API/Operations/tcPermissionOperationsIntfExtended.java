/*
 * Lists the remote methods behind the permission delegate. Each takes the delegate's arguments
 * plus a trailing wrapped-context String, which is null when wrapping failed on the calling side.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

public interface tcPermissionOperationsIntfExtended {
  OperationPermissions hasPermissionx(Operation[] p_Operations, 
                                      String ctx) throws tcAPIException, 
                                                         tcAPIException;

  String getNamex(String ctx) throws tcAPIException;

  void closex(String ctx);

  void setLanguagex(String p_Language, String ctx);

  void setCountryx(String p_Country, String ctx);

  void setVariantx(String p_Variant, String ctx);
}
