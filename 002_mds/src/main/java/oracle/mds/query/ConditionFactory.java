package oracle.mds.query;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.query.AttributeConditionImpl;
import oracle.mds.internal.query.ElementConditionImpl;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.naming.PackageName;

/**
 * Creates the conditions of document queries.
 */
public final class ConditionFactory
{
  /**
   * Documents of the package, or also of its sub-packages when recursive, whose local name is
   * like the pattern ("%" any run of characters, "_" any one).
   */
  public static NameCondition createNameCondition(String packagePath, String namePattern,
                                                  boolean recursive)
  {
    // The package path must be absolute and the pattern non-null; an empty pattern passes. The
    // error reports only the path.
    if (packagePath == null || !packagePath.startsWith("/") || namePattern == null)
      throw new MDSRuntimeException(MDSExceptionKey.QAPI_INVALID_PARAMETER, packagePath);
    return new NameConditionImpl(PackageName.createPackageName(packagePath), namePattern,
                                 recursive);
  }

  public static ElementCondition createElementCondition(QueryItem element)
  {
    return new ElementConditionImpl(element, null);
  }

  public static ElementCondition createElementCondition(QueryItem element,
                                                        AttributeCondition attributeCondition)
  {
    // The attribute condition must come from createAttributeCondition, or the cast fails; null
    // passes.
    return new ElementConditionImpl(element, (AttributeConditionImpl)attributeCondition);
  }

  /**
   * @param operator "=" or "LIKE", with a leading "~" to ignore case
   */
  public static AttributeCondition createAttributeCondition(QueryItem attribute, String operator,
                                                            String value)
  {
    // The operator is not checked here.
    return new AttributeConditionImpl(attribute, operator, value);
  }

  /**
   * Static methods only; no instances.
   */
  private ConditionFactory()
  {
  }
}
