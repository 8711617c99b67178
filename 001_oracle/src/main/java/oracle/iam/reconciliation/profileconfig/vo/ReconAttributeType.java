package oracle.iam.reconciliation.profileconfig.vo;

/**
 * JAXB-bound type of the reconciliation profile schema: one reconciled attribute and the column of
 * the reconciliation table that holds it.
 */
public class ReconAttributeType {

    protected String reconColName;

    public String getReconColName() {
        return reconColName;
    }
}
