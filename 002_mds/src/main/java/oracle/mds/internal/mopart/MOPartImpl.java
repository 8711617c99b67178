package oracle.mds.internal.mopart;

import java.util.Locale;

import oracle.mds.cust.CacheHint;
import oracle.mds.internal.cache.CacheKey;
import oracle.mds.internal.cache.CacheKeyUtil;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.model.MOPartContentProxy;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * A MOPart instance represents a piece of content that adheres to a
 * metadata object schema. The content may be the top layer residing in a
 * customization class (called customization layer part), the base part of
 * a document, a translation part. These parts are separate repository
 * entities (PDocuments).
 * <p>
 * While a PDocument always represents a document, a MOPart always represents
 * only a piece of the document. For example, to create a virtual document
 * for a translated document, the xml:lang attribute is added to the base
 * part (creating a translation part) and added to the translated layer,
 * maintaining both as separate PDocuments in the repository. When this
 * document is read, a virtual document is created by flattening these 
 * individual MOParts and returned as an MDSDocumentImpl back to the caller.
 * 
 */
public class MOPartImpl
  implements MOPart, CacheKey
{
  private DocumentName mDocumentName;
  private MOPartContent mMOPartContent;
  private MOPartType mMOPartType;
  private PDocument mMissingPDocument;

  /**
   * Creates a base part.
   * 
   * @param docName the name of the PDocument
   * @param moPartContent the content of this part
   * @return a new MOPartImpl instance
   */
  public static MOPartImpl createBaseMOPart(DocumentName docName,
                                        MOPartContent moPartContent)
  {
    return new MOPartImpl(docName, moPartContent,
                          MOPartType.BASE);
  }

  /**
   * Creates a customization part.
   * @param docName name of the MOPart
   * @param moPartContent content of MOPart
   * @param custLayer customization layer based on which this part is created
   * @return a new MOPartImpl instance
   */
  public static MOPartImpl createCustMOPart(DocumentName docName,
                                         MOPartContent moPartContent,
                                         InternalCustLayer custLayer)
  {
    return createCustMOPart(docName, moPartContent,
                            custLayer.getCustClassName(),
                            custLayer.getLayerName(),
                            custLayer.getLayerValue(),
                            custLayer.getCacheHint());
  }

  /**
   * Creates a customization part.
   * 
   * @param docName name of the MOPart
   * @param moPartContent content for this part
   * @param custClassName class name of the customization class
   * @param layerName name of the customization layer
   * @param layerValue value of the customization layer
   * @param hint cache type for the customization layer
   * @return a new MOPartImpl instance
   */
  public static MOPartImpl createCustMOPart(DocumentName docName,
                                         MOPartContent moPartContent,
                                         String custClassName, String layerName,
                                         String layerValue, CacheHint hint)
  {
    return new CustomizationLayerImpl(docName, moPartContent,
                                      custClassName, layerName,
                                      layerValue, hint);
  }

  /**
   * Creates a customization part -- extendedMetadata part.
   *
   * @param docName name of the MOPart
   * @param moPartContent content of MOPart
   * @return a new MOPartImpl instance
   */
  public static MOPartImpl createMDXMOPart(DocumentName docName,
                                         MOPartContent moPartContent)
  {
    return new MOPartImpl(docName, moPartContent,
                          MOPartType.EXTENDED_METADATA);
  }

  /**
   * Creates a MOPart, given an exisiting MOPart and new content.
   * 
   * @param docName document name of the MOPart to be created
   * @param origMOPart original MOPart to be used for its type
   * @param moPartContent content for the MOPart
   * @return a new MOPartImpl instance
   */
  public static MOPartImpl createMOPart(DocumentName docName,
                                        MOPart origMOPart,
                                        MOPartContent moPartContent)
  {
    MOPartImpl moPart = null;
    MOPartType partType = origMOPart.getPartType();

    // The type decides which subclass is built, and the layer fields or locale are copied from the
    // original so only the name and content change.
    if( partType == MOPartType.CUSTOMIZATION )
    {
      // Relies on every CUSTOMIZATION part being a CustomizationLayerImpl, which holds for parts
      // built by these factories.
      CustomizationLayerImpl cl = (CustomizationLayerImpl)origMOPart;
      moPart = createCustMOPart(docName, moPartContent,
                                cl.getCustClassName(),
                                cl.getName(), cl.getValue(),
                                cl.getCacheHint());
    }
    else if( partType == MOPartType.TRANSLATION )
    {
      TranslationLayerImpl tl = (TranslationLayerImpl)origMOPart;
      moPart = createTransMOPart(tl.getTranslatedPart(),
                             docName, 
                             tl.getLocale(), 
                             moPartContent);
    }
    else if( partType == MOPartType.EXTENDED_METADATA )
    {
      moPart = createMDXMOPart(docName, moPartContent);
    }
    else if( partType == MOPartType.STREAMED_OBJECT_BASE )
    {
      moPart = createStreamedMOPart(docName, moPartContent);
    }
    else
    {
      // BASE and any other unlisted type both produce a base part.
      moPart = createBaseMOPart(docName, moPartContent);
    }

    return moPart;
  }

  /**
   * Creates a streamed object part.
   * 
   * @param docName name of the MOPart
   * @param moPartContent content of the MOPart
   * @return a new MOPartImpl, representing a streamed object part
   */
  public static MOPartImpl createStreamedMOPart(DocumentName docName,
                                        MOPartContent moPartContent)
  {
    return new MOPartImpl(docName, moPartContent,
                          MOPartType.STREAMED_OBJECT_BASE);
  }

  /**
   * Creates a translation part.
   * 
   * @param translatedPart MOPart to which a translation part is added
   * @param docName document name of the MOPart to be created
   * @param translation locale used for translation
   * @param moPartContent content for this MOPart
   * @return a new MOPartImpl instance
   */
  public static MOPartImpl createTransMOPart(MOPart translatedPart,
                                         DocumentName docName,
                                         Locale translation,
                                         MOPartContent moPartContent)
  {
    return new TranslationLayerImpl(translatedPart, docName,
                                    translation,
                                    moPartContent);
  }

  /**
   * Gets content for this MOPart.
   * 
   * @return content for this MOPart
   */
  public MOPartContent getContent()
  {
    return mMOPartContent;
  }

  /**
   * For internal use only. Gets content with deref mstore specific changes for
   * chase reference support.
   *
   * @param pContext needed for persistence operations which may happen when
   * instantiating contents of an ExtractingIndirectionReference
   * @return MOPart content
   */
  public MOPartContent getContent(PContext pContext)
  {
    return getContent(pContext, false);
  }

  /**
   * For internal use only. Gets content with deref mstore specific changes for
   * chase reference support.
   *
   * @param pContext needed for persistence operations which may happen when
   * instantiating contents of an ExtractingIndirectionReference
   * @param isLabelledRead flag set on MRR from labelled MDSManager read method
   * @return MOPart content
   */
  public MOPartContent getContent(PContext pContext, boolean isLabelledRead)
  {
    if( mMOPartContent != null )
    {
      // The cast assumes all content is a MOPartContentImpl; another MOPartContent implementation
      // throws ClassCastException here.
      MOPartContent ct = 
        ((MOPartContentImpl)mMOPartContent).deReferenceContent(pContext,
                                                        mDocumentName,
                                                        isLabelledRead);
      // The missing PDocument is taken from the proxy before the content may be replaced, since
      // afterwards the field no longer refers to the proxy.
      if( mMOPartContent instanceof MOPartContentProxy )
      {
        mMissingPDocument = ((MOPartContentProxy)mMOPartContent).getMissingPDocument();
      }
      // Dereferenced content replaces the stored content, so later calls dereference the resolved
      // content rather than the original.
      if( ct != mMOPartContent )
      {
        mMOPartContent = ct;
      }
    }
    return mMOPartContent;
  }

  /**
   * Gets the cache type associated with the document for this MOPart. The cache
   * hint helps to specify the cache storage options when caching objects in
   * memory.
   *
   * @return cache type of this part
   * @see CacheHint
   */
  public CacheHint getCacheHint()
  {
    // The base type always reports ALL_USERS; CustomizationLayerImpl returns its own layer hint
    // instead.
    return CacheHint.ALL_USERS;
  }

   /**
    * This Method will return the CacheKey for this object. 
    * This key will be used to get the CacheValue for this object
    * from the cache.
    *
    * @param context the context used to obtain the CacheKey.
    *
    * @return the CacheKey for this object.
    */
   public Object getLookupKey(MDSContext context)
   {
     // Lookup and stored keys are built the same way so a stored entry can be found again.
     return getKey(context);
   }

   /**
    * This Method will return the CacheKey for this object. This key will be
    * used to store the CacheValue for this object into the cache.
    *
    * @param context the context used to obtain the StoredKey.
    *
    * @return the StoredKey for this object.
    */
   public Object getStoredKey(MDSContext context)
   {
     return getKey(context);
   }

   public DocumentName getDocumentName()
   {
     return mDocumentName;
   }

  /**
   * Gets the type name of this part.
   * 
   * @return the part type
   */
  public MOPartType getPartType()
  {
    return mMOPartType;
  }

  public PDocument getMissingPDocument()
  {
    return mMissingPDocument;
  }

  /**
   * Creates a MOPart.
   * 
   * @param docName document name of the MOPart to be created
   * @param moPartContent content for this MOPart
   * @param moPartType part type of the MOPart
   */
  protected MOPartImpl(DocumentName docName,
                       MOPartContent moPartContent,
                       MOPartType moPartType)
  {
    mDocumentName = docName;
    // The type is assigned after the content, so nothing in setContent may depend on it.
    setContent(moPartContent);
    mMOPartType = moPartType;
  }

  private String getKey(MDSContext context)
  {
    // Building the key can dereference and replace this part's content as a side effect of
    // getContent.
    MOPartContentImpl partC = (MOPartContentImpl)getContent(context.getPContext());
    PDocument doc = null;
    // Null content yields a key built with a null PDocument.
    if( partC != null )
    {
      doc = partC.getPDocument();
    }
    return CacheKeyUtil.getMOPartKey(this, doc);
  }

  /**
   * Sets content for this MOPart.
   * 
   * @param content content for this MOPart
   */
  private void setContent(MOPartContent content)
  {
    mMOPartContent = content;
  }
}
