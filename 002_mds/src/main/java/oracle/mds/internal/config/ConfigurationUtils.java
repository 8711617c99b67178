package oracle.mds.internal.config;

import java.net.URI;
import java.net.URL;

import org.w3c.dom.Element;

/**
 * Reads configuration documents into their JAXB beans.
 */
public final class ConfigurationUtils
{
  public static URL getURL(Element configXML)
  {
    throw new UnsupportedOperationException("ConfigurationUtils.getURL");
  }

  public static Object getBeanFromElement(Element configXML)
  {
    throw new UnsupportedOperationException("ConfigurationUtils.getBeanFromElement");
  }

  public static URI getURI(Element configXML)
  {
    throw new UnsupportedOperationException("ConfigurationUtils.getURI");
  }
}
