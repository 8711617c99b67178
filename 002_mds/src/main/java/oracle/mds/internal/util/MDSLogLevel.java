package oracle.mds.internal.util;

import java.util.logging.Level;

/**
 * Levels of the messages that the metadata services log.
 */
public enum MDSLogLevel
{
  /**
   * Each maps to a java.util.logging level; TRACE here is FINE, while the debug TRACE is FINER.
   */
  ERROR(Level.SEVERE), WARNING(Level.WARNING), NOTIFICATION(Level.INFO), TRACE(Level.FINE);

  MDSLogLevel(Level level)
  {
    mLevel = level;
  }

  Level getLevel()
  {
    return mLevel;
  }

  private final Level mLevel;
}
