package oracle.mds.melement;

/**
 * Mnode.
 */
public interface MNode
{
  int getNodeType();
}
