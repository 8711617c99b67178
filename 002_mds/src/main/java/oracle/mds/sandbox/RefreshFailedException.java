package oracle.mds.sandbox;

import java.util.List;

import oracle.mds.exception.MDSException;

/**
 * Refreshing a sandbox from the mainline failed.
 */
public class RefreshFailedException extends MDSException
{
  public RefreshFailedException(List<? extends MDSException> failures)
  {
    // Carries every failure of the refresh, not just the first one.
    super(failures);
  }
}
