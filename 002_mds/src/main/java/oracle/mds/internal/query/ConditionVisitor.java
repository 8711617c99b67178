package oracle.mds.internal.query;

/**
 * Condition visitor.
 */
public class ConditionVisitor
{
  public void visitText(TextConditionImpl textConditionImpl)
  {
    throw new UnsupportedOperationException("ConditionVisitor.visitText");
  }
}
