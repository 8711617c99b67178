// Stand-in for the maker's oracle.jrf package: ServerPlatformSupportFactory, which recognises the
// application server the code runs in.
package oracle.jrf;

/**
 * Gives the support object of the application server the code runs in.
 */
public final class ServerPlatformSupportFactory
{
  /**
   * The support of the running server, recognised from the system properties that each server
   * sets.
   *
   * @throws UnknownPlatformException when no supported server is recognised
   */
  public static ServerPlatformSupport getInstance() throws UnknownPlatformException
  {
    if (System.getProperty(WEBLOGIC_NAME) != null)
      return new ServerPlatformSupport(true, false);
    if (System.getProperty(WEBSPHERE_ROOT) != null)
      return new ServerPlatformSupport(false, true);
    throw new UnknownPlatformException("No supported application server recognised");
  }

  private ServerPlatformSupportFactory()
  {
  }

  private static final String WEBLOGIC_NAME = "weblogic.Name";
  private static final String WEBSPHERE_ROOT = "was.install.root";
}
