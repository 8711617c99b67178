package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A multi-language attribute: its name and its value for each locale; empty when the lookup failed.
 */
public class MlsAttribute implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private HashMap<String, Object> localeValues;

    /**
     * An empty map, not null, for an attribute whose lookup failed.
     */
    public MlsAttribute() {
        this.localeValues = new HashMap<String, Object>();
    }

    public MlsAttribute(String name, HashMap<String, Object> localeValues) {
        this.name = name;
        // The caller's map is stored as is, so later changes to it show here.
        this.localeValues = localeValues;
    }
}
