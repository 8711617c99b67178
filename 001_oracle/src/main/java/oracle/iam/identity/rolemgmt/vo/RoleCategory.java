/*
 * Holds a role category as a map of attribute names to values plus an entity id, in the same shape
 * as Role. Unlike Role, equality and hashing go by the category name, compared case-insensitively,
 * and ignore the entity id and all other attributes. getName tolerates a missing name, but
 * getDescription dereferences its stored value and needs the description set first.
 */
package oracle.iam.identity.rolemgmt.vo;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.vo.Identity;

public class RoleCategory implements Identity {

    private static final long serialVersionUID = 1L;

    private HashMap<String, Object> m_roleCategoryAttrs = new HashMap<String, Object>();

    private String entityId;

    public RoleCategory(String entityId) {
        this.entityId = entityId;
    }

    public RoleCategory(HashMap<String, Object> attrs) {
        this(null, attrs);
    }

    public RoleCategory(String entityId, HashMap<String, Object> attrs) {
        this.entityId = entityId;
        for (String key : attrs.keySet()) {
            m_roleCategoryAttrs.put(key, attrs.get(key));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == null)
            return false;
        if (!(other instanceof RoleCategory))
            return false;
        RoleCategory newRC = (RoleCategory) other;
        // Two categories with no name count as equal, and a named one never equals an unnamed one.
        // This null handling is also needed before equalsIgnoreCase can be called.
        if (this.getName() == null && newRC.getName() == null)
            return true;
        if (this.getName() == null && newRC.getName() != null)
            return false;
        if (this.getName() != null && newRC.getName() == null)
            return false;
        return this.getName().equalsIgnoreCase(newRC.getName());
    }

    @Override
    public int hashCode() {
        String name = this.getName();
        // Unnamed categories all hash to 0, which matches equals treating them as equal.
        if (name == null)
            return 0;
        int h = 0;
        for (int i = 0; i < name.length(); i++) {
            // Folds each character through upper then lower case, so names that equalsIgnoreCase
            // accepts hash alike. For example, "Ab" and "AB" both become a then b, giving h = 97,
            // then 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
        }
        return h;
    }

    @Override
    public void setAttribute(String attr, Object val) {
        if (attr == null)
            return;
        if (val == null)
            m_roleCategoryAttrs.remove(attr);
        m_roleCategoryAttrs.put(attr, val);
    }

    @Override
    public Object getAttribute(String attr) {
        if (attr == null)
            return null;
        return m_roleCategoryAttrs.get(attr);
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    public void setName(String categoryName) {
        m_roleCategoryAttrs.put(RoleManagerConstants.ROLE_CATEGORY_NAME, categoryName);
    }

    /**
     * Calls toString on the stored value; returns null when no name is set.
     */
    public String getName() {
        Object name = m_roleCategoryAttrs.get(RoleManagerConstants.ROLE_CATEGORY_NAME);
        return name == null ? null : name.toString();
    }

    public void setDescription(String description) {
        m_roleCategoryAttrs.put(RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION, description);
    }

    /**
     * The description must be present, since toString is called on the stored value.
     */
    public String getDescription() {
        return m_roleCategoryAttrs.get(RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION).toString();
    }

    @Override
    public HashMap<String, Object> getAttributes() {
        // Returns the internal map itself. Changing the name through it changes this category's
        // equals and hashCode results, which affects any hash set or map already holding it.
        return m_roleCategoryAttrs;
    }

    @Override
    public Set getAttributeNames() {
        return m_roleCategoryAttrs.keySet();
    }

    @Override
    public String toString() {

        StringBuffer buff = new StringBuffer("Role Category id = ");
        buff.append(entityId).append("\n");
        buff.append(m_roleCategoryAttrs).append("\n");
        return buff.toString();
    }
}
