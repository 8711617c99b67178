/*
 * A base for type managers in which every method throws UnsupportedOperationException naming
 * itself, so a subclass must override each method its callers use.
 */
package oracle.mds.type;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Knows the types (schemas) of the documents of an instance.
 */
public abstract class TypeManager
{
  public ElementDef getElementDef(String namespace, String localName)
  {
    throw new UnsupportedOperationException("TypeManager.getElementDef");
  }

  public GrammarResolver getGrammarResolver()
  {
    throw new UnsupportedOperationException("TypeManager.getGrammarResolver");
  }

  public TypeKey getTypeKey(XmlKey xmlKey)
  {
    throw new UnsupportedOperationException("TypeManager.getTypeKey");
  }

  /**
   * Without an override, adding a key fails before anything is stored.
   */
  public void addTypeKey(XmlKey xmlKey, TypeKey typeKey)
  {
    throw new UnsupportedOperationException("TypeManager.addTypeKey");
  }
}
