package oracle.mds.internal.core;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.persistence.PContext;

/**
 * Context of the work of one session: its persistence context and the properties that the
 * content and cache code pass each other.
 */
public class MDSContext
{
  public MDSContext(PContext pContext)
  {
    mPContext = pContext;
  }

  public PContext getPContext()
  {
    return mPContext;
  }

  public Object getProperty(String name)
  {
    return mProperties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    // A null value removes the name, so the map never holds null. getProperty returns null both
    // for a name never set and for a cleared one.
    if (value == null)
      mProperties.remove(name);
    else
      mProperties.put(name, value);
  }

  private final PContext mPContext;
  private final Map<String, Object> mProperties = new HashMap<String, Object>();
}
