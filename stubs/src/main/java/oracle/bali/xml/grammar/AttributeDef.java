// Stand-in for the maker's oracle.bali.xml.grammar package: AttributeDef, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Attribute def.
 */
public interface AttributeDef
{
}
