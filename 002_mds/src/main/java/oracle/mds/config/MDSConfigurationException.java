/*
 * Checked exception for an unusable configuration, carrying a message key with its arguments and,
 * through the second constructor, a cause.
 */
package oracle.mds.config;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Invalid metadata services configuration.
 */
public class MDSConfigurationException extends MDSException
{
  public MDSConfigurationException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }

  public MDSConfigurationException(Throwable cause, MDSExceptionKey errorMsgKey, Object... args)
  {
    super(cause, errorMsgKey, args);
  }
}
