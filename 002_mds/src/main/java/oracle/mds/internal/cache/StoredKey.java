package oracle.mds.internal.cache;

import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * Key under which a metadata object part is stored in the cache.
 */
public class StoredKey
{
  public static StoredKey create(PContext pCtx, PDocument pDoc, boolean flag, boolean flag2)
  {
    throw new UnsupportedOperationException("StoredKey.create");
  }

  public static StoredKey createPDCacheKey(PContext context, DocumentName pattern,
                                           boolean storeSupportsScope)
  {
    throw new UnsupportedOperationException("StoredKey.createPDCacheKey");
  }

  public static StoredKey createPDCacheKey(PContext context, PDocument doc, boolean flag,
                                           boolean storeHasScope)
  {
    throw new UnsupportedOperationException("StoredKey.createPDCacheKey");
  }

  public static Namespace create(Object pattern)
  {
    throw new UnsupportedOperationException("StoredKey.create");
  }
}
