package oracle.mds.internal.persistence.db.shredded;

/**
 * Shredded repos constants.
 */
public interface ShreddedReposConstants
{
}
