package oracle.mds.melement;

/**
 * Mnode list.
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
