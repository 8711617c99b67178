package oracle.iam.configservice.internal.api;

import java.util.Map;

import oracle.iam.configservice.api.Constants.Entity;
import oracle.iam.configservice.api.Constants.Properties;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.NoSuchEntityException;

/**
 * The configuration manager as the server's own code calls it, without the authorization checks
 * of ConfigManager.
 */
public interface ConfigManagerInternal {

    /**
     * The attribute definitions of the entity, by name, whose property has the given value.
     */
    Map getAttributes(Entity entity, Properties property, Object value) throws NoSuchEntityException, ConfigManagerException;
}
