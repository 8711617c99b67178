package oracle.mds.core;

/**
 * Config id.
 */
public class ConfigId
{
}
