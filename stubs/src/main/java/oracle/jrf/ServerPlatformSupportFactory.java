// Stand-in for the maker's oracle.jrf package: ServerPlatformSupportFactory, members called by this repo only.
package oracle.jrf;

/**
 * Server platform support factory.
 */
public class ServerPlatformSupportFactory
{
  public static ServerPlatformSupport getInstance()
  {
    throw new UnsupportedOperationException("ServerPlatformSupportFactory.getInstance");
  }
}
