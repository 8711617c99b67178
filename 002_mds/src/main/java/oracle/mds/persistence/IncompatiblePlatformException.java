package oracle.mds.persistence;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * An archive was made on another database platform than the target repository.
 */
public class IncompatiblePlatformException extends MDSException
{
  public IncompatiblePlatformException(String sourcePlatform, String targetPlatform)
  {
    super(MDSExceptionKey.INCOMPATIBLE_PLATFORM, sourcePlatform, targetPlatform);
  }
}
