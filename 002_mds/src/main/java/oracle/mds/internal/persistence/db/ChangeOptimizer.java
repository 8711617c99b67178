package oracle.mds.internal.persistence.db;

import java.util.List;

/**
 * Reduces a list of document changes to their net effect.
 */
public class ChangeOptimizer
{
  public void optimizeChanges(List<ChangeHolder> changesPerDoc, boolean flag)
  {
    throw new UnsupportedOperationException("ChangeOptimizer.optimizeChanges");
  }
}
