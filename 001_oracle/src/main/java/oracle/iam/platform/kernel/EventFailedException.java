/*
 * Runtime exception for a failed orchestration event. Besides the message and cause, it carries a
 * process id, an event name, an error code, an additional message and optional error data. Every
 * constructor funnels into the six-argument one. The deprecated constructors pass null for
 * whatever they lack, and a null error code is replaced by a fixed default.
 */
package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

public class EventFailedException extends SuperRuntimeException
{

    private long processId;

    private String errCode;

    private String adlMessage;

    private String eventName;
    
    private Object[] errData;
    
    @Deprecated
    public EventFailedException()
    {
        // Message and cause are both null here, so only the default error code and a process id of
        // 0 get set.
        this(null, null, null, null, null);
    }

    @Deprecated
    public EventFailedException(String message)
    {
        this(null, message, null, null, null);
    }

    @Deprecated
    public EventFailedException(String message, Throwable cause)
    {
        this(null, message, null, null, cause);
    }

    @Deprecated
    public EventFailedException(long processId, String eventName, String message)
    {
        // The event name arrives second but is passed fifth. The error code is passed as null, so
        // the default code is used.
        this(processId, null, message, null, eventName, null);
    }

    @Deprecated
    public EventFailedException(long processId, String eventName, String message, Throwable cause)
    {
        this(processId, null, message, null, eventName, cause);
    }

    @Deprecated
    public EventFailedException(long processId, String eventName, Throwable cause)
    {
        this(processId, null, null, null, eventName, cause);
    }

    public EventFailedException(String errCode, String errMessage, String adlMessage, String eventName, Throwable cause)
    {
        // The process id defaults to 0 when none is given.
        this(0, errCode, errMessage, adlMessage, eventName, cause);
    }

    public EventFailedException(long processId, String errCode, String errMessage, String adlMessage, String eventName, Throwable cause)
    {
        super(errMessage, cause);
        this.processId = processId;
        // Only this constructor assigns errCode and there is no setter, so getErrorCode never
        // returns null.
        if (errCode == null)
            this.errCode = "IAM-0080062";
        else
            this.errCode = errCode;
        this.adlMessage = adlMessage;
        this.eventName = eventName;
    }

    /**
     * The array is kept by reference. It stays null until this is called.
     */
    public void setErrorData(Object[] errData)
    {
        this.errData = errData;
    }
    
    public long getProcessId()
    {
        return processId;
    }

    public String getEventName()
    {
        return eventName;
    }

    public String getErrorCode()
    {
        return errCode;
    }

    public String getAdditionalMessage()
    {
        return adlMessage;
    }

    public Object[] getErrorData()
    {
        return errData;
    }
    
}
