package oracle.mds.versioning;

import oracle.mds.naming.Namespace;

/**
 * A label that a version context reads a namespace at.
 */
public class LabelUsage
{
  public LabelUsage(String labelName, Namespace namespace)
  {
    throw new UnsupportedOperationException("LabelUsage(String, Namespace)");
  }
}
