package oracle.mds.internal.validation;

/**
 * Validation error handler.
 */
public interface ValidationErrorHandler
{
  void handleError(ValidationError error);
}
