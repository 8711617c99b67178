package Thor.API.Exceptions;

/**
 * Legacy API error: duplicate attestation process.
 */
public class DuplicateAttestationProcessException extends Exception
{
}
