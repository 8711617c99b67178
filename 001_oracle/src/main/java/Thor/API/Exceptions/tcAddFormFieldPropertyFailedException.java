package Thor.API.Exceptions;

/**
 * Legacy API error: add form field property failed.
 */
public class tcAddFormFieldPropertyFailedException extends Exception
{
}
