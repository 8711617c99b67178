/*
 * Tests one attribute of a DOM element against a value. The comparison is compiled into a regular
 * expression once, in the constructor, so each element test is a single matcher call.
 */
package oracle.mds.internal.query;

import java.util.regex.Pattern;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.query.AttributeCondition;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Element;

/**
 * An attribute whose value is equal to ("=") or like ("LIKE") a value; a leading "~" makes the
 * comparison ignore case.
 */
public class AttributeConditionImpl extends ConditionImpl implements AttributeCondition
{
  public AttributeConditionImpl(QueryItem attribute, String operator, String value)
  {
    if (operator == null || value == null)
      throw new MDSRuntimeException(MDSExceptionKey.QAPI_INVALID_PARAMETER, null);
    // "~LIKE" gives a case-insensitive LIKE and "~=" a case-insensitive equality; the word LIKE
    // itself is accepted in any case.
    boolean ignoreCase = operator.startsWith("~");
    String op = ignoreCase ? operator.substring(1) : operator;
    // Quoting makes every character literal, so "a.b" matches only "a.b" and not "axb".
    if ("=".equals(op))
      mPattern = Pattern.compile(Pattern.quote(value),
                                 ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
    else if ("LIKE".equalsIgnoreCase(op))
      mPattern = ConditionUtil.createPattern(value, ignoreCase);
    else
      throw new MDSRuntimeException(MDSExceptionKey.QAPI_INVALID_PARAMETER, operator);
    mAttribute = attribute;
  }

  /**
   * Whether the element has the attribute with a matching value.
   */
  public boolean matches(Element element)
  {
    String ns = mAttribute.getNamespace();
    // An empty namespace is passed as null, which DOM uses for attributes without a namespace. A
    // missing attribute never matches.
    if (!element.hasAttributeNS(ns.isEmpty() ? null : ns, mAttribute.getLocalName()))
      return false;
    String value = element.getAttributeNS(ns.isEmpty() ? null : ns, mAttribute.getLocalName());
    return mPattern.matcher(value).matches();
  }

  private final QueryItem mAttribute;
  private final Pattern mPattern;
}
