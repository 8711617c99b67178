package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;

/**
 * An archive was made on another database platform than the target repository.
 */
public class IncompatiblePlatformException extends IncompatibleRepositoryException
{
  /**
   * Both platform names become message arguments, source first, then target.
   */
  public IncompatiblePlatformException(String sourcePlatform, String targetPlatform)
  {
    super(MDSExceptionKey.INCOMPATIBLE_PLATFORM, sourcePlatform, targetPlatform);
  }
}
