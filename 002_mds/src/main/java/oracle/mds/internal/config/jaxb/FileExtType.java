package oracle.mds.internal.config.jaxb;

/**
 * File ext type.
 */
public class FileExtType
{
  /**
   * File type.
   */
  public static class FileType
  {
  }
}
