package oracle.mds.internal.config.jaxb;

/**
 * Local unique attributes type.
 */
public class LocalUniqueAttributesType
{
  /**
   * Local unique attribute.
   */
  public static class LocalUniqueAttribute
  {
  }
}
