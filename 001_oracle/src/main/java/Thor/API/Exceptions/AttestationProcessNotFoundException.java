package Thor.API.Exceptions;

/**
 * Legacy API error: attestation process not found.
 */
public class AttestationProcessNotFoundException extends Exception
{
}
