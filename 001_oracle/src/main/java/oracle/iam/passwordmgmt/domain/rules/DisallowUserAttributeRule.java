package oracle.iam.passwordmgmt.domain.rules;

/**
 * Common base of the rules that forbid a user attribute inside the password.
 */
public abstract class DisallowUserAttributeRule extends PasswordRule {
}
