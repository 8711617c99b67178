/*
 * Collects each reported validation error into a list in arrival order, keeping duplicates;
 * getErrors returns that live list itself, not a copy.
 */
package oracle.mds.internal.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors that validation finds.
 */
public class ValidationErrorHandlerImpl implements ValidationErrorHandler
{
  public void handleError(ValidationError error)
  {
    mErrors.add(error);
  }

  public List<ValidationError> getErrors()
  {
    return mErrors;
  }

  private final List<ValidationError> mErrors = new ArrayList<ValidationError>();
}
