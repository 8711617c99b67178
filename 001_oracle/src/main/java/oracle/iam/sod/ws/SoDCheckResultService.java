/*
 * Client-side JAX-WS service for the one-way result operation, built the same way as
 * SoDCheckInitiateService. Its static initializer fixes the WSDL URL once, using WebLogic's
 * provider through reflection when that provider is active and the class path otherwise. The
 * no-argument constructor binds that URL to the SoDCheckResultService name. getResultPort then
 * hands back a ResultPortType proxy for sending check results.
 */
package oracle.iam.sod.ws;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.spi.Provider;

@WebServiceClient(name = "SoDCheckResultService", 
                  wsdlLocation = "/wsdls/asyncsod.wsdl",
                  targetNamespace = "http://sodcheck.iam.oracle.com/") 
public class SoDCheckResultService extends javax.xml.ws.Service {

    /**
     * Stays null if neither lookup yields a URL. It is shared by every instance made with the
     * no-argument constructor.
     */
    private final static URL SODCHECKRESULTSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(SoDCheckResultService.class.getName());

    static {
        URL url = null;
        try {
            // Try and find the WSDL port java.net.URL
            Provider provider = Provider.provider();
            Class wlsProviderClass = null;
            Method wlsLocateWsdl = null;
            // If the WebLogic class or its locateWsdl(Class) method is absent, both references
            // stay null and only the class-path lookup is tried.
            try {
                wlsProviderClass = Class.forName("weblogic.wsee.jaxws.spi.WLSProvider");
                wlsLocateWsdl = wlsProviderClass.getMethod("locateWsdl", Class.class);
            }
            catch (ClassNotFoundException cnfe) {
                // Ignore hence this is not WebLogic
            }
            catch (NoSuchMethodException nsme) {
                // Ignore hence this is not WebLogic
            }

            // Requires both the method and a provider that is a WLSProvider or a subclass of it.
            // Invocation errors are ignored so that the class-path fallback runs.
            if (wlsLocateWsdl != null && wlsProviderClass.isAssignableFrom(provider.getClass())) {
                try {
                    url = (URL) wlsLocateWsdl.invoke(provider, SoDCheckResultService.class);
                }
                catch (IllegalAccessException iae) {
                    // Ignore
                }
                catch (IllegalArgumentException ia) {
                    // Ignore
                }
                catch (InvocationTargetException ite) {
                    // Ignore
                }
            }
            // Resolving the relative name against the found resource's URL yields that same
            // resource. For example, a base ending in /wsdls/asyncsod.wsdl resolves to the same
            // path.
            if (url == null) {
                // Fallback method when deploying to other containers
                //Searching the jar file
                URL baseUrl = SoDCheckResultService.class.getResource("/wsdls/asyncsod.wsdl");
                // The WSDL is looked up on the class path, as in SoDCheckInitiateService.
                url = new URL(baseUrl, "asyncsod.wsdl");
            }
        } catch (MalformedURLException e) {
            // Only logging happens here; url stays null and is stored below as is.
            logger.warning("Failed to create URL for the wsdl Location: '/wsdls/asyncsod.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        SODCHECKRESULTSERVICE_WSDL_LOCATION = url;
    }

    /**
     * For callers that point at another WSDL location or service name.
     */
    public SoDCheckResultService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SoDCheckResultService() {
        super(SODCHECKRESULTSERVICE_WSDL_LOCATION, new QName("http://sodcheck.iam.oracle.com/", "SoDCheckResultService"));
    }
    

    @WebEndpoint(name = "ResultPort")
    public ResultPortType getResultPort() {
        // Returns a proxy for ResultPort. Calling result on it sends the message and returns
        // without waiting for a reply.
        return super.getPort(new QName("http://sodcheck.iam.oracle.com/", "ResultPort"), ResultPortType.class);
    }

    @WebEndpoint(name = "ResultPort")
    public ResultPortType getResultPort(WebServiceFeature... features) {
        // As above, with the given features applied to the proxy.
        return super.getPort(new QName("http://sodcheck.iam.oracle.com/", "ResultPort"), ResultPortType.class, features);
    }

}
