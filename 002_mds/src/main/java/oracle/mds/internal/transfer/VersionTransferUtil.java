package oracle.mds.internal.transfer;

import java.util.List;
import java.util.Map;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PManager;

/**
 * Helpers of transfers of document versions.
 */
public final class VersionTransferUtil
{
  public static Map<MetadataStore, String> getStoreToLabelMap(PManager sourcePManager,
                                                              List docPatternList)
  {
    throw new UnsupportedOperationException("VersionTransferUtil.getStoreToLabelMap");
  }

  public static List<DocumentName> getUpdatedDocsList(Map<MetadataStore,String> storeToLabelMap,
                                                      MetadataStore store, PManager sourcePManager,
                                                      String fromLabel)
  {
    throw new UnsupportedOperationException("VersionTransferUtil.getUpdatedDocsList");
  }
}
