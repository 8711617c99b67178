package oracle.mds.internal.persistence.db;

/**
 * Reads the rows of applied sandboxes.
 */
public class ListAppliedSandboxesCallback
{
}
