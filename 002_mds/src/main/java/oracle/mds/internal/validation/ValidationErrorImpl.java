/*
 * Holds one validation error in final fields: a message key with its message arguments, the
 * reference of the element concerned, and an optional cause. Only toString exposes the arguments.
 */
package oracle.mds.internal.validation;

import java.util.Arrays;

import oracle.mds.core.MDSReference;
import oracle.mds.exception.MDSExceptionKey;

/**
 * An error that validation found, with its message and the element it concerns.
 */
public class ValidationErrorImpl implements ValidationError
{
  /**
   * @param obj2 the cause, or null
   */
  public ValidationErrorImpl(MDSExceptionKey messageKey, Object[] obj, MDSReference childMDSRef,
                             Object obj2)
  {
    mMessageKey = messageKey;
    mArgs = obj;
    mReference = childMDSRef;
    mCause = obj2;
  }

  public MDSExceptionKey getMessageKey()
  {
    return mMessageKey;
  }

  public Object getCause()
  {
    return mCause;
  }

  public MDSReference getReference()
  {
    return mReference;
  }

  @Override
  public String toString()
  {
    // Prints the key followed by the arguments as a list, e.g. KEY [a, 1]. A null argument array
    // gives just the key.
    return mMessageKey + (mArgs == null ? "" : " " + Arrays.asList(mArgs));
  }

  private final MDSExceptionKey mMessageKey;
  private final Object[] mArgs;
  private final MDSReference mReference;
  private final Object mCause;
}
