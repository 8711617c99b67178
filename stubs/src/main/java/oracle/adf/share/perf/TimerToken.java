// Stand-in for the maker's oracle.adf.share.perf package: TimerToken, the token of one timed call.
package oracle.adf.share.perf;

/**
 * Token of one timed call: its start time and whether it was stopped.
 */
public class TimerToken
{
  public TimerToken(long startTime)
  {
    mStartTime = startTime;
  }

  public long getStartTime()
  {
    return mStartTime;
  }

  public boolean isStopped()
  {
    return mStopped;
  }

  public void setStopped()
  {
    mStopped = true;
  }

  private final long mStartTime;
  private boolean mStopped;
}
