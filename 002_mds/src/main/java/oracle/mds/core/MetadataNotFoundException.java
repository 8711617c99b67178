/*
 * Checked exception for a requested metadata object that cannot be found; it keeps the
 * MDSReference that was asked for, readable through getReference.
 */
package oracle.mds.core;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.persistence.PContextImpl;

/**
 * No metadata object of the requested name exists.
 */
public class MetadataNotFoundException extends MDSException
{
  /**
   * Fills in MO_NOT_FOUND as the key.
   */
  public MetadataNotFoundException(MDSReference ref, MDSInstance mds, PContextImpl pContext,
                                   BaseDocBuilder builder)
  {
    this(ref, MDSExceptionKey.MO_NOT_FOUND, mds, pContext, builder);
  }

  public MetadataNotFoundException(MDSReference ref, MDSExceptionKey errorMsgKey, MDSInstance mds,
                                   PContextImpl pContext, BaseDocBuilder builder)
  {
    // The reference is the only message argument, so the text ends with ': [', the reference and
    // ']'.
    super(errorMsgKey, ref);
    mReference = ref;
  }

  public MDSReference getReference()
  {
    return mReference;
  }

  private final MDSReference mReference;
}
