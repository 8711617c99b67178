/*
 * Checked exception extending Exception directly, taking a message, a wrapped exception, or both.
 */
package oracle.iam.request.exception;

public class EntityNotRequestedException extends Exception {
    public EntityNotRequestedException(Exception e) {
        super(e);
    }

    public EntityNotRequestedException(String string) {
        super(string);
    }

    public EntityNotRequestedException(String string, Exception cnfe) {
        super(string, cnfe);
    }
}
