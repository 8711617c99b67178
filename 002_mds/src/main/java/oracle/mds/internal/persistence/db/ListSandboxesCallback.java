package oracle.mds.internal.persistence.db;

/**
 * List sandboxes callback.
 */
public class ListSandboxesCallback
{
}
