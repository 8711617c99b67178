package oracle.mds.internal.persistence.db.shredded;

/**
 * Constants of the shredded repository.
 */
public interface ShreddedReposConstants
{
}
