// Stand-in for the maker's oracle.bali.xml.grammar.schema package (grammars read from XML schema
// files): SchemaGrammarProvider, with the members this repo calls. The grammar model is not
// implemented here; its operations throw.
package oracle.bali.xml.grammar.schema;

import java.net.URL;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;

/**
 * Schema grammar provider of the XML grammar model.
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

  public void addSchema(URL url) throws GrammarException
  {
    throw new UnsupportedOperationException("SchemaGrammarProvider.addSchema");
  }

  public Grammar getGrammarForNamespace(String name)
  {
    throw new UnsupportedOperationException("SchemaGrammarProvider.getGrammarForNamespace");
  }
}
