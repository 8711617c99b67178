package oracle.mds.versioning;

/**
 * A named point in the version history of a store.
 */
public interface Label
{
  String getName();

  long getCreationTime();
}
