package oracle.mds.internal.util;

import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.type.TypeManager;

/**
 * Helpers over the schema types of the type manager.
 */
public final class TypeUtil
{
  public static boolean isSimpleType(Type type)
  {
    return type instanceof SimpleType;
  }

  /**
   * Whether the type is simple or derives, through complex types, from a simple type.
   */
  public static boolean isSimpleBased(Type type)
  {
    Type current = type;
    // Follows base types until one is not complex. A null base ends the walk and gives false.
    while (current instanceof ComplexType)
      current = ((ComplexType)current).getBaseType();
    return current instanceof SimpleType;
  }

  /**
   * Whether two qualified names are the same; a null namespace is the empty one.
   */
  public static boolean sameName(String namespace1, String name1, String namespace2, String name2)
  {
    String ns1 = namespace1 == null ? "" : namespace1;
    String ns2 = namespace2 == null ? "" : namespace2;
    // A null local name never matches, not even another null.
    return ns1.equals(ns2) && name1 != null && name1.equals(name2);
  }

  /**
   * The definition of the child element of the name in the content of a complex type, or null.
   */
  public static ElementDef getChildDef(Type type, String namespace, String name)
  {
    if (!(type instanceof ComplexType))
      return null;
    ContentGroup group = ((ComplexType)type).getContentGroup();
    if (group == null)
      return null;
    // Only the direct components of the group are searched. Nested content groups are not
    // ElementDefs and are not entered.
    for (GrammarComponent component : group.getComponents())
    {
      if (component instanceof ElementDef &&
          sameName(component.getTargetNamespace(), component.getName(), namespace, name))
        return (ElementDef)component;
    }
    return null;
  }

  /**
   * Whether the element at the key, of the definition, is of the bean type that the type key
   * stands for.
   */
  public static boolean isCorrectBeanType(XmlKey xmlKey, ElementDef elementDef, XmlKey beanTypeKey,
                                          TypeManager typeMgr)
  {
    throw new UnsupportedOperationException("TypeUtil.isCorrectBeanType");
  }

  private TypeUtil()
  {
  }
}
