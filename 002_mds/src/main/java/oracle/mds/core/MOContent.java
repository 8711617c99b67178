/*
 * Builds and caches one metadata object's DOM by running each builder of its pipeline over the
 * previous builder's output, and remembers the stored base document that DOM came from.
 * getIsStaleLastModified compares that base document's timestamp with the store's current one and
 * can drop the cached DOM so the next getDocument rebuilds it. getParts and getMOKey derive the
 * object's parts and its cache key from the same builder list, and the key records which of those
 * documents the stores hold. The two bean models wrap the current DOM root and are rebuilt
 * whenever that root changes, and validate checks the DOM against the configured schemas of its
 * root's namespace.
 */
package oracle.mds.core;

import java.io.IOException;
import java.io.InputStream;

import java.net.URL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.XMLConstants;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.config.TypeConfig;
import oracle.mds.cust.CustClassList;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.cust.CustomizationUtils;
import oracle.mds.internal.melement.MDocument;
import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.model.ContentModelBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.model.CustDocBuilder;
import oracle.mds.internal.model.CustTransContentBuilder;
import oracle.mds.internal.model.TranslationDocBuilder;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.util.JaxbHelper;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.internal.validation.ValidationErrorImpl;
import oracle.mds.melement.MElementBase;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.LocalReference;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The content of a metadata object: the document its pipeline builds, read on first use.
 */
public class MOContent
{
  /**
   * Only stores its collaborators; nothing is read from a store here, so isContentFetched stays
   * false until getDocument or setDocument runs.
   */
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
    // getMOKey offers the read-only base key only while this returns false.
    return false;
  }

  public boolean isContentFetched()
  {
    // Becomes false again when getIsStaleLastModified drops a stale document.
    return mDocument != null;
  }

  /**
   * The DOM of the object: the base document with the layers of the pipeline applied in turn.
   */
  public synchronized Document getDocument(boolean includeCustLayerInfo)
  {
    // A null document (the first call, or after a stale clear) starts a full rebuild through the
    // pipeline; otherwise the cached DOM is returned as is.
    if (mDocument == null)
    {
      // The first builder must be a BaseDocBuilder or the cast fails; its PDocument is kept so
      // that staleness checks compare against the version this DOM was built from.
      mBaseDocument = ((BaseDocBuilder)mPipeline.getFirstBuilder()).getPDocument();
      Document doc = null;
      // The first builder receives null and each later one receives the DOM its predecessor
      // returned, so the order of the builder list is the order in which layers are applied.
      for (Object builder : mPipeline.getBuilderList())
        doc = ((ContentModelBuilder)builder).build(doc, mContext.getPContext());
      mDocument = doc;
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
    PDocument current = MDSSession.getPersistenceManager(mMDS, mContext.getPContext())
      .getDocument(mContext.getPContext(), mMORef.getMOName());
    // A deleted document reads as 0, and the returned status carries that 0.
    long lastModified = current == null ? 0L : current.getLastModifiedTime();
    // content not built yet: the base document that the pipeline builds it from
    PDocument base = mBaseDocument;
    // With no base builder first and no base document set, base stays null and the content never
    // counts as stale.
    if (base == null && mPipeline.getFirstBuilder() instanceof BaseDocBuilder)
      base = ((BaseDocBuilder)mPipeline.getFirstBuilder()).getPDocument();
    // Stale when the document is gone or its time differs in either direction; for example, a base
    // read at 1000 with the store now at 1500, or at 900, is stale, while 1000 against 1000 is
    // not.
    boolean stale = base != null &&
                    (current == null || lastModified != base.getLastModifiedTime());
    // Only the DOM is dropped, under the lock getDocument takes, so the next read rebuilds it; the
    // base document and both bean models stay until that rebuild replaces them.
    if (stale && clearStaleCachedData)
    {
      synchronized (this)
      {
        mDocument = null;
      }
    }
    return new LastModifiedStatus(stale, lastModified);
  }

  /**
   * The parts of the object: those its pipeline asks for, or (requestedOnly false) those of
   * them that their stores hold.
   */
  public List<MOPart> getParts(boolean requestedOnly)
  {
    PContext pCtx = mContext.getPContext();
    List<MOPart> parts = new ArrayList<MOPart>();
    // Gives one part per base, customization or translation builder and two for a combined
    // customization-translation builder, in pipeline order; builders of any other type add none.
    for (Object builder : mPipeline.getBuilderList())
    {
      if (builder instanceof BaseDocBuilder)
        parts.add(((BaseDocBuilder)builder).getMOPart(pCtx));
      else if (builder instanceof CustDocBuilder)
        parts.add(((CustDocBuilder)builder).getMOPart());
      else if (builder instanceof TranslationDocBuilder)
        parts.add(((TranslationDocBuilder)builder).getMOPart());
      else if (builder instanceof CustTransContentBuilder)
      {
        parts.add(((CustTransContentBuilder)builder).getCustBuilder().getMOPart());
        parts.add(((CustTransContentBuilder)builder).getTransBuilder().getMOPart());
      }
    }
    if (!requestedOnly)
    {
      // Parts whose stores hold no document are removed through the iterator, which avoids a
      // ConcurrentModificationException; each part must be an MOPartImpl for the cast to succeed.
      for (Iterator<MOPart> it = parts.iterator(); it.hasNext(); )
      {
        MOPartImpl part = (MOPartImpl)it.next();
        if (((MOPartContentImpl)part.getContent(pCtx)).getPDocument() == null)
          it.remove();
      }
    }
    return parts;
  }

  /**
   * The key that tells whether the object changed since this content was read.
   */
  public MOKey getMOKey(QName typeQName)
  {
    PManager pm = mMDS.getPersistenceManager();
    // A one-builder pipeline holds the base document alone, so read-only content under an internal
    // persistence manager gets a read-only base key that carries the object's customization store;
    // every other case gets the anonymous key below.
    if (!isMutable() && mPipeline.getBuilderList().size() == 1 && pm instanceof InternalPManager)
      return withHeldDocs(new BaseReadOnlyMOKey(null, mMORef, typeQName,
                                   CustomizationUtils.getCustStore(mMORef, (InternalPManager)pm)));
    return withHeldDocs(new MOKey(null, mMORef, typeQName)
    {
      boolean hasChanged(MDSSession sess, CustClassList ccList, Locale locale)
      {
        // Checks the base document and the customization documents of the session's layers against
        // the time the key was made.
        return hasMOChanged(sess, ccList, locale);
      }

      protected boolean isReadOnlyBase()
      {
        return false;
      }
    });
  }

  /**
   * The key, told which documents of the object its stores hold now.
   */
  private MOKey withHeldDocs(MOKey key)
  {
    // A customization document held now that is later gone counts as a change in hasMOChanged,
    // while one that never existed does not.
    for (MOPart part : getParts(false))
      key.mHeldDocs.add(((MOPartImpl)part).getDocumentName());
    return key;
  }

  /**
   * The element bean model of the document, the root's bean a generic one.
   */
  public synchronized MDocument getMDocument()
  {
    Element root = getDocument(false).getDocumentElement();
    // Rebuilt when absent or when its top element wraps a different root, as after a stale clear
    // and a rebuild of the DOM; otherwise the cached model is reused.
    if (mMDocument == null || mMDocument.getTopElement()._getElement() != root)
      mMDocument = new MDocument(MElementBase.create(root));
    return mMDocument;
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
      // Null when the type configuration binds no factory to the root's namespace, in which case
      // the object is rejected as not a bean object.
      Class factory = JaxbHelper.getObjectFactoryClass(mMDS.getTypeManager(), root.getNamespaceURI());
      if (factory == null)
        throw new MDSRuntimeException(MDSExceptionKey.BEAN_NOT_BEAN_MO, mMORef.toString());
      String name = root.getLocalName();
      try
      {
        // The factory needs a public constructor taking an MDSReference and an MDSInstance.
        Object beans = factory.getConstructor(MDSReference.class, MDSInstance.class)
                              .newInstance(MDSReference.create(mMORef, null), mMDS);
        // For example, a root named page calls createPage on the factory.
        MElementBase top = (MElementBase)factory.getMethod(
          "create" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(beans);
        // The created bean is attached to the content's existing root element, so the bean model
        // reads this DOM.
        top._setElement(root);
        mElemBean = new MDocument(top);
      }
      catch (ReflectiveOperationException e)
      {
        // Covers a missing constructor or method and any exception thrown inside them.
        throw new MDSRuntimeException(e);
      }
    }
    return mElemBean;
  }

  public ExtendedMetadata getExtendedMetadata(LocalReference localRef, QualifiedName attrQName)
  {
    throw new UnsupportedOperationException("MOContent.getExtendedMetadata");
  }

  /**
   * Validates the document. Type validation (asked for alone or with all validations) checks it
   * against the schemas of the instance's type configuration for the namespace of its root; a
   * document of a namespace that no configured schema defines is not checked. Each error goes to
   * the handler; if there is any, the validation fails.
   */
  public void validate(MDSSession sess, ValidationType[] validationsToExecute, QName typeQName,
                       ValidationErrorHandlerImpl handler)
    throws ValidationException
  {
    // An array holding neither TYPE_VALIDATION nor ALL_VALIDATION returns before the document is
    // even built.
    List<ValidationType> types = Arrays.asList(validationsToExecute);
    if (!types.contains(ValidationType.TYPE_VALIDATION) &&
        !types.contains(ValidationType.ALL_VALIDATION))
      return;
    TypeConfig typeConfig = mMDS.getMDSConfig().getTypeConfig();
    // Without a type configuration there are no schemas, so nothing is checked.
    URL[] xsds = typeConfig == null ? null : typeConfig.getXSDs();
    Element root = getDocument(false).getDocumentElement();
    // A root without a namespace matches only schemas whose targetNamespace is absent or empty,
    // because DOM getAttribute returns an empty string for a missing attribute.
    String namespace = root == null || root.getNamespaceURI() == null ? "" : root.getNamespaceURI();
    List<Source> schemas = new ArrayList<Source>();
    for (int i = 0; xsds != null && i < xsds.length; i++)
    {
      // Every configured schema is read and parsed on each call just to learn its targetNamespace.
      Document xsd = parseSchema(xsds[i]);
      if (namespace.equals(xsd.getDocumentElement().getAttribute("targetNamespace")))
        schemas.add(new DOMSource(xsd, xsds[i].toString()));
    }
    if (schemas.isEmpty())
      return;
    final MDSReference ref = MDSReference.create(mMORef, null);
    final ValidationErrorHandlerImpl errors = handler;
    try
    {
      Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                                         .newSchema(schemas.toArray(new Source[schemas.size()]))
                                         .newValidator();
      // Warnings go to DefaultHandler, which ignores them; errors and fatal errors are both
      // reported to the caller's handler.
      validator.setErrorHandler(new DefaultHandler()
      {
        @Override
        public void error(SAXParseException e)
        {
          errors.handleError(new ValidationErrorImpl(MDSExceptionKey.TYPE_VALIDATION_FAILED,
                                                     new Object[] { e.getMessage() }, ref, e));
        }

        @Override
        public void fatalError(SAXParseException e)
        {
          error(e);
        }
      });
      validator.validate(new DOMSource(getDocument(false)));
    }
    catch (SAXException e)
    {
      // Raised when the schemas fail to compile, or when the validator stops on an error it
      // rethrows.
      throw new ValidationException(e, MDSExceptionKey.TYPE_VALIDATION_FAILED,
                                    new Object[] { e.getMessage() }, mMORef.getMOName(), null);
    }
    catch (IOException e)
    {
      throw new MDSRuntimeException(e);
    }
    // Failure is decided only after the whole document is checked, and every collected error goes
    // into one exception.
    if (!handler.getErrors().isEmpty())
      throw new ValidationException(null, MDSExceptionKey.TYPE_VALIDATION_FAILED,
                                    new Object[] { handler.getErrors() }, mMORef.getMOName(), null);
  }

  private static Document parseSchema(URL xsd)
  {
    // The stream is closed on every path, and the system id lets relative references in the schema
    // resolve.
    try (InputStream in = xsd.openStream())
    {
      InputSource source = new InputSource(in);
      source.setSystemId(xsd.toString());
      return DOMUtil.parse(source);
    }
    catch (IOException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (SAXException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * Sets the content of an object that a session read or created.
   */
  void setDocument(Document doc, PDocument baseDocument)
  {
    // Replaces the cached DOM without running the pipeline; the base document is recorded so
    // staleness checks have a version to compare against.
    mDocument = doc;
    mBaseDocument = baseDocument;
  }

  static Document parse(PDocument pDoc)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness is what makes getNamespaceURI and getLocalName return values in
      // getRootQName and validate.
      factory.setNamespaceAware(true);
      // With external entities and external DTD loading turned off, parsing reads only the bytes
      // of the stored document.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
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
  /**
   * Null until it is built or set, and again after a stale clear.
   */
  private Document mDocument;
  /**
   * The stored base document that mDocument was built from.
   */
  private PDocument mBaseDocument;
  private MDocument mElemBean;
  private MDocument mMDocument;
}
