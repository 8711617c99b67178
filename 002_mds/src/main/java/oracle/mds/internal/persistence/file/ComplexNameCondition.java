/*
 * Each constructor and method throws an UnsupportedOperationException whose message names that
 * member, so no instance can be built and only the signatures, with sets of InternalCondition as
 * results, are fixed.
 */
package oracle.mds.internal.persistence.file;

import java.util.List;
import java.util.Set;

import oracle.mds.internal.query.ConditionImpl;

/**
 * Name conditions combined with other conditions, as a file store query evaluates them.
 */
public class ComplexNameCondition
{
  public ComplexNameCondition(Set<ConditionImpl> andSet, Set<ConditionImpl> nameSet)
  {
    throw new UnsupportedOperationException("ComplexNameCondition(Set, Set)");
  }

  public void addComplexNameList(Set<ConditionImpl> set)
  {
    throw new UnsupportedOperationException("ComplexNameCondition.addComplexNameList");
  }

  public List<Set<InternalCondition>> getComplexNameList()
  {
    throw new UnsupportedOperationException("ComplexNameCondition.getComplexNameList");
  }
}
