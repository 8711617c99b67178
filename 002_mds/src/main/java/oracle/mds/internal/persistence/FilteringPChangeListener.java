package oracle.mds.internal.persistence;

import oracle.mds.persistence.PChangeListener;

/**
 * Filtering pchange listener.
 */
public abstract class FilteringPChangeListener
{
  public FilteringPChangeListener(PChangeListener listener)
  {
    throw new UnsupportedOperationException("FilteringPChangeListener(PChangeListener)");
  }
}
