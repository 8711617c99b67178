package oracle.mds.melement;

/**
 * A list of nodes of the element bean model.
 */
public class MNodeList
{
  public int length()
  {
    throw new UnsupportedOperationException("MNodeList.length");
  }

  public MNode item(int i)
  {
    throw new UnsupportedOperationException("MNodeList.item");
  }
}
