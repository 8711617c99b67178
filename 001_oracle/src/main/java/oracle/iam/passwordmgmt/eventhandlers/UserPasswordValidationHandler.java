package oracle.iam.passwordmgmt.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.utils.MLSUtils;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.passwordmgmt.vo.PasswordPolicyViolationsDescription;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;

/**
 * User password validation handler against password policy which is assigned to user
 *
 */

public class UserPasswordValidationHandler implements ValidationHandler {

    private static final int PASSWORD_WARN_AFTER_NOT_SET = -1;
    private static final int PASSWORD_EXPIRY_AFTER_NOT_SET = -1;

    /**
     * Initializes the handler. No init parameters are used.
     *
     * @param initParams
     */
    @Override
    public void initialize(HashMap<String, String> initParams) {
    }

    /**
     * Process provided password against containing password policy for the target user. Application/Provisioning
     * operation will be failed if password is not valid against password policy. Clear text password will be read and
     * validation will be performed.
     *
     * @param processId     - Unique identifier.
     * @param eventId
     * @param orchestration - Contains <code> Orchestration </code> data.
     *                      <p/>
     *                      Extract Event Data from <code> orchestration </code> and validate. if validations are
     *                      failed, throw an <code> Exception </code>.
     * @throws oracle.iam.platform.kernel.ValidationException
     *
     * @throws oracle.iam.platform.kernel.ValidationFailedException
     *
     */
    @Override
    public void validate(long processId, long eventId, Orchestration orchestration) throws ValidationException, ValidationFailedException {
        // Parameters are read once; the same map is copied onto the User for a create when no
        // target entity id exists.
        HashMap<String, Serializable> orchParams = orchestration.getParameters();
        String operation = orchestration.getOperation();
        User user = getUser(orchestration);

        // Get the password from the Orchestration Parameters
        Object passwdOrchParam = orchParams.get(UserManagerConstants.AttributeName.PASSWORD.getId());
        // No password in the event means nothing to validate, so the handler returns without
        // adding policy data to the inter-event data.
        if (isPasswordNotProvided(passwdOrchParam)) {
            return;
        }
        char[] password = null;

        if (passwdOrchParam != null) {
            // The password may stay null if decryption fails; the service then receives null
            // rather than the handler failing here.
            password = getDecryptedPasswordAsCharArray(passwdOrchParam);
        }

        ValidationResult validationResult = null;
        PasswordMgmtService passwordMgmtService = Platform.getService(PasswordMgmtService.class);
        // A CREATE has no existing user policy assignment, so the default policy is used; every
        // other operation checks the user's assigned policy.
        if (operation.equals("CREATE")) {
            validationResult = passwordMgmtService.validatePasswordAgainstDefaultPolicy(password, user, null);
        } else {
            validationResult = passwordMgmtService.validatePasswordAgainstPolicy(password, user, null);
        }

        // The violations description is carried in the cause so callers can show per-rule
        // messages, while the outer message is the flattened text.
        if (!validationResult.isPasswordValid()) {
            InvalidPasswordException invalidPasswordException = new InvalidPasswordException(validationResult.getPasswordPolicyDescription(),
                    validationResult.getPolicyViolationsDescription());
            throw new ValidationFailedException(getValidationErrorMessage(validationResult.getPolicyViolationsDescription())
                    , invalidPasswordException);
        }
        // Runs only after a successful validation, so later handlers see policy data just for
        // accepted passwords.
        addInterEventDataForPasswordLifecycleAttributes(orchestration, validationResult.getPasswordPolicyInfo());
    }

    /**
     * Bulk orchestrations are not validated; this overload accepts every bulk event.
     */
    @Override
    public void validate(long process, long eventId, BulkOrchestration bulkOrchestration) throws ValidationException, ValidationFailedException {
    }

    private boolean isPasswordNotProvided(Object passwdOrchParam) {
        return passwdOrchParam == null;
    }

    /**
     * Localizes in place with the server default locale, not the caller's, then joins the header
     * and one line per violated rule.
     */
    private String getValidationErrorMessage(PasswordPolicyViolationsDescription policyViolationsDescription) {
        StringBuffer validationErrorMessage = new StringBuffer();
        policyViolationsDescription.localize(Locale.getDefault());
        validationErrorMessage.append(policyViolationsDescription.getHeaderDisplayValue());
        List<PasswordRuleDescription> violatedRulesDescription = policyViolationsDescription.getPasswordRulesDescription();
        // Each rule line ends in a newline; the header gets none, so the first rule follows it
        // directly.
        for (PasswordRuleDescription violatedRuleDescription : violatedRulesDescription) {
            validationErrorMessage.append(violatedRuleDescription.getDisplayValue());
            validationErrorMessage.append("\n");
        }
        return validationErrorMessage.toString();
    }

    /**
     * Adds the password expiry warning threshold and password expiry threshold (for CHANGE_PASSWORD only) and the
     * applicable policy id to the inter-event data of the orchestration.
     *
     * @param orchestration
     * @param passwordPolicyInfo
     */
    private void addInterEventDataForPasswordLifecycleAttributes(Orchestration orchestration, PasswordPolicyInfo passwordPolicyInfo) {
        // Without policy info nothing is written, and any existing "policyData" entry is left as
        // it was.
        if (passwordPolicyInfo == null) {
            return;
        }
        HashMap<String, String> policyData = new HashMap<String, String>();

        //For CHANGE_PASSWORD operation only, we are adding warnAfterInDays and expiresAfterInDays in inter event data map.
        if (orchestration.getOperation().equals(UserManagerConstants.Operations.CHANGE_PASSWORD.toString())) {
            // A null policy value becomes -1, so the map always holds a number string, for example
            // "-1" when no warning period is set.
            Integer warnAfterInDays = passwordPolicyInfo.getPasswordWarningAfterInDays() != null ? passwordPolicyInfo.getPasswordWarningAfterInDays() : PASSWORD_WARN_AFTER_NOT_SET;
            policyData.put("warnAfterDays", String.valueOf(warnAfterInDays));
            Integer expiresAfterInDays = passwordPolicyInfo.getPasswordExpiresAfterInDays() != null ? passwordPolicyInfo.getPasswordExpiresAfterInDays() : PASSWORD_EXPIRY_AFTER_NOT_SET;
            policyData.put("expireAfterDays", String.valueOf(expiresAfterInDays));
        }
        // The policy id is stored for every operation, while the day thresholds are stored only
        // for CHANGE_PASSWORD.
        policyData.put("applicablePolicy", passwordPolicyInfo.getId());

        HashMap<String, Serializable> interEventData = orchestration.getInterEventData();
        // Creates and attaches the map when absent so the put below is never lost on a null map.
        if (interEventData == null) {
            interEventData = new HashMap<String, Serializable>();
            orchestration.setInterEventData(interEventData);
        }

        interEventData.put("policyData", policyData);
    }

    /**
     * Returns null when decryption throws; the failure is only logged at WARNING.
     */
    private char[] getDecryptedPasswordAsCharArray(Object passwdOrchParam) {
        char[] decryptPassword = null;
        String password = null;

        /*Unwrap ContextAware values, otherwise use the parameter's string form*/
        if (passwdOrchParam instanceof ContextAware) {
            // ContextAware parameters wrap the real value, so their own toString would not give
            // the stored password string.
            password = ((ContextAware) passwdOrchParam).getObjectValue().toString();
        } else {
            password = passwdOrchParam.toString();
        }
        try {
            decryptPassword = CryptoUtil.getDecryptedPassword(password, null);
        } catch (CryptoException e) {
            PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Encryption of password is not Successful");
        }
        return decryptPassword;
    }

    /**
     * With a known entity id only the id is set; otherwise the user is built from the
     * orchestration parameters, as for a create.
     */
    private User getUser(Orchestration orchestration) {
        if (orchestration.getTarget() != null && orchestration.getTarget().getEntityId() != null) {
            return new User(orchestration.getTarget().getEntityId());
        } else {
            HashMap<String, Serializable> orchParams = orchestration.getParameters();
            User user = new User(null); // setting entityId as null.
            Set<String> orchParamNames = orchParams.keySet();
            for (String orchParamName : orchParamNames) {
                user.setAttribute(orchParamName, orchParams.get(orchParamName));
            }
            // Converts MLS attribute values to strings after all parameters are copied, so those
            // attributes are in place when converted.
            MLSUtils.setStringValuesForMLSAttributes(user);
            return user;
        }
    }

}
