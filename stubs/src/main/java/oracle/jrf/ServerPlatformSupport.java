// Stand-in for the maker's oracle.jrf package: ServerPlatformSupport, facts about the
// application server the code runs in.
package oracle.jrf;

/**
 * Facts about the running application server.
 */
public class ServerPlatformSupport
{
  ServerPlatformSupport(boolean webLogic, boolean webSphere)
  {
    mWebLogic = webLogic;
    mWebSphere = webSphere;
  }

  public boolean isWebLogic()
  {
    return mWebLogic;
  }

  public boolean isWebSphere()
  {
    return mWebSphere;
  }

  /**
   * The identity of the application the calling code belongs to, which the server's deployment
   * records hold.
   */
  public ApplicationIdentifier getApplicationIdentifier()
  {
    throw new UnsupportedOperationException("ServerPlatformSupport.getApplicationIdentifier");
  }

  private final boolean mWebLogic;
  private final boolean mWebSphere;
}
