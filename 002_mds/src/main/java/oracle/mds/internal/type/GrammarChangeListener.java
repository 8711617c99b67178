package oracle.mds.internal.type;

/**
 * Grammar change listener.
 */
public class GrammarChangeListener
{
  public void grammarStateChanged()
  {
    throw new UnsupportedOperationException("GrammarChangeListener.grammarStateChanged");
  }
}
