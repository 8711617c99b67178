package oracle.iam.conf.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Base of the failures reported by the system configuration service.
 */
public class SystemConfigurationServiceException extends SuperException {
}
