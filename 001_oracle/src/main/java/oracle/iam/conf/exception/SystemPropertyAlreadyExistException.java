package oracle.iam.conf.exception;

/**
 * A system property with the name or keyword given already exists.
 */
public class SystemPropertyAlreadyExistException extends SystemConfigurationServiceException {
}
