package oracle.mds.versioning;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * The store of a namespace does not keep versions.
 */
public class VersioningNotSupportedException extends MDSException
{
  public VersioningNotSupportedException()
  {
    super(MDSExceptionKey.VERSIONING_NOT_SUPPORTED);
  }

  /**
   * Puts the namespace into the message; the no-argument form uses the same key without it.
   */
  public VersioningNotSupportedException(String namespace)
  {
    super(MDSExceptionKey.VERSIONING_NOT_SUPPORTED, namespace);
  }
}
