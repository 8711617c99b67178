// Stand-in for the identity server's password management bean, bound by weblogic.standin.Server:
// validating a user's password against the password policy that applies to the user, handed on to
// the project's policy determination and policy rules (password policy tables of the operations
// database).
package weblogic.standin;

import java.util.HashMap;
import java.util.Locale;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyDeterminer;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;

public class PasswordMgmtServiceBean {

    /**
     * For a user being created: the policy that the user's attributes select.
     */
    public ValidationResult validatePasswordAgainstDefaultPolicyx(char[] password, User user, Locale locale, String wrappedContext) {
        return validatePasswordAgainstPolicyx(password, user, locale, wrappedContext);
    }

    /**
     * A user given by its key is read first (its stored attributes, overridden by those given).
     */
    public ValidationResult validatePasswordAgainstPolicyx(char[] password, User user, Locale locale, String wrappedContext) {
        if (user.getEntityId() != null) {
            Entity stored = Platform.getService(EntityManager.class).findEntity("User", user.getEntityId(), null);
            if (stored != null) {
                HashMap<String, Object> attributes = new HashMap<String, Object>(stored.getAttributes());
                attributes.putAll(user.getAttributes());
                user = new User(user.getEntityId(), attributes);
            }
        }
        return new PasswordPolicyDeterminer().determine(user.getAttributes()).validate(password, Utils.getUserInfo(user));
    }
}
