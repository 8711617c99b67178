package oracle.mds.melement;

/**
 * A node of the element bean model.
 */
public interface MNode
{
  /**
   * A DOM node type constant; element beans return Node.ELEMENT_NODE.
   */
  int getNodeType();
}
