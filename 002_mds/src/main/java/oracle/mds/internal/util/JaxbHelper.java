package oracle.mds.internal.util;

import oracle.mds.type.TypeManager;

/**
 * Finds the JAXB object factories of document types.
 */
public final class JaxbHelper
{
  public static Class getObjectFactoryClass(TypeManager typeManager, String name)
  {
    throw new UnsupportedOperationException("JaxbHelper.getObjectFactoryClass");
  }
}
