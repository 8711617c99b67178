package oracle.mds.internal.query;

import java.util.regex.Pattern;

/**
 * Helpers of query conditions.
 */
public final class ConditionUtil
{
  /**
   * The regular expression of a LIKE pattern, in which "%" stands for any run of characters
   * and "_" for any one character.
   */
  public static Pattern createPattern(String likePattern, boolean ignoreCase)
  {
    // Runs of literal characters are quoted whole, e.g. "a.b%" becomes quoted "a.b" then ".*", so
    // that "." matches only itself.
    StringBuilder regex = new StringBuilder();
    StringBuilder literal = new StringBuilder();
    for (char c : likePattern.toCharArray())
    {
      // There is no escape, so "%" and "_" are always wildcards.
      if (c == '%' || c == '_')
      {
        if (literal.length() > 0)
          regex.append(Pattern.quote(literal.toString()));
        literal.setLength(0);
        regex.append(c == '%' ? ".*" : ".");
      }
      else
      {
        literal.append(c);
      }
    }
    if (literal.length() > 0)
      regex.append(Pattern.quote(literal.toString()));
    int flags = ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
    // DOTALL lets the wildcards match line breaks too.
    return Pattern.compile(regex.toString(), flags | Pattern.DOTALL);
  }

  private ConditionUtil()
  {
  }
}
