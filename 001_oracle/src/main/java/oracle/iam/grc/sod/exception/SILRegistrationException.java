package oracle.iam.grc.sod.exception;

/**
 * Raised when registering a system or service component with SIL fails.
 */
public class SILRegistrationException extends SILException {

    /**
     * SILConfigXMLRegistry uses this to wrap an IOException from reading SILConfig.xml.
     */
    public SILRegistrationException(String message, Throwable cause) {
        super(message, cause);
    }

}
