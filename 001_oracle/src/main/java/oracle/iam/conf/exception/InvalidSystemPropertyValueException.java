package oracle.iam.conf.exception;

/**
 * The value given for a system property is not valid for it.
 */
public class InvalidSystemPropertyValueException extends SystemConfigurationServiceException {
}
