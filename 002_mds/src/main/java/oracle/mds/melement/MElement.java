package oracle.mds.melement;

/**
 * Melement.
 */
public interface MElement
{
}
