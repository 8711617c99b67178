package oracle.mds.internal.config.jaxb;

/**
 * File type config type.
 */
public class FileTypeConfigType
{
}
