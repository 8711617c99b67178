package oracle.mds.core;

/**
 * Values of validation type.
 */
public enum ValidationType
{
  /**
   * validate checks types only for TYPE_VALIDATION and ALL_VALIDATION.
   */
  ALL_VALIDATION, NO_VALIDATION, RELATIONSHIP_VALIDATION, TYPE_VALIDATION;
}
