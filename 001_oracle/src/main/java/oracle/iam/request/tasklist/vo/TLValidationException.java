package oracle.iam.request.tasklist.vo;

/**
 * Task list failure raised when approver data cannot be validated or saved.
 */
public class TLValidationException extends TLException {
    /**
     * Only the error code is passed on; the second argument to TLException is always null here.
     */
    public TLValidationException(String errorCode) {
        super(errorCode, null);
    }
}
