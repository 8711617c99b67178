package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * How an entity type is stored: the parameters of its data provider and the map from entity
 * attribute names to the provider's field names.
 */
public class EntityMetadata implements Serializable {

    /**
     * Each parameter name maps to a list, so a parameter can carry several values.
     */
    private final Map<String, List<String>> providerParameters;

    private final Map<String, String> attributeMap;

    public EntityMetadata(Map<String, List<String>> providerParameters, Map<String, String> attributeMap) {
        this.providerParameters = providerParameters;
        this.attributeMap = attributeMap;
    }

    /**
     * Both getters return the maps as given, not copies, so changes through them alter this
     * metadata.
     */
    public Map<String, List<String>> getProviderParameters() {
        return providerParameters;
    }

    public Map<String, String> getAttributeMap() {
        return attributeMap;
    }
}
