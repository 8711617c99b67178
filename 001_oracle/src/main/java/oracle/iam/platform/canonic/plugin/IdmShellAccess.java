package oracle.iam.platform.canonic.plugin;

/**
 * Plugin point that decides whether the identity shell may be used.
 */
public interface IdmShellAccess {

    /**
     * Returns true to allow the identity shell, false to refuse it.
     */
    boolean allowIDMShellAccess();
}
