package oracle.iam.scheduler.exception;

/**
 * The last modify date needed to detect concurrent changes was not set.
 */
public class LastModifyDateNotSetException extends SchedulerException {

    public LastModifyDateNotSetException() {
        super();
    }

    public LastModifyDateNotSetException(String message) {
        super(message);
    }

    public LastModifyDateNotSetException(Throwable cause) {
        super(cause);
    }

    public LastModifyDateNotSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
