package oracle.mds.internal.transfer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.core.MOReference;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.VersioningNotSupportedException;

/**
 * Helpers of transfers of document versions.
 */
public final class VersionTransferUtil
{
  /**
   * The stores that the patterns (String, DocumentName or MOReference; a string may end in
   * "/*") lie in, each with the pattern that named it first.
   */
  public static Map<MetadataStore, String> getStoreToLabelMap(PManager sourcePManager,
                                                              List docPatternList)
    throws MDSException
  {
    // The manager must be an InternalPManager, or the cast throws ClassCastException.
    InternalPManager pm = (InternalPManager)sourcePManager;
    // Insertion order keeps the stores in the order their first pattern appeared.
    Map<MetadataStore, String> stores = new LinkedHashMap<MetadataStore, String>();
    for (Object pattern : docPatternList)
    {
      MetadataStore store;
      String name;
      // A reference is reduced to its name, so it takes the DocumentName branch when that name is
      // one.
      if (pattern instanceof MOReference)
        pattern = ((MOReference)pattern).getMOName();
      if (pattern instanceof DocumentName)
      {
        name = ((DocumentName)pattern).getAbsoluteName();
        store = pm.getStore((DocumentName)pattern, true);
      }
      else
      {
        name = (String)pattern;
        store = name.endsWith("/*") ?
          pm.getStore(PackageName.createPackageName(name.length() == 2 ? "/" : name.substring(0, name.length() - 2))) :
          pm.getStore(DocumentName.create(name), true);
      }
      // Patterns with no store are skipped; a later pattern in a store already seen does not
      // replace the first pattern's name.
      if (store != null && !stores.containsKey(store))
        stores.put(store, name);
    }
    return stores;
  }

  /**
   * The documents of the store that changed since the label; only a store that keeps versions
   * has labels.
   */
  public static List<DocumentName> getUpdatedDocsList(Map<MetadataStore,String> storeToLabelMap,
                                                      MetadataStore store, PManager sourcePManager,
                                                      String fromLabel)
    throws MDSException
  {
    // The exception cites the pattern that first led to this store; a store missing from the map
    // gives null there.
    if (!store.hasFeature(MetadataStoreFeature.VERSIONING))
      throw new VersioningNotSupportedException(storeToLabelMap.get(store));
    throw new UnsupportedOperationException("VersionTransferUtil.getUpdatedDocsList(versioned store)");
  }

  private VersionTransferUtil()
  {
  }
}
