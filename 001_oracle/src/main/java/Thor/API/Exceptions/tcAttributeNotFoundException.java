package Thor.API.Exceptions;

/**
 * Legacy API error: attribute not found.
 */
public class tcAttributeNotFoundException extends Exception
{
}
