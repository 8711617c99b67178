package oracle.iam.reconciliation.impl.config;

/**
 * Gives the reconciliation profile of a given name.
 */
public class ProfileManager {

    public Profile lookupProfile(String profileName) {
        throw new UnsupportedOperationException("ProfileManager.lookupProfile");
    }
}
