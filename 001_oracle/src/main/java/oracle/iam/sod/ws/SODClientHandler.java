package oracle.iam.sod.ws;

import java.util.Set;
import java.util.logging.Level;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import oracle.iam.sod.impl.__;

/**
 * Client-side handler that stamps each outgoing message with the given message id as a
 * WS-Addressing RelatesTo header, so the receiver can correlate the result with its request.
 */
public class SODClientHandler implements SOAPHandler<SOAPMessageContext> {
	private String msgid;
	String className = "SODClientHandler";
	
	public SODClientHandler(String msgid) {
		this.msgid=msgid;
	}
	/**
	 * Returning null declares no understood headers to the runtime.
	 */
	public Set getHeaders() {
		return null;
	}

	/**
	 * Invoked at the conclusion of a message exchange pattern just prior to the
	 * JAX-WS runtime dispatching a message, fault or exception. Handlers are
	 * invoked in reverse order of the outbound chain.
	 * 
	 * This method gives the Handler an opportunity to clean up any resources
	 * that is used during MessageContext processing.
	 * 
	 * @param messageContext
	 *            MessageContext.
	 * 
	 */
	public void close(MessageContext messageContext) {
	}

	/**
	 * This method is invoked to process both inbound and outbound SOAP
	 * messages. The context property indicates the direction of the message.
	 * 
	 * @param messageContext
	 *            MessageContext
	 * @return boolean The method may modify the SOAP message context.
	 */
	public boolean handleMessage(SOAPMessageContext messageContext) {
		String methodName = "handleMessage";
		Object[] params = {className, methodName};
		__.LOGGER.log(Level.FINE, "IAM-4040000",params);
		
		try {
			// This runs in both directions, so an inbound message also gets a RelatesTo header
			// added.
			SOAPHeader header = messageContext.getMessage().getSOAPHeader();
			SOAPFactory fact = SOAPFactory.newInstance();
			Name nm = fact.createName("RelatesTo", "wsa",
					"http://www.w3.org/2005/08/addressing");
			// An exception here is only logged, and the message is still sent without the
			// correlation header.
			SOAPHeaderElement she = header.addHeaderElement(nm);
			she.addTextNode(msgid);
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE,
					"Error in processing SOAP Header  : "
							+ e + e.getMessage());
		
		}
		params = new Object[] {className, methodName};
		__.LOGGER.log(Level.FINE, "IAM-4040001", params);
		// Returning true always lets the handler chain continue.
		return true;
	}

	/**
	 * This method is invoked to process inbound SOAP Fault messages. The
	 * context property indicates the direction of the message.
	 * 
	 * @param messageContext
	 *            MessageContext
	 * @return boolean The method may modify the SOAP message context.
	 */
	public boolean handleFault(SOAPMessageContext messageContext) {
		String methodName = "handleFault";
		Object[] params = {className, methodName};
		__.LOGGER.log(Level.FINE, "IAM-4040000",params);
		
		// Unboxing throws a NullPointerException if the outbound property is absent.
		boolean outbound = (Boolean) messageContext
				.get("javax.xml.ws.handler.message.outbound");
		if (!outbound) {

			try{
				if (messageContext.getMessage().getSOAPBody().getFault() != null) {
					String detailName = null;
					try {
						// Any missing part of the fault detail (no detail, no child) lands in the
						// empty catch, so only the lookup is skipped.
						detailName = messageContext.getMessage().getSOAPBody().getFault()
								.getDetail().getFirstChild().getLocalName();
						__.LOGGER.log(Level.WARNING, "detailName="
								+ detailName);
					} catch (Exception e) {
					}
				}
			} catch (SOAPException e) {
				__.LOGGER.log(Level.SEVERE,
						"Error in processing SOAP Header  : "
								+ e + e.getMessage());
			
			}

		}
		params = new Object[] {className, methodName};
		__.LOGGER.log(Level.FINE, "IAM-4040001", params);
		// Faults are never blocked; they pass on unchanged.
		return true;
	}

}
