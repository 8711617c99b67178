package oracle.mds.internal.type;

/**
 * Told when the grammars of the type manager change.
 */
public class GrammarChangeListener
{
  public void grammarStateChanged()
  {
    throw new UnsupportedOperationException("GrammarChangeListener.grammarStateChanged");
  }
}
