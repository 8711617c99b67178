package Thor.API.Exceptions;

/**
 * Legacy API error: delete not allowed.
 */
public class tcDeleteNotAllowedException extends Exception
{
}
