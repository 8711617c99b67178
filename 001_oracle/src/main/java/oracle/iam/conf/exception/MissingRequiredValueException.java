package oracle.iam.conf.exception;

/**
 * A value that a system property requires was not given.
 */
public class MissingRequiredValueException extends SystemConfigurationServiceException {
}
