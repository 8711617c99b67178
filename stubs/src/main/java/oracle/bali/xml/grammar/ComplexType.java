// Stand-in for the maker's oracle.bali.xml.grammar package: ComplexType, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Complex type.
 */
public interface ComplexType extends Type
{
  ContentGroup getContentGroup();

  Type getBaseType();
}
