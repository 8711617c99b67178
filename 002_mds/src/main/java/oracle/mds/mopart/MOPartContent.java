package oracle.mds.mopart;

/**
 * Mopart content.
 */
public interface MOPartContent
{
}
