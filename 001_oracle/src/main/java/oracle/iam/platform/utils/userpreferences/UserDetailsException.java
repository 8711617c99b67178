/*
 * Checked exception that carries only a message, handed to Exception.
 */
package oracle.iam.platform.utils.userpreferences;

public class UserDetailsException extends Exception {

    public UserDetailsException(String message) {
        super(message);
    }
}
