package oracle.mds.internal.relationships.validation;

import java.util.List;

import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.config.FileTypeManager;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MDSSession;
import oracle.mds.core.ValidationException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.validation.ValidationError;
import oracle.mds.internal.validation.ValidationErrorHandler;
import oracle.mds.internal.validation.ValidationErrorImpl;
import oracle.mds.internal.validation.ValidatorImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.type.TypeKey;
import oracle.mds.type.TypeManager;

/**
 * ParentIntegrityValidator provides up to five out of five
 * integrity checks:
 * <ul>
 * <li>the parent reference exists</li>
 * <li>the parent metadata object exists/is found</li>
 * <li>the parent node exists within the parent document</li>
 * <li>the parent node is in the same metadata store as the child</li>
 * <li>the parent node type matches the relationship parentType on the child element/property type definition</li>
 * </ul>
 */
public abstract class ParentIntegrityValidator 
  extends ValidatorImpl
{
  private FileTypeManager mFileManager;
  private InternalPManager mPManager;  
  private MDSSession mSession;
  private TypeManager mTypeManager;
  private List<Throwable> mValExList;

  /**
   * The file, type and persistence managers are cached from the session's MDS instance. The
   * persistence manager is cast to InternalPManager so stores can be looked up by document name.
   */
  public ParentIntegrityValidator(MDSSession session,
                                  ValidationErrorHandler valErrorHandler,
                                  List<Throwable> valExList)
  {
    super(valErrorHandler);
    mSession = session;
    mValExList = valExList;

    MDSInstance instance = mSession.getMDSInstance();    
    mFileManager = instance.getFileTypeManager();
    mTypeManager = instance.getTypeManager();
    mPManager = (InternalPManager)instance.getPersistenceManager();
  }

  /**
   * Subclass responsibility
   * 
   * @return true if all validations pass otherwise false.
   */
  public abstract boolean validate();

  /**
   * @return List of Throwables resulting from validate()
   */
  public List<Throwable> getValidationExceptionList()
  {
    return mValExList;
  }

  /**
   * Returns null after reporting PARENT_INVALIDREF when the string cannot be parsed; callers must
   * check for null.
   */
  protected MDSReference createParentRef(
    String parentRefStr,
    MDSReference childMDSRef)
  {
    try
    {
      MDSReference parentRef = MDSReference.create(parentRefStr);
      return parentRef;
    }
    catch (ReferenceException refEx)
    {
      reportFailure(MDSExceptionKey.PARENT_INVALIDREF, childMDSRef, parentRefStr);
      return null;
    }    
  }

  protected FileTypeManager getFileManager()
  {
    return mFileManager;
  }

  protected MDSSession getMDSSession()
  {
    return mSession;
  }

  protected MetadataStore getStore(DocumentName docName)
  {
    return mPManager.getStore(docName);
  }

  protected TypeManager getTypeManager()
  {
    return mTypeManager;
  }

  /**
   * Every failure always goes into the exception list, and also to the error handler when one is
   * set, so the two record the same failures.
   */
  protected void reportFailure(
    MDSExceptionKey messageKey,
    MDSReference childMDSRef,
    String parentRefStr)
  {
    ValidationException ve =
      new ValidationException(null, 
                              messageKey, 
                              new Object[] {childMDSRef, parentRefStr},
                              childMDSRef.getMOReference().getMOName(),
                              null);
    mValExList.add(ve);
      
    if (getValidationErrorHandler() != null)
    {
      ValidationError err = new ValidationErrorImpl(messageKey, 
                                                    new Object[] {childMDSRef, parentRefStr},
                                                    childMDSRef,
                                                    null);
      getValidationErrorHandler().handleError(err);
    }
  }

  /**
   * Checks are done in order: same store, then node type, then whether the parent MO and node
   * exist. Returns false on the first failure that is reported.
   */
  protected final boolean validateParent(
    MDSReference childMDSRef,
    MDSReference parentMDSRef,
    XmlKey parentXmlKey,
    boolean parentExists,
    MetadataStore childStore,
    TypeKey expectedParentType,
    boolean integrityOn)
  {
    MOName parentName = parentMDSRef.getMOReference().getMOName();
    MetadataStore parentStore = getStore(parentName);

    // Failures are reported as ValidationException, added to our list and
    // passed to our getValidationErrorHandler() if not null.

    // Is the parent in the same store?
    if (!childStore.equals(parentStore))
    {
      reportFailure(MDSExceptionKey.PARENT_DIFFSTORE, childMDSRef, parentMDSRef.getAbsoluteReference());
      return false;
    }

    // Does the parent exist as either a node within an existing metadata object,
    // or an existing metadata object (document level parent)?
    if (parentXmlKey != null)
    {
      // The parent was found. Now we need to check its type.
      TypeKey parentTypeKey = TypeKey.getTypeKey(parentXmlKey, mTypeManager);
      // An unknown parent type is reported only when integrity is on, and validation still returns
      // true.
      if (parentTypeKey == null)
      {
        if (integrityOn)
        {
          reportFailure(MDSExceptionKey.PARENT_TYPE_NOT_AVAIL, childMDSRef, parentMDSRef.getAbsoluteReference());
        }
      }
      else if (!parentTypeKey.equals(expectedParentType))
      {
        reportFailure(MDSExceptionKey.PARENT_INVALIDTYPE, childMDSRef, parentMDSRef.getAbsoluteReference());
        return false;
      }
    }
    else if (!parentExists) // MO existence check
    {
      if (integrityOn)  // pay attention to integrity only if parent is not found
      {
        reportFailure(MDSExceptionKey.PARENT_NOTEXIST, childMDSRef, parentMDSRef.getAbsoluteReference());
        return false;
      }
    }
    else if (parentXmlKey == null) // parent MO exists but the parent node was not found
    {
      if (integrityOn)  // pay attention to integrity only if parent is not found
      {
        reportFailure(MDSExceptionKey.PARENT_TYPE_NOT_AVAIL, childMDSRef, parentMDSRef.getAbsoluteReference());
        return false;
      }
    }

    return true;
  }
}
