package oracle.mds.internal.validation;

/**
 * Told about each error that validation finds.
 */
public interface ValidationErrorHandler
{
  /**
   * Called for each error found. Whether errors are kept is up to the implementation.
   */
  void handleError(ValidationError error);
}
