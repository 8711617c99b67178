/*
 * A named counter built by createCounter, where for example noun "doc" and event "read" give
 * "doc.read". increase() bumps a shared AtomicLong and, when debug tracing is on, logs the
 * description key with the name and the new count.
 */
package oracle.mds.internal.util;

import java.util.concurrent.atomic.AtomicLong;

import oracle.mds.resource.MDSMessageKey;

/**
 * Performance counter of one event; each increase is traced when debug
 * tracing is on.
 */
public class MDSCounter
{
  public static MDSCounter createCounter(MDSLogLevel level, String noun, String event,
                                         MDSMessageKey description)
  {
    return new MDSCounter(noun + "." + event, description);
  }

  private MDSCounter(String name, MDSMessageKey description)
  {
    mName = name;
    mDescription = description;
  }

  public void increase()
  {
    // The count is captured from incrementAndGet. The traced value is therefore the one this call
    // produced, even when other threads increase it concurrently.
    long count = mCount.incrementAndGet();
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      MDSLogger.trace(mDescription, new Object[] { mName, count });
    }
  }

  private final String mName;
  private final MDSMessageKey mDescription;
  private final AtomicLong mCount = new AtomicLong();
}
