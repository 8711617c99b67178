// Stand-in for the maker's oracle.bali.xml.grammar.schema package (grammars read from XML schema
// files): SchemaGrammarProvider, with the members this repo calls. Schemas are read and kept by
// target namespace; the grammar model inside them (types, element and attribute definitions) is
// not implemented here and its lookups throw.
package oracle.bali.xml.grammar.schema;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.Type;

/**
 * Schema grammar provider of the XML grammar model: the grammars of the added schemas, by target
 * namespace, before those of the base provider.
 */
public class SchemaGrammarProvider implements GrammarProvider
{
  public SchemaGrammarProvider(GrammarProvider baseGrammarProvider)
  {
    mBase = baseGrammarProvider;
  }

  public SchemaGrammarProvider()
  {
    this(null);
  }

  public void addSchema(URL url) throws GrammarException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      String ns = factory.newDocumentBuilder().parse(url.toString()).getDocumentElement()
                         .getAttribute("targetNamespace");
      mGrammars.put(ns.isEmpty() ? null : ns, new SchemaGrammar(url));
    }
    catch (Exception e)
    {
      throw new GrammarException();
    }
  }

  public Grammar getGrammarForNamespace(String name)
  {
    Grammar grammar = mGrammars.get("".equals(name) ? null : name);
    return grammar == null && mBase != null ? mBase.getGrammarForNamespace(name) : grammar;
  }

  /**
   * The grammar of one schema file.
   */
  private static class SchemaGrammar implements Grammar
  {
    SchemaGrammar(URL url)
    {
      mURL = url;
    }

    public Type getTypeByName(String name)
    {
      throw new UnsupportedOperationException("Grammar.getTypeByName(" + mURL + ")");
    }

    public AttributeDef getAttributeDefByName(String localName)
    {
      throw new UnsupportedOperationException("Grammar.getAttributeDefByName(" + mURL + ")");
    }

    public ElementDef getElementDefByName(String localName)
    {
      throw new UnsupportedOperationException("Grammar.getElementDefByName(" + mURL + ")");
    }

    private final URL mURL;
  }

  private final GrammarProvider mBase;
  private final Map<String, Grammar> mGrammars = new HashMap<String, Grammar>();
}
