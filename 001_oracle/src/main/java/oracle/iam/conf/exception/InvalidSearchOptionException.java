package oracle.iam.conf.exception;

/**
 * The search option given to a system property search is not one the service accepts.
 */
public class InvalidSearchOptionException extends SystemConfigurationServiceException {
}
