/*
 * Keeps a HashMap of names to ContextAware values and converts it to and from XML. wrap builds a
 * map document with one entry per pair through ContextInfo.appendValue. unwrap rebuilds the map
 * from an Element, a Document or XML text through ContextInfo.toElement and readValue.
 */
package oracle.iam.platform.context;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A map of names to context values, saved as a CLOB. Its XML form is
 * {@code <map><entry key=".." class="..">value</entry>...</map>}, each entry holding its value as
 * a context-value does.
 */
public class ContextAwareHashMap implements ContextAware {

    private HashMap value;

    public ContextAwareHashMap(HashMap value) {
        this.value = value;
    }

    public ContextAwareHashMap(String xml) {
        unwrap(xml);
    }

    public ContextAwareHashMap(Element root) {
        unwrap(root);
    }

    public Object getObjectValue() {
        return value;
    }

    public Type getType() {
        return Type.CLOB;
    }

    public Object wrap() {
        Document doc = ContextInfo.newDocument();
        Element map = doc.createElement("map");
        for (Object o : value.entrySet()) {
            // The cast is unchecked. A key that is not a String, or a value that is not a
            // ContextAware, fails with a ClassCastException when it is used below.
            Map.Entry<String, ContextAware> e = (Map.Entry<String, ContextAware>) o;
            Element entry = ContextInfo.appendValue(doc, map, "entry", e.getValue());
            entry.setAttribute("key", e.getKey());
        }
        doc.appendChild(map);
        return doc;
    }

    public void unwrap(Object wrapped) {
        NodeList entries = ContextInfo.toElement(wrapped).getChildNodes();
        // Any earlier map is replaced. Each child node is cast to Element, so whitespace text
        // between entries would throw. A repeated key keeps the last entry's value.
        value = new HashMap();
        for (int i = 0; i < entries.getLength(); i++) {
            Element entry = (Element) entries.item(i);
            value.put(entry.getAttribute("key"), ContextInfo.readValue(entry));
        }
    }
}
