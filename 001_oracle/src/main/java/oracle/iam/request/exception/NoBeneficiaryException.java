/*
 * Checked exception extending Exception directly, built from a message, a cause, or both.
 */
package oracle.iam.request.exception;

public class NoBeneficiaryException extends Exception {
    public NoBeneficiaryException(Exception e) {
        super(e);
    }

    public NoBeneficiaryException(String string) {
        super(string);
    }

    public NoBeneficiaryException(String string, Exception cnfe) {
        super(string, cnfe);
    }
}
