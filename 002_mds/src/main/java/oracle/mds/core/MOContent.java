package oracle.mds.core;

import java.io.IOException;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.melement.MDocument;
import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.util.JaxbHelper;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.melement.MElementBase;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.LocalReference;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import org.xml.sax.SAXException;

/**
 * The content of a metadata object: the document its pipeline builds, read on first use.
 */
public class MOContent
{
  protected MOContent(MDSInstance mds, MDSContext ctx, MOReference moRef,
                      ContentModelPipeline pipe, boolean hasGuid)
  {
    mMDS = mds;
    mContext = ctx;
    mMORef = moRef;
    mPipeline = pipe;
    mHasGuid = hasGuid;
  }

  public MDSInstance getMDSInstance()
  {
    return mMDS;
  }

  public MDSContext getMDSContext()
  {
    return mContext;
  }

  public MOReference getMOReference()
  {
    return mMORef;
  }

  public ContentModelPipeline getPipeline()
  {
    return mPipeline;
  }

  public boolean hasGuid()
  {
    return mHasGuid;
  }

  /**
   * Content is read-only unless it is updateable content.
   */
  public boolean isMutable()
  {
    return false;
  }

  public boolean isContentFetched()
  {
    return mDocument != null;
  }

  /**
   * The DOM of the object. Only uncustomized content (a pipeline of the base document alone) is
   * built here.
   */
  public synchronized Document getDocument(boolean includeCustLayerInfo)
  {
    if (mDocument == null)
    {
      if (mPipeline.getBuilderList().size() != 1)
        throw new UnsupportedOperationException("MOContent.getDocument(customized)");
      mBaseDocument = ((BaseDocBuilder)mPipeline.getFirstBuilder()).getPDocument();
      mDocument = parse(mBaseDocument);
    }
    return mDocument;
  }

  public QName getRootQName()
  {
    Element root = getDocument(false).getDocumentElement();
    return root == null ? null : new QName(root.getNamespaceURI(), root.getLocalName());
  }

  /**
   * Checks whether the base document changed in its store since the content was read.
   */
  public LastModifiedStatus getIsStaleLastModified(boolean clearStaleCachedData,
                                                   boolean aggressiveCheck, boolean getLastModified,
                                                   boolean checkCustomizations)
  {
    PDocument current = mMDS.getPersistenceManager().getDocument(mContext.getPContext(),
                                                                 mMORef.getMOName());
    long lastModified = current == null ? 0L : current.getLastModifiedTime();
    boolean stale = mBaseDocument != null &&
                    (current == null || lastModified != mBaseDocument.getLastModifiedTime());
    if (stale && clearStaleCachedData)
    {
      synchronized (this)
      {
        mDocument = null;
      }
    }
    return new LastModifiedStatus(stale, lastModified);
  }

  public List<MOPart> getParts(boolean requestedOnly)
  {
    throw new UnsupportedOperationException("MOContent.getParts");
  }

  public MOKey getMOKey(QName typeQName)
  {
    throw new UnsupportedOperationException("MOContent.getMOKey");
  }

  public MDocument getMDocument()
  {
    throw new UnsupportedOperationException("MOContent.getMDocument");
  }

  /**
   * The bean model of the document: the bean of its root element, made for this object by the
   * ObjectFactory that the type configuration binds to the root's namespace (its create method
   * named after the root element), over the DOM of the content.
   */
  public synchronized MDocument getMElemBean()
  {
    Element root = getDocument(false).getDocumentElement();
    if (mElemBean == null || mElemBean.getTopElement()._getElement() != root)
    {
      Class factory = JaxbHelper.getObjectFactoryClass(mMDS.getTypeManager(), root.getNamespaceURI());
      if (factory == null)
        throw new MDSRuntimeException(MDSExceptionKey.BEAN_NOT_BEAN_MO, mMORef.toString());
      String name = root.getLocalName();
      try
      {
        Object beans = factory.getConstructor(MDSReference.class, MDSInstance.class)
                              .newInstance(MDSReference.create(mMORef, null), mMDS);
        MElementBase top = (MElementBase)factory.getMethod(
          "create" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(beans);
        top._setElement(root);
        mElemBean = new MDocument(top);
      }
      catch (ReflectiveOperationException e)
      {
        throw new MDSRuntimeException(e);
      }
    }
    return mElemBean;
  }

  public ExtendedMetadata getExtendedMetadata(LocalReference localRef, QualifiedName attrQName)
  {
    throw new UnsupportedOperationException("MOContent.getExtendedMetadata");
  }

  public void validate(MDSSession sess, ValidationType[] validationsToExecute, QName typeQName,
                       ValidationErrorHandlerImpl handler)
    throws ValidationException
  {
    throw new UnsupportedOperationException("MOContent.validate");
  }

  /**
   * Sets the content of an object that a session read or created.
   */
  void setDocument(Document doc, PDocument baseDocument)
  {
    mDocument = doc;
    mBaseDocument = baseDocument;
  }

  static Document parse(PDocument pDoc)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(pDoc.read());
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (SAXException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (IOException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (ParserConfigurationException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  private final MDSInstance mMDS;
  private final MDSContext mContext;
  private final MOReference mMORef;
  private final ContentModelPipeline mPipeline;
  private final boolean mHasGuid;
  private Document mDocument;
  private PDocument mBaseDocument;
  private MDocument mElemBean;
}
