package Thor.API.Exceptions;

/**
 * Legacy API error: not lookup field.
 */
public class tcNotLookupFieldException extends Exception
{
}
