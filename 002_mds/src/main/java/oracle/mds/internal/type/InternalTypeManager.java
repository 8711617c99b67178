package oracle.mds.internal.type;

import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.bali.xml.grammar.AggregateGrammarProvider;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.SimpleGrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.metadata.AggregateMetadataProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.TypeConfig;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.type.TypeManager;
import oracle.mds.type.relationships.RelationshipDefProvider;

/**
 * The implementation of the MDS grammar manager.
 */
public class InternalTypeManager extends TypeManager
{
  /*
   * Holds the TypeConfig object.
   */
  private TypeConfig mTypeConfig;
  private RelationshipDefProvider mRelationshipDefProvider;

  private GrammarProvider mGrammarProvider;
  private GrammarResolver mGrammarResolver;
  private MetadataProvider mMetadataProvider;
  private boolean mHasStandaloneFiles;
  
  // Name of the MDS Schema file.
  private static final String DEFAULT_SCHEMA_NAME = "oracle/mds/xsd/mds.xsd";
  private static final String CLASS_NAME = "oracle.mds.type.TypeManager";
  private static final String TYPEMANAGER = "TypeManager";

  private boolean mWebAppGrammarAdded;

  /**
   * Create an instance of InternalTypeManager.
   * 
   * @param typeConfig the configuration object encapsulating the schema
   *        and metadata information.
   * @throws MDSConfigurationException if there is any issue with the xsds. 
   */  
  public InternalTypeManager(TypeConfig typeConfig) throws MDSConfigurationException
  {
    if (typeConfig != null)
    {
      mTypeConfig = typeConfig;
      GrammarProvider baseGrammarProvider = typeConfig.getGrammarProvider();
      // The configured provider is layered beneath a new SchemaGrammarProvider, so the field
      // always holds a SchemaGrammarProvider here, which addSchema relies on when it casts it.
      this.mGrammarProvider = baseGrammarProvider == null? new SchemaGrammarProvider():
        new SchemaGrammarProvider(baseGrammarProvider);
      this.mGrammarResolver = new GrammarResolver(mGrammarProvider);
      // Configured XSDs are added before the MDS schema check, so a configured schema for the MDS
      // namespace takes the place of the bundled one.
      addSchemasFromTypeConfig();
      if (mGrammarProvider.getGrammarForNamespace("http://xmlns.oracle.com/mds") == null)
      {
        addMDSSchema();
      }
      // The metadata provider is built from the resolver created above, so it sees every schema
      // added so far; addStandaloneXML must run after this line because it wraps this provider.
      MetadataProvider baseMetadataProvider = typeConfig.getMetadataProvider();
      this.mMetadataProvider = baseMetadataProvider == null ?
        new GrammarMetadataProvider(this.mGrammarResolver):
        new GrammarMetadataProvider(baseMetadataProvider, this.mGrammarResolver);
      addStandaloneXML();
      // A grammar provider supplied through the TypeConfig counts as the web app grammar, so a
      // later addWebAppGrammar call is refused.
      mWebAppGrammarAdded = (baseGrammarProvider != null);
    }
    else
    {
      // With no TypeConfig, mTypeConfig stays null and only the bundled MDS schema is loaded;
      // getTypeConfig then returns null.
      this.mGrammarProvider = new SchemaGrammarProvider();
      this.mGrammarResolver = new GrammarResolver(mGrammarProvider);
      this.mMetadataProvider = new GrammarMetadataProvider(this.mGrammarResolver);
      addMDSSchema();
    }
  }

  /**
   * Listeners are held in a plain ArrayList with no synchronization, and the same listener may be
   * added more than once.
   */
  public void registerGrammarChangeListener(GrammarChangeListener grammarChangeListener)
  {
    mListeners.add(grammarChangeListener);
  }
  
  /**
   * Called after the grammar or metadata providers are replaced so that holders of the old
   * instances can fetch the new ones.
   */
  public void notifyListeners()
  {
    for (Iterator<GrammarChangeListener> iter = mListeners.iterator(); iter.hasNext();)
    {
      GrammarChangeListener listener = iter.next();
      listener.grammarStateChanged();
    }
  }

  public AttributeDef getAttributeDef (ElementDef parentElementDef, 
                                       String namespaceURI,
                                       String localName)
  {
    // An empty namespace URI is treated the same as null, meaning no namespace, before either
    // lookup.
    if ("".equals(namespaceURI))
    {
      namespaceURI = null;
    }

    AttributeDef attrDef = null;

    // Attributes local to the parent element take precedence; the global attribute of the
    // namespace grammar is the fallback.
    if (parentElementDef != null)
    {
      attrDef = parentElementDef.getAttributeDefByName(namespaceURI, localName);
    }

    if (attrDef == null)
    {
      Grammar currGrammar = mGrammarProvider.getGrammarForNamespace(namespaceURI);

      if (currGrammar != null)
      {
        attrDef = currGrammar.getAttributeDefByName(localName);
      }
    }
    return attrDef;
  }

  /**
   * Returns the <code>AttributeDef</code> for the attribute with the specified namespace URI
   * and local name.
   * The return value is <code>null</code> if the grammar for the namespace does not
   * define the attribute.
   *
   * @param namespaceURI the namespace URI of the attribute
   * @param localName the local name of the attribute
   *
   * @return the <code>AttributeDef</code> for the specified namespace URI and local name,
   * <code>null</code> if the attribute is not defined in this grammar
   */ 
  public AttributeDef getAttributeDef (String namespaceURI, String localName)
  {
          return getAttributeDef(null, namespaceURI, localName);
  }

  /**
   * Returns the <code>ElementDef</code> for the element with the specified namespace URI
   * and local name.
   * The return value is <code>null</code> if the grammar for the namespace does not
   * define the element.
   *
   * @param namespaceURI the namespace URI of the <code>ElementDef</code> to return
   * @param localName the local name of the <code>ElementDef</code> to return
   *
   * @return the <code>ElementDef</code> for the specified namespace URI and local name,
   * <code>null</code> if the element is not defined in this grammar
   *
   */
  public ElementDef getElementDef (String namespaceURI, String localName)
  {
    return getElementDef(null, namespaceURI, localName);
  }

  /**
   * Returns the <code>ElementDef</code> for the element with the specified namespace URI
   * and local name.
   * The parent <code>ElementDef</code> is searched first; if it does not define the
   * element, the grammar for the namespace is searched.
   * The return value is <code>null</code> if the element is not found.
   * 
   * @param parentElementDef the <code>ElementDef</code> of the parent element
   * @param namespaceURI the namespace URI of the <code>ElementDef</code> to return
   * @param localName the local name of the <code>ElementDef</code> to return
   *
   * @return the <code>ElementDef</code> for the specified namespace URI and local name,
   * <code>null</code> if the element is not defined in this grammar
   *
   */
  public ElementDef getElementDef(ElementDef parentElementDef,
                                  String namespaceURI,
                                  String localName)
  {
    ElementDef elemDef = null;
    
    if ("".equals(namespaceURI))
    {
      namespaceURI = null;
    }

    if (parentElementDef != null)
    {
      elemDef = parentElementDef.getElementDefByName(namespaceURI, localName);
    }

    if (elemDef == null)
    {
      Grammar currGrammar = mGrammarProvider.getGrammarForNamespace(namespaceURI);

      if (currGrammar != null)
      {
        elemDef = currGrammar.getElementDefByName(localName);
      }
    }

    return elemDef;
  }

  /**
   * Returns the <code>GrammarProvider</code> this <code>TypeManager</code> is managing.
   * 
   * @return the <code>GrammarProvider</code>
   */
  public GrammarProvider getGrammarProvider()
  {
    return mGrammarProvider;
  }

  /**
   * Returns the <code>GrammarResolver</code> this <code>TypeManager</code> uses.
   * 
   * @return the <code>GrammarResolver</code>
   */
  public GrammarResolver getGrammarResolver()
  {
    return mGrammarResolver;
  }

  /**
   * Returns the <code>MedatadaProvider</code> this <code>TypeManager</code> is managing.
   * 
   * @return the <code>MetadataProvider</code>
   */
  public MetadataProvider getMetadataProvider()
  {
    return mMetadataProvider;
  }

  /**
   * Returns the RelationshipDefProvider
   *
   * @return The RelationshipDefProvider
   */
  public synchronized RelationshipDefProvider getRelationshipDefProvider()
  {
    // Created lazily on first use; the method is synchronized so that concurrent callers share one
    // instance.
    if (mRelationshipDefProvider == null)
    {
      mRelationshipDefProvider = RelationshipDefProvider.createRelationshipDefProvider(this);
    }
    return mRelationshipDefProvider;
  }

  /**
   * Return the <code>TypeConfig</code> object owned by this <code>TypeManager</code>.
   * 
   * @return the <code>TypeConfig</code>
   */  
  public TypeConfig getTypeConfig()
  {
     return mTypeConfig;
  }

  /**
   * Returns true if the TypeConfig created for this session defines a list of
   * standalone metadata XML files.
   * 
   * @return true if the TypeConfig defines standalone metadata XML files.
   */
  public boolean hasStandaloneMetadataFiles()
  {
    return mHasStandaloneFiles;
  }

  /**
   * Returns true if a WebApp Grammar Provider has been added to this
   * TypeManager.
   * 
   * @param servletContext The application-specific servletContext gets passed
   *        in from the runtime system. This parameter is not used.
   * @return true if WebApp Grammar already exists.
   */
  public synchronized boolean isWebAppGrammarAdded(Object servletContext)
  {
    return mWebAppGrammarAdded;
  }

  /**
   * Add the WebApp Grammar and Metadata Providers if they are available.
   * 
   * @param newGrammarProvider A reference to the newGrammarProvider to be added to the
   *        existing GrammarProvider.
   * @param newMetadataProvider A reference to the newMetadataProvider to be added to the
   *        existing MetadataProvider.
   * @param servletContext The application-specific servletContext gets passed in from
   *        the runtime system. This parameter is not used.  
   */
  public void addWebAppGrammar(GrammarProvider newGrammarProvider,
                               MetadataProvider newMetadataProvider,
                               Object servletContext) throws MDSException
  {
    // Only the check and the flag update are synchronized; the providers below are replaced
    // outside the lock, and the flag blocks a second caller from getting this far.
    synchronized (this)
    {
      if (mWebAppGrammarAdded)
      {
        throw new MDSException(MDSExceptionKey.MULT_ADD_WEBGRAMMAR_NOT_ALLOWED);
      }
      else if (newGrammarProvider instanceof SchemaGrammarProvider ||
        (Object) newGrammarProvider instanceof SimpleGrammarProvider)
      {
        throw new MDSException(MDSExceptionKey.ADD_XSD_GRAMMAR_RESTRICTED);
      }
      mWebAppGrammarAdded = true;
    }

    if (newGrammarProvider != null)
    {
      /* Adding newGrammarProvider into an AggregateGrammarProvider layered with the
         TypeConfig's GrammarProvider and the xml schema grammar provider. */
      mGrammarProvider = new AggregateGrammarProvider(mGrammarProvider,
                                                      newGrammarProvider);
      // The resolver is rebuilt so it sees the aggregated provider, but the existing
      // GrammarMetadataProvider still holds the old resolver.
      mGrammarResolver = new GrammarResolver(mGrammarProvider);
    }
    
    if (newMetadataProvider != null)
    {
      Collection<MetadataProvider> metadataProviders = new ArrayList<MetadataProvider>(2);
      metadataProviders.add(mMetadataProvider);
      metadataProviders.add(newMetadataProvider);
      mMetadataProvider = AggregateMetadataProvider.create(metadataProviders);
    }
    // Listeners are notified even when both providers are null and nothing was replaced.
    notifyListeners();
  }

  /**
   * Iterates through the list of URLs defining the xsds 
   * obtained from the TypeConfig and calls addSchema on each of them
   * to add them to the GrammarProvider.
   * 
   * @throws MDSConfigurationException if there is any error trying to
   *     build a schema from the input
   */  
  private void addSchemasFromTypeConfig() throws MDSConfigurationException
   {
     //add the schema from the list of xsds
     URL[] xsds = this.mTypeConfig.getXSDs();
     if (xsds != null)
     {
       for (URL xsd : xsds)
       {
         addSchema(xsd);
       }
     }
   }
   
  /**
   * Adds the MDS metadata schema loaded from the class path.
   * @throws MDSConfigurationException if the schema cannot be found or added
   */  
  private void addMDSSchema() throws MDSConfigurationException
   {
     try
     {
       // The class-path lookup runs privileged so that callers without resource permission under a
       // security manager can still load the bundled schema.
       AccessController.doPrivileged(new PrivilegedExceptionAction()
       {
   
         public Object run() throws MDSConfigurationException 
         {
           URL mdsXSD = this.getClass().getClassLoader().getResource(DEFAULT_SCHEMA_NAME);
           if (mdsXSD != null)
           {
             addSchema(mdsXSD);
           }
           else 
           {
             throw new MDSConfigurationException
               (MDSExceptionKey.TYPE_SCHEMAFILE_NOT_FOUND, new Object[]{DEFAULT_SCHEMA_NAME});
           }
           return null;
         }
       });
     }
     catch (PrivilegedActionException e)
     {
       // Only MDSConfigurationException can be thrown by run(), so this cast holds for any checked
       // exception it wraps.
       throw (MDSConfigurationException)e.getException();
     }
   }

  /**
   * Adds the schema at the given URL to the SchemaGrammarProvider.
   * 
   * @param url the URL pointing to schema to add
   */  
  private void addSchema(URL url) throws MDSConfigurationException
   {
     // A null entry in the XSD list is skipped silently rather than failing.
     if (url == null)
       return;

     try
     {
       ((SchemaGrammarProvider)this.mGrammarProvider).addSchema(url);
     }
     catch (GrammarException e)
     {
       // The original GrammarException is not passed on; only the failing URL goes into the
       // message.
       throw new MDSConfigurationException
         (MDSExceptionKey.TYPE_ADD_FAILED, new Object[]{url});
     }
   }
  
  /**
   * Files that fail to load are logged and skipped; the provider is still wrapped and the flag is
   * still set even when every file fails.
   */
  private void addStandaloneXML()
   {
     URL[] files = mTypeConfig.getStandAloneFiles();
     if (files == null || files.length == 0)
     {
       return;
     }
     
     StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();
     for (URL fileURL : files)
     {
       try
       {
         StandaloneMetadataFile standaloneFile = new OracleStandaloneMetadataFile(fileURL);

         registry.addStandaloneMetadataFile(standaloneFile);
       }
       catch (StandaloneMetadataFileException e)
       {
         // log an error message
         if (MDSLogger.willLog(MDSLogLevel.ERROR))
         {
           MDSLogger.log(MDSLogLevel.ERROR,
                         MDSExceptionKey.TYPE_SCHEMA_LOAD_FAILED,
                         new Object[] {fileURL});
           MDSLogger.throwing(MDSLogLevel.ERROR,
                              CLASS_NAME,
                              TYPEMANAGER,
                              e);
         }
       }
     }

     // wrap the existing metadata provider 
     mMetadataProvider = new StandaloneMetadataProvider(mMetadataProvider, registry);

     // set the variable to say we have standalone files
     mHasStandaloneFiles = true;
   }

  private Collection<GrammarChangeListener> mListeners = new ArrayList<GrammarChangeListener>(2);
}
