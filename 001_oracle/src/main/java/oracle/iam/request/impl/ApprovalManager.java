package oracle.iam.request.impl;

import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.Request;

/**
 * Starts the approvals of requests at template, request and operation level. Each method returns
 * whether an approval process was started; approval processes run on the workflow server, which
 * is not part of this code base.
 */
public class ApprovalManager {

    private static volatile ApprovalManager instance;

    /**
     * The single manager, created on first use.
     */
    public static ApprovalManager getInstance() {
        if (instance == null) {
            synchronized (ApprovalManager.class) {
                if (instance == null)
                    instance = new ApprovalManager();
            }
        }
        return instance;
    }

    public boolean initiateTemplateLevelApproval(Request request) throws ApprovalServiceException {
        throw new UnsupportedOperationException("ApprovalManager.initiateTemplateLevelApproval");
    }

    public boolean initiateRequestLevelApproval(Request request) throws ApprovalServiceException {
        throw new UnsupportedOperationException("ApprovalManager.initiateRequestLevelApproval");
    }

    public boolean initiateOperationLevelApproval(Request request, RequestModel model)
            throws ApprovalServiceException {
        throw new UnsupportedOperationException("ApprovalManager.initiateOperationLevelApproval");
    }
}
