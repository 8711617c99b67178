package oracle.mds.internal.util;

import java.util.logging.Level;

/**
 * Levels of the debug messages of the metadata services.
 */
public enum MDSDebugLogLevel
{
  /**
   * FINER is below MDSLogLevel.TRACE (FINE), so these need more verbose logging to appear.
   */
  TRACE(Level.FINER);

  MDSDebugLogLevel(Level level)
  {
    mLevel = level;
  }

  Level getLevel()
  {
    return mLevel;
  }

  private final Level mLevel;
}
