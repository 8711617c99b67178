/*
 * Holds string constants shared by request actions: request model names, resource object status
 * values, handler names and states, and keys for challenge questions and answers. Every field is a
 * public static final String, so each value is a compile-time constant inlined into the classes
 * that use it. Changing a value therefore needs those classes recompiled.
 */
package oracle.iam.requestactions.vo;

public class RequestactionsConstants
{
    /**
     * Model names contain spaces and hyphens, for example "De-Provision Resource", so any
     * comparison by value must use this exact spelling.
     */
    public final static String PROVISION_RESOURCE_MODEL = "Provision Resource";
    public final static String ENABLE_RESOURCE_MODEL = "Enable Provisioned Resource";
    public final static String DISABLE_RESOURCE_MODEL = "Disable Provisioned Resource";
    public final static String DEPROVISION_RESOURCE_MODEL = "De-Provision Resource";
    public final static String SELF_PROVISION_RESOURCE_MODEL = "Self-Request Resource";
    public final static String SELF_DEPROVISION_RESOURCE_MODEL = "Self De-Provision Resource";
    public final static String CREATE_USER_MODEL_NAME = "Create User";
    public final static String SELF_REGISTER_USER_MODEL_NAME = "Self-Register User";
    public final static String MODIFY_USER_MODEL_NAME = "Modify User Profile";
    
    public final static String OBJECT_STATUS_PROVISIONED = "Provisioned";
    public final static String OBJECT_STATUS_ENABLED = "Enabled";
    public final static String OBJECT_STATUS_DISABLED = "Disabled";
    public final static String OBJECT_STATUS_REVOKED = "Revoked";
    
    public static final String POST_PROCESS_HANDLER = "POSTPROCESS";
    public final static String HANDLER_STATE_PENDING = "PENDING";
    public static final String CHECK_PROVISIONING_STATUS_HANDLER_NAME = "CheckProvisioningStatus";
    public final static String ANSWERS = "Answers";
    public final static String QUESTIONS = "Questions";
    /**
     * Unlike the surrounding labels, this value is a dotted key rather than a display name.
     */
    public static final String NO_OF_QUESTIONS = "PCQ.NO_OF_QUES";
    public static final String CHALLENGEQA="Challenge Questions Answers";    
}
