/*
 * Single-method contract returning a password as a char array for a User.
 */
package oracle.iam.passwordmgmt.internal.api;

import oracle.iam.identity.usermgmt.vo.User;

public interface RandomPasswordGenerator {
    public char[] generatePassword(User user);
}
