/*
 * Each constructor and method throws an UnsupportedOperationException whose message names that
 * member, so no instance can be built and the class only fixes these signatures for its callers.
 */
package oracle.mds.internal.persistence.file;

import java.util.List;
import java.util.Set;

import oracle.mds.internal.query.ConditionImpl;

/**
 * An AND of condition sets, as a file store query evaluates it.
 */
public class ComplexCondition
{
  public ComplexCondition(Set<ConditionImpl> andSet, Set<ConditionImpl> nameSet)
  {
    throw new UnsupportedOperationException("ComplexCondition(Set, Set)");
  }

  public void addComplexAndList(Set<ConditionImpl> set)
  {
    throw new UnsupportedOperationException("ComplexCondition.addComplexAndList");
  }

  public List<Set<InternalCondition>> getAndConditionSets()
  {
    throw new UnsupportedOperationException("ComplexCondition.getAndConditionSets");
  }
}
