package oracle.mds.internal.persistence.file;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.adf.share.ADFContext;
import oracle.adf.share.ADFSettings;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.persistence.DelegatingPDocument;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.sandbox.SandboxPManager;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.stores.j2ee.ServletContextMetadataStore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * <p>
 * Convenience class to encapsulate common J2EE based operations
 * used within MDS
 * </p>
 */
public final class J2EEUtils
{

  /**
   * <p>Returns the application name for this application</p>
   * <p>The application name to be used is as follows</p>
   * <ul>
   * <li>The runtime name is used.</li>
   * </ul>
   * <p>In the event that an application name cannot be obtained 
   * then null will be returned.</p>
   */
  public static final String getApplicationName()
  {
    // Throwable is caught so that the lookup returns null outside a server platform. Under unit
    // tests it returns the configured name instead.
    try
    {
      ServerPlatformSupport helper = ServerPlatformSupportFactory.getInstance();
      
      if (helper == null)
        return null;
      
      return helper.getApplicationIdentifier().getRuntimeName();
    }
    catch (Throwable t)
    {
      // don't care, return null value. however, we need return the config
      // value when running unit test.
      boolean isTest = MDSProperties.getRunningUnitTests();
      return isTest ? MDSProperties.getApplicationName() : null;      
    }
  }
  
  /**
   * This has the same fallback rules as getApplicationName. In unit tests it returns the
   * configured application name, not a display name.
   */
  public static final String getAppDisplayName()
  {
    try
    {
      ServerPlatformSupport helper = ServerPlatformSupportFactory.getInstance();
      
      if (helper == null)
      {
        return null;
      }  
      
      return helper.getApplicationIdentifier().getDisplayName();
    }
    catch (Throwable t)
    {
      // During unit test, we need return the config value
      boolean isTest = MDSProperties.getRunningUnitTests();
      return isTest ? MDSProperties.getApplicationName() : null;
    }
  }
  
  /** Retrieves the scope (ServletContext MDS root) from the 
      ServletContext if available.  
      else retrieves an appropriate scope.
   * @param  context the pcontext that contains the servlet context
   * @return the scope to use or null if there's no ServletContext available
   */
  public static Object getCacheScope(PContext context)
  {
    Object scope = null;
    // Without a servlet context there is no scope, and null is returned.
    ServletContext srvContext = (ServletContext)context.getServletContextAsObject();
    if (srvContext != null)
    {
      // The configured web-app MDS root takes precedence. The generated per-context scope is used
      // only when that root is absent.
      scope = ServletContextMetadataStore.getWebAppMDSRoot(srvContext);
      if (scope == null)
      {
        scope = getScope(srvContext);
      }
    }
    return scope;
  }

  /** Retrieves the scope (ServletContext MDS root) from the 
      ServletContext if available.  
      else retrieves an appropriate scope.
   * @param  pDoc the document
   * @return the scope to use or null if the document isn't a ServletContextPDocument
   */
  public static final String getCacheScope(PDocument pDoc)
  {
    Class docClass = pDoc.getClass();
    String scope = null;
    ServletContextPDocument doc = null;
    
    // The exact class is compared, so subclasses of ServletContextPDocument are not matched. Only
    // one level of delegation is unwrapped.
    if (docClass == SERVLET_CONTEXT_PDOC)
    {
      doc = (ServletContextPDocument)pDoc;
    }
    else if (pDoc instanceof DelegatingPDocument)
    {
      DelegatingPDocument d = (DelegatingPDocument)pDoc;
      if (d.getDelegatee().getClass() == SERVLET_CONTEXT_PDOC)
      {
        doc = (ServletContextPDocument)d.getDelegatee();
      }
    }
    
    
    if (doc != null)
    {
      // get the webapp root
      scope = doc.getWebAppRoot();
      if (scope == null)
      {
        // The servlet context is stashed in the document's PContext, get a
        // handle to it and look up its mds scope.
        PContext pContext = doc.getPContext();
        ServletContext srvContext = (ServletContext)pContext.getServletContextAsObject();
        scope = getScope(srvContext);
      }
    }
    
    return scope;
  }

  /** Retrieves the unique Web App Root for the currently executing application
   * @return the unique webApp root for this application
   */
  public static final String getWebAppRoot()
  {
    ADFContext currentContext = ADFContext.getCurrent();
    ADFSettings adfSettings = currentContext.getADFSettings();
    // These literals repeat ADF_WEB_APP_ROOT_NS and ADF_WEB_APP_ROOT_KEY below. If one is changed,
    // change the other too.
    Map settings = adfSettings.getConfigObject("http://xmlns.oracle.com/adf/share/http/config");
    String webAppRoot = (String)settings.get("_WebAppRoot_");
    return webAppRoot;
  }

  /** Retrieves the Web App Root for the currently executing application from the 
   * PDoc
   * @param pDoc
   * @return the Web App Root for this application
   */
  public static String getWebAppRoot(PDocument pDoc)
  {
    // get the MDS root, if this is an "auto-generated" root
    // scope then it's not of interest to us
    String scope = getCacheScope(pDoc);
    // Generated scopes begin with SCOPE_KEY, so the prefix check separates them from a real
    // configured web-app root.
    if (scope != null && !scope.startsWith(SCOPE_KEY))
    {
      return scope;
    }
    return null;
  }
  
  /** Returns the WebApp root as specified in the url that contains
   * the MDS configuration.
   * @param adfConfigURL url that contains the config
   * @return WebAppRoot value or null if one isn't found in the configuration.
   */
  public static final String getWebAppRootFromURL(URL adfConfigURL)
  {
    String webAppRoot = null;
    try
    {
      // If the stream cannot be opened, the result is null. readConfig closes the stream once it
      // is opened.
      InputStream fis = adfConfigURL.openStream();
      webAppRoot = readConfig(fis);
    }
    catch (IOException e)
    {
    }
    return webAppRoot;
  }
  
  /**
   * Performs checks to see if we are running in a WebSphere Application Server container.
   * @return true if we are running in WebSphere, false otherwise.
   */
  public static boolean isWebSphere()
  {
	  // Any failure while querying the platform is treated as not WebSphere.
	  boolean runningWebSphere = false;
    try
    {
      ServerPlatformSupport helper = ServerPlatformSupportFactory.getInstance();
      if (helper != null)  
      {
          if (helper.isWebSphere())
          {
            runningWebSphere = true;
          }
      }
    }
    catch (Throwable t)
    {
    }
    return runningWebSphere;
  }
  
  /**
   * Checks to see if the specified document is persisted to a configured
   * scope or not. 
   * @param pMgr The PManager to use for storage of the artifact
   * @param docName to validate if it's valid in the scope URI
   * @return true if the artifact is present, false otherwise.
   */
  public static boolean hasScope(PManager pMgr, DocumentName docName)
  {
    InternalPManager iPMgr;
    // A sandbox manager is unwrapped to its real manager. Either way, the manager must be an
    // InternalPManager or the cast fails.
    if (pMgr instanceof SandboxPManager)
    {
      iPMgr = (InternalPManager)((SandboxPManager)pMgr).getRealPManager();
    }
    else 
    {
      iPMgr = (InternalPManager)pMgr;
    }
    return iPMgr.hasScope(docName);
  }
  
  // Pulls the SCOPE out of the specified ServletContext object.  If it 
  // isn't available, creates a value from the ServletContext object based
  // on the identity hashcode.
  private static String getScope(ServletContext srvContext)
  {
    // The value is cached as a context attribute, so later calls on the same context get the same
    // scope.
    String scope = (String)srvContext.getAttribute(SCOPE_KEY);
    if (scope == null)
    {
      String className = srvContext.getClass().getSimpleName();
      String idHash = Integer.toHexString(System.identityHashCode(srvContext));
      StringBuilder scopeBuilder = new StringBuilder(100);
      // Example: a context of class ApplicationContext with identity hash 1a2b gives
      // "oracle.mds.servletcontext.scopeApplicationContext@1a2b". There is no separator after the
      // prefix.
      scopeBuilder.append(SCOPE_KEY)
                  .append(className)
                  .append("@")
                  .append(idHash);
      scope = scopeBuilder.toString();
      srvContext.setAttribute(SCOPE_KEY, scope);
    }
    return scope;
  }

  
  /**
   * Extracts the WebAppRoot from the configuration if available
   * @param configIS the configuration stream, closed when done
   * @return the webAppRoot or null if one is not found or configured
   */
  private static String readConfig(InputStream configIS)
  {
    String webAppRoot =null;
    if (configIS != null)
    {
      InputSource inputSrc = new InputSource(configIS);
      Document doc = null;
      try
      {
        doc = DOMUtil.parse(inputSrc);      
        Element root = doc.getDocumentElement();

        // Look for the <web-app-root> element
        NodeList list = root.getElementsByTagName(MDS_TAG_NAME);
        // Only the first web-app-root element is read. Under DOM rules, a missing rootName
        // attribute yields an empty string, not null.
        Element mdsElement = (Element)list.item(0);
        if (mdsElement != null)
        {
          webAppRoot = mdsElement.getAttribute(WEB_ROOT_ATTRIBUTE_NAME);
        }
      }
      catch(Exception e)
      {
        MDSLogger.log(MDSLogLevel.WARNING, "oracle.mds.resource.MDSErrors", 
                      MDSExceptionKey.INVALID_MDS_WEBAPP_CONFIG, new Object[] {e.getMessage()});
      }
      finally
      {
        // The stream is closed on every path, and a failure to close is ignored.
        try
        {
          configIS.close();
        }
        catch(IOException e)
        {
        }
      }
    }
    return webAppRoot;
  }

  /**
   * This is a static utility and is never instantiated.
   */
  private J2EEUtils()
  {
  }
  
  /**
   * This serves as both the servlet context attribute name and the prefix that marks generated
   * scopes.
   */
  private final static String SCOPE_KEY = 
                 "oracle.mds.servletcontext.scope";

  private static final String MDS_TAG_NAME = "web-app-root";
  private static final String WEB_ROOT_ATTRIBUTE_NAME = "rootName";
   
  // Settings key and namespace of the ADF Web App Root
  private static final String ADF_WEB_APP_ROOT_KEY =
    "_WebAppRoot_";

  private static final String ADF_WEB_APP_ROOT_NS =
    "http://xmlns.oracle.com/adf/share/http/config";

  private final static Class SERVLET_CONTEXT_PDOC = 
                       ServletContextPDocument.class;
}
