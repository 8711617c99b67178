package oracle.mds.internal.persistence.db;

/**
 * Gives the optimizer of sandbox change lists.
 */
public final class OptimizationHelper
{
  public static OptimizationHelper getInstance()
  {
    throw new UnsupportedOperationException("OptimizationHelper.getInstance");
  }

  public ChangeOptimizer getOptimizer(boolean flag)
  {
    throw new UnsupportedOperationException("OptimizationHelper.getOptimizer");
  }
}
