package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;

/**
 * The definition of one entity attribute: its name, its data type ("string", "number", "date",
 * ...) and whether it holds multi-lingual values.
 */
public class AttributeDefinition implements Serializable {

    private final String name;

    private final String type;

    private final boolean mls;

    /**
     * type is a free string; nothing here checks it against the known type names.
     */
    public AttributeDefinition(String name, String type, boolean mls) {
        this.name = name;
        this.type = type;
        this.mls = mls;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isMLS() {
        return mls;
    }
}
