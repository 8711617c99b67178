package oracle.mds.internal.util;

import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.TypeConfig;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.type.InternalTypeManager;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Finds the JAXB object factories of document types: the schema of the type configuration with
 * the document's namespace as target names, in its JAXB binding, the package of the beans; that
 * package's ObjectFactory builds them.
 */
public final class JaxbHelper
{
  private static final String JAXB_NS = "http://java.sun.com/xml/ns/jaxb";

  /**
   * The ObjectFactory class bound to the namespace, or null when no configured schema binds it.
   */
  public static Class getObjectFactoryClass(TypeManager typeManager, String name)
  {
    // The manager must be an InternalTypeManager. No configuration or no schema list gives null.
    TypeConfig config = ((InternalTypeManager)typeManager).getTypeConfig();
    if (config == null || config.getXSDs() == null)
      return null;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      // Every schema is parsed again on each call; in configuration order, the first with a
      // matching targetNamespace and a jaxb:package element wins.
      for (URL xsd : config.getXSDs())
      {
        Element schema = factory.newDocumentBuilder().parse(xsd.toString()).getDocumentElement();
        NodeList packages = schema.getElementsByTagNameNS(JAXB_NS, "package");
        // A null namespace matches a schema without targetNamespace, since getAttribute returns ""
        // for a missing attribute.
        if (schema.getAttribute("targetNamespace").equals(name == null ? "" : name) &&
            packages.getLength() > 0)
          return Class.forName(((Element)packages.item(0)).getAttribute("name") + ".ObjectFactory",
                               true, Thread.currentThread().getContextClassLoader());
      }
      return null;
    }
    catch (Exception e)
    {
      // Parse, I/O and class-loading failures all surface unchecked.
      throw new MDSRuntimeException(e);
    }
  }
}
