package oracle.mds.internal.persistence.file;

import java.util.List;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;

/**
 * A read-only store that lists a fixed set of document names, used to resolve transfer patterns
 * against the documents that changed since a label.
 */
public class DocNameMetadataStore extends MetadataStore
{
  private DocNameMetadataStore(List<DocumentName> docNames)
  {
    super(true);
    mDocNames = docNames;
  }

  /**
   * The list is kept as given, not copied. A caller changing it afterwards changes the store's
   * names.
   */
  public static DocNameMetadataStore create(List<DocumentName> docNames)
  {
    return new DocNameMetadataStore(docNames);
  }

  @Override
  protected MetadataStoreConnection getConnection()
  {
    // No connection can be opened. This always throws UnsupportedOperationException.
    throw new UnsupportedOperationException("DocNameMetadataStore.getConnection");
  }

  private final List<DocumentName> mDocNames;
}
