// Stand-in for the identity server's SoD check bean, bound by weblogic.standin.Server. Whether SoD
// checks are on comes from the oaacgConfig section of the platform's configuration
// (Platform.getConfiguration(), oim-config in the metadata store). A request is subject to a check
// when its model grants access (roles or resources). The check hands the request to the
// access-control server (AccessControlServer), whose result is recorded on the request (its
// SoDCheckStatus data and its stage and status), resumes the orchestration the request waits in,
// and goes to the callback addresses kept for the request. Callback details are kept in memory; a
// callback sends its status to the caller's callback address through the project's SoD result client.
package weblogic.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.OAACGConfig;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.requestactions.vo.RequestactionsConstants;
import oracle.iam.sod.api.SODCheckServiceExtended;
import oracle.iam.sod.ws.ResultPortType;
import oracle.iam.sod.ws.SODClientHandler;
import oracle.iam.sod.ws.SoDCheckResultService;

public class SODCheckServiceBean implements SODCheckServiceExtended {

    /** The stage and status of a request whose SoD check has run. */
    public static final String CHECKED = "SoD check completed";

    private static final Set<String> ACCESS_MODELS = new HashSet<String>(Arrays.asList("Assign Roles", "Self Assign Roles",
            RequestactionsConstants.PROVISION_RESOURCE_MODEL, RequestactionsConstants.SELF_PROVISION_RESOURCE_MODEL,
            "Modify Provisioned Resource"));

    private static final Logger LOGGER = Logger.getLogger(SODCheckServiceBean.class.getName());

    private final Map<String, String[]> callbacks = new ConcurrentHashMap<String, String[]>();

    public boolean isSODCheckEnabledx(String wrappedContext) {
        OAACGConfig config = Platform.getConfiguration().getOAACGConfig();
        return config != null && config.isSodEnabled();
    }

    /**
     * The SoD endpoint passes (message id, callback address, request id).
     */
    public void putBPELCallbackStringToDBx(String reqID, String callback, String processNameNode, String wrappedContext) {
        callbacks.put(reqID, new String[] { callback, processNameNode });
    }

    /**
     * The SoD endpoint passes (message id, callback address, request id, status): the status goes
     * to the callback address as the result, related to the message id.
     */
    public void callbackBPELx(String reqID, String processNameNode, String callback, String flattenedpayload, String wrappedContext) {
        ResultPortType port = new SoDCheckResultService().getResultPort();
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, processNameNode);
        ((BindingProvider) port).getBinding().setHandlerChain(Collections.<Handler>singletonList(new SODClientHandler(reqID)));
        port.result(flattenedpayload);
    }

    /**
     * True for a stored request whose model grants access; false for any other or an unknown one.
     */
    public boolean isSODCheckApplicableForRequestx(String reqID, String wrappedContext) {
        try {
            return ACCESS_MODELS.contains(RequestRepository.getInstance().getRequest(reqID).getRequestModelName());
        } catch (RequestServiceException e) {
            return false;
        }
    }

    /**
     * Runs the check of the stored request through the access-control server; an unknown request
     * is refused.
     */
    public void initiateSODCheckx(String reqID, String wrappedContext) {
        try {
            AccessControlServer.analyze(RequestRepository.getInstance().getRequest(reqID), this::result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void result(String reqID, String status) {
        try {
            Request request = RequestRepository.getInstance().getRequest(reqID);
            try {
                RequestEngine.getfeatureEngine().updateRequestBeneficiaryData(request.getRequestKey(), new ArrayList<RequestBeneficiaryEntityAttribute>(Arrays.asList(
                        new RequestBeneficiaryEntityAttribute("SoDCheckStatus", status, RequestBeneficiaryEntityAttribute.TYPE.String),
                        new RequestBeneficiaryEntityAttribute("SoDCheckTimestamp", new Date(), RequestBeneficiaryEntityAttribute.TYPE.Date))));
            } catch (RequestServiceException e) {
                // as InitiateSodCheck does: the request's data is not updated, its stage still is
                LOGGER.log(Level.WARNING, "SoD result of request " + reqID + " not kept in its data", e);
            }
            RequestEngine.updateRequestStageAndStatus(request.getRequestKey(), CHECKED);
            if (request.getOrchID() != 0 && request.getEventID() != 0) {
                Platform.getService(OrchestrationEngine.class).setEventResult(request.getOrchID(), request.getEventID(), new EventResult());
            }
            List<String> answered = new ArrayList<String>();
            for (Map.Entry<String, String[]> callback : callbacks.entrySet()) {
                if (reqID.equals(callback.getValue()[1])) {
                    callbackBPELx(callback.getKey(), callback.getValue()[0], reqID, status, null);
                    answered.add(callback.getKey());
                }
            }
            callbacks.keySet().removeAll(answered);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
