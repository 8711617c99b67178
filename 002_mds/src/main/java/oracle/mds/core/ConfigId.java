package oracle.mds.core;

/**
 * How the elements of a configuration document are identified, passed to the configuration
 * beans built from them.
 */
public class ConfigId
{
}
