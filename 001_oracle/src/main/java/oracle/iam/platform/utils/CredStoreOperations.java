/*
 * Reads and writes one username/password credential, identified by a map name and a key name,
 * through the platform credential store. Callers set the map and key with the two-argument
 * constructor. They then either load the stored values with populateFromCredentialStore, or set a
 * username and password and call updateCredentialStore. The update writes only when the stored
 * credential is absent or differs. Store access runs inside AccessController.doPrivileged blocks.
 */
package oracle.iam.platform.utils;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

public class CredStoreOperations {
    /**
     * Static, so every instance shares the store set by the most recent constructor; if the lookup
     * fails, the previous value, or null on first use, stays.
     */
    private static CredentialStore store;
    private String mapName;
    private String keyName;
    private String userName;
    private String password;

    /**
     * Looks up the credential store from the current JPS context; a failure is printed and not
     * thrown.
     */
    public CredStoreOperations() {
        try {
            JpsContextFactory ctxFactory = JpsContextFactory.getContextFactory();
            JpsContext ctx               = ctxFactory.getContext();
            store = ctx.getServiceInstance(CredentialStore.class);
        } catch(Exception ex) {
            System.out.println("CredStoreOperations constructor: error while getting service instance of Creential store");
            ex.printStackTrace();
        }
    }

    /**
     * Starts with an empty username and password, so an update without setters stores empty
     * values.
     */
    public CredStoreOperations(String map,String key) {
       this();
       mapName =  map;
       keyName =  key;
       userName = "";
       password = "";
    }
    
    /**
     * Copies the name and password into this object only when a password credential is stored;
     * otherwise both fields keep their current values.
     */
    public void populateFromCredentialStore() throws Exception {
        System.out.println("Checking if the credential map exists");
        final Credential  cred = getCredentialFromCredentialStore();
        if (cred instanceof PasswordCredential) {
            System.out.println("Existing credential found in CS");
            PasswordCredential pwdCred = (PasswordCredential)cred;
            userName = pwdCred.getName();
            System.out.println("APPID name in Credential store = " + userName);
            password = new String(pwdCred.getPassword());
        }
    }

    /**
     * Writes unless the stored username matches the current one, ignoring case, and the stored
     * password matches exactly. A missing credential, a different name, a different password or a
     * non-password credential all lead to the write.
     */
    public void updateCredentialStore() throws Exception {
        String appidMapName = mapName;
        String appidKeyName = keyName;
        String appID        = userName;
        String appIDPassword = password;
        System.out.println("Checking if the credential map exists");
        final Credential  cred = getCredentialFromCredentialStore();
        if (cred == null) {
            System.out.println("No credential found in CS for " + appidMapName + "::" +appidKeyName);
        } else if (cred instanceof PasswordCredential) {
            PasswordCredential pwdCred = (PasswordCredential)cred;
            System.out.println("Existing credential found in CS for " + appidMapName + "::" +appidKeyName);
            if (pwdCred.getName().equalsIgnoreCase(appID)) {
                System.out.println("Username matches");
                if (Arrays.equals(pwdCred.getPassword(),appIDPassword.toCharArray()))
                {
                    System.out.println("Password also matches. Returning from updateCredentialStore");
                    return;
                }
            } else {
                System.out.println("Username does not match so updating credential");
            }
        }
        updateCredentialStore(cred,appID,appIDPassword);
    }
    
    private Credential getCredentialFromCredentialStore() throws Exception {
        final String appidMapName = mapName;
        final String appidKeyName = keyName;
        System.out.println("Checking if the credential map exists");
        // Any error inside the privileged block is printed and returned as null, so callers treat
        // a failed read the same as an absent credential.
        Credential cred = AccessController.doPrivileged(
                 new PrivilegedExceptionAction<Credential>() {

                        public Credential run() {
                            try {
                                if (store.containsCredential(appidMapName,appidKeyName) == false) {
                                    return null;
                                } else {
                                    System.out.println("Retrieving credentials for appID");
                                    return store.getCredential(appidMapName,appidKeyName);
                                }
                            }
                            catch (Exception ex) {
                                System.out.println("Error occured while retrieving credentials for appid");
                                ex.printStackTrace();
                                return null;
                            }
                         }
                      });
        return cred;
    }
    
    /**
     * Builds the password credential before entering the privileged block, then deletes the
     * existing entry, if one was found, before setting the new one.
     */
    private void updateCredentialStore(Credential  existingCred, String appID,
                                       String appIDPassword) throws Exception {
        final String appidMapName = mapName;
        final String appidKeyName = keyName;
        final Credential  cred = existingCred;
        System.out.println("Creating/Updating new credential for " + appID);
        final PasswordCredential pc =
                CredentialFactory.newPasswordCredential(appID, appIDPassword.toCharArray());
        
        // Checked exceptions thrown by run reach the caller wrapped in a
        // PrivilegedActionException.
        AccessController.doPrivileged(
                    new PrivilegedExceptionAction<Credential>() {

                        public Credential run() throws Exception{
                            if (cred != null) {
                                System.out.println("Deleting existing credential from CS");
                                store.deleteCredential(appidMapName,appidKeyName);
                            }
                            System.out.println("Setting new credential in CS");
                            store.setCredential(appidMapName,appidKeyName,pc);
                            return null;
                         }
                      });
        System.out.println("Credential store updated for appID = " + appID);
    }
    
    public void setPassword(String pass) {
        password = pass;
    }
    
    public void setUserName(String user) {
        userName = user;
    }
    
    public String getUserName() {
        return userName;
    }
    
}
