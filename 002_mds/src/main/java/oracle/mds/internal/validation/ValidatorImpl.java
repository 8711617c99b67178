package oracle.mds.internal.validation;

/**
 * Base of the validators, with the handler they report errors to.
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
