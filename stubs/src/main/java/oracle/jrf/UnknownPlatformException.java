// Stand-in for the maker's oracle.jrf package: UnknownPlatformException, members called by this repo only.
package oracle.jrf;

/**
 * Exception for the case named by its class: unknown platform.
 */
public class UnknownPlatformException extends Exception
{
}
