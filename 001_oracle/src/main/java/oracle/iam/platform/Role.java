package oracle.iam.platform;

/**
 * A role the signed-in user holds, by name.
 */
public class Role {

    /**
     * Final, so a role's name is set once and never changes.
     */
    private final String name;

    public Role(String name) {
        this.name = name;
    }
}
