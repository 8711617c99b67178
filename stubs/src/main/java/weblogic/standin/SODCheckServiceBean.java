// Stand-in for the identity server's SoD check bean, bound by weblogic.standin.Server. Whether SoD
// checks are on comes from the oaacgConfig section of the server's oim-config.xml; callback details
// are kept in memory; a callback sends its status to the caller's callback address through the
// project's SoD result client. Deciding a request's applicability and running the check itself
// need the request store and the access-control server, so they are not offered.
package weblogic.standin;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;

import oracle.iam.sod.api.SODCheckServiceExtended;
import oracle.iam.sod.ws.ResultPortType;
import oracle.iam.sod.ws.SODClientHandler;
import oracle.iam.sod.ws.SoDCheckResultService;

public class SODCheckServiceBean implements SODCheckServiceExtended {

    private final Map<String, String[]> callbacks = new ConcurrentHashMap<String, String[]>();

    public boolean isSODCheckEnabledx(String wrappedContext) {
        try {
            return Server.getConfig().getOaacgConfig() != null && Server.getConfig().getOaacgConfig().isSodEnabled();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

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

    public boolean isSODCheckApplicableForRequestx(String reqID, String wrappedContext) {
        throw new UnsupportedOperationException("SODCheckServiceBean.isSODCheckApplicableForRequestx");
    }

    public void initiateSODCheckx(String reqID, String wrappedContext) {
        throw new UnsupportedOperationException("SODCheckServiceBean.initiateSODCheckx");
    }
}
