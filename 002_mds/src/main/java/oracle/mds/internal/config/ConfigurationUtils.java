package oracle.mds.internal.config;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.config.jaxb.ObjectFactory;

import org.w3c.dom.Element;

/**
 * Reads configuration documents into their JAXB beans.
 */
public final class ConfigurationUtils
{
  /**
   * The bean of a configuration element, e.g. a PersistenceConfigType for persistence-config.
   */
  public static Object getBeanFromElement(Element configXML) throws MDSConfigurationException
  {
    try
    {
      // The JAXB context is built from the object factory on every call, so only elements that
      // factory declares will unmarshal.
      Object obj = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
                              .unmarshal(configXML);
      // Root elements come back wrapped in a JAXBElement. The wrapper is dropped so callers always
      // get the bean itself.
      return (obj instanceof JAXBElement) ? ((JAXBElement)obj).getValue() : obj;
    }
    catch (JAXBException e)
    {
      // Every unmarshalling failure is reported against the element's tag name.
      throw new MDSConfigurationException(e, MDSExceptionKey.CONFIG_INVALID_DOCUMENT0,
                                          configXML.getTagName());
    }
  }

  /**
   * The URI of the document that holds the element, or null when it is not known.
   */
  public static URI getURI(Element configXML)
  {
    String uri = configXML.getOwnerDocument().getDocumentURI();
    try
    {
      return uri == null ? null : new URI(uri);
    }
    catch (URISyntaxException e)
    {
      // A document URI that is not valid URI syntax reads as unknown rather than failing.
      return null;
    }
  }

  /**
   * The URL of the document that holds the element, or null when it is not known.
   */
  public static URL getURL(Element configXML)
  {
    URI uri = getURI(configXML);
    try
    {
      // A relative URI has no URL form, so it also reads as null. URI.toURL would throw
      // IllegalArgumentException on it.
      return (uri == null || !uri.isAbsolute()) ? null : uri.toURL();
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  private ConfigurationUtils()
  {
  }
}
