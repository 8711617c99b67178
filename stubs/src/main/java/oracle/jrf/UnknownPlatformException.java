// Stand-in for the maker's oracle.jrf package: UnknownPlatformException, thrown when the
// application server the code runs in cannot be recognised.
package oracle.jrf;

/**
 * The application server the code runs in is not one that is supported.
 */
public class UnknownPlatformException extends Exception
{
  public UnknownPlatformException(String message)
  {
    super(message);
  }
}
