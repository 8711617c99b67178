package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bean of the file-ext type of the configuration schema. No code reads its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "file-ext-type")
public class FileExtType
{
  /**
   * Bean of an anonymous element type of the schema.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class FileType
  {
  }
}
