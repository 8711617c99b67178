// Stand-in for the maker's oracle.bali.xml.grammar.schema package: SchemaGrammarProvider, members called by this repo only.
package oracle.bali.xml.grammar.schema;

import java.net.URL;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;

/**
 * Schema grammar provider.
 */
public class SchemaGrammarProvider implements GrammarProvider
{
  public SchemaGrammarProvider(GrammarProvider baseGrammarProvider)
  {
    throw new UnsupportedOperationException("SchemaGrammarProvider(GrammarProvider)");
  }

  public SchemaGrammarProvider()
  {
    throw new UnsupportedOperationException("SchemaGrammarProvider()");
  }

  public Object addSchema(URL url)
  {
    throw new UnsupportedOperationException("SchemaGrammarProvider.addSchema");
  }

  public Grammar getGrammarForNamespace(String name)
  {
    throw new UnsupportedOperationException("SchemaGrammarProvider.getGrammarForNamespace");
  }
}
