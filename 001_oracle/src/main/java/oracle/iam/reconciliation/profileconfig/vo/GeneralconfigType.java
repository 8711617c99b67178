package oracle.iam.reconciliation.profileconfig.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * JAXB-bound general settings of a reconciliation profile: the entity type it reconciles, the
 * batch size, the resource object, the retry limit, the reconciliation table, the matching rules
 * (SQL conditions) and the table of multi-language values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GeneralconfigType {

    /**
     * With field access, JAXB binds these fields directly. Renaming one changes the element name
     * expected in the document.
     */
    protected String entityType;
    /**
     * Boxed, so an absent element leaves null rather than zero. The same holds for objKey and
     * maxRetryCount.
     */
    protected Long batchSize;
    protected Long objKey;
    protected Long maxRetryCount;
    protected String targetTable;
    protected String matchingRule;
    protected String roleMatchingRule;
    protected String roleMemberMatchingRule;
    protected String roleHierMatchingRule;
    protected String mlsTable;

    public String getEntityType() {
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

    public String getTargetTable() {
        return targetTable;
    }

    public String getMatchingRule() {
        return matchingRule;
    }

    public String getRoleMatchingRule() {
        return roleMatchingRule;
    }

    public String getRoleMemberMatchingRule() {
        return roleMemberMatchingRule;
    }

    public String getRoleHierMatchingRule() {
        return roleHierMatchingRule;
    }

    public String getMlsTable() {
        return mlsTable;
    }
}
