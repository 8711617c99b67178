/*
 * Runtime exception for a failed validation. Besides message and cause, it carries an error code,
 * error data and a process id. The constructors take only message and cause, so the extras stay
 * null, or 0 for the process id, until a caller sets them.
 */
package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

public class ValidationFailedException extends SuperRuntimeException
{

    private String errCode;

    private Object[] errData;
    
    private long processID;

    public ValidationFailedException()
    {
        super();
    }

    public ValidationFailedException(String message)
    {
        super(message);
    }

    public ValidationFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ValidationFailedException(Throwable cause)
    {
        super(cause);
    }

    public void setErrorCode(String errCode)
    {
        this.errCode = errCode;
    }

    public void setErrorData(Object[] errData)
    {
        this.errData = errData;
    }

    public String getErrorCode()
    {
        return errCode;
    }

    public Object[] getErrorData()
    {
        return errData;
    }

    public long getProcessID() {
        return processID;
    }

    public void setProcessID(long processID) {
        this.processID = processID;
    }
}
