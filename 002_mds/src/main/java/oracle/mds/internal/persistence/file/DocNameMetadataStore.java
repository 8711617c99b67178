package oracle.mds.internal.persistence.file;

import java.util.List;

import oracle.mds.naming.DocumentName;

/**
 * Doc name metadata store.
 */
public class DocNameMetadataStore
{
  public static DocNameMetadataStore create(List<DocumentName> finalDocNameList)
  {
    throw new UnsupportedOperationException("DocNameMetadataStore.create");
  }
}
