package oracle.mds.notifications;

import oracle.mds.change.MOChange;

/**
 * Event of a change to a metadata object, in the mainline or in a sandbox.
 */
public class MOChangeEvent
{
  /**
   * sandboxName is null for a change in the mainline; both values are kept as given.
   */
  public MOChangeEvent(MOChange change, String sandboxName)
  {
    mChange = change;
    mSandboxName = sandboxName;
  }

  public MOChange getMOChange()
  {
    return mChange;
  }

  /**
   * The sandbox the change was made in, or null for the mainline.
   */
  public String getSandboxName()
  {
    return mSandboxName;
  }

  private final MOChange mChange;
  private final String mSandboxName;
}
