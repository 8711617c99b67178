/*
 * Declares two methods, each returning a String-to-String map that relates role entity attributes
 * and column codes; either may throw any Exception.
 */
package oracle.iam.identity.rolemgmt.api;

import java.util.Map;

public abstract interface RoleEntityAttributeMapping
{
  public abstract Map<String, String> getMappingEntityAttrAndColumnCode()
    throws Exception;

  public abstract Map<String, String> getMappedColumnCodeFromEntityAttr()
    throws Exception;
}
