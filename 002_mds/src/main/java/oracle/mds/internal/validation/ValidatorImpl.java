package oracle.mds.internal.validation;

/**
 * Validator impl.
 */
public abstract class ValidatorImpl
{
  public ValidatorImpl(ValidationErrorHandler valErrorHandler)
  {
    throw new UnsupportedOperationException("ValidatorImpl(ValidationErrorHandler)");
  }

  public ValidationErrorHandler getValidationErrorHandler()
  {
    throw new UnsupportedOperationException("ValidatorImpl.getValidationErrorHandler");
  }
}
