package oracle.iam.conf.exception;

/**
 * The system configuration service failed to carry out the operation.
 */
public class SystemConfigurationManagementException extends SystemConfigurationServiceException {

    public SystemConfigurationManagementException() {
        super();
    }

    public SystemConfigurationManagementException(String message) {
        super(message);
    }

    public SystemConfigurationManagementException(Throwable cause) {
        super(cause);
    }

    public SystemConfigurationManagementException(String message, Throwable cause) {
        super(message, cause);
    }
}
