package oracle.mds.query;

/**
 * Condition.
 */
public interface Condition
{
  /**
   * Values of condition type.
   */
  public enum ConditionType
  {
    TEXT_CONDITION;
  }
}
