package oracle.mds.versioning.persistence;

/**
 * Purge result.
 */
public class PurgeResult
{
}
