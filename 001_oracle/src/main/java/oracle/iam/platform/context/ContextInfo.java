package oracle.iam.platform.context;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.context.ContextManager.ContextTypes;
import oracle.iam.platform.context.dao.Context;
import oracle.iam.platform.context.dao.ContextValue;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * One level of a thread's context stack: its key, type and sub type, its named values, the parent
 * level and the root of the stack, the id of the saved context it was loaded from and the user
 * details of its user.
 */
public class ContextInfo {

    private String contextKey;
    private ContextTypes contextType;
    private String contextSubType;
    private ContextInfo parentContext;
    private ContextInfo rootContext;
    /**
     * Values of this level only; getValue falls back to the parent levels.
     */
    private HashMap<String, ContextAware> values = new HashMap<String, ContextAware>();
    /**
     * Id of the saved context this level was loaded from. saveContextToXML writes it as the
     * parent-context id; 0 until set.
     */
    private long ctxid;
    private Context proxyContext;
    private Map userDetails;

    public String getContextKey() {
        return contextKey;
    }

    public void setContextKey(String contextKey) {
        this.contextKey = contextKey;
    }

    public ContextTypes getContextType() {
        return contextType;
    }

    public void setContextType(ContextTypes contextType) {
        this.contextType = contextType;
    }

    public String getContextSubType() {
        return contextSubType;
    }

    public void setContextSubType(String contextSubType) {
        this.contextSubType = contextSubType;
    }

    public ContextInfo getParentContext() {
        return parentContext;
    }

    public void setParentContext(ContextInfo parentContext) {
        this.parentContext = parentContext;
    }

    public ContextInfo getRootContext() {
        return rootContext;
    }

    public void setRootContext(ContextInfo rootContext) {
        this.rootContext = rootContext;
    }

    public long getctxid() {
        return ctxid;
    }

    public void setctxid(long ctxid) {
        this.ctxid = ctxid;
    }

    /**
     * Returns the object value stored under name on this level or, unless onlyfromcurrentctx, on
     * the nearest parent level that has one; null if there is none.
     */
    public Object getValue(String name, boolean onlyfromcurrentctx) {
        ContextAware value = values.get(name);
        if (value == null && !onlyfromcurrentctx && parentContext != null) {
            // Recurses up the parent chain. A name present here whose object value is null returns
            // null without asking the parents.
            return parentContext.getValue(name, false);
        }
        return value == null ? null : value.getObjectValue();
    }

    public void setValue(String name, ContextAware value, boolean allowoverride) {
        // Only this level is checked, so a name a parent holds can always be set here.
        if (!allowoverride && values.containsKey(name)) {
            throw new DuplicateContextValueException(name);
        }
        values.put(name, value);
    }

    public HashMap<String, ContextAware> getAllValuesFromCurrentContext() {
        // Shallow copy: adding or removing names in it leaves this level unchanged, but the values
        // are shared.
        return new HashMap<String, ContextAware>(values);
    }

    /**
     * Adds the given values to this level; values this level already holds are kept.
     */
    public void setAllValuesInCurrentContext(HashMap<String, ContextAware> values) {
        for (Map.Entry<String, ContextAware> e : values.entrySet()) {
            // putIfAbsent also fills a name mapped to null. E.g. holding a=1 and given a=2 and
            // b=3, this level ends with a=1 and b=3.
            this.values.putIfAbsent(e.getKey(), e.getValue());
        }
    }

    public void setUserDetails(Map userdetails) {
        this.userDetails = userdetails;
    }

    /**
     * Returns the user detail of the nearest level that has user details.
     */
    public Object getUserPreference(String preferenceID) {
        // A level with user details answers even when the entry is missing, giving null without
        // asking the parents.
        if (userDetails != null) {
            return userDetails.get(preferenceID);
        }
        return parentContext == null ? null : parentContext.getUserPreference(preferenceID);
    }

    public void setproxyContext(Context proxyContext) {
        this.proxyContext = proxyContext;
    }

    /**
     * Id of the row this level was last saved to, 0 if it was never saved.
     */
    public long getlastsavedctxid() {
        return proxyContext == null ? 0 : proxyContext.id;
    }

    /**
     * Registers a new context row for this level, and for its parents, in the unit of work.
     */
    public Context getproxyContext(UnitOfWork uow) {
        // Each call registers a new row, and UpdateContext then makes new rows for every parent
        // level too.
        return UpdateContext(uow, (Context) uow.registerObject(new Context()));
    }

    /**
     * Copies this level into the registered row ctxclone, replacing its values; a row without a
     * parent gets new rows for the parent levels.
     */
    public Context UpdateContext(UnitOfWork uow, Context ctxclone) {
        ctxclone.setContextKey(contextKey);
        // Saved by enum name; a level without a type saves null.
        ctxclone.setContextType(contextType == null ? null : contextType.name());
        ctxclone.setContextSubType(contextSubType);
        // A row that already has a parent keeps it, and that parent row is not refreshed here.
        if (ctxclone.getParentContext() == null && parentContext != null) {
            ctxclone.setParentContext(parentContext.getproxyContext(uow));
        }
        // Cleared first, so values removed from this level also leave the row.
        ctxclone.getValues().clear();
        for (Map.Entry<String, ContextAware> e : values.entrySet()) {
            ctxclone.getValues().add(new ContextValue(e.getKey(), e.getValue()));
        }
        return ctxclone;
    }

    /**
     * Adds to elem a parent-context element for the parent level and one context-value element
     * for each value of this level, in the form ContextManager.loadContext reads.
     */
    public void saveContextToXML(Element elem, Document doc) {
        if (parentContext != null) {
            Element parent = doc.createElement("parent-context");
            // The parent's ctxid; 0 when it was never set.
            parent.setAttribute("id", Long.toString(parentContext.getctxid()));
            if (parentContext.getContextKey() != null) {
                parent.setAttribute("contextKey", parentContext.getContextKey());
            }
            if (parentContext.getContextType() != null) {
                parent.setAttribute("contextType", parentContext.getContextType().toString());
            }
            if (parentContext.getContextSubType() != null) {
                parent.setAttribute("contextSubType", parentContext.getContextSubType());
            }
            // Each ancestor nests inside its child's parent-context element, written before this
            // level's values.
            parentContext.saveContextToXML(parent, doc);
            elem.appendChild(parent);
        }
        for (Map.Entry<String, ContextAware> e : values.entrySet()) {
            appendValue(doc, elem, "context-value", e.getValue()).setAttribute("name", e.getKey());
        }
    }

    static Document newDocument() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }

    /**
     * Appends to parent an element named tag, with the value's class name, that holds the value
     * as a large-string-value element when it wraps to a Document, else as a value element with
     * its text.
     */
    static Element appendValue(Document doc, Element parent, String tag, ContextAware value) {
        Element holder = doc.createElement(tag);
        holder.setAttribute("class", value.getClass().getName());
        Object wrapped = value.wrap();
        Element child;
        if (wrapped instanceof Document) {
            child = doc.createElement("large-string-value");
            // importNode copies the root into doc, since a node of another document cannot be
            // appended directly.
            child.appendChild(doc.importNode(((Document) wrapped).getDocumentElement(), true));
        } else {
            child = doc.createElement("value");
            // A null wrapped value leaves the value element empty, and readValue then passes null
            // to the String constructor.
            if (wrapped != null) {
                child.appendChild(doc.createTextNode(wrapped.toString()));
            }
        }
        holder.appendChild(child);
        parent.appendChild(holder);
        return holder;
    }

    /**
     * Rebuilds the value an element written by appendValue holds.
     */
    static ContextAware readValue(Element holder) {
        // The holder's first child is the value or large-string-value element. Its first child is
        // the text or the XML root, or null when empty.
        Node content = holder.getFirstChild().getFirstChild();
        try {
            // Loaded through this class's loader without initializing it. The class needs a public
            // constructor taking Element for XML values and String otherwise.
            Class valueClass = Class.forName(holder.getAttribute("class"), false, ContextInfo.class.getClassLoader());
            if (content instanceof Element) {
                return (ContextAware) valueClass.getConstructor(Element.class).newInstance(content);
            }
            return (ContextAware) valueClass.getConstructor(String.class).newInstance(content == null ? null : content.getNodeValue());
        } catch (Exception e) {
            // Unknown classes, missing constructors and constructor failures are all wrapped the
            // same way.
            throw new SuperRuntimeException(e);
        }
    }

    /**
     * The root element of a wrapped value given as an Element, a Document or XML text.
     */
    static Element toElement(Object wrapped) {
        if (wrapped instanceof Element) {
            return (Element) wrapped;
        }
        if (wrapped instanceof Document) {
            return ((Document) wrapped).getDocumentElement();
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Rejects any DOCTYPE, so text that has one fails to parse.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // A wrapped object that is neither a node nor a String fails this cast and is wrapped
            // like a parse error.
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader((String) wrapped))).getDocumentElement();
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }
}
