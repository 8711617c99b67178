/*
 * Wraps one credential-store lookup, by map and key, as a PrivilegedExceptionAction, so a caller
 * can run it with elevated permissions and receive the credential typed as T.
 */
package oracle.iam.platform.utils.config;

import java.security.PrivilegedExceptionAction;

import oracle.security.jps.service.credstore.CredentialStore;

/**
 * Reads a credential from the credential store, run under AccessController.doPrivileged.
 */
public class OIMPrivilegedExceptionAction<T> implements PrivilegedExceptionAction<T> {

    private final String map;

    private final String key;

    private final CredentialStore store;

    public OIMPrivilegedExceptionAction(String map, String key, CredentialStore store) {
        this.map = map;
        this.key = key;
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    public T run() throws Exception {
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return (T) store.getCredential(map, key);
    }
}
