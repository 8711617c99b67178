package oracle.mds.internal.update.events;

import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.InsertEvent;

/**
 * The change events of a metadata object, in order.
 */
public class ChangeEventList
{
  public int indexOf(InsertEvent encompassingEvent)
  {
    throw new UnsupportedOperationException("ChangeEventList.indexOf");
  }

  public ChangeEvent get(int i)
  {
    throw new UnsupportedOperationException("ChangeEventList.get");
  }

  public int size()
  {
    throw new UnsupportedOperationException("ChangeEventList.size");
  }
}
