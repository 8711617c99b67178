package Thor.API.Exceptions;

/**
 * Legacy API error: organization not found.
 */
public class tcOrganizationNotFoundException extends Exception
{
}
