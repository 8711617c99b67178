package Thor.API.Exceptions;

/**
 * Legacy API error: form field not found.
 */
public class tcFormFieldNotFoundException extends Exception
{
}
