package oracle.mds.persistence;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the changes that a store detects (its own commits and, when it polls, those of other
 * processes) to the listeners registered with it.
 */
public class MetadataStoreCommunicator
{
  public void register(PChangeListener listener)
  {
    // A listener registered twice is still notified once per signal.
    mListeners.addIfAbsent(listener);
  }

  /**
   * Signals changes committed up to the given commit number.
   */
  public void signalPChanges(List<PChange> changes, long commitNumber)
  {
    // Iterates over a snapshot, so registering a listener during a signal does not affect this
    // round.
    for (PChangeListener listener : mListeners)
    {
      listener.handlePChanges(changes);
    }
  }

  private final CopyOnWriteArrayList<PChangeListener> mListeners =
    new CopyOnWriteArrayList<PChangeListener>();
}
