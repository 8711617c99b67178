package oracle.mds.internal;

/**
 * The system properties that tune the metadata services.
 */
public final class MDSProperties
{
  /**
   * "oracle.mds.overrideEmptyStoreUsage": when "true", a store usage without a store gets a
   * store of no documents.
   */
  public static String getOverrideEmptyStoreUsage()
  {
    // The value is returned raw, and null means unset. Every getter here reads the property on
    // each call, so a change to it applies at the next call.
    return System.getProperty("oracle.mds.overrideEmptyStoreUsage");
  }

  /**
   * "oracle.mds.jndiFallbackInJ2SE": outside a server, a store whose data source cannot be
   * looked up falls back to the class path store.
   */
  public static boolean getJNDIFallbackInJ2SE()
  {
    // Boolean.getBoolean is true only for "true" in any case. An unset property or any other value
    // gives false.
    return Boolean.getBoolean("oracle.mds.jndiFallbackInJ2SE");
  }

  /**
   * "oracle.mds.enableTranslations": objects are read with their translations (default true).
   */
  public static boolean getEnableTranslations()
  {
    // Default is on: translations are disabled only by "false" in any case. An unset property or
    // any other value enables them.
    return !"false".equalsIgnoreCase(System.getProperty("oracle.mds.enableTranslations"));
  }

  /**
   * "oracle.mds.securityEnabled": access to objects is checked against the caller's
   * permissions.
   */
  public static boolean getMDSSecurityEnabled()
  {
    return Boolean.getBoolean("oracle.mds.securityEnabled");
  }

  /**
   * "oracle.mds.persistCustDocsAsBlob": customization documents are stored as streams.
   */
  public static boolean getPersistCustDocsAsBlob()
  {
    return Boolean.getBoolean("oracle.mds.persistCustDocsAsBlob");
  }

  /**
   * "oracle.mds.runningUnitTests": the code runs in unit tests, outside a server.
   */
  public static boolean getRunningUnitTests()
  {
    return Boolean.getBoolean("oracle.mds.runningUnitTests");
  }

  /**
   * "oracle.mds.applicationName": the application name to use outside a server.
   */
  public static String getApplicationName()
  {
    return System.getProperty("oracle.mds.applicationName");
  }

  private MDSProperties()
  {
  }
}
