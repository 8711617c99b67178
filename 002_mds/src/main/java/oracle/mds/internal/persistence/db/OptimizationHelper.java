package oracle.mds.internal.persistence.db;

/**
 * Gives the optimizer of sandbox change lists.
 */
public final class OptimizationHelper
{
  private OptimizationHelper()
  {
  }

  public static OptimizationHelper getInstance()
  {
    return INSTANCE;
  }

  /**
   * The optimizer, for changes to apply or to list: both reduce a document's changes to its net
   * change.
   */
  public ChangeOptimizer getOptimizer(boolean flag)
  {
    // flag is ignored; one shared optimizer serves both uses, since it holds no state.
    return OPTIMIZER;
  }

  private static final OptimizationHelper INSTANCE = new OptimizationHelper();
  private static final ChangeOptimizer OPTIMIZER = new ChangeOptimizer();
}
