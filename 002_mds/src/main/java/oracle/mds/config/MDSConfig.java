package oracle.mds.config;

/**
 * Mdsconfig.
 */
public class MDSConfig
{
}
