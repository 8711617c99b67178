package oracle.mds.internal.core;

import oracle.mds.persistence.PContext;
import oracle.mds.versioning.Label;

/**
 * Mdscontext.
 */
public class MDSContext
{
  public PContext getPContext()
  {
    throw new UnsupportedOperationException("MDSContext.getPContext");
  }

  public void setProperty(String name, String name2)
  {
    throw new UnsupportedOperationException("MDSContext.setProperty");
  }

  public void setProperty(String name, Label baseDocLabel)
  {
    throw new UnsupportedOperationException("MDSContext.setProperty");
  }

  public Label getProperty(String name)
  {
    throw new UnsupportedOperationException("MDSContext.getProperty");
  }

  public void setProperty(String name, Object label)
  {
    throw new UnsupportedOperationException("MDSContext.setProperty");
  }
}
