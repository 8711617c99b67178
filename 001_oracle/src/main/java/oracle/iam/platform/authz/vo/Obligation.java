package oracle.iam.platform.authz.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A condition that comes with a permit, such as the attributes the user may see: a name and its
 * values.
 */
public class Obligation implements Serializable {

    private final String name;

    /**
     * Stored as given, not copied, so the caller's later changes show through getValues.
     */
    private final List<String> values;

    public Obligation(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
