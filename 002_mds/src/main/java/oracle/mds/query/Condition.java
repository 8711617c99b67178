package oracle.mds.query;

/**
 * A condition that documents must meet to be found by a query. Conditions combine with and/or.
 */
public interface Condition
{
  Condition and(Condition condition);

  Condition or(Condition condition);

  /**
   * Kinds of condition that a store may have to translate.
   */
  public enum ConditionType
  {
    /**
     * LOGICAL_CONDITION is the kind of an and/or combination of other conditions.
     */
    NAME_CONDITION, ELEMENT_CONDITION, ATTRIBUTE_CONDITION, TEXT_CONDITION, LOGICAL_CONDITION;
  }
}
