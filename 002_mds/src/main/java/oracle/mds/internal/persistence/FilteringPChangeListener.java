package oracle.mds.internal.persistence;

import oracle.mds.persistence.PChangeListener;

/**
 * Passes on to a listener only the store changes that it accepts.
 */
public abstract class FilteringPChangeListener
{
  public FilteringPChangeListener(PChangeListener listener)
  {
    throw new UnsupportedOperationException("FilteringPChangeListener(PChangeListener)");
  }
}
