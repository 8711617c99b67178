/*
 * Turns one unmarshalled profile document into a read model: the constructor copies the general
 * settings, then walks the attribute list once and files each attribute into an ordered list, a
 * map by descriptive name, the key-name list and, for MLS attributes, three parallel name lists.
 * The getters return the internal lists and map themselves, so a caller's change to one is seen by
 * every later caller of the same profile.
 */
package oracle.iam.reconciliation.impl.config;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.iam.reconciliation.profileconfig.vo.GeneralconfigType;
import oracle.iam.reconciliation.profileconfig.vo.ReconAttributeType;
import oracle.iam.reconciliation.profileconfig.vo.ReconConfig;
import oracle.iam.reconciliation.vo.ResourceType;

/**
 * A reconciliation profile: what it reconciles, into which tables, by which matching rules, and
 * which of its attributes are multi-language (MLS).
 */
public class Profile {

    private String name;
    private ResourceType entityType;
    private Long batchSize;
    private Long objKey;
    private Long maxRetryCount;
    /**
     * Descriptive names of the attributes flagged as key, in document order; empty when none are.
     */
    private ArrayList<String> keyOIMDescriptiveNames = new ArrayList<String>();
    private String targetTable;
    private String matchingRules;
    private String roleMatchingRuleWhereClause;
    private String roleMemberMatchingRuleWhereClause;
    private String roleHierMatchingRuleWhereClause;
    private String mlsReconTableName;
    /**
     * Entries at the same index of this list and the next two belong to the same MLS attribute,
     * e.g. index 1 of each holds the second MLS attribute's recon column, OIM column and field
     * name.
     */
    private ArrayList<String> mlsReconColumnNames = new ArrayList<String>();
    private ArrayList<String> mlsOIMColumnNames = new ArrayList<String>();
    private ArrayList<String> mlsEMFieldNames = new ArrayList<String>();
    /**
     * Holds one attribute per descriptive name, while reconAttributes keeps every one.
     */
    private HashMap<String, ReconAttributeType> reconAttributesByOIMDescName = new HashMap<String, ReconAttributeType>();
    private ArrayList<ReconAttributeType> reconAttributes = new ArrayList<ReconAttributeType>();

    /**
     * The profile that a profile document describes.
     */
    Profile(ReconConfig config) {
        name = config.getName();
        GeneralconfigType general = config.getGeneralconfig();
        // Without a generalconfig element every setting below stays null.
        if (general != null) {
            // valueOf needs the exact constant name, so a value such as user or an unknown type
            // throws IllegalArgumentException out of the constructor.
            entityType = general.getEntityType() == null ? null : ResourceType.valueOf(general.getEntityType());
            batchSize = general.getBatchSize();
            objKey = general.getObjKey();
            maxRetryCount = general.getMaxRetryCount();
            targetTable = general.getTargetTable();
            matchingRules = general.getMatchingRule();
            roleMatchingRuleWhereClause = general.getRoleMatchingRule();
            roleMemberMatchingRuleWhereClause = general.getRoleMemberMatchingRule();
            roleHierMatchingRuleWhereClause = general.getRoleHierMatchingRule();
            mlsReconTableName = general.getMlsTable();
        }
        // No attribute list leaves all lists and the map empty, never null.
        if (config.getReconAttrlist() != null)
            for (ReconAttributeType attribute : config.getReconAttrlist().getReconAttribute()) {
                // A repeated descriptive name replaces the earlier attribute here, but both stay
                // in the ordered list.
                reconAttributesByOIMDescName.put(attribute.getOimDescName(), attribute);
                reconAttributes.add(attribute);
                if (attribute.isKey())
                    keyOIMDescriptiveNames.add(attribute.getOimDescName());
                // All three names are added even when null, which keeps the three lists the same
                // length.
                if (attribute.isMls()) {
                    mlsReconColumnNames.add(attribute.getReconColName());
                    mlsOIMColumnNames.add(attribute.getOimColName());
                    mlsEMFieldNames.add(attribute.getEmFieldName());
                }
            }
    }

    public String getName() {
        return name;
    }

    public ResourceType getEntityType() {
        return entityType;
    }

    public Long getBatchSize() {
        return batchSize;
    }

    public Long getObjKey() {
        return objKey;
    }

    public Long getMaxRetryCount() {
        return maxRetryCount;
    }

    public ArrayList<String> getKeyOIMDescriptiveNames() {
        return keyOIMDescriptiveNames;
    }

    public String getTargetTable() {
        return targetTable;
    }

    public String getMatchingRules() {
        return matchingRules;
    }

    public String getRoleMatchingRuleWhereClause() {
        return roleMatchingRuleWhereClause;
    }

    public String getRoleMemberMatchingRuleWhereClause() {
        return roleMemberMatchingRuleWhereClause;
    }

    public String getRoleHierMatchingRuleWhereClause() {
        return roleHierMatchingRuleWhereClause;
    }

    public String getMLSReconTableName() {
        return mlsReconTableName;
    }

    public ArrayList<String> getMLSReconColumnNames() {
        return mlsReconColumnNames;
    }

    public ArrayList<String> getMLSOIMColumnNames() {
        return mlsOIMColumnNames;
    }

    public ArrayList<String> getMLSEMFieldNames() {
        return mlsEMFieldNames;
    }

    /**
     * The reconciled attributes, in the profile document's order.
     */
    public ArrayList<ReconAttributeType> getReconAttributes() {
        return reconAttributes;
    }

    /**
     * The reconciled attribute whose OIM descriptive name is given, or null when the profile has
     * none.
     */
    public ReconAttributeType getReconAttributeFromOIMDescName(String oimDescName) {
        // Exact, case-sensitive match; for a repeated name the attribute listed last in the
        // document is returned.
        return reconAttributesByOIMDescName.get(oimDescName);
    }
}
