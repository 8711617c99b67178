/*
 * Groups static validation entry points that take a session: one keyed by a parent reference, and
 * one taking an object's name, its model document, the handler that errors go to and a bulk parent
 * validator.
 */
package oracle.mds.internal.validation;

import oracle.mds.core.MDSReference;
import oracle.mds.core.MDSSession;
import oracle.mds.core.ValidationException;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.relationships.validation.BulkParentValidator;
import oracle.mds.naming.MOName;

/**
 * Helpers of the validation of metadata objects.
 */
public final class ValidationHelper
{
  public static Object[] getXmlKey(MDSReference parentMDSRef, MDSSession mDSSession)
  {
    throw new UnsupportedOperationException("ValidationHelper.getXmlKey");
  }

  public static void validate(MDSSession mDSSession, MOName moName, ModelDocument modelDoc,
                              ValidationErrorHandler validationErrorHandler,
                              BulkParentValidator bulkParentValidator) throws ValidationException
  {
    throw new UnsupportedOperationException("ValidationHelper.validate");
  }
}
