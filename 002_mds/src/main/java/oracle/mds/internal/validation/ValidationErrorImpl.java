package oracle.mds.internal.validation;

import oracle.mds.core.MDSReference;
import oracle.mds.exception.MDSExceptionKey;

/**
 * An error that validation found, with its message and the element it concerns.
 */
public class ValidationErrorImpl implements ValidationError
{
  public ValidationErrorImpl(MDSExceptionKey messageKey, Object[] obj, MDSReference childMDSRef,
                             Object obj2)
  {
    throw new UnsupportedOperationException(
      "ValidationErrorImpl(MDSExceptionKey, Object[], MDSReference, Object)");
  }
}
