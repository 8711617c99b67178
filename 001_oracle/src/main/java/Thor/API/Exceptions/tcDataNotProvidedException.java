package Thor.API.Exceptions;

/**
 * Legacy API error: data not provided.
 */
public class tcDataNotProvidedException extends Exception
{
}
