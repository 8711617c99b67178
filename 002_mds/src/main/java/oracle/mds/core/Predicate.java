package oracle.mds.core;

/**
 * Predicate.
 */
public class Predicate
{
  public static Predicate create(String name, String name2)
  {
    throw new UnsupportedOperationException("Predicate.create");
  }

  public String getName()
  {
    throw new UnsupportedOperationException("Predicate.getName");
  }
}
