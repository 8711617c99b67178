package oracle.iam.identity.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

/**
 * Common view of users, proxies, roles, role categories and organizations: an entity id and a map
 * of named attributes.
 */
public interface Identity extends Serializable {

    public void setAttribute(String attr, Object val);

    public Object getAttribute(String attr);

    public String getEntityId();

    /**
     * Declared as HashMap, not Map, so every implementation must return that concrete type.
     */
    public HashMap<String, Object> getAttributes();

    public Set getAttributeNames();
}
