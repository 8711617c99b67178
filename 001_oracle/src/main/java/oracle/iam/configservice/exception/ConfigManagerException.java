package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The configuration manager failed to carry out the operation.
 */
public class ConfigManagerException extends ValidationFailedException {

    public ConfigManagerException() {
        super();
    }

    public ConfigManagerException(String message) {
        super(message);
    }

    public ConfigManagerException(Throwable cause) {
        super(cause);
    }

    public ConfigManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
