// Stand-in for the maker's oracle.bali.xml.grammar package: QualifiedName, a namespace and a
// local name, as the XML grammar model names elements, attributes and types.
package oracle.bali.xml.grammar;

import java.util.HashMap;
import java.util.Map;

/**
 * A namespace URI and a local name. Instances are shared: equal names give the same object.
 */
public final class QualifiedName
{
  private QualifiedName(String namespace, String name)
  {
    mNamespace = namespace;
    mName = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    String ns = namespace == null ? "" : namespace;
    String key = '{' + ns + '}' + name;
    synchronized (sNames)
    {
      QualifiedName qName = sNames.get(key);
      if (qName == null)
      {
        qName = new QualifiedName(ns, name);
        sNames.put(key, qName);
      }
      return qName;
    }
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  public String getName()
  {
    return mName;
  }

  @Override
  public String toString()
  {
    return mNamespace.isEmpty() ? mName : '{' + mNamespace + '}' + mName;
  }

  private static final Map<String, QualifiedName> sNames = new HashMap<String, QualifiedName>();

  private final String mNamespace;
  private final String mName;
}
