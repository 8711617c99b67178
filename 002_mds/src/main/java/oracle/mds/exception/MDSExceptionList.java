package oracle.mds.exception;

import java.util.List;

/**
 * Several exceptions reported together, e.g. every invalid store of a configuration or every
 * failed validation of a bulk validation.
 */
public class MDSExceptionList extends MDSException
{
  public MDSExceptionList(List<? extends Throwable> exceptions)
  {
    super(exceptions);
  }

  /**
   * The cause and key describe the whole failure. Each listed exception is added as suppressed, in
   * list order. A null list throws NullPointerException.
   */
  public MDSExceptionList(Throwable cause, MDSExceptionKey errorMsgKey, Object[] args,
                          List<? extends Throwable> exceptions)
  {
    super(cause, errorMsgKey, args);
    for (Throwable t : exceptions)
    {
      addSuppressed(t);
    }
  }
}
