package oracle.mds.config;

/**
 * File type manager.
 */
public class FileTypeManager
{
}
