package oracle.mds.core;

/**
 * Updateable mocontent.
 */
public class UpdateableMOContent extends MOContent
{
  public boolean isNew()
  {
    throw new UnsupportedOperationException("UpdateableMOContent.isNew");
  }

  public boolean isUpdateMode()
  {
    throw new UnsupportedOperationException("UpdateableMOContent.isUpdateMode");
  }

  public boolean isDirty()
  {
    throw new UnsupportedOperationException("UpdateableMOContent.isDirty");
  }

  public int getLayersInEdit()
  {
    throw new UnsupportedOperationException("UpdateableMOContent.getLayersInEdit");
  }
}
