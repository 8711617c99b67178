package oracle.mds.internal.relationships.validation;

import java.util.List;

import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MDSSession;
import oracle.mds.internal.validation.ValidationErrorHandler;
import oracle.mds.internal.validation.ValidationHelper;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.type.TypeKey;
import oracle.mds.type.relationships.RelationshipDef;

/**
 * SingleParentValidator performs integrity checking (5 out of 5 tests)
 * and parentType checking (1 additional test).
 * To check the following integrity conditions at save-time:
 * <ul>
 * <li>the parent reference exists</li>
 * <li>the parent metadata object exists/is found</li>
 * <li>the parent node exists within the parent document</li>
 * <li>the parent node is in the same metadata store as the child</li>
 * <li>the parent node type matches the relationship parentType on the child element/property type definition</li>
 * </ul>
 * and the following typing condition at save-time:
 * <li>the parent node type matches the relationship parentType on the child element/property type definition</li>
 */
public class SingleParentValidator extends ParentIntegrityValidator
{
  /**
   * The attribute value is the parent reference string. Failures go to the handler and the list
   * supplied by the caller.
   */
  public SingleParentValidator(
    MDSSession session,
    MDSReference childMDSRef,
    String childAttrValue,
    RelationshipDef relDef,    
    ValidationErrorHandler valErrorHandler,
    List<Throwable> valExList)
  {
    super(session, valErrorHandler, valExList);
    mChildMDSRef = childMDSRef;
    mChildAttrValue = childAttrValue;
    mRelationshipDef = relDef;
  }

  public boolean validate()
  {
    MDSReference parentMDSRef = createParentRef(mChildAttrValue, mChildMDSRef);
    if (parentMDSRef == null)
    {
      // The invalid reference has already been reported by createParentRef.
      return false;
    }
      
    // Find the metadata store for the child metadata object
    MOName childMOName = mChildMDSRef.getMOReference().getMOName();
    MetadataStore childMOStore = getStore(childMOName);
    
    TypeKey parentType = mRelationshipDef.getParentType();
    boolean integrityOn = mRelationshipDef.isIntegrityOn();

    // Element 0 is a Boolean that says whether the parent MO exists; element 1 is the parent
    // XmlKey, which may be null.
    Object[] parentInfo = ValidationHelper.getXmlKey(parentMDSRef, getMDSSession());
    XmlKey parentXmlKey = (XmlKey)parentInfo[1];
    boolean parentExists = (Boolean)parentInfo[0];
    
    // Now validate the parent
    return validateParent(
      mChildMDSRef,
      parentMDSRef,
      parentXmlKey,
      parentExists,
      childMOStore,
      parentType,
      integrityOn);
  }

  protected String getChildAttrValue()
  {
    return mChildAttrValue;
  }

  protected MDSReference getChildMDSRef()
  {
    return mChildMDSRef;
  }
  
  private MDSReference mChildMDSRef;
  private String mChildAttrValue;
  private RelationshipDef mRelationshipDef;  
}
