package oracle.iam.identity.usermgmt.api;

import java.util.Map;

/**
 * Plugin that maps user entity attributes to their column codes and to their back-end names.
 */
public interface UserEntityAttributeMapping {

    /**
     * Both methods declare plain Exception, so callers must catch it broadly.
     */
    public Map<String, String> getMappingEntityAttrAndColumnCode() throws Exception;

    public Map<String, String> getBackEndNames() throws Exception;
}
