package oracle.iam.reconciliation.profileconfig.vo;

/**
 * JAXB-bound type of the reconciliation profile schema; ObjectFactory creates it.
 */
public class ChilddataType {
}
