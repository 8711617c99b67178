package oracle.mds.versioning.persistence;

/**
 * What a purge of old versions removed.
 */
public class PurgeResult
{
}
