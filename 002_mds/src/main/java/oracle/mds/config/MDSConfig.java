package oracle.mds.config;

/**
 * Configuration of a metadata services instance: its types, its persistence (which stores serve
 * which namespaces) and its customizations.
 */
public class MDSConfig
{
  /**
   * The parts are held as given; MDSInstance reads PConfig when it is built and TypeConfig on the
   * first getTypeManager call.
   */
  public MDSConfig(TypeConfig typeConfig, PConfig pConfig, CustConfig custConfig)
  {
    mTypeConfig = typeConfig;
    mPConfig = pConfig;
    mCustConfig = custConfig;
  }

  public TypeConfig getTypeConfig()
  {
    return mTypeConfig;
  }

  public PConfig getPConfig()
  {
    return mPConfig;
  }

  public CustConfig getCustConfig()
  {
    return mCustConfig;
  }

  private final TypeConfig mTypeConfig;
  private final PConfig mPConfig;
  private final CustConfig mCustConfig;
}
