/*
 * Holds a role as a map of attribute names to values plus a separate entity id. The named getters
 * and setters read and write fixed keys from RoleManagerConstants in that same map, so they and
 * the generic attribute methods see the same data. The getters call toString on the stored value,
 * so the attribute must be set before they are called. Equality and hashing use only the entity
 * id.
 */
package oracle.iam.identity.rolemgmt.vo;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.vo.Identity;

public class Role implements Identity {

    private static final long serialVersionUID = 1L;

    private HashMap<String, Object> m_roleAttrs = new HashMap<String, Object>();

    private String entityId;

    public Role(String entityId) {
        this.entityId = entityId;
    }

    public Role(HashMap<String, Object> attrs) {
        this(null, attrs);
    }

    /**
     * Copies each entry into this role's own map, so later changes to the passed map do not reach
     * this role.
     */
    public Role(String entityId, HashMap<String, Object> attrs) {
        this.entityId = entityId;
        for (String key : attrs.keySet()) {
            m_roleAttrs.put(key, attrs.get(key));
        }
    }

    @Override
    public void setAttribute(String attr, Object val) {
        if (attr == null)
            return;
        if (val == null)
            m_roleAttrs.remove(attr);
        m_roleAttrs.put(attr, val);
    }

    @Override
    public Object getAttribute(String attr) {
        if (attr == null)
            return null;
        return m_roleAttrs.get(attr);
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    public void setName(String roleName) {
        m_roleAttrs.put(RoleManagerConstants.ROLE_NAME, roleName);
    }

    /**
     * The stored value is dereferenced, so ROLE_NAME must be present.
     */
    public String getName() {
        return m_roleAttrs.get(RoleManagerConstants.ROLE_NAME).toString();
    }

    public void setDescription(String description) {
        m_roleAttrs.put(RoleManagerConstants.ROLE_DESCRIPTION, description);
    }

    public String getDescription() {
        return m_roleAttrs.get(RoleManagerConstants.ROLE_DESCRIPTION).toString();
    }

    public void setDisplayName(String displayName) {
        m_roleAttrs.put(RoleManagerConstants.ROLE_DISPLAY_NAME, displayName);
    }

    public String getDisplayName() {
        return m_roleAttrs.get(RoleManagerConstants.ROLE_DISPLAY_NAME).toString();
    }
    
    public String getUniqueName() {
    	return m_roleAttrs.get(RoleManagerConstants.ROLE_UNIQUE_NAME).toString();
    }
    
    public String getNamespace() {
    	return m_roleAttrs.get(RoleManagerConstants.ROLE_NAMESPACE).toString();
    }

    /**
     * Returns the live internal map, not a copy, so changes made through it change this role.
     */
    @Override
    public HashMap<String, Object> getAttributes() {
        return m_roleAttrs;
    }

    @Override
    public Set getAttributeNames() {
        return m_roleAttrs.keySet();
    }

    @Override
    public String toString() {

        StringBuffer buff = new StringBuffer("Role id = ");
        buff.append(entityId).append("\n");
        buff.append(m_roleAttrs).append("\n");
        return buff.toString();
    }

    @Override
    public boolean equals(Object other) {
        // Don't compare m_roleAttrs
        if (other instanceof Role) {
            // Attributes are ignored, so two roles with the same id are equal even when their
            // attributes differ. A role with a null id equals only itself.
            if (other == this || (entityId != null && entityId.equals(((Role) other).entityId))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when the id is null, which stays consistent with equals
        // matching such a role only to itself.
        return entityId == null ? System.identityHashCode(this) : entityId.hashCode();
    }
}
