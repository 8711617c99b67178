package oracle.mds.config;

/**
 * Knows which file extensions hold XML and which are kept as streams.
 */
public class FileTypeManager
{
}
