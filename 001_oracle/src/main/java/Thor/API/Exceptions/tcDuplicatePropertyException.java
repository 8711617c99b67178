package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate property.
 */
public class tcDuplicatePropertyException extends Exception
{
}
