package Thor.API.Exceptions;

/**
 * General failure of a legacy API call. The message is also kept in the public field isMessage,
 * and the error code, when one is given, in isErrorCode.
 */
public class tcAPIException extends Exception
{
    public String isMessage;

    public String isErrorCode;

    /**
     * isErrorCode stays null in this constructor and in the next one.
     */
    public tcAPIException(String message)
    {
        super(message);
        isMessage = message;
    }

    public tcAPIException(String message, Throwable cause)
    {
        super(message, cause);
        isMessage = message;
    }

    /**
     * With two strings, the first is the error code and the second the message. Swapping them
     * still compiles.
     */
    public tcAPIException(String errorCode, String message)
    {
        super(message);
        isErrorCode = errorCode;
        isMessage = message;
    }
}
