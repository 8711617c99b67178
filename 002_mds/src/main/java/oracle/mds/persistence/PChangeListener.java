package oracle.mds.persistence;

import java.util.List;

/**
 * Pchange listener.
 */
public interface PChangeListener
{
  void handlePChanges(List<PChange> pchangeList);
}
