package oracle.iam.conf.exception;

/**
 * The data level given for a system property is not one the service accepts.
 */
public class InvalidDataLevelException extends SystemConfigurationServiceException {
}
