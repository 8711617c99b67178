package Thor.API.Exceptions;

/**
 * Legacy API error: no email address.
 */
public class tcNoEmailAddressException extends Exception
{
}
