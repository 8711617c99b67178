package oracle.mds.notifications;

import oracle.mds.change.MOChange;

/**
 * Event of changes to metadata objects, as the notification manager reports it.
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
