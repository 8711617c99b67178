package Thor.API.Exceptions;

/**
 * Legacy API error: no adapter.
 */
public class tcNoAdapterException extends Exception
{
}
