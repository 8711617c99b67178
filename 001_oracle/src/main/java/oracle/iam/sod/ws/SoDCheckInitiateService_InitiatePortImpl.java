/*
 * Server endpoint for the one-way initiate operation, guarded by the WS-Security policy named in
 * its annotation. For each request it reads the WS-Addressing MessageID and the ReplyTo address
 * from the incoming headers. It then logs into an internal client as admin to get SODCheckService
 * and stores the correlation ID, callback address and request ID. Finally it either starts an SoD
 * check or calls back at once with "SoD check not initiated". Failures in the service lookup, the
 * store and the check are logged rather than thrown, since a one-way call has no reply to carry
 * them.
 */
package oracle.iam.sod.ws;

import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.api.message.HeaderList;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.ws.BindingType;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.sod.api.SODCheckService;
import oracle.iam.sod.impl.__;

import weblogic.wsee.jws.jaxws.owsm.SecurityPolicy;

@WebService(portName = "InitiatePort", serviceName = "SoDCheckInitiateService", targetNamespace = "http://sodcheck.iam.oracle.com/", wsdlLocation = "/wsdls/asyncsod.wsdl", endpointInterface = "oracle.iam.sod.ws.InitiatePortType")
@BindingType(value="http://schemas.xmlsoap.org/wsdl/soap/http")
@SecurityPolicy(uri = "policy:oracle/wss11_saml_or_username_token_with_message_protection_service_policy")
public class SoDCheckInitiateService_InitiatePortImpl implements InitiatePortType {
    /**
     * Injected by the container; it gives access to the current request's message context.
     */
    @Resource
    private WebServiceContext ctx;
    Connection silDBCtx = null;
  

    @Override
    public void initiate(String reqID) {
        // Both stay null if the headers lack a MessageID or a ReplyTo Address, and they are then
        // passed on to SODCheckService as null.
        String address = null;
        String msgid = null;
        
/**
 * To get the HeaderList from Context and find out - the correlation Id (MessageID header) & BPEL Instance Callback address.
 */
        MessageContext context = ctx.getMessageContext();
        __.LOGGER.log(Level.INFO, "*****MessageContext= " + ctx);

        // The runtime's raw header list, read under its internal context key, so that every
        // inbound header can be scanned by local name.
        HeaderList hl = (HeaderList) context.get("com.sun.xml.ws.api.message.HeaderList");

        __.LOGGER.log(Level.INFO, "*****RequestHeaders= " + hl);

        int sz = hl.size();
        for (int i = 0; i < sz; i++) {
            Header hdr = hl.get(i);
            String name = hdr.getLocalPart();
            __.LOGGER.log(Level.INFO, "***** :" + hdr.getNamespaceURI() + " :" + name + " :"+ hdr.getStringContent());

            // Headers are matched by local name only, so a MessageID or ReplyTo in any namespace
            // is taken. A later MessageID overwrites an earlier one, while the first Address found
            // is kept.
            if (name.equals("MessageID")) {
                msgid = hdr.getStringContent();
            } else if (name.equals("ReplyTo")) {
                try {
                    XMLStreamReader reader = hdr.readHeader();
                    // Walks the ReplyTo header's events until the first Address element is found.
                    // After its start tag, one more next() moves to its text, so an Address
                    // holding a callback URL yields that URL string.
                    while (address == null && reader.getEventType() != reader.END_DOCUMENT) {
                        if (reader.next() == reader.START_ELEMENT && reader.getLocalName().equals("Address")) {
                            reader.next();
                            address = reader.getText();
                            __.LOGGER.log(Level.INFO, "***** address: " + address);
                        }
                    }
                } catch (XMLStreamException xe) {
                    // A parse error leaves address as it was, and the scan goes on with the
                    // remaining headers.
                    __.LOGGER.log(Level.SEVERE,"Error getting Correlation ID/URL from SOAP Message sent from BPEL : "  + xe + xe.getMessage());
              
                }

            }
        }


		__.LOGGER.log(Level.INFO,"[MessageID: " + msgid +" callback address: " +address + "]"
				+ "Performing async SoD check for requestID : " + reqID);
       
        /**
         * Get the SoD Check Service where actual processing of SoD Check + BPEL callback is done
         */
        SODCheckService sodCheckService = null;
        
        // If login or the service lookup fails, the request ends here, before anything is stored
        // or called back.
        try{
        // Each call uses its own client so concurrent requests do not share one.
        OIMInternalClient oimClient = new OIMInternalClient();
        oimClient.loginAsAdmin();
        sodCheckService = oimClient.getService(SODCheckService.class);
        } catch(Exception e) {
            __.LOGGER.log(Level.SEVERE,
                        "Error getting SoD Check Service : " + e + e.getMessage());
            return;
        }
         // A failed store is logged but does not stop the check or the callback below.
         try{
         // Only reached once the service has been obtained.
         sodCheckService.putBPELCallbackStringToDB(msgid, address, reqID);
         } catch(SQLException e) {
            __.LOGGER.log(Level.SEVERE,
                        "Unable to write to db : "+ "[MessageID: " + msgid + " callback address: " + address + "]"
				                 + "Performing async SoD check for requestID : " + reqID + e + e.getMessage());
              
         }
        try{
        /**
         * is SoD Check enabled ? if yes , is SoD check applicable for the specific request ?
         * Do the async SoD Check if yes, otherwise callback BPEL. 
         */
        boolean isSodEnabled = sodCheckService.isSODCheckEnabled();
        // The disabled case and the not-applicable case both send the same "SoD check not
        // initiated" callback to the stored address. Only an enabled, applicable request starts
        // the check, and no callback is made here in that case.
        if(isSodEnabled) {
        	boolean isSodApplicableForRequest = sodCheckService.isSODCheckApplicableForRequest(reqID);
        	 if(isSodApplicableForRequest) {
        		 sodCheckService.initiateSODCheck(reqID);
        	 }
        	 else {
        		 sodCheckService.callbackBPEL(msgid, address, reqID, "SoD check not initiated");
        	 }
        }
        else {
        	 sodCheckService.callbackBPEL(msgid, address, reqID, "SoD check not initiated");
        	
        }
        } catch(Exception e) {
            // Any exception from the checks, the initiation or the callback is logged and
            // swallowed.
            __.LOGGER.log(Level.SEVERE,
                        "Error Initiating SoD Check (Called from BPEL Workflow) : "  + e + e.getMessage());	
        }
    
    }

public static OIMInternalClient oimClient;
}
