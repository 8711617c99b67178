package oracle.iam.grc.sod.xmloperation;

/**
 * Raised when an XML file cannot be read or is not valid against its XSD.
 */
public class XSDValidationException extends Exception {

    /**
     * Message and cause go unchanged to Exception; either may be null.
     */
    public XSDValidationException(String message, Throwable cause) {
        super(message, cause);
    }

}
