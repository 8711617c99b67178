package oracle.mds.internal.validation;

/**
 * Validation error handler impl.
 */
public class ValidationErrorHandlerImpl implements ValidationErrorHandler
{
  public void handleError(ValidationError error)
  {
    throw new UnsupportedOperationException("ValidationErrorHandlerImpl.handleError");
  }
}
