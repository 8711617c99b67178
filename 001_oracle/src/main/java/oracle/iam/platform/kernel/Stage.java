package oracle.iam.platform.kernel;

/**
 * The stages of an orchestration, in the order they run; handlers of a flow sort by this order.
 * Each stage has the lower-case name under which events store it, and the failed form of a
 * running stage is its name with "-failed" added.
 */
public enum Stage {
    /**
     * Declaration order is the run order, so reordering constants changes how handlers sort.
     */
    PREVIEW("preview"), VALIDATE("validate"), PREPROCESS("preprocess"), ACTION("action"), AUDIT("audit"),
    POSTPROCESS("postprocess"), FINALIZATION("finalization"), VETO("veto"), INVALID("invalid"),
    CANCELLED("cancelled"), COMPENSATE("compensate"), FAILED("failed"), CHANGEFAILED("changefailed"),
    IMMEDIATECHANGE("immediatechange"), DEFERREDCHANGE("deferredchange"), VALIDATE_FAILED("validate-failed"),
    PREPROCESS_FAILED("preprocess-failed"), ACTION_FAILED("action-failed"), AUDIT_FAILED("audit-failed"),
    POSTPROCESS_FAILED("postprocess-failed"), FINALIZATION_FAILED("finalization-failed");

    private final String name;

    private Stage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The stage of the given name, or null when no stage has it.
     */
    public static Stage getStage(String name) {
        // Case-insensitive, so "ACTION" and "action" both give ACTION. A null name gives null,
        // since equalsIgnoreCase(null) is false.
        for (Stage stage : values())
            if (stage.name.equalsIgnoreCase(name))
                return stage;
        return null;
    }
}
