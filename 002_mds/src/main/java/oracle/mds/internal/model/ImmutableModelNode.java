package oracle.mds.internal.model;

import oracle.bali.xml.metadata.XmlKey;

/**
 * A node of a read-only document model.
 */
public class ImmutableModelNode
{
  /**
   * A node whose content is the bean of an element.
   */
  public ImmutableModelNode(Object content)
  {
    mContent = content;
  }

  protected ImmutableModelNode()
  {
    // Subclasses that supply their own content use this, so the base getContent returns null for
    // them.
    this(null);
  }

  public Object getContent()
  {
    return mContent;
  }

  public XmlKey getXmlKey()
  {
    throw new UnsupportedOperationException("ImmutableModelNode.getXmlKey");
  }

  public double getIndex()
  {
    throw new UnsupportedOperationException("ImmutableModelNode.getIndex");
  }

  public short getNodeType()
  {
    throw new UnsupportedOperationException("ImmutableModelNode.getNodeType");
  }

  private final Object mContent;
}
