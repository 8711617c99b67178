// Stand-in for the maker's oracle.jrf package: ServerPlatformSupport, members called by this repo only.
package oracle.jrf;

/**
 * Server platform support.
 */
public class ServerPlatformSupport
{
  public boolean isWebSphere()
  {
    throw new UnsupportedOperationException("ServerPlatformSupport.isWebSphere");
  }

  public ApplicationIdentifier getApplicationIdentifier()
  {
    throw new UnsupportedOperationException("ServerPlatformSupport.getApplicationIdentifier");
  }
}
