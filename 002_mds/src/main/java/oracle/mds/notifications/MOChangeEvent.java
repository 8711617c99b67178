package oracle.mds.notifications;

import oracle.mds.change.MOChange;

/**
 * Mochange event.
 */
public class MOChangeEvent
{
  public MOChange getMOChange()
  {
    throw new UnsupportedOperationException("MOChangeEvent.getMOChange");
  }

  public String getSandboxName()
  {
    throw new UnsupportedOperationException("MOChangeEvent.getSandboxName");
  }
}
