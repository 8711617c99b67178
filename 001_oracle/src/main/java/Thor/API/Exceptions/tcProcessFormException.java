package Thor.API.Exceptions;

/**
 * Legacy API error: process form.
 */
public class tcProcessFormException extends Exception
{
}
