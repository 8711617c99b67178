package oracle.iam.platform.context;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.platform.context.dao.Context;
import oracle.iam.platform.context.dao.ContextManagerDAO;
import oracle.iam.platform.context.dao.ContextValue;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.pluginframework.PluginStoreException;
import oracle.iam.platform.utils.userpreferences.UserDetailsException;
import oracle.iam.platform.utils.userpreferences.UserDetailsProvider;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The ContextManager class maintains a thread local ContextInfo objects
 * in a stack. It also has methods to push and pop a ContextInfo object
 * in to the stack.
 */
public class ContextManager {

    /**
     * Enum constants for type of the value being set
     * to the context.
     */
    public enum type {
        STRING,
        DATE,
        CLOB,
        BLOB,
        INTEGER
    };

    private static final String RESOLVED_LOCALE = "RESOLVED_LOCALE";
    private static final String OIMINTERNAL = "oiminternal";
    //uses threadlocal variable to hold the current ContextInfo object
    // in the stack
    private static ThreadLocal<ContextInfo> context = new ThreadLocal<ContextInfo>();
    private static ThreadLocal<String> jaasUser = new ThreadLocal<String>(); //NOPMD
    private static ThreadLocal<String> proxyUser = new ThreadLocal<String>();  //NOPMD

    // plugin ID of the user details provider
    private static final String preferencesPluginID = "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl";

    public static String OIMUSER = "oimuser";
    public static String JAASUSER = "jaasuser";
    public static String ORIGUSER = "origuser";
    public static String PROXYUSER = "proxyuser";
    public static final String WLSAPPSERVER = "weblogic";
    public static final String ANONYMOUSUSER = "<anonymous>";
    public static String COUNTER = "counter";
    public static String TIME_ZONE = "TIME_ZONE";


    /**
     * toString returns the same text as name(), which is why the stored text can be turned back
     * into a constant with valueOf.
     */
    public enum ContextTypes{ //NOPMD
        SELF("SELF"), ADMIN("ADMIN"), RECON("RECON"), POLICY("POLICY"), REQUEST("REQUEST"),BULKLOAD("BULKLOAD");
        private String printableString;
        ContextTypes(String printableString){
            this.printableString=printableString;
        }
        public String toString(){
            return this.printableString;
        }
    }

    /**
     * Each constant carries a separate user attribute key, returned by getKey(). This is distinct
     * from the constant name used as a map key in loadfromProxy.
     */
    public enum USERDETAILS{
        LOCALE("usr_locale"),
        TIMEZONE("usr_timezone"),
        KEY("usr_key"),
        EMAIL("Email"),
        ROLES("Roles");

        private final String userkey;
        USERDETAILS(String userKey){
            this.userkey=userKey;
        }
        public String getKey(){
            return this.userkey;
        }

    };

    /**
     * Getter method for getting information stored in Context
     *
     * @return  ContextInfo object holding information about the current context
     */
    public static ContextInfo getContext() {
        ContextInfo cntxt = context.get();
        return cntxt;
    }


    /**
     * Method to clear context information stored in the current context
     */
    public static void clearContext() {
        context.set(null);
        proxyUser.remove();
        jaasUser.remove();
    }

    /**
     * To be used to create a new ContextInfo object and create a level in the stack with a parent as the previous ContextInfo object
     */
    public static void pushContext() {

        pushContext(null, null, null);
    }

    /**
     * To be used to create a new ContextInfo object. The ContextInfo object created would
     * have values for contextKey, contextType, contextSubType as passed to the method
     *
     * @param contextKey Key of the context object
     * @param type Type of context object
     * @param contextSubType Sub Type of context object
     */
    public static void pushContext(String contextKey, ContextTypes type, String contextSubType) {
        // The root is inherited from the parent, so every level on one stack shares a single root.
        // The first push on an empty thread becomes its own root.
        ContextInfo info = new ContextInfo();
        info.setContextKey(contextKey);
        info.setContextType(type);
        info.setContextSubType(contextSubType);
        ContextInfo parent = context.get();
        info.setParentContext(parent);
        if (parent != null) {
            info.setRootContext(parent.getRootContext());
        }else{
            info.setRootContext(info);
        }
        context.set(info);
    }

    /**
     * To be used to pop a ContextInfo object from the stack structure
     *
     * @throws NoContextException if there is no ContextInfo object in the stack
     */
    public static void popContext() throws NoContextException {
        // Popping the last level leaves the thread with no context, and later getValue calls
        // return null.
        ContextInfo ctx = context.get();
        if (ctx == null) {
            throw new NoContextException();
        }
        context.set(ctx.getParentContext());
    }

    /**
     * Calls saveContext method of ContextManagerDAO and sets the returned
     * value to current ContextInfo object
     *
     * @return id of the Context object saved to the database
     */
    public static long saveContext() {
        // This needs a current context. The last saved id is passed so the DAO can link the new
        // row to it, and the returned row is kept as the proxy for later updates.
        ContextInfo ctx = context.get();
        Context persistctxclone = ContextManagerDAO.saveContext(ctx.getlastsavedctxid());
        ctx.setproxyContext(persistctxclone);
        return persistctxclone.id;
    }

    /**
     * Calls loadContext method of ContextManagerDAO.
     * It also calls clearContext method and loadfromProxy method
     * to clear the current context information and load information
     * as retrieved from the database
     *
     * @param id ID of the Context object  to be loaded from the database
     */
    public static void loadContext(long id) {
        // The current stack is discarded before the saved one is rebuilt.
        clearContext();
        Context ctxfromdb = ContextManagerDAO.loadContext(id);
        loadfromProxy(ctxfromdb);
    }

    /**
     * Calls UpdateContext in ContextInfo passing the UnitOfWork and Context objects
     *
     * @param txn UnitOfWork
     * @param ctxclone Context Object
     * @return Context Object
     */
    public static Context UpdateContext(UnitOfWork txn, Context ctxclone) {
        ContextInfo ctx = context.get();
        return ctx.UpdateContext(txn, ctxclone);
    }

    /**
     * Calls getproxyContext method from ContextInfo.
     *
     * @param uow UnitOfWork
     * @return Context Object got from ContextInfo
     */
    public static Context getProxyContext(UnitOfWork uow) {
        ContextInfo ctx = context.get();
        return ctx.getproxyContext(uow);
    }

    /**
     * Calls getValue in ContextInfo for the ContextInfo object with the key value as parameter passed
     *
     * @param name Key of the ContextInfo object to be returned
     * @return Value of the ContextInfo object, if present else returns null
     */
    public static Object getValue(String name) {
        ContextInfo info = context.get();
		if ( info == null ) {
			return null;
		}
        return info.getValue(name, false);
    }

    /**
     * Calls getValue in ContextInfo for the ContextInfo object with the key value as parameter passed
     *
     * @param name Key of the ContextInfo object to be returned
     * @param onlyfromcurrentctx boolean value indicating whether only the current context is to be searched
     * @return Value of the ContextInfo object, if present else returns null
     */
    public static Object getValue(String name, boolean onlyfromcurrentctx) {
        ContextInfo info = context.get();
		if ( info == null ) {
			return null;
		}
        return info.getValue(name, onlyfromcurrentctx);
    }

    /**
     * Getter method for getting value from the root context
     *
     * @param name Key of the ContextInfo object to be returned
     * @return Value of the ContextInfo object, if present else returns null
     */
	public static Object getRootValue(String name) {
        ContextInfo info = context.get();
		if ( info == null ) {
			return null;
		}
	    return info.getRootContext().getValue(name, false);
	}

    /**
     * Calls newInstance method of java.lang package class Constructor
     *
     * @param constructor  Java Constructor object
     * @param arguments  Object array to be used to pass to the newInstance()
     * @return Object type of object created with the constructor passed
     */
	static Object createObject(Constructor constructor,
	                                  Object[] arguments) {

	    // Construction failures are printed and null is returned, so the value later set can be
	    // null.
	    Object object = null;

	    try {
	        object = constructor.newInstance(arguments);
	        return object;
	    } catch (InstantiationException e) {
	        System.out.println(e);
	    } catch (IllegalAccessException e) {
	        System.out.println(e);
	    } catch (IllegalArgumentException e) {
	        System.out.println(e);
	    } catch (InvocationTargetException e) {
	        System.out.println(e);
	    }
	    return object;
	}

    /**
     * Calls setValue in ContextInfo for the ContextInfo object with the key value as parameter passed and override as false
     * @param name Key of the ContextInfo object to be returned
     * @param value Context aware parameter value to be set
     * @throws NoContextException NoContextException
     * @throws DuplicateContextValueException DuplicateContextValueException
     */
    public static void setValue(String name, ContextAware value) throws NoContextException, DuplicateContextValueException {
        ContextInfo info = context.get();
        if (info == null) {
            throw new NoContextException();
        }
        info.setValue(name, value, false);
    }

    /**
     * Calls setValue in ContextInfo for the ContextInfo object with the key value as parameter passed
     * and the given override flag
     *
     * @param name Key of the ContextInfo object to be returned
     * @param value value to be set
     * @param allowoverride boolean value indicating whether key value pairs in the current context can be overridden
     * @throws NoContextException NoContextException
     * @throws DuplicateContextValueException DuplicateContextValueException
     */
    public static void setValue(String name, ContextAware value, boolean allowoverride) throws NoContextException, DuplicateContextValueException {
        ContextInfo info = context.get();
        if (info == null) {
            throw new NoContextException();
        }
        info.setValue(name, value, allowoverride);
    }

    /**
     * Loads information of ContextInfo object from Context object retrieved from the database
     * It also sets other information to ContextInfo object like ContextKey, ContextType, ContextSubType, etc.
     *
     * @param ctxfromdb Context object as retrieved from the database
     */
    private static void loadfromProxy(Context ctxfromdb) {
        // Parents are loaded first through recursion, so the outermost saved context is pushed
        // first and each child gets the correct parent and shared root.
        if (ctxfromdb.getParentContext() != null) {
            loadfromProxy(ctxfromdb.getParentContext());
        }
        Iterator it = ctxfromdb.getValues().iterator();
        if (ctxfromdb.getContextType() != null && !(ctxfromdb.getContextType().toString().equals(""))) {
            // ContextTypes.valueOf needs the exact constant name, such as "ADMIN". Any other
            // stored text throws IllegalArgumentException, and none of the catches below handle
            // it.
            pushContext(ctxfromdb.getContextKey(), ContextTypes.valueOf(ContextTypes.class, ctxfromdb.getContextType()), ctxfromdb.getContextSubType());
        } else {
            pushContext(ctxfromdb.getContextKey(), null, ctxfromdb.getContextSubType());
        }
        // The database id is recorded on the level that was just pushed, so each rebuilt level
        // keeps the id of its own saved row.
        getContext().setctxid(ctxfromdb.id);

        Class[] StringArgsClass = new Class[] {String.class};
        Class[] DateArgsClass = new Class[] {Timestamp.class};
        Class[] longArgsClass = new Class[] {long.class};
        Constructor Constructor = null;

        //Loops through and sets the key value pair information to the ContextInfo object
        while (it.hasNext()) {
            ContextValue val = (ContextValue) it.next();
            try {
                // The stored class name is checked to be a ContextAware before any constructor is
                // looked up. The value text is passed to a one-argument constructor picked by the
                // stored type.
                Class classdefn = loadContextAwareClass(val.classname);
                Object[] Args = null;
                switch (val.getType()) {
                case STRING:
                    Constructor = classdefn.getConstructor(StringArgsClass);
                    break;
                case INTEGER:
                    Constructor = classdefn.getConstructor(longArgsClass);
                    break;
                case CLOB:
                    Constructor = classdefn.getConstructor(StringArgsClass);
                    break;
                case DATE:
                    Constructor = classdefn.getConstructor(DateArgsClass);
                    break;
                }

                Args = new Object[]{val.getValue()};
                setValue(val.getName(), (ContextAware)createObject(Constructor, Args));
            } catch (DuplicateContextValueException e) {
                e.printStackTrace();
            } catch (NoContextException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        // Now try to get the user from PF.
        try {
          PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
          UserDetailsProvider provider =
                    (UserDetailsProvider)pluginRegistry.getPluginInstance
                            (UserDetailsProvider.class.getName(), preferencesPluginID);
           // User details are only fetched once a user is known in the restored context.
           if (ContextManager.getOIMUser() != null)
            { //Checking for the NullPointerException...
              Map userdetails= provider.getUserDetails(ContextManager.getOIMUser());
                // The map is keyed by the enum constant name, such as "LOCALE", not by getKey(),
                // such as "usr_locale". A missing locale or time zone is filled with the JVM
                // default, so readers never see null for these two keys.
                if (userdetails.get(USERDETAILS.LOCALE.name()) == null) {
                    userdetails.put(USERDETAILS.LOCALE.name(),Locale.getDefault());
                }
                if (userdetails.get(USERDETAILS.TIMEZONE.name()) == null) {
                    userdetails.put(USERDETAILS.TIMEZONE.name(),TimeZone.getDefault());
                }
                ContextManager.setUserDetails(userdetails);
            }
        } catch (PluginStoreException e) {
            e.printStackTrace();
        } catch (PluginException e) {
            e.printStackTrace();
         } catch (UserDetailsException e) {
            e.printStackTrace();
       }
    }

    /**
     * Creates wrapped ContextInfo object structure as an XML tree and returns it as a string
     *
     * @return XML string of the wrapped context
     * @throws NoContextException if there is no ContextInfo stored in the stack
     * @throws ParserConfigurationException if there is any configuration error while creating a parser for creating a new Document
     */
    public static String wrapContext() throws NoContextException, ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.newDocument();
        Element elem=null;
        elem = doc.createElement("context");
        ContextInfo ctx = context.get();
        if (ctx == null) {
            throw new NoContextException();
        }

        // The id is always written, even when it has not been set, because loadContext parses it
        // unconditionally.
        elem.setAttribute("id", (new Long(ctx.getctxid())).toString());

        // Null attributes are left out. On load they read back as "", which loadContext treats as
        // no type.
        if (ctx.getContextKey() != null) {
            elem.setAttribute("contextKey", ctx.getContextKey());
        }

        if (ctx.getContextType() != null) {
            elem.setAttribute("contextType", ctx.getContextType().toString());
        }

        if (ctx.getContextSubType() != null) {
            elem.setAttribute("contextSubType", ctx.getContextSubType());
        }

        //Calls saveContextToXML to add information of ContextInfo object to an XML tree
        ctx.saveContextToXML(elem, doc);
        doc.appendChild(elem);
        return toXMLString(doc);
    }

    /**
     * Converts xml document to string containing xml data
     *
     * @param documentNode xml document to be converted
     * @return String
     */
    public static String toXMLString(Document documentNode)
    {
        // Returns null when the transform fails.
        String html = null;

        try
        {
            TransformerFactory tFactory = TransformerFactory.newInstance();
            Transformer transformer = null;
            transformer = tFactory.newTransformer();
            StringWriter  sw         = new StringWriter();
            StreamResult  result     = new StreamResult(sw);
            DOMSource     source     = new DOMSource(documentNode);
            transformer.transform(source, result);
            html = sw.getBuffer().toString();
        }
        catch (TransformerException exception)
        {
            html = null;
        }
        return html;
    }

    /**
     * Loads the named class, which must implement ContextAware
     *
     * @param className fully qualified name of the class
     * @return Class object of the named ContextAware implementation
     * @throws ClassNotFoundException if the class cannot be found or does not implement ContextAware
     */
    private static Class loadContextAwareClass(String className) throws ClassNotFoundException {
        // Passing false for initialize means no static initializer of the named class runs before
        // the ContextAware check. Only classes visible to this class's loader can be found.
        Class classdefn = Class.forName(className, false, ContextManager.class.getClassLoader());
        // A class that is not ContextAware is reported as not found, so callers handle it the same
        // way as an unknown name.
        if (!ContextAware.class.isAssignableFrom(classdefn)) {
            throw new ClassNotFoundException(className);
        }
        return classdefn;
    }

    /**
     * Pushes a new ContextInfo object and loops through the child xml elements
     * to load their values into it
     *
     * @param children list of child elements of an xml node
     * @param contextKey Key of the context object created
     * @param contextType Type of context object created
     * @param contextSubType Sub Type of context object created
     * @throws NoContextException NoContextException
     * @throws DuplicateContextValueException DuplicateContextValueException
     * @throws ClassNotFoundException ClassNotFoundException
     * @throws NoSuchMethodException NoSuchMethodException
     */
    private static void loadcontextinfo(NodeList children, String contextKey, ContextTypes contextType, String contextSubType)
        throws NoContextException, DuplicateContextValueException, ClassNotFoundException, NoSuchMethodException {
        // A new level is pushed before any value is set, so the values below land on this level
        // and not on its parent.
        pushContext(contextKey, contextType, contextSubType);
        for (int i = 0; i < children.getLength(); i++) {
            Element contextvalue = (Element)children.item(i);
            if (contextvalue.getNodeName().equals("context-value")) {
                NodeList contextawarevalue = contextvalue.getChildNodes();
                Class[] StringArgsClass = new Class[] {String.class};
                Class[] ElementArgsClass = new Class[] {Element.class};
                Constructor Constructor = null;
                Object[] Args = null;
                Class classdefn = loadContextAwareClass(contextvalue.getAttribute("class"));
                for (int j = 0; j < contextawarevalue.getLength(); j++) {
                    // A large-string-value child is handed over as its first child Element, which
                    // goes to an Element constructor. Any other child passes its text through a
                    // String constructor.
                    if (contextawarevalue.item(j).getNodeName().equals("large-string-value")) {
                        Constructor = classdefn.getConstructor(ElementArgsClass);
                        Args = new Object[] {(Element) contextawarevalue.item(j).getFirstChild()};
                    } else {
                        Constructor = classdefn.getConstructor(StringArgsClass);
                        Node firstChild = contextawarevalue.item(j).getFirstChild();
                        // An empty value element has no child text and is skipped rather than
                        // stored.
                        if (firstChild == null) {
                          continue;
                        }
                        Args = new Object[] {firstChild.getNodeValue()};
                    }
                    // Each qualifying child element of one context-value makes a separate setValue
                    // call under the same name.
                    setValue(contextvalue.getAttribute("name"), (ContextAware)createObject(Constructor, Args));

                }
            }
        }
    }


    /**
     * Loops through the child xml elements and calls method loadcontextinfo to update the ContextInfo information locally
     * This method is called initially with the root node of an xml tree
     *
     * @param node root element of XML tree
     * @throws NoContextException NoContextException
     * @throws DuplicateContextValueException DuplicateContextValueException
     * @throws ClassNotFoundException ClassNotFoundException
     * @throws NoSuchMethodException NoSuchMethodException
     */
    public static void loadContext(Element node) throws NoContextException, DuplicateContextValueException, ClassNotFoundException, NoSuchMethodException {
        // getElementsByTagName searches all descendants in document order. item(0) is therefore
        // the nearest parent-context, and the recursion pushes the outermost level first.
        NodeList parent = node.getElementsByTagName("parent-context");
        if (parent != null) {
            Element item = (Element)parent.item(0);
            if ((item != null) && item.getNodeName().equals("parent-context")) {
                loadContext(item);
            }
        }
        // DOM getAttribute returns "" for an absent attribute, so the empty check is what tells a
        // missing type apart from a real one.
        if ((node.getAttribute("contextType") != null) && !(node.getAttribute("contextType").equals(""))) {
            loadcontextinfo(node.getChildNodes(), node.getAttribute("contextKey"), ContextTypes.valueOf(ContextTypes.class, node.getAttribute("contextType")), node.getAttribute("contextSubType"));
        } else {
            loadcontextinfo(node.getChildNodes(), node.getAttribute("contextKey"), null, node.getAttribute("contextSubType"));
        }
        // The id attribute must hold a decimal long. If it is absent, "" makes parseLong throw
        // NumberFormatException.
        getContext().setctxid(Long.parseLong(node.getAttribute("id")));
    }

    /**
     * Creates a DocumentBuilder object and a Document object from the xml string and calls loadContext
     * to update local context information with the information from the xml document
     *
     * @param xmlString xml string from which the context has to be created
     */
    public static void loadWrappedContext(String xmlString) {
        // Any existing stack on this thread is dropped first, so the loaded levels do not stack on
        // top of unrelated ones.
        clearContext();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // doctype declarations are rejected so external entities cannot be resolved
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = null;
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        // Parse and load errors are only printed. The thread may be left with no context or with
        // only the levels pushed before the failure.
        try {
            Document doc = builder.parse(new InputSource(new StringReader(xmlString)));
            doc.getDocumentElement().normalize();
            Element root = doc.getDocumentElement();
            loadContext(root);
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (DOMException e) {
            e.printStackTrace();
        } catch (NoContextException e) {
            e.printStackTrace();
        } catch (DuplicateContextValueException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


    /**
     * Executes getValue passing OIMUSER as the key and returns value
     * for the key if present else returns null
     *
     * @return Value of object with key 'oimuser'. Returns null if not present
     */
    public static String getOIMUser() {
        // When the current user is the internal account and the original caller was anonymous, the
        // anonymous original user is reported instead.
        String oimuser=(String)getValue(OIMUSER);
        String origuser=getOrigUser();

        if((oimuser!=null) && (oimuser.equalsIgnoreCase(OIMINTERNAL)) && 
           (origuser != null) && (origuser.equalsIgnoreCase(ANONYMOUSUSER)))
        { 
            return getOrigUser(); 
        } 
        else  
            return oimuser;
        
    }

    /**
     * Executes getRootValue("origuser") and returns value
     * for the key if present else returns null
     *
     * @return Value of object with key 'origuser'. Returns null if not present
     */
    public static String getOrigUser() {       
        // The original user is read from the root, so every nested level sees the user of the
        // outermost context.
        return (String)getRootValue(ORIGUSER);
    }

    /**
     * Sets thread local variable proxyUser value to the userid parameter
     *
     * @param userid API userid
     */
    public static void setProxyUser(String userid) {
        if (proxyUser==null) { proxyUser=new ThreadLocal<String>();} //NOPMD
        proxyUser.set(userid);
    }

    /**
     * Returns value of the threadlocal proxyUser
     *
     * @return value of proxyUser
     */
    public static String getProxyUser() {
        return proxyUser.get();
    }

    /**
     * Returns value of the thread local jaasUser
     *
     * @return value of jaasUser
     */
    public static String getJAASUser() {
        return jaasUser.get();
    }

    /**
     * Sets the userid value to the current context userid parameter
     *
     * @param userid OIMUser
     */
    public static void setOIMUser(String userid) {
        setOrigUser(userid);
        // This needs a current context. The override flag lets the user be replaced on the same
        // level.
        context.get().setValue(OIMUSER, new ContextAwareString(userid),true);
    }

    private static void setOrigUser(String userid){
        // Only the first user set on a stack is recorded as the original user. Later setOIMUser
        // calls change OIMUSER but leave ORIGUSER as it was.
        String origUser = ContextManager.getOrigUser();
        if ( origUser == null  ){
            context.get().getRootContext().setValue(ORIGUSER,
                new ContextAwareString(userid), false);
        }
    }

    public static void incrementCounter()
    {
        // The counter lives on the root as a decimal string. For example, "2" is read as 2 and
        // stored back as "3".
        int counter =getCounter();
         context.get().getRootContext().setValue(COUNTER,
         new ContextAwareString((new Integer(counter+1)).toString()), true);
    }

    public static void decrementCounter()
    {
       int counter =getCounter();
        context.get().getRootContext().setValue(COUNTER,
        new ContextAwareString((new Integer(counter-1)).toString()), true);
    }

    public static int getCounter()
    {
        // A missing counter is seeded as "0" on the root, so later increments start from zero. A
        // non-numeric stored value makes parseInt throw.
        Object counter=getRootValue(COUNTER);
        if (counter== null)
        {
               context.get().getRootContext().setValue(COUNTER,
        new ContextAwareString((new Integer(0)).toString()), true);
               return 0;
        }
        int countervalue= Integer.parseInt((String) counter);
        return countervalue;
    }

    /**
     * Returns null when the thread has no context.
     */
    public static Object getUserPreference(String preferenceID){
        ContextInfo info = context.get();
        return info == null ? null :info.getUserPreference(preferenceID);
    }

    /**
     * Sets the userid value to the jaasUser
     *
     * @param userid loggedinuser
     */
    public static void setJAASUser(String userid) {
        if (jaasUser==null) { jaasUser=new ThreadLocal<String>();} //NOPMD
        jaasUser.set(userid);
    }


    /**
     * Sets the userdetails value to the current context
     *
     * @param userdetails User details
     */ 
    public static void setUserDetails(Map userdetails){        
        // This needs a current context. The details are stored on the current level only.
        ContextInfo info = context.get();
        info.setUserDetails(userdetails);
    }

    /**
     * Getter method for ContextSubType of current context
     *
     * @return Value of ContextSubType
     */
    public static String getContextSubType()
    {
        ContextInfo info = context.get();
        return info.getContextSubType();
    }

    /**
     * Getter method for ContextType of current context
     *
     * @return Value of ContextType
     */
    public static ContextTypes getContextType()
    {
       ContextInfo info = context.get();
        return info.getContextType();

    }


    /**
     * Getter method for ContextKey of current context
     *
     * @return Value of ContextKey
     */
    public static String getContextKey()
    {
        ContextInfo info = context.get();
        return info.getContextKey();
    }

    /**
     * Getter method for Context Id of current context
     *
     * @return Value of ContextId
     */
    public static  long getContextId()
    {
       ContextInfo info = context.get();
        return info.getctxid();
    }

    /**
     * Setter method for the Locale passed.
     *
     * @param userLocale Locale object to be set in the context 
     */
    public static void setResolvedLocale(Locale userLocale) {
       ContextInfo info = context.get();
       if (info != null) 
          info.setValue(RESOLVED_LOCALE, new ContextAwareString(userLocale.toString()), false);
    }

    /**
     * Getter method for Locale in the current context
     *
     * <p>Expected usage:</p>
     *
     * <ul>
     * <li>Use this method if you want the locale value in the context
     * if available, otherwise you want the system default.</li>
     * <li>For example use the method to format dates, missing locale sensitive data 
     * message e.t.c</li>
     * </ul>
     *
     * @return Locale 
     */

    public static Locale getResolvedLocale() {
        return getResolvedLocale(false);        
    }

    /**
     * Getter method for Locale in the current context
     *
     * <p>Expected usage:</p>
     *
     * <ul>
     * <li>Generally the parameter should be false to return the system default locale instead 
     * of null</li>
     * <li>Use this method if you want the locale value in the context and do not want to system
     * default in case locale is not set.</li>
     * </ul>
     *
     * @see  Locale#getDefault()
     * @param ignoreDefaultLocale if true returns null 
     * @return Locale if its set in the context, else the system default or null. 
     */
    public static Locale getResolvedLocale(boolean ignoreDefaultLocale) {
        if (getValue(RESOLVED_LOCALE) != null) {
            // The locale is stored in Locale.toString form and rebuilt by parseLocale. For
            // example, "fr_CA" gives fr, CA.
            return parseLocale(getValue(RESOLVED_LOCALE).toString());
        }else if (ignoreDefaultLocale) {
            return null;
        }
        return Locale.getDefault();        
    }

    /**
     * Getter method for TimeZone set in the current context. Returns null if the TimeZone
     * is not set.
     *
     * @see #setTimeZone
     * @return TimeZone 
     */
    public static TimeZone getTimeZone() {
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so a bad stored id
        // does not yield null.
        Object timeZoneId = getValue(TIME_ZONE);
        TimeZone timeZone = null; 
        if (timeZoneId != null) {
          timeZone = TimeZone.getTimeZone(timeZoneId.toString());  
        }
        return timeZone;
    }

    /**
     * Setter method for the TimeZone ID passed.
     *
     * @param timeZoneId ID for the TimeZone 
     */
    public static void setTimeZone(String timeZoneId) {
      // Override is allowed, so setting the time zone again on the same level replaces the earlier
      // value.
      setValue(TIME_ZONE,new ContextAwareString(timeZoneId),true);
    }

    /**
     * Parse locale string and return the Locale object
     * 
     * @param localeString string representation of the locale 
     * @return Locale 
     * 
     */
    public static Locale parseLocale(String localeString) {
      // A null input gives a null Locale rather than an exception.
      if (localeString == null) return null;

      Locale locale=null;
      // Sections are split on "_". For example, "EN_us" gives Locale("en","US"), and "en_US_POSIX"
      // keeps "POSIX" as the variant unchanged. Four or more sections fall through to the else
      // branch, where only the first section is used.
      String[] localeSections = localeString.split("_");

      if (localeSections.length == 3) {
         locale = new Locale(localeSections[0].toLowerCase(), 
                             localeSections[1].toUpperCase(), 
                             localeSections[2]);
      } else if (localeSections.length == 2) {
         locale = new Locale(localeSections[0].toLowerCase(), 
                             localeSections[1].toUpperCase());
      } else {
         locale = new Locale(localeSections[0].toLowerCase());            
      }

      return locale;
    }
    
    public static HashMap<String,ContextAware> getAllValuesFromCurrentContext(){
      // This needs a current context. Only values on the current level are returned, not those
      // inherited from parents.
      return context.get().getAllValuesFromCurrentContext();    
    }
    
    public static void setAllValuesInCurrentContext(HashMap<String, ContextAware> values){
      context.get().setAllValuesInCurrentContext(values);    
    }
}
