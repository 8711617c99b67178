package Thor.API.Exceptions;

/**
 * Legacy API error: form entry not found.
 */
public class tcFormEntryNotFoundException extends Exception
{
}
