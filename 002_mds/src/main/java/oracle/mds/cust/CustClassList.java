package oracle.mds.cust;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The customization classes that apply to a session, in layer order: the customizations of the
 * first class are applied first, those of the last one on top.
 */
public class CustClassList
{
  public CustClassList(CustomizationClass[] custClasses)
  {
    // The array is copied, so later changes to it do not show, and the list cannot be changed. A
    // null array fails here.
    mCustClasses = Collections.unmodifiableList(Arrays.asList(custClasses.clone()));
  }

  public List<CustomizationClass> getCustomizationClasses()
  {
    return mCustClasses;
  }

  private final List<CustomizationClass> mCustClasses;
}
