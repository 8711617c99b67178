// Stand-in for the maker's oracle.security.jps.service.credstore package (credential store): Credential, members called by this repo only.
package oracle.security.jps.service.credstore;

/**
 * A credential kept in the credential store.
 */
public interface Credential {
}
