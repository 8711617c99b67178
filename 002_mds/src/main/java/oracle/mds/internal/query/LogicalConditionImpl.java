/*
 * Combines two conditions with AND or OR and evaluates them in order, stopping at the first that
 * decides the result.
 */
package oracle.mds.internal.query;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import oracle.mds.naming.DocumentName;

import org.w3c.dom.Document;

/**
 * Two conditions combined by AND or OR.
 */
public class LogicalConditionImpl extends ConditionImpl
{
  public LogicalConditionImpl(Logical logical, ConditionImpl first, ConditionImpl second)
  {
    mLogical = logical;
    mSubconditions = Arrays.asList(first, second);
  }

  @Override
  public Logical getLogicalOp()
  {
    return mLogical;
  }

  @Override
  public List<? extends ConditionImpl> getSubcondImpls()
  {
    return mSubconditions;
  }

  @Override
  public boolean matches(DocumentName name, Supplier<Document> content)
  {
    for (ConditionImpl sub : mSubconditions)
    {
      boolean match = sub.matches(name, content);
      // The first false ends an AND and the first true ends an OR; for OR with results false, then
      // true, the loop returns true at the second. If none decides, AND yields true and OR false.
      if (match == (mLogical == Logical.OR))
        return match;
    }
    return mLogical == Logical.AND;
  }

  private final Logical mLogical;
  private final List<ConditionImpl> mSubconditions;
}
