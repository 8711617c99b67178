package Thor.API.Exceptions;

/**
 * Legacy API error: provisioning not allowed.
 */
public class tcProvisioningNotAllowedException extends Exception
{
}
