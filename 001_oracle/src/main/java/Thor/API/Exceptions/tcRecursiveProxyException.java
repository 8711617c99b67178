package Thor.API.Exceptions;

/**
 * Legacy API error: recursive proxy.
 */
public class tcRecursiveProxyException extends Exception
{
}
