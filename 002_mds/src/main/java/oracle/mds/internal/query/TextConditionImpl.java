package oracle.mds.internal.query;

import java.util.regex.Pattern;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.query.Condition;
import oracle.mds.query.TextCondition;

/**
 * Condition comparing a string value for a document with the document
 * text.
 *
 *
 */
public class TextConditionImpl extends ConditionImpl implements TextCondition
{
  /**
   * Constructor for a condition using the default comparator.
   */
  public TextConditionImpl(String pText)
  {
    // Without an operator the condition stays non-like, so getComparator reports "=".
    if (pText == null)
      throw new MDSRuntimeException(MDSExceptionKey.QAPI_INVALID_PARAMETER, null);

    mTextValue = pText;
  }

  /**
   * Constructor for a full condition.
   */
  public TextConditionImpl(String pCompOp, String pText)
  {
    if(pCompOp == null ||
       (!pCompOp.equalsIgnoreCase("like") && !pCompOp.equals("=")) ||
       pText == null)
    {
      throw new MDSRuntimeException(MDSExceptionKey.QAPI_INVALID_PARAMETER, null);
    }

    // Only "like", in any letter case, or "=" gets here; anything else, or a null text, is
    // rejected above.
    mIsLike = pCompOp.equalsIgnoreCase("like");
    mTextValue = pText;

    // Only a like condition compiles a pattern, so getLikePattern returns null for "=" and for the
    // one-argument constructor.
    if(mIsLike)
    {
      mLikePattern = ConditionUtil.createPattern(mTextValue, false);
    }
  }

  /**
   * Accepts a visitor, invoking the appropriate method on it.
   */
  public void accept(ConditionVisitor pVisitor)
  {
    pVisitor.visitText(this);
  }

  /**
   * Returns the comparator used, "like" or "=".
   */
  public String getComparator()
  {
    return mIsLike ? "like" : "=";
  }

  /**
   * Returns the value to be compared.
   */
  public String getTextValue()
  {
    return mTextValue;
  }

  /**
   * Returns the compiled like pattern for this condition.
   * @return the compiled like pattern, or null if not a like condition.
   */
  public Pattern getLikePattern()
  {
    return mLikePattern;
  }

  /**
   * Returns the type of this condition for callbacks in ConditionVisitor.
   */
  public Condition.ConditionType getConditionType()
  {
    return Condition.ConditionType.TEXT_CONDITION;
  }

  public boolean isLike()
  {
    return mIsLike;
  }


  private boolean mIsLike;
  private String mTextValue;
  private Pattern mLikePattern;
}
