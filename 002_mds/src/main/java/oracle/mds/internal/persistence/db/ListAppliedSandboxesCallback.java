package oracle.mds.internal.persistence.db;

/**
 * List applied sandboxes callback.
 */
public class ListAppliedSandboxesCallback
{
}
