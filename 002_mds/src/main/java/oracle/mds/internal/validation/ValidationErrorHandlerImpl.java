package oracle.mds.internal.validation;

/**
 * Collects the errors that validation finds.
 */
public class ValidationErrorHandlerImpl implements ValidationErrorHandler
{
  public void handleError(ValidationError error)
  {
    throw new UnsupportedOperationException("ValidationErrorHandlerImpl.handleError");
  }
}
