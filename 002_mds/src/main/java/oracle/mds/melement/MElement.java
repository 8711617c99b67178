package oracle.mds.melement;

/**
 * An element of the element bean model of a metadata object.
 */
public interface MElement
{
}
