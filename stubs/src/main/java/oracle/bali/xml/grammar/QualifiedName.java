// Stand-in for the maker's oracle.bali.xml.grammar package: QualifiedName, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Qualified name.
 */
public class QualifiedName
{
  public String getNamespace()
  {
    throw new UnsupportedOperationException("QualifiedName.getNamespace");
  }

  public String getName()
  {
    throw new UnsupportedOperationException("QualifiedName.getName");
  }

  public static QualifiedName getQualifiedName(String mTypeNamespace, String mTypeName)
  {
    throw new UnsupportedOperationException("QualifiedName.getQualifiedName");
  }

  public static QualifiedName getQualifiedName(Object obj, String name)
  {
    throw new UnsupportedOperationException("QualifiedName.getQualifiedName");
  }
}
