package oracle.mds.internal.query;

import java.util.regex.Pattern;

/**
 * Condition util.
 */
public final class ConditionUtil
{
  public static Pattern createPattern(String mTextValue, boolean flag)
  {
    throw new UnsupportedOperationException("ConditionUtil.createPattern");
  }
}
