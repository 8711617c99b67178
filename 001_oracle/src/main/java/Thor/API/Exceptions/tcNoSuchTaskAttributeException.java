package Thor.API.Exceptions;

/**
 * Legacy API error: no such task attribute.
 */
public class tcNoSuchTaskAttributeException extends Exception
{
}
