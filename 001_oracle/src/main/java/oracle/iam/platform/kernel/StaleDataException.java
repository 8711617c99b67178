/*
 * Runtime exception for stale data. All three constructors end at the superclass message-and-cause
 * constructor, with null for whichever part is not given.
 */
package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

public class StaleDataException extends SuperRuntimeException
{

    public StaleDataException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }

    public StaleDataException(String msg)
    {
        super(msg, null);
    }

    public StaleDataException(Throwable th)
    {
        this(null, th);
    }
    
}
