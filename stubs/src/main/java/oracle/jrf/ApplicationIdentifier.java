// Stand-in for the maker's oracle.jrf package: ApplicationIdentifier, the names of a deployed
// application.
package oracle.jrf;

/**
 * The names of a deployed application.
 */
public interface ApplicationIdentifier
{
  String getRuntimeName();

  String getDisplayName();
}
