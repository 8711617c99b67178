package oracle.iam.platform.context;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Thrown when a value is set under a name the current context level already holds and overriding
 * is not allowed.
 */
public class DuplicateContextValueException extends SuperRuntimeException {

    public DuplicateContextValueException(String name) {
        // The message is the name that was already set.
        super(name);
    }
}
