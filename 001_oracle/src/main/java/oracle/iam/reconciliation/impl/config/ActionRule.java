package oracle.iam.reconciliation.impl.config;

/**
 * An action rule of a reconciliation profile: under which match condition which action is taken,
 * and the user or group an event is assigned to.
 */
public class ActionRule {

    private String ruleCondition;
    private String action;
    /**
     * Both keys are boxed, so either may be null when the rule names no user or no group.
     */
    private Long oimusrKey;
    private Long oimgrpKey;

    public String getRuleCondition() {
        return ruleCondition;
    }

    public String getAction() {
        return action;
    }

    public Long getOimusrKey() {
        return oimusrKey;
    }

    public Long getOimgrpKey() {
        return oimgrpKey;
    }
}
