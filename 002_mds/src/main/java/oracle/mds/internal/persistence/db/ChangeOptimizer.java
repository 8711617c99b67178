package oracle.mds.internal.persistence.db;

import java.util.List;

/**
 * Change optimizer.
 */
public class ChangeOptimizer
{
  public void optimizeChanges(List<ChangeHolder> changesPerDoc, boolean flag)
  {
    throw new UnsupportedOperationException("ChangeOptimizer.optimizeChanges");
  }
}
