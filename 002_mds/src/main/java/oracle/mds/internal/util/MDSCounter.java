package oracle.mds.internal.util;

import java.util.concurrent.atomic.AtomicLong;

import oracle.mds.resource.MDSMessageKey;

/**
 * Performance counter of one event; each increase is written to the log at the counter's level.
 */
public class MDSCounter
{
  public static MDSCounter createCounter(MDSLogLevel level, String noun, String event,
                                         MDSMessageKey description)
  {
    return new MDSCounter(level, noun + "." + event, description);
  }

  private MDSCounter(MDSLogLevel level, String name, MDSMessageKey description)
  {
    mLevel = level;
    mName = name;
    mDescription = description;
  }

  public void increase()
  {
    long count = mCount.incrementAndGet();
    if (MDSLogger.willLog(mLevel))
    {
      MDSLogger.log(mLevel, mDescription, new Object[] { mName, count });
    }
  }

  private final MDSLogLevel mLevel;
  private final String mName;
  private final MDSMessageKey mDescription;
  private final AtomicLong mCount = new AtomicLong();
}
