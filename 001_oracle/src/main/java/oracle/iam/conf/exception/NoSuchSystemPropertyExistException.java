package oracle.iam.conf.exception;

/**
 * No system property has the name or key given.
 */
public class NoSuchSystemPropertyExistException extends SystemConfigurationServiceException {
}
