/*
 * JAX-WS client entry point for the role SOD web service. A static initializer resolves the
 * bundled WSDL to a URL once, the no-argument constructor builds the Service from that URL and the
 * fixed service QName, and the port getters return an OAACGRoleSODService proxy bound to the
 * OAACGRoleSODServicePort endpoint. The second constructor lets callers supply their own WSDL
 * location and service name instead.
 */
package com.oracle.xmlns.oracle.iam.rolesod;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "OAACGRoleSODService", 
                  wsdlLocation = "META-INF/schema/RoleSODService.wsdl", 
                  targetNamespace = "http://xmlns.oracle.com/oracle/iam/rolesod")
public class OAACGRoleSODService_Service extends Service {

    private final static URL OAACGROLESODSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.oracle.xmlns.oracle.iam.rolesod.OAACGRoleSODService_Service.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.oracle.xmlns.oracle.iam.rolesod.OAACGRoleSODService_Service.class.getResource(".");
            // When the package directory cannot be found as a resource, the WSDL path is looked up
            // directly as a resource relative to this class's package.
            if (baseUrl == null) {
                url = com.oracle.xmlns.oracle.iam.rolesod.OAACGRoleSODService_Service.class.getResource("META-INF/schema/RoleSODService.wsdl");
                if (url == null) {
                    // Last fallback: the path is resolved against the current working directory,
                    // and no check is made that the file exists there.
                    baseUrl = (new File(".")).toURL();
                    url = new URL(baseUrl, 
                                  "META-INF/schema/RoleSODService.wsdl");
                }
            } else {
                url = new URL(baseUrl, "META-INF/schema/RoleSODService.wsdl");
            }
        } catch (MalformedURLException e) {
            logger.log(Level.ALL, "Failed to create wsdlLocationURL using META-INF/schema/RoleSODService.wsdl", 
                       e);
        }
        OAACGROLESODSERVICE_WSDL_LOCATION = url;
    }

    public OAACGRoleSODService_Service() {
        super(OAACGROLESODSERVICE_WSDL_LOCATION, 
              new QName("http://xmlns.oracle.com/oracle/iam/rolesod", "OAACGRoleSODService"));
    }

    public OAACGRoleSODService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "OAACGRoleSODServicePort")
    public OAACGRoleSODService getOAACGRoleSODServicePort() {
        return super.getPort(new QName("http://xmlns.oracle.com/oracle/iam/rolesod", 
                                       "OAACGRoleSODServicePort"), OAACGRoleSODService.class);
    }

    /**
     * The varargs overload passes WebServiceFeature options through to the proxy; both getters use
     * the same port QName.
     */
    @WebEndpoint(name = "OAACGRoleSODServicePort")
    public OAACGRoleSODService getOAACGRoleSODServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://xmlns.oracle.com/oracle/iam/rolesod", 
                                       "OAACGRoleSODServicePort"), OAACGRoleSODService.class, features);
    }

}
