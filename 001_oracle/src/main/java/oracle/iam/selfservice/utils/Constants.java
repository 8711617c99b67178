/*
 * Holds shared string constants for self-service code: an entity name, keys that contain spaces
 * and dots, @-prefixed replacement tokens, a name-value separator, a back-URL parameter name and
 * logging bundle names. Two nested enums list request tracking statuses, each mapped to display
 * text by getValue, and error codes. Most of the error code names parallel the exception types
 * declared by the self-service interfaces.
 */
package oracle.iam.selfservice.utils;

public class Constants
{
  public static final String REQUEST_ENTITY = "REQUEST";
  /**
   * These key values contain spaces and dots, so they must match character for character wherever
   * they are compared.
   */
  public static final String RESOURCE_KEY = "Objects.Key";
  public static final String PROCESS_INSTANCE_KEY = "Process Instance.Key";
  public static final String USER_OBJECT_INSTANCE_FOR_USER_KEY = "Users-Object Instance For User.Key";
  public static final String RESOURCE_STATUS = "Objects.Object Status.Status";
  public static final String OBJECT_INSTANCE_FOR_ORG_KEY = "Object Instance.Key";
  public static final String RESOURCE_NAME = "Objects.Name";
  public static final String PROCESS_INSTANCE_TASK_ARCHIVED = "Process Instance.Tasks Archived";
  public static final String REPLACE_BY_USER_KEY_VAL = "@userKey";
  public static final String REPLACE_BY_RESOURCE_KEY_VAL = "@resourceKey";

  public static final String REPLACE_BY_PROCESS_INSTANCE_KEY_VAL = "@processInstanceKey";
  public static final String REPLACE_BY_OBJECT_INSTANCE_FOR_USER_KEY_VAL = "@objectInstanceForUserKey";

  public static final String REPLACE_BY_RESOURCE_NAME_VAL = "@resourceName";
  public static final String REPLACE_BY_TASK_ARCHIVED_VAL = "@tasksArchived";
  /**
   * Joins a parameter name to its value, giving text of the form name=value.
   */
  public static final String PARAM_NAME_VAL_SEPERATOR = "=";

  public static final String BACK_URL = "backUrl";

  /**
   * Bundle names are paths with slashes, not dotted package names.
   */
  public static final String IDENTITY_LOGGING_BUNDLE = "oracle/iam/identity/resources/Logging";

  public static final String REQUESTACTIONS_LOGGING_BUNDLE = "oracle/iam/requestactions/resources/Logging";

  public static final String SELF_LOGGING_BUNDLE = "oracle/iam/selfservice/self/resources/Logging";

  /**
   * Seventeen statuses; declaration order fixes each ordinal, so reordering changes any value
   * derived from ordinals.
   */
  public static enum TrackRequestStatus
  {
    REQUEST_CREATED, 

    OPERATION_INITIATED, 

    OBTAINING_REQUEST_APPROVAL, 

    OBTAINING_OPERATION_APPROVAL, 

    REQUEST_FAILED, 

    REQUEST_COMPLETED, 

    REQUEST_APPROVAL_APPROVED, 

    TEMPLATE_APPROVAL_APPROVED, 

    OPERATION_APPROVAL_APPROVED, 

    TEMPLATE_APPROVAL_REJECTED, 

    OPERATION_APPROVAL_REJECTED, 

    REQUEST_APPROVAL_REJECTED, 

    REQUEST_WITHDRAWN, 

    REQUEST_CLOSED, 

    REQUEST_PARTIALLY_FAILED, 

    REQUEST_AWAITING_COMPLETION, 

    REQUEST_INITIALIZED;

    /**
     * Maps each constant to its name in title case with spaces for underscores; for example,
     * OBTAINING_REQUEST_APPROVAL gives Obtaining Request Approval. Every constant has its own
     * case, so the order of cases, which swaps the two rejection entries relative to the
     * declaration, does not affect the result.
     */
    public String getValue() {
      switch (this) {
      case REQUEST_CREATED:
        return "Request Created";
      case OPERATION_INITIATED:
        return "Operation Initiated";
      case OBTAINING_REQUEST_APPROVAL:
        return "Obtaining Request Approval";
      case OBTAINING_OPERATION_APPROVAL:
        return "Obtaining Operation Approval";
      case REQUEST_FAILED:
        return "Request Failed";
      case REQUEST_COMPLETED:
        return "Request Completed";
      case REQUEST_APPROVAL_APPROVED:
        return "Request Approval Approved";
      case TEMPLATE_APPROVAL_APPROVED:
        return "Template Approval Approved";
      case OPERATION_APPROVAL_APPROVED:
        return "Operation Approval Approved";
      case TEMPLATE_APPROVAL_REJECTED:
        return "Template Approval Rejected";
      case REQUEST_APPROVAL_REJECTED:
        return "Request Approval Rejected";
      case OPERATION_APPROVAL_REJECTED:
        return "Operation Approval Rejected";
      case REQUEST_WITHDRAWN:
        return "Request Withdrawn";
      case REQUEST_CLOSED:
        return "Request Closed";
      case REQUEST_PARTIALLY_FAILED:
        return "Request Partially Failed";
      case REQUEST_AWAITING_COMPLETION:
        return "Request Awaiting Completion";
      case REQUEST_INITIALIZED:
        return "Request Initialized";
      }
      // Java does not treat a switch over an enum as exhaustive, so this return is required; a
      // constant added without a case yields an empty string.
      return "";
    }
  }

  /**
   * Twelve codes with no text of their own, so only name() and the ordinal tell them apart;
   * renaming or reordering changes those.
   */
  public static enum ErrorCodes
  {
    USER_ACCOUNT_DISABLED, 

    USER_ACCOUNT_INVALID, 

    QUESTIONS_NOT_DEFINED, 

    PASSWORD_INCORRECT, 

    USER_ALREADY_LOGGED_IN, 

    PASSWORD_POLICY_FAILURE, 

    PASSWORD_MISMATCH, 

    NOT_ENOUGH_QUES_DEFINED, 

    CHALLENGE_QUESTIONS_NOT_SET, 

    USER_QUES_NOT_DEFINED, 

    NUMBER_OF_MISMATCH_QUESTIONS, 

    PASSWORD_RESET_ATTEMPTS_EXCEDED;
  }
}
