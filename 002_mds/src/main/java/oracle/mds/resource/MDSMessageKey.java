/*
 * Fixed set of keys for the log and trace messages, all tied to one resource bundle. Each
 * constant's key string equals its field name, and getKey, getBundleName and toString come from
 * MDSResourceKey.
 */
package oracle.mds.resource;

/**
 * Keys of the log and trace messages of the metadata services.
 */
public class MDSMessageKey extends MDSResourceKey
{
  public static final MDSMessageKey AUTOPURGE_FAILED = new MDSMessageKey("AUTOPURGE_FAILED");
  public static final MDSMessageKey CLEARING_PDCACHE = new MDSMessageKey("CLEARING_PDCACHE");
  public static final MDSMessageKey CONNECTION_RETRY = new MDSMessageKey("CONNECTION_RETRY");
  public static final MDSMessageKey JNDI_FALLBACK_INJ2SE =
    new MDSMessageKey("JNDI_FALLBACK_INJ2SE");
  public static final MDSMessageKey METADATASTORE_MAPPING =
    new MDSMessageKey("METADATASTORE_MAPPING");
  public static final MDSMessageKey OUT_OF_SEQ_NOTIFICATIONS_DISCARDED =
    new MDSMessageKey("OUT_OF_SEQ_NOTIFICATIONS_DISCARDED");
  public static final MDSMessageKey PDCACHE_FULL = new MDSMessageKey("PDCACHE_FULL");
  /**
   * The PERF_..._DESC keys describe timed operations; DBMetadataStore passes
   * PERF_READ_DOCUMENT_DESC and PERF_GET_DOCUMENT_DESC to its timers.
   */
  public static final MDSMessageKey PERF_CACHE_HIT_DESC = new MDSMessageKey("PERF_CACHE_HIT_DESC");
  public static final MDSMessageKey PERF_CACHE_MISS_DESC =
    new MDSMessageKey("PERF_CACHE_MISS_DESC");
  public static final MDSMessageKey PERF_DELETE_DOCUMENT_DESC =
    new MDSMessageKey("PERF_DELETE_DOCUMENT_DESC");
  public static final MDSMessageKey PERF_GET_BEAN_DESC = new MDSMessageKey("PERF_GET_BEAN_DESC");
  public static final MDSMessageKey PERF_GET_DOCUMENT_DESC =
    new MDSMessageKey("PERF_GET_DOCUMENT_DESC");
  public static final MDSMessageKey PERF_GET_MELEMENT_DESC =
    new MDSMessageKey("PERF_GET_MELEMENT_DESC");
  public static final MDSMessageKey PERF_QRY_CHANGES_CN_TO_TIP_DESC =
    new MDSMessageKey("PERF_QRY_CHANGES_CN_TO_TIP_DESC");
  public static final MDSMessageKey PERF_QRY_STORECHANGES_DESC =
    new MDSMessageKey("PERF_QRY_STORECHANGES_DESC");
  public static final MDSMessageKey PERF_QRY_STORE_COMMIT_NO_DESC =
    new MDSMessageKey("PERF_QRY_STORE_COMMIT_NO_DESC");
  public static final MDSMessageKey PERF_READ_DOCUMENT_DESC =
    new MDSMessageKey("PERF_READ_DOCUMENT_DESC");
  public static final MDSMessageKey PERF_RENAME_DOCUMENT_DESC =
    new MDSMessageKey("PERF_RENAME_DOCUMENT_DESC");
  public static final MDSMessageKey PERSIST_CUST_AS_STREAMED =
    new MDSMessageKey("PERSIST_CUST_AS_STREAMED");
  public static final MDSMessageKey SANDBOX_APPLY_INFO = new MDSMessageKey("SANDBOX_APPLY_INFO");
  public static final MDSMessageKey SYSTEM_PROPERTY_SET = new MDSMessageKey("SYSTEM_PROPERTY_SET");
  public static final MDSMessageKey TRANSFER_UNIT_FAILED =
    new MDSMessageKey("TRANSFER_UNIT_FAILED");
  /**
   * Base name of the bundle that holds the texts for every key of this class.
   */
  private static final String BUNDLE = "oracle.mds.internal.resource.MDSMessages";
  

  /**
   * The constructor is private, so the constants declared here are the only instances; each passes
   * BUNDLE and its own key name to MDSResourceKey.
   */
  private MDSMessageKey(String key)
  {
    super(BUNDLE, key);
  }
}
