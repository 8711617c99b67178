package Thor.API.Exceptions;

/**
 * Legacy API error: not provisioned.
 */
public class tcNotProvisionedException extends Exception
{
}
