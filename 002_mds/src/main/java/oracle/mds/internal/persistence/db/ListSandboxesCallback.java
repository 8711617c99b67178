package oracle.mds.internal.persistence.db;

/**
 * Reads the rows of sandboxes.
 */
public class ListSandboxesCallback
{
}
