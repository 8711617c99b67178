package oracle.mds.change;

import oracle.mds.mopart.MOPart;

/**
 * A change to one part (base document, customization or translation layer) of a metadata
 * object.
 */
public class MOPartChange
{
  /**
   * The part is held as given; a null part is not checked here.
   */
  public MOPartChange(MOPart part)
  {
    mPart = part;
  }

  public MOPart getMOPart()
  {
    return mPart;
  }

  private final MOPart mPart;
}
