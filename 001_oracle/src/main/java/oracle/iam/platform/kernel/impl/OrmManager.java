package oracle.iam.platform.kernel.impl;

import java.util.HashMap;

/**
 * Persists the objects a toplink orchestration targets.
 */
public interface OrmManager {

    /**
     * Looks an object up by its type name and id.
     */
    Object findEntity(String type, String entityId) throws Exception;

    void createObj(Object obj);

    void modifyObj(Object obj, HashMap<String,Object> params) throws Exception;

    void deleteObj(Object obj);
}
