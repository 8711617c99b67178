/*
 * Reads and writes password credentials in the JPS credential store. getPassword and getUser each
 * get the CredentialStore from the current JpsContext, fetch the credential for a key in the map
 * held by the instance ("oim" unless setMap changed it) through a privileged action, and then pick
 * the answer by the credential's runtime type. setCSFPassword instead takes its map name as an
 * argument and replaces whatever is stored under the key with a new password credential.
 * PrivilegedActionException and JpsException are printed and then rethrown, so callers still see
 * the original exception type.
 */
package oracle.iam.platform.utils.config;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.Map;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.GenericCredential;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * The CSFCredentialProvider will be used to get passwords from the credential store.
 * The CSF Map will default to oim. 
 */
public class CSFCredentialProvider {
    
    /**
     * Map where key,password pairs are stored
     */    
    private String map = "oim";

    /**
     * Method to get the password for the given <code>key</code>
     * @param key
     * @return char[]
     * @throws Exception
     */
    public char[] getPassword(final String key) throws Exception {        

        CredentialStore cs = null;
        PasswordCredential passwordCS = null;
        GenericCredential genericCS =  null;
        JpsContext ctx;
        Credential cred = null;
        
        try {
            final String map = this.map;
            final String CSFKey = key;

            // The context and store are looked up again on every call; nothing is cached between
            // calls.
            ctx = JpsContextFactory.getContextFactory().getContext();
            cs = ctx.getServiceInstance (CredentialStore.class);
            
            OIMPrivilegedExceptionAction<Credential> o =
                new OIMPrivilegedExceptionAction<Credential>(map, CSFKey, cs);
            // A null AccessControlContext makes doPrivileged act like its one-argument form: the
            // action runs with this class's own permissions, and a checked exception thrown inside
            // it arrives wrapped in PrivilegedActionException.
            cred =
                    AccessController.doPrivileged(o, null);
            
            // A PasswordCredential yields its char array directly. A GenericCredential is read as
            // a Map. Any other type, including null when no credential comes back, prints a
            // message and yields null.
            if (cred instanceof PasswordCredential) {
                passwordCS = (PasswordCredential)cred;
                return passwordCS.getPassword ();
            } else if (cred instanceof GenericCredential) {
                genericCS = (GenericCredential)cred;
                Map m = (Map)genericCS.getCredential ();
                // Only the first entry of the generic credential is used
                for(Iterator it = m.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String value = (String) entry.getValue();
                    // The value is cast to String, so a non-String value throws
                    // ClassCastException. For example, a map {pwd=secret} returns the characters
                    // of "secret"; which entry counts as first depends on the Map's iteration
                    // order.
                    return value.toCharArray();
                }
            } else {
                System.out.println("Unknown Credential type to find the password for the given map : " + map + "\t" + " key : " + key);
                return null;
            }
        } catch (PrivilegedActionException e) {
            System.out.println("Previlege Exception started ============");
            e.printStackTrace();
            System.out.println("Previlege Exception ended ============");
            throw e;
        } catch (JpsException e) {
            System.out.println("JPS Exception started ============");
            e.printStackTrace();
            System.out.println("JPS  Exception ended ============");
            throw e;
        }
        // This is reached only when the generic credential's map has no entries, so that case
        // returns null instead of throwing.
        return null;
    }

    /**
     * Method to get the username for the given <code>key</code>
     * @param key
     * @return String
     * @throws Exception
     */
    public String getUser(final String key) throws Exception {        

        CredentialStore cs = null;
        PasswordCredential passwordCS = null;
        JpsContext ctx;
        Credential cred = null;

        try {
            final String map = this.map;
            final String CSFKey = key;

            ctx = JpsContextFactory.getContextFactory().getContext();
            cs = ctx.getServiceInstance (CredentialStore.class);
            
            OIMPrivilegedExceptionAction<Credential> o =
                new OIMPrivilegedExceptionAction<Credential>(map, CSFKey, cs);
            cred =
                    AccessController.doPrivileged(o, null);
            
            // Only a PasswordCredential carries a user name here; a GenericCredential or a missing
            // credential takes the else branch and returns null.
            if (cred instanceof PasswordCredential) {
                passwordCS = (PasswordCredential)cred;
                return passwordCS.getName ();
            } else {
                System.out.println("Unknown Credential type to find the password for the given map : " + map + "\t" + " key : " + key);
                return null;
            }
        } catch (PrivilegedActionException e) {
            System.out.println("Previlege Exception started ============");
            e.printStackTrace();
            System.out.println("Previlege Exception ended ============");
            throw e;
        } catch (JpsException e) {
            System.out.println("JPS Exception started ============");
            e.printStackTrace();
            System.out.println("JPS  Exception ended ============");
            throw e;
        }
    }
        
    /**
     * Method to set the CSFMap
     * @param map
     */
    
    public void setMap(String map) {
        // This affects later getPassword and getUser calls only; setCSFPassword uses its own map
        // argument.
        this.map = map;
    }

    public void setCSFPassword (final String map, final String key,
                                final char[] password) throws Exception {
        try {
            final String mapName = map;
            JpsContext ctx = JpsContextFactory.getContextFactory().getContext();
            final CredentialStore cs = ctx.getServiceInstance (CredentialStore.class);
            final char[] pwd = password;
            final String keyVal = key;

            // A checked CredStoreException from run reaches the outer catch wrapped in
            // PrivilegedActionException, while an AccessControlException is unchecked and passes
            // out of doPrivileged as is.
            Credential cred =
                AccessController.doPrivileged(new PrivilegedExceptionAction<Credential>() {
                                            public Credential run () throws CredStoreException 
                        {
                        Credential c = null;
                        try {
                                // Replace any existing credential stored under the key
                                Credential existingCred = cs.getCredential(mapName, keyVal);
                                if(existingCred != null) {
                                        // The delete runs only when an entry already exists, so
                                        // the set below writes into an empty slot for this key,
                                        // whatever type the old entry had.
                                        cs.deleteCredential(mapName, keyVal);
                                }
                                // The key doubles as the credential's name, so a later getUser on
                                // the same key and map returns the key itself.
                                c = CredentialFactory.newPasswordCredential(keyVal, pwd);
                                cs.setCredential(mapName, keyVal, c);
                        } catch (CredentialInvalidException e) {
                                // An invalid credential is printed and rethrown to the caller.
                                e.printStackTrace();
                                throw e;
                        } catch (AccessControlException e) {
                                e.printStackTrace();
                                throw e;
                        }
                        return c;
                        
                    }
                },null);
        } catch (PrivilegedActionException e) {
            e.printStackTrace();
            throw e;
        } catch (JpsException e) {
            e.printStackTrace();
            throw e;
        }
    }
    
}
