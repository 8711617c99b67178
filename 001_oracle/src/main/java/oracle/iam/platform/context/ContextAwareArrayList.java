package oracle.iam.platform.context;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A list of context values, saved as a CLOB. Its XML form is
 * {@code <list><item class="..">value</item>...</list>}, each item holding its value as a
 * context-value does.
 */
public class ContextAwareArrayList implements ContextAware {

    private ArrayList value;

    public ContextAwareArrayList(String xml) {
        unwrap(xml);
    }

    public ContextAwareArrayList(Element root) {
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
        Element list = doc.createElement("list");
        for (Object item : value) {
            // Every item must be a ContextAware. Items are written in list order, so unwrap
            // rebuilds the same order.
            ContextInfo.appendValue(doc, list, "item", (ContextAware) item);
        }
        doc.appendChild(list);
        return doc;
    }

    public void unwrap(Object wrapped) {
        NodeList items = ContextInfo.toElement(wrapped).getChildNodes();
        // A new list each time, so unwrapping replaces the value rather than adding to it.
        value = new ArrayList();
        for (int i = 0; i < items.getLength(); i++) {
            // Every child node must be an element written by appendValue, or the cast fails.
            value.add(ContextInfo.readValue((Element) items.item(i)));
        }
    }
}
