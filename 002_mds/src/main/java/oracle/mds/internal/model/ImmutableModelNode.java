package oracle.mds.internal.model;

import oracle.bali.xml.metadata.XmlKey;

/**
 * A node of a read-only document model.
 */
public class ImmutableModelNode
{
  public Object getContent()
  {
    throw new UnsupportedOperationException("ImmutableModelNode.getContent");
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
}
