package oracle.mds.internal;

/**
 * Mdsproperties.
 */
public final class MDSProperties
{
  public static String getOverrideEmptyStoreUsage()
  {
    throw new UnsupportedOperationException("MDSProperties.getOverrideEmptyStoreUsage");
  }

  public static boolean getJNDIFallbackInJ2SE()
  {
    throw new UnsupportedOperationException("MDSProperties.getJNDIFallbackInJ2SE");
  }

  public static boolean getEnableTranslations()
  {
    throw new UnsupportedOperationException("MDSProperties.getEnableTranslations");
  }

  public static boolean getMDSSecurityEnabled()
  {
    throw new UnsupportedOperationException("MDSProperties.getMDSSecurityEnabled");
  }

  public static boolean getPersistCustDocsAsBlob()
  {
    throw new UnsupportedOperationException("MDSProperties.getPersistCustDocsAsBlob");
  }

  public static boolean getRunningUnitTests()
  {
    throw new UnsupportedOperationException("MDSProperties.getRunningUnitTests");
  }

  public static String getApplicationName()
  {
    throw new UnsupportedOperationException("MDSProperties.getApplicationName");
  }
}
