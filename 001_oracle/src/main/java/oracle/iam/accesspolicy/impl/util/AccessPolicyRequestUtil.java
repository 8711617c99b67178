package oracle.iam.accesspolicy.impl.util;

import oracle.iam.accesspolicy.vo.TargetIdentifier;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

/**
 * Helpers for requests raised by access policies.
 */
public class AccessPolicyRequestUtil {

    /**
     * The target account that a beneficiary entity of an access policy request stands for. The
     * access policy engine that defines target identifiers is not part of this code base.
     */
    public static TargetIdentifier getTargetIdentifierFromRequestBeneficiaryEntity(RequestBeneficiaryEntity entity) {
        // Every call ends in UnsupportedOperationException whose message names this method. The
        // entity argument is not read.
        throw new UnsupportedOperationException(
                "AccessPolicyRequestUtil.getTargetIdentifierFromRequestBeneficiaryEntity");
    }
}
