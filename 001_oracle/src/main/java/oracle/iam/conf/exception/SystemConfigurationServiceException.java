package oracle.iam.conf.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Base of the failures reported by the system configuration service.
 */
public class SystemConfigurationServiceException extends SuperException {

    public SystemConfigurationServiceException() {
        super();
    }

    public SystemConfigurationServiceException(String message) {
        super(message);
    }

    public SystemConfigurationServiceException(Throwable cause) {
        super(cause);
    }

    public SystemConfigurationServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
