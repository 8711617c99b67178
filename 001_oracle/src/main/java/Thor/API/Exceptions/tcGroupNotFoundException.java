package Thor.API.Exceptions;

/**
 * Legacy API error: group not found.
 */
public class tcGroupNotFoundException extends Exception
{
}
