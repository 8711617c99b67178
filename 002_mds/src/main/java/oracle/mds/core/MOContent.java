package oracle.mds.core;

import java.util.List;

import javax.xml.namespace.QName;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.melement.MDocument;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.LocalReference;

import org.w3c.dom.Document;

/**
 * Mocontent.
 */
public class MOContent
{
  public ExtendedMetadata getExtendedMetadata(LocalReference localRef, QualifiedName attrQName)
  {
    throw new UnsupportedOperationException("MOContent.getExtendedMetadata");
  }

  public ExtendedMetadata getExtendedMetadata(Object obj, QualifiedName attrQName)
  {
    throw new UnsupportedOperationException("MOContent.getExtendedMetadata");
  }

  public MOKey getMOKey(QName mTypeQName)
  {
    throw new UnsupportedOperationException("MOContent.getMOKey");
  }

  public List<MOPart> getParts(boolean flag)
  {
    throw new UnsupportedOperationException("MOContent.getParts");
  }

  public boolean isMutable()
  {
    throw new UnsupportedOperationException("MOContent.isMutable");
  }

  public LastModifiedStatus getIsStaleLastModified(boolean clearStaleCachedData, boolean aggressiveCheck, boolean flag, boolean flag2)
  {
    throw new UnsupportedOperationException("MOContent.getIsStaleLastModified");
  }

  public Object validate(MDSSession sess, ValidationType[] validationsToExecute, QName qName, ValidationErrorHandlerImpl validationErrorHandlerImpl)
  {
    throw new UnsupportedOperationException("MOContent.validate");
  }

  public MDSInstance getMDSInstance()
  {
    throw new UnsupportedOperationException("MOContent.getMDSInstance");
  }

  public MDSContext getMDSContext()
  {
    throw new UnsupportedOperationException("MOContent.getMDSContext");
  }

  public MOReference getMOReference()
  {
    throw new UnsupportedOperationException("MOContent.getMOReference");
  }

  public boolean hasGuid()
  {
    throw new UnsupportedOperationException("MOContent.hasGuid");
  }

  public Document getDocument(boolean includeCustLayerInfo)
  {
    throw new UnsupportedOperationException("MOContent.getDocument");
  }

  public MDocument getMDocument()
  {
    throw new UnsupportedOperationException("MOContent.getMDocument");
  }

  public MDocument getMElemBean()
  {
    throw new UnsupportedOperationException("MOContent.getMElemBean");
  }

  public QName getRootQName()
  {
    throw new UnsupportedOperationException("MOContent.getRootQName");
  }

  public boolean isContentFetched()
  {
    throw new UnsupportedOperationException("MOContent.isContentFetched");
  }

  public ContentModelPipeline getPipeline()
  {
    throw new UnsupportedOperationException("MOContent.getPipeline");
  }
}
