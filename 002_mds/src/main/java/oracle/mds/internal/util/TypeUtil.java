package oracle.mds.internal.util;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Type;

/**
 * Type util.
 */
public final class TypeUtil
{
  public static boolean isSimpleBased(Type currType)
  {
    throw new UnsupportedOperationException("TypeUtil.isSimpleBased");
  }

  public static boolean isSimpleType(Type elemType)
  {
    throw new UnsupportedOperationException("TypeUtil.isSimpleType");
  }

  public static boolean sameName(Object obj, String name, String namespace, String name2)
  {
    throw new UnsupportedOperationException("TypeUtil.sameName");
  }

  public static ElementDef getChildDef(Type t, String name, String name2)
  {
    throw new UnsupportedOperationException("TypeUtil.getChildDef");
  }
}
