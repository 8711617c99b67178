package oracle.mds.exception;

import java.util.Arrays;
import java.util.List;

/**
 * Checked exception of the metadata services. It carries the key of its error message and the
 * arguments of that message; the message text is the key followed by the arguments.
 */
public class MDSException extends Exception
{
  public MDSException(MDSExceptionKey errorMsgKey, Object... args)
  {
    this(null, errorMsgKey, args);
  }

  public MDSException(Throwable cause, MDSExceptionKey errorMsgKey, Object... args)
  {
    super(formatMessage(errorMsgKey, args, cause), cause);
    mErrorMsgKey = errorMsgKey;
  }

  public MDSException(Throwable cause)
  {
    // The cast passes a null array rather than an array holding null. With no key, the message is
    // the cause's toString.
    this(cause, null, (Object[])null);
  }

  /**
   * Wraps several exceptions; the first one is the cause, the others are suppressed.
   */
  public MDSException(List<? extends Throwable> exceptions)
  {
    // An empty list gives no cause and a null message.
    this(exceptions.isEmpty() ? null : exceptions.get(0));
    for (int i = 1; i < exceptions.size(); i++)
    {
      addSuppressed(exceptions.get(i));
    }
  }

  public MDSExceptionKey getErrorMsgKey()
  {
    return mErrorMsgKey;
  }

  static String formatMessage(MDSExceptionKey errorMsgKey, Object[] args, Throwable cause)
  {
    if (errorMsgKey == null)
    {
      return cause == null ? null : cause.toString();
    }
    // A key K with args "a" and 1 gives "K: [a, 1]"; with no args the message is K alone.
    return (args == null || args.length == 0) ? errorMsgKey.getKey()
                                              : errorMsgKey.getKey() + ": " + Arrays.toString(args);
  }

  private final MDSExceptionKey mErrorMsgKey;
}
