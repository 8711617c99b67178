package oracle.mds.naming;

/**
 * Name pattern.
 */
public class NamePattern
{
  public Object getPattern()
  {
    throw new UnsupportedOperationException("NamePattern.getPattern");
  }
}
