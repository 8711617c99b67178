package oracle.iam.platform.kernel.impl;

import java.io.Serializable;

/**
 * A request to cancel a process: whether its completed events are compensated, whether the
 * cancel spreads to the parent process (cascade), and whether it came from the parent or from a
 * child process.
 */
public class CancelEvent implements Serializable {

    private final boolean compensate;

    private final boolean cascade;

    private final boolean cancelByParent;

    /**
     * The only mutable flag. It is false when the event is made and can only be set to true
     * afterwards.
     */
    private boolean cancelByChild;

    /**
     * No compensation, no cascade, and not from the parent.
     */
    public CancelEvent() {
        this(false, false);
    }

    public CancelEvent(boolean compensate, boolean cascade) {
        this(compensate, cascade, false);
    }

    public CancelEvent(boolean compensate, boolean cascade, boolean cancelByParent) {
        this.compensate = compensate;
        this.cascade = cascade;
        this.cancelByParent = cancelByParent;
    }

    public boolean isCompensate() {
        return compensate;
    }

    public boolean isCascade() {
        return cascade;
    }

    public boolean isCancelByParent() {
        return cancelByParent;
    }

    public boolean isCancelByChild() {
        return cancelByChild;
    }

    public void setCancelByChild() {
        this.cancelByChild = true;
    }
}
