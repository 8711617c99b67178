package Thor.API.Exceptions;

/**
 * Legacy API error: version not defined.
 */
public class tcVersionNotDefinedException extends Exception
{
}
