package oracle.mds.internal.persistence.sandbox;

import oracle.mds.internal.persistence.DelegatingPDocument;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PDocument;

/**
 * The sandbox copy of a document, seen under the document's mainline name.
 */
public class SandboxPDocument extends DelegatingPDocument
{
  public SandboxPDocument(DocumentName docName, PDocument sandboxDocument)
  {
    // The store given to the base is the sandbox copy's own store, not the store of the mainline
    // name.
    super(sandboxDocument, sandboxDocument.getMetadataStore());
    mDocName = docName;
  }

  /**
   * Reports the mainline name given to the constructor, never the copy's sandbox name;
   * getRealPDocument gives the copy itself.
   */
  @Override
  public DocumentName getDocumentName()
  {
    return mDocName;
  }

  /**
   * The document as the store holds it, under its sandbox name.
   */
  public PDocument getRealPDocument()
  {
    return getDelegatee();
  }

  private final DocumentName mDocName;
}
