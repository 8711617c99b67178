// Stand-in for the maker's oracle.bali.xml.grammar package: SimpleType, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Simple type.
 */
public interface SimpleType extends Type
{
  Object getPrimitiveType();
}
