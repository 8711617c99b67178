package oracle.iam.authzpolicydefn.api;

import java.io.Serializable;

/**
 * A feature that authorization policies are defined on, as returned by the feature manager.
 */
public class Feature implements Serializable {
}
