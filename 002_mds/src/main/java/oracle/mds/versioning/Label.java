package oracle.mds.versioning;

/**
 * Label.
 */
public interface Label
{
  String getName();

  long getCreationTime();
}
