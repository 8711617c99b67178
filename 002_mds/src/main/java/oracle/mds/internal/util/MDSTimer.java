package oracle.mds.internal.util;

import java.util.concurrent.atomic.AtomicLong;

import oracle.adf.share.perf.TimerToken;

import oracle.mds.resource.MDSMessageKey;

/**
 * Performance timer of one operation: counts the timed calls and sums their time. Each stop
 * is traced when debug tracing is on.
 */
public class MDSTimer
{
  /**
   * The timer's name joins noun and event with a dot, e.g. "query" and "execute" give
   * "query.execute".
   */
  public static MDSTimer createTimer(MDSLogLevel level, String noun, String event,
                                     MDSMessageKey description)
  {
    return new MDSTimer(noun + "." + event, description);
  }

  private MDSTimer(String name, MDSMessageKey description)
  {
    mName = name;
    mDescription = description;
  }

  public TimerToken start()
  {
    return new TimerToken(System.nanoTime());
  }

  public void stop(TimerToken token)
  {
    // A null token, or one that is already stopped, is ignored, so a second stop or a stop after
    // cleanup adds nothing to the count or total.
    if (token == null || token.isStopped())
    {
      return;
    }
    long elapsed = System.nanoTime() - token.getStartTime();
    token.setStopped();
    long count = mCount.incrementAndGet();
    long total = mTotalNanos.addAndGet(elapsed);
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      // Elapsed and total time are traced in whole milliseconds, truncated: 2,500,000 ns is traced
      // as 2.
      MDSLogger.trace(mDescription,
                    new Object[] { mName, elapsed / 1000000L, count, total / 1000000L });
    }
  }

  /**
   * Drops a token whose operation ended without a stop (e.g. by an exception).
   */
  public void cleanup(TimerToken token)
  {
    if (token != null)
    {
      token.setStopped();
    }
  }

  private final String mName;
  private final MDSMessageKey mDescription;
  private final AtomicLong mCount = new AtomicLong();
  private final AtomicLong mTotalNanos = new AtomicLong();
}
