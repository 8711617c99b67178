package oracle.iam.ldapsync.exception;

/**
 * Signals that a reconciliation event could not be created from directory data.
 */
public class ReconEventCreationException extends Exception
{
    public ReconEventCreationException(Exception e)
    {
        // The wrapped exception becomes the cause and keeps its stack trace.
        super(e);
    }
}
