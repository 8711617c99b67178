package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate organization.
 */
public class tcDuplicateOrganizationException extends Exception
{
}
