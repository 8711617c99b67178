package oracle.iam.scheduler.exception;

/**
 * A required job parameter has no value.
 */
public class RequiredParameterNotSetException extends SchedulerException {

    public RequiredParameterNotSetException() {
        super();
    }

    public RequiredParameterNotSetException(String message) {
        super(message);
    }

    public RequiredParameterNotSetException(Throwable cause) {
        super(cause);
    }

    public RequiredParameterNotSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
