package oracle.mds.internal.relationships.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.config.FileTypeManager;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.ValidationException;
import oracle.mds.core.ValidationType;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.Traversal;
import oracle.mds.internal.model.dom.DOMModelDocument;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.PartsKey;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.internal.validation.ValidationHelper;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.type.TypeKey;
import oracle.mds.type.TypeManager;
import oracle.mds.type.relationships.RelationshipDef;

import org.w3c.dom.Document;

/**
 * BulkParentValidator performs integrity checking (5 out of 5 tests) and
 * parentType checking (1 additional test).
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
public class BulkParentValidator extends ParentIntegrityValidator {

  /**
   * Grouped as store, then parent MO, then parent id and expected type, then child refs, so each
   * parent document is fetched once per store and shared by all children that point into it.
   */
  private Map<MetadataStore, Map<MOReference,Map<IdAndType, List<ChildRef>>>> mStoreToParentRefsMap;
  private boolean mDoTypeValidation;
  private boolean mDoRelationshipValidation;
  private List<MOReference> mMORefsList;

  public void addParentRef(
    MDSReference childMDSRef,
    String parentRefStr,
    RelationshipDef relationshipDef)
  {
    // Create the parent MDS reference and extract the MO reference and local reference
    MDSReference parentMDSRef = createParentRef(parentRefStr, childMDSRef);
    // An unparsable reference has already been reported as PARENT_INVALIDREF by createParentRef,
    // so the child is skipped and nothing enters the map.
    if (parentMDSRef == null)
    {
      return;
    }

    MOReference parentMORef = parentMDSRef.getMOReference();
    LocalReference parentLocalRef = parentMDSRef.getLocalReference();

    // Find the metadata store for the child metadata object
    MetadataStore store = getStore(childMDSRef.getMOReference().getMOName());

    // Document level parents have no local ref, but we still need a key
    // for idToChildRefsMap, so use NO.REF.ID
    parentLocalRef = (parentLocalRef == null ? sNoID : parentLocalRef);
    // The expected parent type is part of the key, so two children naming the same parent node
    // with different parentTypes land in separate lists and are checked separately.
    IdAndType idAndType = new IdAndType(parentLocalRef, relationshipDef.getParentType());

    // Look up map of parentRefs for the store
    Map<MOReference,Map<IdAndType, List<ChildRef>>> parentRefToIdsMap = mStoreToParentRefsMap.get(store);
    if (parentRefToIdsMap == null)
    {
      // First parentRef for this store so create an entry in the stores map for it
      parentRefToIdsMap = new HashMap<MOReference,Map<IdAndType, List<ChildRef>>>();
      mStoreToParentRefsMap.put(store, parentRefToIdsMap);
    }

    // Look up map of parent id/type for the parentRef
    Map<IdAndType, List<ChildRef>> idToChildRefsMap = parentRefToIdsMap.get(parentMORef);
    if (idToChildRefsMap == null)
    {
      // First parent id/type for this parentRef so create an entry in the parentRefMap for it
      idToChildRefsMap = new HashMap<IdAndType, List<ChildRef>>();
      parentRefToIdsMap.put(parentMORef, idToChildRefsMap);
    }

    // Look up list of child refs for parentRef/parent id/type
    List<ChildRef> childRefList = idToChildRefsMap.get(idAndType);
    if (childRefList == null)
    {
      // First child ref for this parentRef/parent id/type so create an entry in the idMap for it
      childRefList = new ArrayList<ChildRef>();
      idToChildRefsMap.put(idAndType, childRefList);
    }

    // Now add the child ref on to the end of the list
    ChildRef childRef = new ChildRef(childMDSRef, relationshipDef.isIntegrityOn());
    childRefList.add(childRef);
  }

  /**
   * The error handler and the exception list are created here and owned by this validator;
   * failures are read back through getValidationExceptionList.
   */
  public BulkParentValidator(
    MDSSession session,
    List<MOReference> moRefsList,
    boolean doTypeValidation,
    boolean doRelationshipValidation)
  {
    super(session, new ValidationErrorHandlerImpl(), new ArrayList<Throwable>());
    mMORefsList = moRefsList;
    mDoTypeValidation = doTypeValidation;
    mDoRelationshipValidation = doRelationshipValidation;
    mStoreToParentRefsMap = new HashMap<MetadataStore, Map<MOReference, Map<IdAndType, List<ChildRef>>>>();
  }

  /**
   * Returns true only when neither type validation nor parent validation added any exception.
   * Timing is measured only when TRACE logging is on.
   */
  public boolean validate()
  {
    boolean debugLogging = MDSLogger.willLog(MDSDebugLogLevel.TRACE);
    long popStart = 0;
    long popFinish = 0;
    if (debugLogging)
    {
      popStart = System.currentTimeMillis();
    }
    // The map must be filled before validateParentRefs runs; ValidationHelper calls back into
    // addParentRef while it walks each child document.
    populateParentRefsMap(mMORefsList);
    if (debugLogging)
    {
      popFinish = System.currentTimeMillis();
    }
    if (mDoRelationshipValidation)
    {
      // Without relationship validation the map stays empty, so only type validation errors can be
      // reported.
      validateParentRefs();
    }
    if (debugLogging)
    {
      long valFinish = System.currentTimeMillis();      
      int numRefs = mMORefsList.size();
      long popTime = popFinish - popStart;
      long valParentTime = valFinish - popFinish;
      MDSLogger.trace("BulkParentValidator"
        + ", doTypeValidation=" + Boolean.toString(mDoTypeValidation)
        + ", doRelationshipValidation=" + Boolean.toString(mDoRelationshipValidation)
        + ", validating " + numRefs + " mos: popTime = " + popTime 
        + "ms, valParentTime = " + valParentTime
        + "ms.", null);
    }
    return getValidationExceptionList().size() == 0;
  }

  /**
   * Children that cannot be found are skipped silently, and they add no parent refs. Type
   * validation errors are collected here; relationship errors go to the error handler and
   * exception list through addParentRef and reportFailure.
   */
  private void populateParentRefsMap(List<MOReference> childMORefs)
  {
    MDSSession session = getMDSSession();
    MetadataObject mo;
    MOName moName;
    MDSReference ref;
    Document doc;
    TypeManager typeMgr;
    FileTypeManager fileMgr;
    ModelDocument modelDoc;

    for (MOReference moRef : childMORefs)
    {
      try
      {
        mo = session.getMetadataObject(moRef);
      }
      catch (MetadataNotFoundException mnfe)
      {
        // Metadata object not found so cannot populate map
        continue;
      }
      if (mDoTypeValidation)
      {
        try
        {
          // Type validation can fail for one object without stopping the scan, because each
          // failure is added to the list and the loop goes on.
          mo.validate(getMDSSession(), TYPE_VALIDATION);
        }
        catch (ValidationException ve)
        {
          getValidationExceptionList().add(ve);
        }
      }
      if (mDoRelationshipValidation)
      {
        moName = mo.getReference().getMOName();
        ref = moName.getMDSReference();
        doc = mo.getDocument();
        typeMgr = getTypeManager();
        fileMgr = getFileManager();
        // The child document is wrapped with the child's own reference so that the parent refs
        // found in it are resolved relative to this child.
        modelDoc = new DOMModelDocument(doc, ref, typeMgr, fileMgr);
        try
        {
          ValidationHelper.validate(getMDSSession(), moName, modelDoc, getValidationErrorHandler(), this);
        }
        catch (ValidationException ve)
        {
          // Ignored; nothing more to do here
        }
      }
    }
  }

  /**
   * Loads each parent metadata object once and its document at most once, then checks every child
   * that points at it.
   */
  private void validateParentRefs()
  {    
    Iterator<Map.Entry<MetadataStore, Map<MOReference,Map<IdAndType, List<ChildRef>>>>> storesIterator = 
      mStoreToParentRefsMap.entrySet().iterator();

    while (storesIterator.hasNext())
    {      
      Map.Entry<MetadataStore, Map<MOReference,Map<IdAndType, List<ChildRef>>>> storeToRefsEntry = 
        storesIterator.next();

      Map<MOReference,Map<IdAndType, List<ChildRef>>> parentRefsToIdsMap = storeToRefsEntry.getValue();
      MetadataStore store = storeToRefsEntry.getKey();

      Iterator<Map.Entry<MOReference,Map<IdAndType, List<ChildRef>>>> parentRefsIterator = 
        parentRefsToIdsMap.entrySet().iterator();

      while (parentRefsIterator.hasNext())
      {      
        Map.Entry<MOReference,Map<IdAndType, List<ChildRef>>> parentRefsToIdsEntry = 
          parentRefsIterator.next();

        Map<IdAndType, List<ChildRef>> idToChildRefsMap = 
          parentRefsToIdsEntry.getValue();

        MOReference parentMORef = parentRefsToIdsEntry.getKey();

        MetadataObject parentMO = null;
        try
        {
          // A missing parent leaves parentMO null, which gives a null XML key and parentExists
          // false, so validateParent reports PARENT_NOTEXIST when integrity is on.
          parentMO = getMDSSession().getMetadataObject(parentMORef, null, null);
        }
        catch (MetadataNotFoundException mnfe)
        {
          // Metadata object not found.
          parentMO = null;
        }

        Document parentDoc = null;
        Iterator<Map.Entry<IdAndType, List<ChildRef>>> idsIterator = 
          idToChildRefsMap.entrySet().iterator();

        while (idsIterator.hasNext())
        {      
          Map.Entry<IdAndType, List<ChildRef>> idsToChildRefsEntry = idsIterator.next();
          
          List<ChildRef> childRefs = idsToChildRefsEntry.getValue();          

          IdAndType idAndType = idsToChildRefsEntry.getKey();

          LocalReference parentLocalRef = idAndType.getLocalRef();

          // The marker is compared by identity. That works because addParentRef stores the sNoID
          // instance itself, and it is mapped back to null to mean a document-level parent.
          if (parentLocalRef == sNoID)
          {
            parentLocalRef = null;
          }
          else if (parentMO != null && parentDoc == null)
          {
            // Load the parent document once, for the first node-level id
            parentDoc = parentMO.getDocument();
          }
          XmlKey parentXmlKey;
          if (parentMO == null)
          {
            parentXmlKey = null;
          }
          else
          {
            // For a document-level parent parentDoc may still be null; getXmlKey then uses only
            // the metadata object's type.
            parentXmlKey = getXmlKey(parentMORef, parentLocalRef, parentMO, parentDoc);
          }
          
          TypeKey typeKey = idAndType.getTypeKey();
          Iterator<ChildRef> childIterator = childRefs.iterator();

          // Since all the child refs share the parentLocalRef we, once only per id
          // and parentMORef, construct the parent MDSReference and avoid doing so
          // multiple times in the loop below.
          MDSReference parentMDSRef = MDSReference.create(parentMORef, parentLocalRef);
          while (childIterator.hasNext())
          {
            ChildRef childRef = childIterator.next();
            validateParent(childRef.getMDSReference(), parentMDSRef, parentXmlKey,
              parentMO != null, store, typeKey, childRef.isIntegrityOn());
          }
        }
      }
    }
  }

  /**
   * One child reference, with the integrity flag taken from its relationship definition.
   */
  private class ChildRef
  {
    ChildRef(MDSReference childRef, boolean integrityOn)
    {
      mChildRef = childRef;
      mIntegrityOn = integrityOn;
    }

    MDSReference getMDSReference()
    {
      return mChildRef;
    }

    boolean isIntegrityOn()
    {
      return mIntegrityOn;
    }

    private MDSReference mChildRef;
    private boolean mIntegrityOn;
  }

  /**
   * Map key made of the parent local reference and the expected parent type. Equality and hashing
   * come from PartsKey over both parts.
   */
  private class IdAndType extends PartsKey
  {
    IdAndType(LocalReference localRef, TypeKey typeKey)
    {
      super(localRef, typeKey);
      mLocalRef = localRef;
      mTypeKey = typeKey;
    }

    LocalReference getLocalRef()
    {
      return mLocalRef;
    }
    
    TypeKey getTypeKey()
    {
      return mTypeKey;
    }

    private LocalReference mLocalRef;
    private TypeKey mTypeKey;
  }

  // Returns the XML key of the parent node identified by localRef within the
  // given parent document, or of the document element when localRef is null.
  private XmlKey getXmlKey(
    MOReference moRef,
    LocalReference localRef,
    MetadataObject mo,
    Document doc)
  {
    XmlKey xmlKey = null;
    // A document-level parent needs no node lookup; its key is the element key of the metadata
    // object's type name.
    if (localRef == null)
    {
      // If are interested in document-level parent, do not use a Traversal but get the type
      // directly from the MetadataObject and create an element XML key.
      QName type = mo.getTypeName();
      xmlKey = ImmutableXmlKey.createElementKey(type.getNamespaceURI(), type.getLocalPart());
    }
    else // its a node
    {
      MDSReference parentMDSRef = MDSReference.create(moRef, localRef);
      
      ModelDocument modelDoc = new DOMModelDocument(doc, parentMDSRef, getTypeManager(), getFileManager());
      
      Traversal traversal = modelDoc.findNodes(localRef);
      
      // When no node matches, the result stays null, which validateParent treats as a parent node
      // that was not found.
      if (traversal.hasNext())
      {
        ImmutableModelNode mNode = traversal.getNextNode();
        // We have been passed the correct MO and node so no ambiguity
        xmlKey = mNode.getXmlKey();
      }
    }
    return xmlKey;
  }

  private static final ValidationType[] TYPE_VALIDATION = { ValidationType.TYPE_VALIDATION };
  /**
   * Set once in the static block and afterwards used only as an identity marker; it never names a
   * real node.
   */
  private static LocalReference sNoID;
  
  static 
  {
    try
    {
      String noRefId = "oracle.mds.parent.ref.bulk.validation.NO.REF.ID";

      // Marker id used as the key for document level parents
      sNoID = LocalReference.createLocalReference(noRefId);
    }
    catch (InvalidReferenceException e)
    {
      // Creating the marker reference fails only if the fixed id string is rejected. That error is
      // rethrown so the class cannot load without the marker.
      throw new MDSRuntimeException(e);
    }
  }
}
