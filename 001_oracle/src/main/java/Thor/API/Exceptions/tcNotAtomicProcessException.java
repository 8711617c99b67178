package Thor.API.Exceptions;

/**
 * Legacy API error: not atomic process.
 */
public class tcNotAtomicProcessException extends Exception
{
}
