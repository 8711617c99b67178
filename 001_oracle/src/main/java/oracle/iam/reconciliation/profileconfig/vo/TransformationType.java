package oracle.iam.reconciliation.profileconfig.vo;

/**
 * JAXB-bound type of the reconciliation profile schema; ObjectFactory creates it.
 */
public class TransformationType {

    /**
     * JAXB-bound parameter of a transformation; ObjectFactory creates it.
     */
    public static class Parameter {
    }
}
