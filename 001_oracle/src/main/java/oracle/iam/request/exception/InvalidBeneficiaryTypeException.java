/*
 * Checked exception built from a message, an underlying exception, or both, and extending
 * Exception directly.
 */
package oracle.iam.request.exception;

public class InvalidBeneficiaryTypeException extends Exception {
    public InvalidBeneficiaryTypeException(Exception e) {
        super(e);
    }

    public InvalidBeneficiaryTypeException(String string) {
        super(string);
    }

    public InvalidBeneficiaryTypeException(String string, Exception cnfe) {
        super(string, cnfe);
    }
}
