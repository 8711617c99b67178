/*
 * Holds one organization as an Identity: an entity id plus a name-to-value attribute map. Values
 * are stored one at a time through a null check. They can be read singly, as the set of names, or
 * as the whole live map.
 */
package oracle.iam.identity.orgmgmt.vo;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.identity.vo.Identity;

public class Organization
  implements Identity
{
  private HashMap<String, Object> attributes;
  private HashMap<String, Identity> children;
  private String entityId = null;

  public Organization()
  {
    this.attributes = new HashMap();
    this.children = new HashMap();
  }

  public Organization(String entityId)
  {
    this.entityId = entityId;
    this.attributes = new HashMap();
    this.children = new HashMap();
  }

  /**
   * Uses the given map itself as the attribute store, so changes made through either reference are
   * shared. A null map causes NullPointerException on the first attribute access.
   */
  public Organization(String entityId, HashMap<String, Object> attributes)
  {
    this.entityId = entityId;
    this.attributes = attributes;
    this.children = new HashMap();
  }

  /**
   * Ignores the call when the name or the value is null, so an attribute can't be cleared by
   * setting it to null.
   */
  public 
  void setAttribute(String name, Object value)
  {
    if (!checkForNull(name, value))
      this.attributes.put(name, value);
  }

  public 
  Object getAttribute(String name)
  {
    return this.attributes.get(name);
  }

  public 
  HashMap<String, Object> getAttributes()
  {
    return this.attributes;
  }

  public 
  Set getAttributeNames()
  {
    return this.attributes.keySet();
  }

  public 
  String getEntityId()
  {
    return this.entityId;
  }

  /**
   * Returns true when either argument is null.
   */
  private boolean checkForNull(String name, Object value) {
    boolean flag = false;
    if ((name == null) || (value == null)) {
      flag = true;
      return flag;
    }
    return flag;
  }

  /**
   * Renders "Entity ID = ", the id, a newline, then the map's own toString, e.g. "Entity ID =
   * 42\n{name=Sales}".
   */
  public 
  String toString() {
    StringBuffer strBuf = new StringBuffer();
    strBuf.append("Entity ID = ");
    strBuf.append(this.entityId);
    strBuf.append("\n");
    strBuf.append(this.attributes.toString());
    return strBuf.toString();
  }
}
