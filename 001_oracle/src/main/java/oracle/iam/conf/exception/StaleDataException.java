package oracle.iam.conf.exception;

/**
 * The system property was changed by someone else since it was read.
 */
public class StaleDataException extends SystemConfigurationServiceException {
}
