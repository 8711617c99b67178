package oracle.mds.internal.query;

import java.util.List;

import oracle.mds.query.AttributeCondition;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;

/**
 * Condition impl.
 */
public abstract class ConditionImpl implements NameCondition, ElementCondition, AttributeCondition
{
  public Object getLogicalOp()
  {
    throw new UnsupportedOperationException("ConditionImpl.getLogicalOp");
  }

  public List<? extends ConditionImpl> getSubcondImpls()
  {
    throw new UnsupportedOperationException("ConditionImpl.getSubcondImpls");
  }
}
