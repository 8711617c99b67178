package oracle.mds.internal.query;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import oracle.mds.naming.DocumentName;
import oracle.mds.query.Condition;

import org.w3c.dom.Document;

/**
 * Base of the query conditions. A condition tests a document by its name and, when it needs to,
 * by its content.
 */
public abstract class ConditionImpl implements Condition
{
  /**
   * The argument must itself be a ConditionImpl, or the cast throws ClassCastException.
   */
  public Condition and(Condition condition)
  {
    return new LogicalConditionImpl(Logical.AND, this, (ConditionImpl)condition);
  }

  public Condition or(Condition condition)
  {
    return new LogicalConditionImpl(Logical.OR, this, (ConditionImpl)condition);
  }

  /**
   * The operator that combines the subconditions, or null for a simple condition.
   */
  public Logical getLogicalOp()
  {
    return null;
  }

  /**
   * Empty for a simple condition; a combined one returns its two operands, first then second.
   */
  public List<? extends ConditionImpl> getSubcondImpls()
  {
    return Collections.emptyList();
  }

  /**
   * Whether the document meets the condition. The content is read only if the condition needs
   * it.
   */
  public boolean matches(DocumentName name, Supplier<Document> content)
  {
    // Each condition evaluated in memory overrides this; calling it on one that does not fails,
    // naming the subclass.
    throw new UnsupportedOperationException("ConditionImpl.matches(" +
                                            getClass().getSimpleName() + ")");
  }
}
