package oracle.mds.naming;

/**
 * A pattern of resource names, in which "%" stands for any run of characters.
 */
public class NamePattern
{
  public NamePattern(String pattern)
  {
    // Kept as given; null is not rejected.
    mPattern = pattern;
  }

  public String getPattern()
  {
    return mPattern;
  }

  @Override
  public String toString()
  {
    return mPattern;
  }

  private final String mPattern;
}
