package oracle.iam.authzpolicydefn.api;

/**
 * Ids of the features that authorization policies are defined on, and of the actions of the
 * authorization policy management feature.
 */
public class FeatureManagerConstants {

    public enum Features {
        /**
         * Callers use getId, not the constant name. For example, USER_MGMT has the id
         * USER_MANAGEMENT, so renaming a constant keeps its id.
         */
        USER_MGMT("USER_MANAGEMENT"), ROLE_MGMT("ROLE_MANAGEMENT"),
        AUTH_POLICY_MGMT("AUTHORIZATION_POLICY_MANAGEMENT");

        private String id;

        Features(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public enum AuthorizationManagementFeatureActions {
        /**
         * Here the id equals the constant name.
         */
        SEARCH("SEARCH");

        private String id;

        AuthorizationManagementFeatureActions(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
