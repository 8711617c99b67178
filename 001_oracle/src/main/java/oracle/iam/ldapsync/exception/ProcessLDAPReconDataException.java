package oracle.iam.ldapsync.exception;

/**
 * Signals that the data read from the directory could not be processed.
 */
public class ProcessLDAPReconDataException extends Exception
{
    public ProcessLDAPReconDataException(Exception e)
    {
        // Keeps the original exception as the cause, so its stack trace survives.
        super(e);
    }
}
