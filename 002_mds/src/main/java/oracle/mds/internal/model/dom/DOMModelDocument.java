/*
 * Subclass of ModelDocument whose only member is a constructor taking a DOM document, an
 * MDSReference, a TypeManager and a FileTypeManager.
 */
package oracle.mds.internal.model.dom;

import oracle.mds.config.FileTypeManager;
import oracle.mds.core.MDSReference;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;

/**
 * Document model over a DOM document.
 */
public class DOMModelDocument extends ModelDocument
{
  public DOMModelDocument(Document doc, MDSReference ref, TypeManager typeMgr,
                          FileTypeManager fileMgr)
  {
    throw new UnsupportedOperationException(
      "DOMModelDocument(Document, MDSReference, TypeManager, FileTypeManager)");
  }
}
