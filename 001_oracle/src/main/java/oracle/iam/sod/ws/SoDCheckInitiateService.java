/*
 * Client-side JAX-WS service for the one-way initiate operation. A static initializer resolves the
 * WSDL URL once per class load. On WebLogic it asks the active provider through reflection;
 * otherwise it looks the WSDL up on the class path. The no-argument constructor binds that URL to
 * the SoDCheckInitiateService name, and getInitiatePort returns a proxy typed as InitiatePortType.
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

@WebServiceClient(name = "SoDCheckInitiateService", 
                  wsdlLocation = "/wsdls/asyncsod.wsdl",
                  targetNamespace = "http://sodcheck.iam.oracle.com/"
                  ) 
public class SoDCheckInitiateService extends javax.xml.ws.Service {
   
    /**
     * Set once by the static block. It stays null when both lookups fail, and the no-argument
     * constructor then passes that null on to Service.
     */
    private final static URL SODCHECKINITIATESERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(SoDCheckInitiateService.class.getName());

    static {
        URL url = null;
        try {
            // Try and find the WSDL port java.net.URL
            Provider provider = Provider.provider();
            Class wlsProviderClass = null;
            Method wlsLocateWsdl = null;
            // A missing class or method only means the code runs in another container. Both
            // references then stay null and the reflective path is skipped.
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

            // Used only when locateWsdl exists and the active provider is a WLSProvider or a
            // subclass of it. Any failure of the reflective call is ignored and leaves url null,
            // so the class-path fallback below runs.
            if (wlsLocateWsdl != null && wlsProviderClass.isAssignableFrom(provider.getClass())) {
                try {
                    url = (URL) wlsLocateWsdl.invoke(provider, SoDCheckInitiateService.class);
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
            // Resolving "asyncsod.wsdl" against the located resource's own URL gives back the same
            // file. For example, a base ending in /wsdls/asyncsod.wsdl resolves to that same path.
            if (url == null) {
                // Fallback method when deploying to other containers
                //Searching the jar file
                URL baseUrl = SoDCheckInitiateService.class.getResource("/wsdls/asyncsod.wsdl");
                // The WSDL is looked up on the class path, so this works from a directory as well
                // as from a jar; a missing WSDL leaves baseUrl null and gives MalformedURLException.
                url = new URL(baseUrl, "asyncsod.wsdl");
            }
        } catch (MalformedURLException e) {
            // After these two warnings no further lookup runs, so url stays null and is stored
            // below as is.
            logger.warning("Failed to create URL for the wsdl Location: '/wsdls/asyncsod.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        SODCHECKINITIATESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL URL and service name instead of the statically resolved
     * ones.
     */
    public SoDCheckInitiateService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SoDCheckInitiateService() {
        super(SODCHECKINITIATESERVICE_WSDL_LOCATION, new QName("http://sodcheck.iam.oracle.com/", "SoDCheckInitiateService"));
    }
    
    @WebEndpoint(name = "InitiatePort")
    public InitiatePortType getInitiatePort() {
        // Returns a proxy for the InitiatePort port of this service's WSDL. Because the operation
        // is one-way, calling initiate on the proxy does not wait for a reply.
        return super.getPort(new QName("http://sodcheck.iam.oracle.com/", "InitiatePort"), InitiatePortType.class);
    }

    @WebEndpoint(name = "InitiatePort")
    public InitiatePortType getInitiatePort(WebServiceFeature... features) {
        // Same port as above, with the given features applied to the proxy.
        return super.getPort(new QName("http://sodcheck.iam.oracle.com/", "InitiatePort"), InitiatePortType.class, features);
    }

}
