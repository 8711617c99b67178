/*
 * Hands out directory connections built from one JNDI environment, which initialize fills from the
 * repository parameters. Each getConnection opens a new InitialLdapContext on that environment,
 * and returnConnection closes it, so a connection is never reused. The entity-type and schema
 * calls always throw UnsupportedOperationException.
 */
package oracle.iam.platform.entitymgr.provider.ldap;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;

import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.Schema;
import oracle.iam.platform.entitymgr.vo.SchemaModification;

/**
 * The connections of the LDAP data and relationship providers to a directory server. The
 * repository's parameters are the JNDI environment of each connection: java.naming.provider.url,
 * java.naming.security.principal and java.naming.security.credentials (and any other
 * java.naming setting).
 */
public class LDAPRepository implements Repository {

    /**
     * Every connection shares this environment, so initialize must run before the first
     * getConnection.
     */
    private final Hashtable<String, Object> environment = new Hashtable<String, Object>();

    public void initialize(HashMap<String, Object> attributes) {
        // The factory is put first, so a java.naming.factory.initial parameter in attributes
        // replaces it.
        environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        for (Map.Entry<String, Object> attribute : attributes.entrySet())
            environment.put(attribute.getKey(), attribute.getValue());
    }

    public Object getConnection() throws ConnectivityException {
        try {
            // The null argument means the connection is opened with no request controls.
            return new InitialLdapContext(environment, null);
        } catch (NamingException e) {
            // A failure to connect, for example a bad URL or bad credentials, reaches the caller
            // as a ConnectivityException.
            throw new ConnectivityException(e);
        }
    }

    /**
     * Closes the connection; a connection is not used again.
     */
    public void returnConnection(Object connection, boolean flag) throws ConnectivityException {
        try {
            ((Context) connection).close();
        } catch (NamingException e) {
            throw new ConnectivityException(e);
        }
    }

    public List<String> getEntityTypes() {
        throw new oracle.iam.platform.entitymgr.UnsupportedOperationException();
    }

    public Schema getSchema(String entityType) {
        throw new oracle.iam.platform.entitymgr.UnsupportedOperationException();
    }

    public void updateSchema(String entityType, SchemaOperation op, List<SchemaModification> changes) {
        throw new oracle.iam.platform.entitymgr.UnsupportedOperationException();
    }
}
