package oracle.mds.persistence;

import java.util.List;

/**
 * Told about the changes that a store signals.
 */
public interface PChangeListener
{
  /**
   * Called once per signal, with the whole batch the store signalled.
   */
  void handlePChanges(List<PChange> pchangeList);
}
