package oracle.mds.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import javax.xml.bind.Element;
import javax.xml.namespace.QName;

import oracle.adf.share.perf.TimerToken;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.config.FileTypeManager;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.cache.BaseMOKey;
import oracle.mds.internal.cache.CacheKey;
import oracle.mds.internal.cache.LayeredCache;
import oracle.mds.internal.cache.LookupKey;
import oracle.mds.internal.cache.StoredKey;
import oracle.mds.internal.cache.ValueProvider;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.melement.MDocument;
import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.model.ContentModelBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.model.CustDocBuilder;
import oracle.mds.internal.model.CustTransContentBuilder;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.MOPartContentProxy;
import oracle.mds.internal.model.TipCustDocBuilder;
import oracle.mds.internal.model.TranslationDocBuilder;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.internal.persistence.BufferedMSConnection;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.security.PermissionHelper;
import oracle.mds.internal.type.ChainedMOTypeFinder;
import oracle.mds.internal.type.MOTypeFinder;
import oracle.mds.internal.util.JaxbHelper;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.util.PartsKey;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.melement.MElement;
import oracle.mds.melement.MElementBase;
import oracle.mds.melement.MNode;
import oracle.mds.melement.MNodeList;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.type.TypeManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;

import org.w3c.dom.Document;

/**
 * Metadata object class. A metadata object is a transient in-memory representation of
 * a persisted metadata document stored in an MDS repository.
 * A <code>MetadataObject</code> has no public constructor.
 * <p>
 * Since <code>MetadataObject</code> is a transient data container, no changes are
 * persisted back to the MDS repository even if the instance is modified.
 */
public class MetadataObject extends MDSObject
{
  /**
   * Returns the metadata object's typed bean.
   * This object is not a bean metadata object, so this method always throws.
   * @return Element bean object.
   * @throws MDSRuntimeException always, since this is not a bean metadata object
   */
  public Element getBean()
  {
    throw new MDSRuntimeException(MDSExceptionKey.BEAN_NOT_BEAN_MO, new Object[] { getReference().toString() });
  }

  /**
   * Returns a sub-bean of this MO.
   * This object is not a bean metadata object, so this method always throws.
   * @param parentElem base element bean object.
   * @param localRef local reference of the sub bean to be returned
   * @return Element bean object.
   * @throws MDSRuntimeException always, since this is not a bean metadata object
   */
  public Element getBean(Element parentElem, String localRef)
  {
    throw new MDSRuntimeException(MDSExceptionKey.BEAN_NOT_BEAN_MO, new Object[] { getReference().toString() });
  }

  /**
   * Returns the metadata object's DOM representation, without customization layer information.
   *
   * @return A DOM representation of this metadata object. If there was no DOM representation available for
   * this document, <code>null</code> is returned.
   */
  public Document getDocument()
  {
    return getDocument(false);
  }

  /**
   * Returns the metadata object's DOM representation, optionally including customization layer information.
   *
   * @param includeCustomizationLayerInfo true if customization layer information should be included
   * @return A DOM representation of this metadata object. If there was no DOM representation available for
   * this object, <code>null</code> is returned.
   */
  public Document getDocument(boolean includeCustomizationLayerInfo)
  {
    Document doc = null;
    
    MDSTimer getDocumentTimer = getGetDocumentMOContentTimer();
    TimerToken token = null;
    
    try
    {
      token = getDocumentTimer.start();
      doc = (Document)getContentWithRetry(ContentType.DOM, includeCustomizationLayerInfo);
      getDocumentTimer.stop(token);
    }
    finally
    {
      getDocumentTimer.cleanup(token);
    }
    
    return doc;
  }
  
  /**
   * Returns the extended metadata for <code>this</code> with the specified <code>LocalReference</code>.
   * @param localRef The local reference of the element that has the extended metadata, or <code>null</code>
   * if the element is the top element.
   * @return The extended metadata for the element, or <code>null</code> if no extended metadata
   * matches the local reference.
   */
  public synchronized ExtendedMetadata getExtendedMetadata(LocalReference localRef)
  {
    return getExtendedMetadata(localRef, null);
  }
  
  /**
   * Returns the extended metadata for <code>this</code> with the specified <code>LocalReference</code>
   * and attribute <code>QualifiedName</code>.
   * @param localRef localRef The local reference where the extended metadata is defined, or <code>null</code>
   * if the element is the top element.
   * @param attrQName the <code>QualifiedName</code> of the attribute the extended metadata is defined on.
   * (optional)
   * @return The extended metadata for the element and attribute, or <code>null</code> if no extended metadata
   * matches the local reference and attribute <code>QualifiedName</code>.
   */
  public synchronized ExtendedMetadata getExtendedMetadata(LocalReference localRef,
                                                           QualifiedName attrQName)
  {
    ExtendedMetadata mdx = getMOContent().getExtendedMetadata(localRef, attrQName);
    return mdx;
  }

  public synchronized ExtendedMetadata getExtendedMetadata(QualifiedName attrQName)
  {
    ExtendedMetadata mdx = getMOContent().getExtendedMetadata(null, attrQName);
    return mdx;
  }

  /**
   * Returns the metadata object's MElement representation.
   * @return An MElement representation of this metadata object. If there was no MElement representation
   * available for this object, <code>null</code> is returned.
   * @see oracle.mds.melement.MElement
   */
  public MElement getMElement()
  {
    MElement elem = null;

    MDSTimer getMElementTimer = getGetMElementTimer();
    TimerToken token=null;

    try
    {
      token = getMElementTimer.start();
      MDocument doc = (MDocument)getContentWithRetry(ContentType.MELEM, false);
      if (doc != null)
      {
        elem = (MElement)doc.getTopElement();
      }
      getMElementTimer.stop(token);
    }
    finally
    {
      getMElementTimer.cleanup(token);
    }
    return elem;
  }

  /**
   * Returns a sub-element of this metadata object.
   * @param parentElem The parent element.
   * @param localRef A <code>String</code> representation of the <code>LocalReference</code> of the child.
   * @return An <code>MElement</code> previously returned by this metadata object.
   * @see #getMElement
   */
  public MElement getMElement(MElement parentElem,
                              String localRef)
  {
    MElement elem;

    MDSTimer getMElementTimer = getGetMElementTimer();
    TimerToken token=null;

    try
    {
      token = getMElementTimer.start();
      elem =
        (MElement)getMElementBase((MElementBase)parentElem, localRef, ContentType.MELEM);
      getMElementTimer.stop(token);
    }
    finally
    {
      getMElementTimer.cleanup(token);
    }
    return elem;
  }

  /**
   * Gets the MOKey which represents this metadata object.
   * @return a key which uniquely represents this metadata object
   */
  public MOKey getMOKey()
  {
    return getMOContent().getMOKey(mTypeQName);
  }


/**
 * Returns unmodifiable list of all loaded parts.
 * @see #getRequestedParts
 * @return List of all loaded parts.
 */
  @Override
  public List<MOPart> getParts()
  {
    return Collections.unmodifiableList(getMOContent().getParts(false));
  }

   /**
    * Returns unmodifiable list of all MOParts that were requested.
    * @return List of all MOParts that were requested.
    * @see #getParts
    */
  @Override
  public List<MOPart> getRequestedParts()
  {
    return Collections.unmodifiableList(getMOContent().getParts(true));
  }


  /**
   * Returns the root element's <code>ElementDef</code> generated by the current MDS <code>TypeManager</code>.
   * @return The root element's <code>ElementDef</code>
   * or <code>null</code> if the document has no root element.
   */
  public ElementDef getTypeDef()
  {
    ElementDef ret = null;
    QName typeQName = getTypeName();
    if (typeQName != null)
    {
      TypeManager typeManager = getMDSInstance().getTypeManager();
      ret = typeManager.getElementDef(typeQName.getNamespaceURI(),
                                      typeQName.getLocalPart());
    }
    return ret;
  }

  /**
   * Returns the <code>QName</code> of the root element.
   * @return The <code>QName</code> of the root element or null if this document has no root element
   */
  public QName getTypeName()
  {
    getTypeInfo();
    return mTypeQName;
  }

  /**
   * Returns the hash code of the name of this <code>MetadataObject</code>, so that
   * two objects with the same name have the same hash code.
   *
   * @return the hash code for this <code>MetadataObject</code>
   */
  @Override
  public int hashCode()
  {
    // Hashes by name only, so objects for one document with different customizations share a hash
    // code.
    return getName().hashCode();
  }
  /**
   * Determines whether this object is mutable.
   * @return Whether this object is mutable.
   */
  @Override
  public boolean isMutable()
  {
    return getMOContent().isMutable();
  }

  /**
   * Determines whether this <code>MetadataObject</code> has been created as new.
   * 
   * @return Whether this <code>MetadataObject</code> is new. Always returns 
   * <code>false</code> if this <code>MetadataObject</code> is not mutable.
   */
  @Override
  public boolean isNew()
  {
    boolean ret = false;
    // Only mutable content is an UpdateableMOContent, so the cast is guarded by isMutable.
    if (isMutable())
    {
      UpdateableMOContent mut = (UpdateableMOContent)getMOContent();
      ret = mut.isNew();
    }
    return ret;
  }

  /**
   * Tests whether this <code>MetadataObject</code> is in update mode
   * and is marked dirty (the contents have changed).
   * 
   * @return <code>true</code> if this object is in update mode and dirty,
   * or <code>false</code> otherwise. Returns <code>false</code> if this
   * document is not mutable.
   */
  @Override
  public boolean isUpdated()
  {
    boolean ret = false;

    if (isMutable())
    {
      UpdateableMOContent moc = (UpdateableMOContent) getMOContent();
      if (moc.isUpdateMode() && moc.isDirty())
      {
        ret = true;
      }
    }
    return ret;
  }

  /**
   * Returns the last modified time of this object.
   * @param clearStaleCachedData If the object returned is stale, should the cache remove all existing cached
   * data that is stale.
   * @param aggressiveCheck Whether the query should be done aggressively.
   * @return The last modified time for this object.
   */
  @Override
  public long lastModified(boolean clearStaleCachedData, boolean aggressiveCheck)
  {
    LastModifiedStatus lms =
      getMOContent().getIsStaleLastModified(clearStaleCachedData, aggressiveCheck, true, false);

    return lms.getLastModified();
  }

  /**
   * Determines whether the document associated with this metadata object has been
   * changed since this metadata object was retrieved from the repository.
   * <p>
   * A stale metadata object means the metadata is outdated and does not match what's currently stored
   * in the repository.</p>
   *
   * @return whether this object is stale or not
   */
  @Override
  public boolean isStale()
  {
    // The staleness check also clears stale cached data, using the aggressive mode.
    boolean stale =
      getMOContent().getIsStaleLastModified(true, true, false, false).isStale();
    return stale;
  }

  /**
   * Returns a <code>String</code> representation of the name of this metadata object.
   * @return a <code>String</code> representation of the name of this metadata object,
   * followed by ":" and the content description if that is not empty.
   */
  @Override
  public String toString()
  {
    StringBuffer buff = new StringBuffer(getName());

    String custTransString = getMOContent().toString();
    if (custTransString != null && custTransString.length() > 0)
    {
      buff.append(":").append(custTransString);
    }
    return buff.toString();
  }

  //-----------------------------------------------------------------------------------------
  /**
   * Validates this metadata object against an array of <code>ValidationType</code>s.
   * @param sess the session associated with the parameters
   * @param validationsToExecute the array of types to validate
   * @throws ValidationException thrown if errors are encountered
   */
  public void validate(MDSSession sess,
                       ValidationType[] validationsToExecute)
    throws ValidationException
  {
    getMOContent().validate(sess, validationsToExecute,
                            getTypeName(), new ValidationErrorHandlerImpl());
  }

  //-----------------------------------------------------------------------------------------
  // package access routines
  //-----------------------------------------------------------------------------------------


  /**
   * This constructor creates a <code>MetadataObject</code> without a type QName
   * with the given <code>MOContent</code> as its content.
   * In some uses of this constructor, the caller uses <code>setTypeName</code> to
   * subsequently set a type.
   */
  MetadataObject(MOContent moc)
  {
    super(moc);
  }

  /**
   * This constructor creates a <code>MetadataObject</code> with a type QName
   * with the given <code>MOContent</code> as its content.
   */
  MetadataObject(MOContent moc, QName qName)
  {
    super(moc);
    // A non-null QName fixes the type name, so getTypeInfo never overrides it. A null QName leaves
    // the type to be looked up lazily.
    if (qName != null)
    {
      mTypeQName = qName;
      mNeedGetTypeInfo = false;
    }
  }
  
  /**
   * Returns null when localRef cannot be parsed. A null parent means the top element of freshly
   * fetched content.
   */
  MElementBase getMElementBase(MElementBase parentElem, String localRef, ContentType type)
  {
    LocalReference localRefObj = null;
    
    try
    {
      localRefObj = LocalReference.createLocalReference(localRef);
      
    }
    catch (ReferenceException ex)
    {
      // return null localRef can't be created
      return null;
    }
    
    if (parentElem == null)
    {
      MDocument doc = (MDocument)getContentWithRetry(type, false);
      parentElem = doc.getTopElement();
    }
    MElementBase elem = null;

    if (parentElem != null)
    {
      String parentRef = parentElem._getLocalRef();
      LocalReference.LocalReferenceType localRefType = localRefObj.getLocalReferenceType();

      
      // The parent itself matches when its own local reference equals localRef.
      if (parentRef != null && parentRef.equals(localRef))
      {
        elem = parentElem;
      }
      else
      {
        // Composite and location-path references are resolved against the whole document, not by
        // scanning below the parent.
        if (localRefType == LocalReference.COMPOSITE_LOCAL_REFERENCE ||
            localRefType == LocalReference.LOCATION_PATH)
        {
          MDocument compDoc = (MDocument)getContentWithRetry(type, false);

          ImmutableModelNode modelNode = compDoc.findElement(localRefObj);
          if (modelNode != null)
          {
            MElementBase compElem = (MElementBase)modelNode.getContent();
            elem = compElem;
          }
        }
        else
        {
          // The whole subtree below the parent is pushed depth-first and then popped, so later and
          // deeper elements are compared first. The first match wins, and null is returned when
          // nothing matches.
          MNodeList list = parentElem._getChildren();

          Stack<MElementBase> stack = null;

          if (list != null)
          {
            stack = new Stack<>();
            int listLen = list.length();
            for (int i = 0; i < listLen; ++i)
            {
              MNode node = list.item(i);
              // element nodes only
              if (node.getNodeType() == 1)
              {
                pushNodesOnStack(stack, node);
              }
            }
          }

          if (stack != null)
          {
            while (!stack.empty())
            {
              MElementBase popElem = stack.pop();

              if (popElem != null)
              {
                String ref = popElem._getLocalRef();
                if (ref != null && ref.equals(localRef))
                {
                  elem = popElem;
                  return elem;
                }
              }
            }
          }
        }
      }
    }

    return elem;
  }


  /**
   * Returns an <code>Object[]</code> where the first element is the base <code>MetadataObject</code>,
   * corresponding to the <code>MOReference</code>.
   * <p>
   * @param mds the <code>MDSInstance</code>
   * @param ctx the execution context
   * @param pManager the persistence manager corresponding to the context
   * @param moRef the <code>MOReference</code> corresponding to the <code>MetadataObject</code>
   * @param doCache indicates whether to try to cache the <code>MetadataObject</code>
   * @param priorCacheAccess the previously acquired cache access - needed in order to make sure
   *                                                                 only need to get the cache access once.
   *                                                                 If the method has to recurse then
   *                                                                 acquiring it multiple times
   *                                                                 could lead to deadlock.
   *                                                                 For the first invocation, this
   *                                                                 should be null unless we already have
   *                                                                 the cacheAccess.
   * @return an <code>Object[]</code> where the first element is the base <code>MetadataObject</code>,
   * and the second is the cache access
   */
  static Object[] getBaseMO(MDSInstance mds,
                            MDSContext ctx,
                            PManager pManager,
                            MOReference moRef,
                            boolean doCache,
                            Object priorCacheAccess)
    throws MetadataNotFoundException
  {
    boolean tracing = MDSTracer.CORE_CACHE.willTrace();
    String traceInfo = "";
    
    if (tracing)
    {
      traceInfo = "MetadataObject.getBaseMO()"
        + " moRef="+moRef
        + " priorCacheAccess=" + priorCacheAccess
        ;
      MDSTracer.CORE_CACHE.trace(traceInfo+" started");
    }
    
    MetadataObject baseMO = null;
    Object cacheAccess = priorCacheAccess;
    
    LayeredCache cache = null;
    
    // Use the cache only if doCache and MO content caching is not turned off
    if (doCache && 
        ! Boolean.TRUE.equals(ctx.getProperty(oracle.mds.internal.MDSConstants.NO_CACHE_MO_CONTENT))){
      cache = mds.getCache();
    }    
    
    try
    {
      MOReference baseRefNoGUID = null;
      MOReference guidRef = null;
      // A GUID read looks up the cache by name without the GUID, and uses the GUID reference as an
      // override key.
      MDSGUID guid = moRef.getGUID();
      boolean isLabelledRead = true;
      Object mdxLookupKey = null;
      Label baseDocLabel = null;
      
      Boolean useCache = (cache != null);
      
      if (useCache)
      {
        PContext pContext = ctx.getPContext();
        
        PermissionHelper.checkRead(moRef.getMOName(),
                                   pContext.getAccessControlContext());
        
        // if a guid was specified, find the version that matches the guid
        // remove guid and do a query lookup and override with stuff that matches
        // the guid if query lookup fails
        if (guid == null)
        {
          baseRefNoGUID = moRef;
        }
        else
        {
          guidRef = moRef;
          baseRefNoGUID = MOReference.create(moRef.getMOName(), null);
        }
        
        //--------------------------------------------------
        // Determine whether this is a labelled lookup.
        //--------------------------------------------------
        VersionContext vc = pContext.getVersionContext();

        MOName name = moRef.getMOName();
        
        if (vc != null)
        {
          // label matching the base document, if any
          baseDocLabel = vc.getMatchingLabel(name);
          if (baseDocLabel == null)
          {
            // Records the label, or "unlabelled", on the context as a property for use elsewhere.
            ctx.setProperty("oracle.mds.mo.label", "unlabelled");
          }
          else
          {
            ctx.setProperty("oracle.mds.mo.label", baseDocLabel);
          }
        }

        CacheKey baseKey =
          new BaseMOKey(moRef, ctx, pManager, baseDocLabel);

        boolean baseHasSandbox = ((BaseMOKey)baseKey).hasSandbox();
        
        //--------------------------------------------------------------
        // Don't use labeled lookup if there is no labelling on the
        // specified MOReference but the customization layer is in a sandbox.
        //--------------------------------------------------------------
        boolean custHasSandbox = false;
        Label dummyCustDocLabel = null;
        
        if (vc != null)
        {
          if (baseDocLabel == null)
          {
            // base not labeled
                        
            // does a cust layer have labelling requiring labelled lookup?
            try
            {
              // The dummy customization document name is used only to test whether any
              // customization layer carries a label. A ReferenceException simply leaves the read
              // unlabelled.
              DocumentName dummyCustDocName =
                MOKey.getDummyCustDocName(name);
              dummyCustDocLabel = vc.getMatchingLabel(dummyCustDocName);
              
              //------------------------------------------
              // Determine whether the customization is in a sandbox.
              //------------------------------------------
              if ( vc instanceof SandboxVersionContext &&
                   dummyCustDocLabel != null)
              {
                SandboxVersionContext sboxVCtx =
                  (SandboxVersionContext)vc;
                String custSBoxName =
                  sboxVCtx.getMatchingSandboxName(dummyCustDocName);
                
                if (custSBoxName != null)
                {
                  custHasSandbox = true;
                }
              }              
            }
            catch (ReferenceException ex)
            {
            }            
          }
        }

        // A labelled read is used only when neither the base nor the customization is in a sandbox
        // and a label applies to the base or to the dummy customization document. An MDX lookup
        // key is built only when the base itself is labelled.
        if (!baseHasSandbox && !custHasSandbox &&
            ( (vc != null) && (baseDocLabel != null || dummyCustDocLabel != null)) )
        {
          DocumentName mdxName = moRef.getMOName().getMDXDocName();
          
          if (baseDocLabel != null)
          {
            mdxLookupKey =
              LookupKey.createMDXLookupKey(ctx, mdxName, baseKey, false);
          }
          isLabelledRead = true;
        }
        else
        {
          isLabelledRead = false;
        }

        if (cacheAccess == null)
        {
          // might have already done getCacheAccess when recursing
          cacheAccess =
            getCacheAccess(pManager, ctx, cache, null, baseRefNoGUID,
                           guidRef, mdxLookupKey, false, isLabelledRead, baseDocLabel);
        }

        // get the base MO from the cache
        Object[] cacheResult = getBaseMOFromCache(ctx, cache, baseKey, cacheAccess);
        baseMO = (MetadataObject) cacheResult[0];

        cacheAccess = cacheResult[1];
        // Lock only an access this call acquired itself. An access passed in as priorCacheAccess
        // was already locked by the caller, and the finally block likewise releases only accesses
        // this call acquired.
        if (cacheAccess != priorCacheAccess)
        {
          cache.lock(cacheAccess);
        }
      }

      boolean foundInCache = true;          
      
      // if not in cache, get the PDocument and create a base content
      if (baseMO == null) 
      {
        foundInCache = false;

        if (tracing)
        {
          MDSTracer.CORE_CACHE.trace(traceInfo + " cache miss,"+
           " cacheAccess=" + cacheAccess
           );
        }
        boolean isXML= true;

        PContextImpl pCtxt = null;
        MOReference newMORef = moRef;
        ContentModelPipeline basePipe = null;
        BaseDocBuilder base = null;

        pCtxt = (PContextImpl) ctx.getPContext();

        boolean createMO = true;
        
        PDocument doc = null;
        MOReference refNoGUID = null;

        try
        {
          // apply the base class loader override while reading the document;
          // it is reset in the finally block
          Object overrideBaseLoader = ctx.getProperty(oracle.mds.internal.MDSConstants.OVERRIDE_BASE_CLASSLOADER);
          if (overrideBaseLoader != null)
          {
            pCtxt.setInternalProperty(oracle.mds.internal.MDSConstants.OVERRIDE_CLASSLOADER, overrideBaseLoader);
          }
          
          if (guid != null)
          {
            try
            {
              doc =
                pManager.getDocument(pCtxt, moRef.getMOName(), guid);
            }
            catch (MDSException e)
            {
              // A GUID read is not expected to throw a checked MDSException, so one is rethrown
              // unchecked.
              throw new MDSRuntimeException(e); // getDocument() should not have thrown ...
            }
          }
          else
          {
            doc = pManager.getDocument(pCtxt, moRef.getMOName());
          }

          // the base document cannot be found
          if (doc == null)
          {
            throw new MetadataNotFoundException(MDSReference.create(moRef, null),
                                                mds, pCtxt, base);
          }

          isXML = doc.isXML();
          if (isXML)
          {
            // For XML documents the reference is rebuilt from the stored name and GUID, so the
            // cache keys match what was actually read.
            newMORef = MOReference.create((MOName) doc.getDocumentName(),
                                              doc.getGUID());
          }
          // the base document is found
          if (useCache)
          {
            refNoGUID = MOReference.create(newMORef.getMOName(), null);
            
            if (doc.getGUID() != null)
            {
              guidRef = MOReference.create(refNoGUID.getMOName(), doc.getGUID());
            }

            // double check that the cache access is still correct for this doc;
            // if not, some other thread has updated the cache
            createMO =
              checkCacheAccess(ctx, cache, refNoGUID, guidRef, cacheAccess, mdxLookupKey,
                               isLabelledRead, baseDocLabel);         
          }
          if (createMO)
          {
            basePipe = createBasePipeline(mds, pManager, moRef, doc, false);
            base = (BaseDocBuilder) basePipe.getFirstBuilder();
          }
        }
        finally
        {
          // Always clears the class loader override, even when the read throws, so it does not
          // leak into later reads on the same persistence context.
          pCtxt.setInternalProperty(oracle.mds.internal.MDSConstants.OVERRIDE_CLASSLOADER, null);
        }

        if (!isXML)
        {
          throw new MetadataNotFoundException(MDSReference.create(moRef, null),
                                              MDSExceptionKey.SO_REQ_ERROR, mds, pCtxt, base);
        }

        MDSGUID pDocGuid = doc.getGUID();

        MOContent baseContent = null;

        // Without the cache, content is uncached. With the cache, new content is created only when
        // this thread won the race to insert it.
        if (!useCache)
        {
          baseContent = new UncachedMOContent(mds, ctx, newMORef, basePipe, (pDocGuid != null));
        }
        else if (createMO) // createMO == true if not found in the cache as a base document and
                           // so the base document should be added to the cache
        {
          baseContent = new CachedMOContent(mds, ctx, newMORef, basePipe, (pDocGuid != null));
        }

        if (createMO)
        {
          baseMO = createMO(baseContent,doc);
        }
        
        if (useCache)
        {
          if (!createMO)
          {
            // release the cacheAccess and get a new one
            // Can't hold the old one because otherwise
            // holding too many cache access
            // (due to recursion) can cause
            // a deadlock
            
            if (priorCacheAccess != cacheAccess)
            {
              if (tracing)
              {
                MDSTracer.CORE_CACHE.trace(traceInfo + " release cacheAccess=" + cacheAccess);
              }

              cache.release(cacheAccess);
              cacheAccess = null;
            }

            cacheAccess =
            getCacheAccess(pManager, ctx, cache, doc, refNoGUID,
                           guidRef, mdxLookupKey, true, isLabelledRead, baseDocLabel);

            if (cacheAccess != null)
            {
              cache.lock(cacheAccess);
            }
            else
            {
              // insertion failed ... fall back to non-cached
              useCache = false;
            }

            MOReference lookupRef = refNoGUID;
            if (guid != null)
            {
              lookupRef = newMORef;
            }

            // Recurses exactly once with the newly inserted cache access as priorCacheAccess. The
            // nested call then skips getCacheAccess and does not release that access in its own
            // finally block.
            return getBaseMO(mds,
                             ctx,
                             pManager,
                             lookupRef,
                             useCache,  // not always the same as the above
                                        // since it may be set to false
                                        // if the cache access could not be obtained
                             cacheAccess);
          }
          else if (cacheAccess != null)
          {
            // not found previously in cache as a base MO so add doc to cache.
            baseMO =
               getOrCreateMOFromCache(ctx, cache, basePipe, refNoGUID, baseMO, cacheAccess);
          }
        }
      }

      // Hit and miss counters are only updated while trace logging is enabled.
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        if (foundInCache)
        {
          MDSLogger.trace(NOUN_NAME + "getBaseMO() : " + CACHE_HIT + " for "+moRef.getName(), null);
          CACHE_HIT_COUNT.increase();
        }
        else
        {
          MDSLogger.trace(NOUN_NAME + "getBaseMO() : " + CACHE_MISS + " for "+moRef.getName(), null);
          CACHE_MISS_COUNT.increase();
        }
      }
      return new Object[]{baseMO, cacheAccess};
    }
    finally
    {
      // Releases only the access this invocation acquired. The one passed in belongs to the
      // caller, which releases it after the recursive call returns.
      if (cacheAccess != null && priorCacheAccess != cacheAccess)
      {
        if (tracing)
        {
          MDSTracer.CORE_CACHE.trace(traceInfo + " finally release cacheAccess=" + cacheAccess);
        }
        cache.release(cacheAccess);
      }
    }
  }
  
  static MetadataObject createMO(MOContent moc, PDocument doc)
  {
    MOTypeFinder typeFinder = new ChainedMOTypeFinder();
    return createMO(moc, doc, typeFinder);
  }

  static MetadataObject createMO(MOContent moc, QName elemType)
  {
    // No elem type found ... Can use base class MO
    MDSInstance mdsInst = moc.getMDSInstance();
    if (elemType == null)
    {
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.trace(NOUN_NAME + "createMO() : MOContent type not found", null);
      }
      MetadataObject mo = new MetadataObject(moc);
      return mo;
    }

    Class objectFactory =
      JaxbHelper.getObjectFactoryClass(mdsInst.getTypeManager(),
                                       elemType.getNamespaceURI());
    // Without a JAXB object factory for the namespace, a plain MetadataObject carrying the type
    // name is returned. With one, the factory's static getMOClassName picks a subclass in the same
    // package, loaded through the thread context class loader.
    if (objectFactory == null)
    {
      MetadataObject mo = new MetadataObject(moc, elemType);
      return mo;
    }
    else
    {
      Thread cThread = Thread.currentThread();
      ClassLoader cl = cThread.getContextClassLoader();
      MetadataObject newMO = null;
      String pkg = objectFactory.getPackage().getName();
      Constructor moConstructor = null;

      try
      {
        Method getMOClassMethod =
          objectFactory.getMethod("getMOClassName", OBJECT_FACTORY_GET_MO_PARAMS);
        Object[] args = new Object[] 
        { elemType.getLocalPart() };
        String moClassName = (String) getMOClassMethod.invoke(null,
                                                              args);
        StringBuffer moClassPath = new StringBuffer(pkg);
        moClassPath.append(".");
        moClassPath.append(moClassName);
        Class moClass = Class.forName(moClassPath.toString(), true, cl);
        moConstructor = moClass.getDeclaredConstructor();
        newMO = (MetadataObject) moConstructor.newInstance();

        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
        {
          MDSLogger.trace(NOUN_NAME + "createMO()" +
              ": Successfully created an instance of : " + moClass.getName(), null);
        }
      }
      catch (ClassNotFoundException e)
      {
        throw new RuntimeException(e);
      }
      catch (NoSuchMethodException e)
      {
        throw new RuntimeException(e);
      }
      catch (InstantiationException e)
      {
        throw new RuntimeException(e);
      }
      catch (IllegalAccessException e)
      {
        throw new RuntimeException(e);
      }
      catch (InvocationTargetException e)
      {
        throw new RuntimeException(e);
      }
      // A reflectively created subclass has no content or type yet, so both are set here before it
      // is returned.
      newMO.setMOContent(moc);
      newMO.setTypeName(elemType);
      return newMO;
    }
  }

  /**
   * Creates a new instance of a <code>MetadataObject</code> given an existing one,
   * giving preference to the specific subclass type of the existing MO.
   * 
   * @param moc <code>MOContent</code> for the new object
   * @param baseMO existing MO to base new creation on.
   * @return a new <code>MetadataObject</code>
   */
  static MetadataObject createMO(MOContent moc, MetadataObject baseMO)
  {
    // Only bean MOs need their concrete subclass reproduced. Every other MO is a plain
    // MetadataObject with the same type name.
    if (!(baseMO instanceof BeanMetadataObject) )
    {
      MetadataObject mo = new MetadataObject(moc, baseMO.getTypeName());
      return mo;
    }
    else
    {
      MetadataObject newMO;
      try
      {
        // Needs a public no-argument constructor on the bean subclass; failures are rethrown
        // unchecked.
        newMO = (MetadataObject)baseMO.getClass().newInstance();
      }
      catch (IllegalAccessException e)
      {
        throw new RuntimeException(e);
      }
      catch (InstantiationException e)
      {
        throw new RuntimeException(e);
      }
      newMO.setMOContent(moc);
      newMO.setTypeName(baseMO.getTypeName());
      return newMO;
    }
  }

  static MetadataObject createMO(MOContent moc,
                                 PDocument doc,
                                 MOTypeFinder typeFinder)
  {
    MDSInstance mdsInst = moc.getMDSInstance();
    QName elemType =
      typeFinder.getType(mdsInst, null,
                         moc.getMDSContext().getPContext(),
                         doc,
                         moc.getMOReference());
    
    return createMO(moc, elemType);
  }
  
  /** 
   * Creates the content model pipeline to be used by the <code>MetadataObject</code>.
   * 
   * @param mds the <code>MDSInstance</code>
   * @param pMgr the <code>PManager</code>
   * @param baseMO the base <code>MetadataObject</code>
   * @param custList the list of <code>InternalCustLayer</code>
   * @param locale the locale
   * @param mutable true if a mutable pipeline is to be produced
   * @return the pipeline as a <code>ContentModelPipeline</code> object
   * @throws MetadataNotFoundException
   */
  static ContentModelPipeline createPipeline(MDSInstance mds,
                                             PManager pMgr,
                                             MetadataObject baseMO,
                                             List<InternalCustLayer> custList,
                                             Locale locale,
                                             boolean mutable)
    throws MetadataNotFoundException
  {
    MOName moName = baseMO.getReference().getMOName();

    boolean addTransBuilders =
      (locale != null && MDSProperties.getEnableTranslations());

    // Pipeline length is as follows: 
    //    - size of the custList parameter + 1 (for the base) : N
    //    - X 2, if translation builders are needed : 2*N
    int pipeLength = 1;  // start with the base builder
      
    // Assess whether the appropriate customization layer builders will be added.
    if (custList != null)
      pipeLength += custList.size();
    
    // Adjust max pipe length if there may also be translation builders.
    if (addTransBuilders)
      pipeLength *= 2;

    ContentModelPipeline pipe = new ContentModelPipeline(new ArrayList(pipeLength));

    MOContent baseContent = baseMO.getMOContent();
    ContentModelBuilder baseBuilder = baseContent.getPipeline().getFirstBuilder();
    pipe.addContentModelBuilder(baseBuilder);

    TypeManager typeMgr = mds.getTypeManager();
    FileTypeManager fileTypeManager = mds.getFileTypeManager();
    
    if (addTransBuilders)
    {
      DocumentName tranDoc = NamingUtil.generateTransDocName(moName, locale);

      MOPartContent proxy = new MOPartContentProxy(pMgr);

      PContext pCtx = baseContent.getMDSContext().getPContext();

      MOPart basePart = ((BaseDocBuilder)baseBuilder).getMOPart(pCtx);
      MOPart part = MOPartImpl.createTransMOPart(basePart, tranDoc, locale, proxy);

      pipe.addContentModelBuilder(new TranslationDocBuilder(part,
                                                            typeMgr,
                                                            locale, 
                                                            tranDoc,
                                                            fileTypeManager));
    }
    // Add pipeline for customization and translation builders.
    if (custList != null)
    {
      // Add the customization document builders to the pipeline.
      //
      Iterator<InternalCustLayer> clIter = custList.iterator();
      while (clIter.hasNext())
      {
        InternalCustLayer cl = clIter.next();

        CustDocBuilder custB = null;
        
        DocumentName custD = cl.getCustDocName();
        MOPartContent proxy = new MOPartContentProxy(pMgr);
        MOPart part = MOPartImpl.createCustMOPart(custD, proxy, cl);
        
        // If this is a writeable MO and we're on the last custidoc (i.e the tip layer)
        // use a custLayerBuilder that supports edit mode
        if (mutable && !clIter.hasNext())
        {
          custB = new TipCustDocBuilder(part,
                                     typeMgr,
                                     cl,
                                     fileTypeManager);
        }
        else
        {
          custB = new CustDocBuilder(part,
                                     typeMgr,
                                     cl,
                                     fileTypeManager);
        }


        // Add the translation builders.
        if (addTransBuilders)
        {
          DocumentName tranDoc = NamingUtil.generateTransDocName(cl.getCustDocName(), locale);
          MOPartContent prxy = new MOPartContentProxy(pMgr);
          MOPart prt = MOPartImpl.createTransMOPart(part, tranDoc, locale, prxy);

          TranslationDocBuilder transB = new TranslationDocBuilder(prt,
                                                                   typeMgr,
                                                                   locale, 
                                                                   tranDoc,
                                                                   fileTypeManager);

          // Each layer's translation is bundled with its customization into one builder, so this
          // adds a single pipeline entry per layer.
          ContentModelBuilder custTransB = new CustTransContentBuilder(custB, transB);                   
          pipe.addContentModelBuilder(custTransB);
        }
        else
        {
          pipe.addContentModelBuilder(custB);
        }
      }
    }
    return pipe;
  }


  @Override
  MOContent getMOContent()
  {
    return super.getMOContent();
  }

  /**
   * Returns either an existing or new <code>MetadataObject</code>, based
   * on what is in the cache.  If not in the cache, a new one is added.
   * @param context the execution context
   * @param cache the <code>Cache</code>
   * @param pipe the <code>ContentModelPipeline</code> corresponding to the MetadataObject
   * @param moRef the MOReference corresponding to the MetadataObject
   * @param baseMO the base <code>MetadataObject</code>
   * @param cacheAccess the cache access
   * @return either an existing or new <code>MetadataObject</code>
   */
  private static MetadataObject getOrCreateMOFromCache(MDSContext context,
                                                       LayeredCache cache,
                                                       ContentModelPipeline pipe,
                                                       MOReference moRef,
                                                       MetadataObject baseMO,
                                                       Object cacheAccess)
  {
    List keys = pipe.getBuilderList();
    ValueProvider valProvider = new MOValueProvider(context, baseMO);
    return cache.get(context, keys, valProvider, cacheAccess);
  }

  //-----------------------------------------------------------------------------------------
  // private access routines
  //-----------------------------------------------------------------------------------------


  /** 
   * Returns a <code>MetadataObject</code> for the base MO with the given customizations
   * and translations applied, or the base MO itself if there are none.
   * @param mds the <code>MDSInstance</code>
   * @param sess the <code>MDSSession</code>
   * @param baseMO the base <code>MetadataObject</code>
   * @param cacheAccess the cache access
   * @param custLayers the list of InternalCustLayer
   * @param locale the Locale
   * @param hasPTransChanges true if there are pending transaction changes
   * @return a new or existing <code>MetadataObject</code>
   * @throws MetadataNotFoundException
   */
  static MetadataObject getReadOnlyMO(MDSInstance mds,
                                      MDSSession sess,
                                      MetadataObject baseMO,
                                      Object cacheAccess,
                                      List<InternalCustLayer> custLayers,
                                      Locale locale,
                                      boolean hasPTransChanges)
    throws MetadataNotFoundException
  {
    MetadataObject mo = null;

    // Set up the pipeline if translations or customizations are required.
    if ( (custLayers == null || custLayers.isEmpty()) &&
         (locale == null || !MDSProperties.getEnableTranslations()))
    {
      mo = baseMO;
    }
    else
    {
      ContentModelPipeline pipe =
        createPipeline(mds, sess.getPersistenceManager(), baseMO, custLayers, locale, /* mutable */ false);
      boolean useCache = true;

      VersionContext vc = sess.getPContext().getVersionContext();
      if (vc instanceof SandboxVersionContext)
      {
        SandboxVersionContext svc = (SandboxVersionContext)vc;
        MOName moName = baseMO.getReference().getMOName();
        String baseSB = svc.getMatchingSandboxName(moName);
        String custSB = null;
        if (custLayers != null && !custLayers.isEmpty() && custLayers.get(0) != null)
        {
          DocumentName firstCust = custLayers.get(0).getCustDocName();
          custSB = svc.getMatchingSandboxName(firstCust);
        }
        // don't cache if the customization is in a different sandbox than the base
        if (custSB != null && (custSB != baseSB))
        {
          useCache = false;
        }
      }

      mo =
        getReadOnlyMO(sess,
                      baseMO.getReference(),
                      baseMO,
                      cacheAccess,
                      pipe,
                      useCache,
                      hasPTransChanges,
                      baseMO.getMOContent().hasGuid(),
                      false);
    }

    return mo;
  }

  /** 
   * Returns a <code>MetadataObject</code>, corresponding to the <code>MOContent</code>.
   * @param sess the <code>MDSSession</code>
   * @param moRef the <code>MOReference</code>
   * @param baseMO the base <code>MetadataObject</code>
   * @param cacheAccess the cache access
   * @param pipe the <code>ContentModelPipeline</code>
   * @param useCache whether the MO may be taken from or put into the cache
   * @param hasPTransChanges true if there are pending transaction changes
   * @param hasGuid if the baseMO has a GUID
   * @param newMOCust true if there are new, not yet persisted customizations
   * @return a new or existing <code>MetadataObject</code>
   * @throws MetadataNotFoundException
   */
  static MetadataObject getReadOnlyMO(MDSSession sess,
                                      MOReference moRef,
                                      MetadataObject baseMO,
                                      Object cacheAccess,
                                      ContentModelPipeline pipe,
                                      boolean useCache,
                                      boolean hasPTransChanges,
                                      boolean hasGuid,
                                      boolean newMOCust)
    throws MetadataNotFoundException
  {
    MetadataObject mo = null;
    
    MDSContext ctx = sess.getMDSContext();
    LayeredCache cache = null;
    boolean bypassCache = false;
    // Pending transaction changes and unpersisted customizations are private to this session. The
    // cache is bypassed for them so other sessions never see them.
    if ( ( !hasPTransChanges &&
           // If there are new (i.e. not yet persisted) customizations
           // include them in the MO, but don't cache.
           !newMOCust) && 
        ( !Boolean.TRUE.equals(ctx.getProperty(oracle.mds.internal.MDSConstants.NO_CACHE_MO_CONTENT)) ) )
    {
      cache = sess.getMDSInstance().getCache();
    }
    else
    {
      bypassCache = true;
    }

    if (cache != null && useCache)
    {
      mo = getOrCreateMOFromCache(sess.getMDSContext(),
                                 cache,
                                 pipe,
                                 moRef,
                                 baseMO,
                                 cacheAccess);
    }
    else
    {
      MOContent moc = null;
      if (bypassCache)
      {
        moc = new UncachedMOContent(sess.getMDSInstance(), sess.getMDSContext(), moRef, pipe, hasGuid);
      }
      else
      {
        moc = new CachedMOContent(sess.getMDSInstance(), sess.getMDSContext(), moRef, pipe, hasGuid);
      }
      // With no base MO the subclass is found by the type finders with a null document. With a
      // base MO its subclass and type name are reused.
      if (baseMO != null)
      {
        mo = createMO(moc, baseMO);
      }
      // no base MO: create the MO from the content alone
      if (mo == null)
      {
        mo = createMO(moc, (PDocument) null);
      }
    }
    return mo;
  }


  /**
   * Set this MO's typeName if it hasn't been set yet.
   * @param qName <code>QName</code> of the root element of the MO;
   *        otherwise null.
   */
  void setTypeName(QName qName)
  {
    // The type name is set only once. Later calls, and calls with null, are ignored after the
    // constructor, getTypeInfo, or an earlier call has fixed it.
    if (mNeedGetTypeInfo && (qName != null))
    {
      mNeedGetTypeInfo = false;
      mTypeQName = qName;
    }
  }


  /** 
   * Returns the base MO from the cache
   * @param context the <code>MDSContext</code>
   * @param cache the <code>LayeredCache</code>
   * @param baseKey the <code>CacheKey</code>
   * @param cacheAccess the cache access
   * @return an <code>Object[]</code> where the first element is the cached base <code>MetadataObject</code>
   * and the second is the cache access
   */
  private static Object[] getBaseMOFromCache(MDSContext context,
                                             LayeredCache cache,
                                             CacheKey baseKey,
                                             Object cacheAccess)
  {
    Object mo = null;
    // A null access gives a null MO, which is treated as a cache miss.
    if (cacheAccess != null)
    {
      mo = cache.get(context, baseKey, cacheAccess);
    }
      
    return new Object[] { mo, cacheAccess};
  }

  /**
   * Acquires the cache access for the lookup keys of the given document,
   * and, if <code>create</code> is set outside a sandbox, for its stored keys.
   * Returns <code>null</code> if a labelled lookup is not possible.
   */
  private static Object getCacheAccess(PManager pManager, MDSContext context, LayeredCache cache, PDocument pDoc,
                                       MOReference moRef, MOReference guidRef, Object mdxLookupKey, boolean create,
                                       boolean isLabelledRead, Label label)
  {
    //-------------------------------------------------
    // Acquire the cache access for the keys
    //-------------------------------------------------
    Object rootLookupKey = null;
    Object overrideLookupKey = null;
    
    PContext pCtx = context.getPContext();
    
    Object baseDocLookupKey = LookupKey.createBaseLookupKey(pCtx, moRef, false, label);
    if (isLabelledRead)
    {
      rootLookupKey = new PartsKey(baseDocLookupKey, mdxLookupKey);
      if (guidRef != null)
      {
        Object guidKey = LookupKey.createBaseLookupKey(pCtx, guidRef, false, label);
        overrideLookupKey = new PartsKey(guidKey, mdxLookupKey);
      }
    }
    else
    {
      rootLookupKey = baseDocLookupKey;
      if (guidRef != null)
      {
        overrideLookupKey = LookupKey.createBaseLookupKey(pCtx, guidRef, false, label);
      }
    }



    //------------------------------------------
    // Determine SandboxName
    //------------------------------------------
    String sboxName = null;

    VersionContext vc = pCtx.getVersionContext();
    if (vc instanceof SandboxVersionContext)
    {
      MOName docname = moRef.getMOName();
      SandboxVersionContext sboxVCtx = (SandboxVersionContext)vc;
      sboxName = sboxVCtx.getMatchingSandboxName(docname);
    }

    Object rootStoredKey = rootLookupKey;
    Object overrideStoredKey = overrideLookupKey;
    
    // Stored keys come from the fetched PDocument only when creating outside a sandbox. Otherwise
    // the lookup keys double as stored keys.
    if ( create && (sboxName == null) )
    {
      StoredKey baseDocStoredKey =
          StoredKey.create(pCtx, pDoc, false, false);
      
      if (isLabelledRead)
      {
        Object mdxStoredKey = getMDXStoredKey(moRef, context, pManager);

        // A labelled base with no MDX stored key, and no placeholder from a buffered store,
        // returns null. The caller then falls back to the uncached path.
        if (mdxStoredKey == null && label != null)
        {
          // Cannot do a labeled lookup
          return null;
        }
        
        rootStoredKey = new PartsKey(baseDocStoredKey, mdxStoredKey);
        if (guidRef != null)
        {
          Object guidKey = StoredKey.create(pCtx, pDoc, true, false);
          
          overrideStoredKey = new PartsKey(guidKey, mdxStoredKey);
        }
      }
      else
      {
        rootStoredKey = baseDocStoredKey;
        if (guidRef != null)
        {
          overrideStoredKey = StoredKey.create(pCtx, pDoc, true, false);
        }
      }
    }
    
    Object cacheAccess =
      cache.getCacheAccess(rootLookupKey, rootStoredKey, overrideLookupKey, overrideStoredKey,
                           sboxName, create);

    return cacheAccess;    
  }

  /** 
   * Gets the MDX Stored Key.
   * 
   * @param moRef the <code>MOReference</code>
   * @param ctx the <code>MDSContext</code>
   * @param pManager the <code>PManager</code>
   * @return a <code>StoredKey</code>
   */
  private static Object getMDXStoredKey(MOReference moRef, MDSContext ctx,
                                 PManager pManager)
  {
    PContext pCtx = ctx.getPContext();
    DocumentName mdxName = moRef.getMOName().getMDXDocName();
    PDocument mdxDoc = pManager.getDocument(pCtx, mdxName);
    StoredKey mdxKey = null;
    
    if (mdxDoc == null)
    {
      MetadataStore store = ((PManagerImpl)pManager).getStore(mdxName, true);
      
      // get a stored key for the missing document
      if (store instanceof BufferedMetadataStore)
      {
        BufferedMSConnection conn = null;
        try
        {
          conn =
            (BufferedMSConnection) store.getConnection(pCtx.getConnectionOptions());
          // For a buffered store, a missing MDX document can still have a placeholder PDocument,
          // so a stored key exists even though the document is absent.
          PDocument missingPDoc = conn.getMissingPDocument(pCtx, mdxName);
          if (missingPDoc != null)
          {
             mdxKey = StoredKey.create(pCtx, missingPDoc, false, false);
          }
        }
        catch (MDSIOException e)
        {
          throw new RuntimeException(e);
        }
        finally
        {
          if (conn != null)
          {
            conn.close();
          }
        }
      }
    }
    else
    {
      mdxKey = StoredKey.create(pCtx, mdxDoc, false, false);      
    }

    return mdxKey;
  }
  
  /**
   * Checks that the cacheAccess acquired with <code>getCacheAccess()</code> is still correct
   * for <code>moRef</code> and <code>guidRef</code>.  This is needed in case some other thread
   * has updated the cache between call to <code>getCacheAccess()</code> and calling this method.
   * @param context the MDS context
   * @param cache the <code>LayeredCache</code>
   * @param moRef the document reference without GUID.
   * @param guidRef the document reference with the MO GUID.
   * @param cacheAccess the cache access
   * @param mdxLookupKey the MDX lookup key for a labelled read
   * @param isLabelledRead whether this is a labelled read
   * @param label the label of the base document, or null
   * @return true if the cache access is correct, false otherwise or if it is null
   */
  private static boolean checkCacheAccess(MDSContext context,
                                          LayeredCache cache,
                                          MOReference moRef,
                                          MOReference guidRef,
                                          Object cacheAccess,
                                          Object mdxLookupKey,
                                          boolean isLabelledRead,
                                          Label label)
  {
    // A missing access can never be correct, so it is reported as a mismatch.
    if (cacheAccess == null)
    {
      return false;
    }
    
    //-------------------------------------------------
    // Build the keys for the cache access
    //-------------------------------------------------

    PContext pCtx = context.getPContext();  
    
    Object baseDocKey = LookupKey.createBaseLookupKey(pCtx, moRef, false, label);
    Object rootKey = null;
    Object overrideKey = null;
    
    if (isLabelledRead)
    {
      rootKey = new PartsKey(baseDocKey, mdxLookupKey);
      if (guidRef != null)
      {
        Object guidKey = LookupKey.createBaseLookupKey(pCtx, guidRef, false, label);
        overrideKey = new PartsKey(guidKey, mdxLookupKey);
      }
    }
    else
    {
      rootKey = baseDocKey;
      if (guidRef != null)
      {
        overrideKey = LookupKey.createBaseLookupKey(pCtx, guidRef, false, label);
      }
    }

    //------------------------------------------
    // Determine SandboxName
    //------------------------------------------
    String sboxName = null;
    
    VersionContext vc = pCtx.getVersionContext();
    if (vc instanceof SandboxVersionContext)
    {    
      MOName docname = moRef.getMOName();
      SandboxVersionContext sboxVCtx = (SandboxVersionContext)vc;
      sboxName = sboxVCtx.getMatchingSandboxName(docname);
    }
    
    boolean correct =
      LayeredCache.checkCacheAccess(rootKey, sboxName, overrideKey, cacheAccess);

    return correct;
  }
  
  /**
   * This method is used to get a metadata document <em>content</em>.
   * <br>
   * The type of content returned is indicated by <code>contentType</code>.
   * <br>
   * Three types of content are supported: a DOM document, an MDocument or a
   * bean document.
   * @param contentType the content type to return.
   * @param includeCustLayerInfo whether a DOM document includes customization layer information
   * @return Document with the type of content requested.
   */
  protected Object getContentWithRetry(ContentType contentType,
                                       boolean includeCustLayerInfo)
  {
    Object content = null;
    
    // Retry only once, and only on MDSIOExceptions caused by a
    // connection failure with connection retry enabled.
    
    Throwable lastFailure = null;
    int retryCount = 0;
    boolean done = false;
    
    while (!done)
    {
      try
      {
        switch (contentType)
        {
          
        case DOM:
          {
            content = getMOContent().getDocument(includeCustLayerInfo);
            break;
          }
          
        case MELEM:
          {
            content = getMOContent().getMDocument();

            break;
          }
          
        case BEAN:
          {
            content = getMOContent().getMElemBean();            
            break; 
          }
        default:
          {
            throw new UnsupportedOperationException();
          }
        }

        done = true;
      }
      catch (MDSRuntimeException e)
      {
        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
        {
          MDSLogger.trace("MetadataObject.getContentWithRetry() failed "+
                          e.getCause(), null);
        }

        MDSIOException ioe = getIOException(e);

        if (ioe == null)
        {
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
          {
            MDSLogger.trace("MetadataObject.getContentWithRetry()  not IO exception "+
                            e.getCause(), null);
          }

          // If the exception is not an MDSIOException, we don't retry.
          throw e;
        }

        // A missing document triggers a staleness check, which clears stale cached data before a
        // retry or rethrow.
        if (ioe instanceof DocumentNotFoundException)
        {
          isStale();
        }

        // See if we can reattempt a connection...
        if (ioe.connectionFailed() &&
            ioe.retryConnectionEnabled() &&
            !ioe.retryAttempted())
        {
          lastFailure = e;

          // Should only retry once...
          if (retryCount > 0)
          {
            MDSIOException wrapperIOE =
              new MDSIOException(lastFailure,
                                  MDSExceptionKey.CONNECTION_RETRIES_EXCEEDED,
                                  new Object[] { "1" });
            wrapperIOE.setRetryAttempted();

            throw new MDSRuntimeException(wrapperIOE);
          }

          ++ retryCount;

          // issue a message for reporting retries...
          MDSLogger.notification(MDSMessageKey.CONNECTION_RETRY, null);
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
          {
            MDSLogger.trace("MetadataObject.getContentWithRetry() retrying "+
                            e.getCause(), null);
          }
        }
        else
        {
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
          {
            MDSLogger.trace("MetadataObject.getContentWithRetry() cannot retry: connectionfailed() = " +
                            ioe.connectionFailed() +
                            "retryConnectionEnabled() = " +
                            ioe.retryConnectionEnabled() +
                            "retryAttempted() = " +
                            ioe.retryAttempted() +
                            e.getCause(), null);
          }

          throw e;
        }
      }   
    }
    
    return content;
  }

  /** 
   * Returns the first <code>MDSIOException</code> in the cause chain of the specified exception,
   * including the exception itself.
   * @param e any exception thrown from the contextual method.
   * @return an <code>MDSIOException</code> if contained in the cause chain, otherwise null.
   */
  private MDSIOException getIOException(Throwable e)
  {
    Throwable currException = e;
    // Walks the cause chain, starting with e itself, and returns the first MDSIOException found.
    while ((currException != null) && (!(currException instanceof MDSIOException)))
    {
      currException = currException.getCause();
    }
    if (currException instanceof MDSIOException)
    {
      return (MDSIOException) currException;
    }
    else
    {
      return null;
    }


  }

  /**
   * This method gets the MDSTimer for getMElement().
   * @return MDSTimer
   */
  private MDSTimer getGetMElementTimer()
  {
    return getMDSInstance().getGetMElementTimer();
  }

  /**
   * This method gets the MDSTimer for getDocument().
   * @return MDSTimer
   */
  private MDSTimer getGetDocumentMOContentTimer()
  {
    return getMDSInstance().getGetDocumentMOContentTimer();
  }

  /**
   * Determines the type QName once: the root QName of the content if available,
   * otherwise, if the content has not been fetched, uses the type finders.
   */
  private synchronized void getTypeInfo()
  {
    if (mNeedGetTypeInfo)
    {
      QName rootQName = null;
      mNeedGetTypeInfo = false;
      rootQName = getMOContent().getRootQName();

      if (rootQName != null)
      {
        mTypeQName = rootQName;
      }
      else if (!getMOContent().isContentFetched())
      {
        MOTypeFinder typeFinder = new ChainedMOTypeFinder();
        MOContent moc = getMOContent();
        PContext pCtx = moc.getMDSContext().getPContext();

        QName qn =
          typeFinder.getType(moc.getMDSInstance(), null, pCtx,
                             null, getReference());
        if (qn != null)
        {
          mTypeQName = qn;
        }
      }
    }
  }

  /**
   * Pushes an element node and all of its element descendants onto the stack.
   *
   * @param stack Stack of existing nodes currently on the stack.
   * @param node Node to iterate through its subtree, pushing elements onto the
   *   stack.
   */
  private static void pushNodesOnStack(Stack<MElementBase> stack, MNode node)
  {
    // element nodes only
    if (node.getNodeType() == 1)
    {
      MElementBase e1 = (MElementBase) node;
      stack.push(e1);

      MNodeList nl = e1._getChildren();
      if (nl != null)
      {
        int len = nl.length();

        for (int i = 0; i < len; ++i)
        {
          MNode n1 = nl.item(i);

          pushNodesOnStack(stack, n1);
        }
      }
    }
  }

  static final Object MO_NOT_FOUND = new Object();
  private static final String NOUN_NAME = "/oracle/mds/core/MetadataObject/";
  private static final String CACHE_HIT = "cache hit";
  private static final String CACHE_MISS = "cache miss";

  private QName mTypeQName;

  private boolean mNeedGetTypeInfo = true;

  private static final MDSCounter CACHE_HIT_COUNT =
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION, NOUN_NAME,
                             CACHE_HIT,
                             MDSMessageKey.PERF_CACHE_HIT_DESC);

  private static final MDSCounter CACHE_MISS_COUNT =
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION, NOUN_NAME,
                             CACHE_MISS,
                             MDSMessageKey.PERF_CACHE_MISS_DESC);

  /**
   * Parameter types for getMOClassName(String), resolved once when the class is loaded.
   */
  private static final Class []OBJECT_FACTORY_GET_MO_PARAMS;
  static
  {
    try
    {
      Thread cThread = Thread.currentThread();
      ClassLoader cl = cThread.getContextClassLoader();
      OBJECT_FACTORY_GET_MO_PARAMS =
        new Class[] { Class.forName("java.lang.String", true, cl) };
    }
    catch (ClassNotFoundException e)
    {
      throw new RuntimeException(e);
    }
  }

  protected enum ContentType
  {
    DOM, MELEM, BEAN
  };
}
