package oracle.mds.melement;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of nodes of the element bean model.
 */
public class MNodeList
{
  public MNodeList(List<? extends MNode> nodes)
  {
    // Copies the list, so later changes to the argument do not show here.
    mNodes = new ArrayList<MNode>(nodes);
  }

  public int length()
  {
    return mNodes.size();
  }

  public MNode item(int i)
  {
    // An index outside 0 to length() - 1 throws IndexOutOfBoundsException.
    return mNodes.get(i);
  }

  private final List<MNode> mNodes;
}
