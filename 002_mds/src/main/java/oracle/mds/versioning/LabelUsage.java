package oracle.mds.versioning;

import oracle.mds.naming.Namespace;

/**
 * Label usage.
 */
public class LabelUsage
{
  public LabelUsage(String labelName, Namespace namespace)
  {
    throw new UnsupportedOperationException("LabelUsage(String, Namespace)");
  }
}
