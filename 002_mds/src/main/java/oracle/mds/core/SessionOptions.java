package oracle.mds.core;

/**
 * Session options.
 */
public class SessionOptions
{
}
