package oracle.iam.conf.exception;

/**
 * The system configuration service failed to carry out the operation.
 */
public class SystemConfigurationManagementException extends SystemConfigurationServiceException {
}
