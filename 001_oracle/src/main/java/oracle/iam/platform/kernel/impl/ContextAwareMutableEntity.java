/*
 * Adapts a MutableEntity to the ContextAware contract as a CLOB value. wrap writes the entity's
 * id, type and attribute map into an XML DOM. The String and Element constructors, and unwrap,
 * rebuild an entity from such XML. Only the id and type are read back: the attribute map written
 * by wrap is skipped on load, so the rebuilt MutableEntity starts from a fresh Entity.
 */
package oracle.iam.platform.kernel.impl;

import java.io.StringReader;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.kernel.vo.MutableEntity;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

public class ContextAwareMutableEntity implements ContextAware {

    /**
     * Package-private. It stays null when the String constructor is given null, a non-parsing
     * string, or a value unwrap does not handle.
     */
    MutableEntity mutableEntity;    
    
    public ContextAwareMutableEntity(MutableEntity mutableEntity)
    {
        this.mutableEntity = mutableEntity;
    }
    
    /**
     * Parses the string as XML through unwrap. If parsing fails, mutableEntity stays null.
     */
    public ContextAwareMutableEntity(String value)
    {
        unwrap(value);
    }
    
    /**
     * Expects a root element like the one wrap writes, whose direct children hold the id and the
     * type.
     */
    public ContextAwareMutableEntity(Element root)
    {
        loadContextAwareMutableEntity(root);
    }
    
    public Object getObjectValue() {
        return this.mutableEntity;
    }

    public Type getType() {
        return ContextAware.Type.CLOB;
    }

    /**
     * Only values whose class is exactly String are parsed. Null or any other type returns without
     * touching mutableEntity.
     */
    public void unwrap(Object value) {
        if (null == value )
        {
            return;
        }
        if (null == value.getClass())
        {
            return;
        }
        String valstr = null;
        if ("java.lang.String".equals(value.getClass().getName()))
        {
            valstr = (String) value;
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = null;
            try {
                // reject DOCTYPE declarations to prevent external entity resolution
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                builder = factory.newDocumentBuilder();
                Document doc = null;
                doc = builder.parse(new InputSource(new StringReader(valstr)));
                // Normalizing merges adjacent text nodes, so each child's text is a single Text
                // node, which the loader reads with getFirstChild.
                doc.getDocumentElement().normalize();
                Element root = doc.getDocumentElement();
                loadContextAwareMutableEntity(root);
            } catch (Exception ex) {
                // Any failure, including a rejected DOCTYPE, is logged at INFO and swallowed, so
                // the caller is not told that nothing was loaded.
                __.LOGGER.log(Level.INFO, ex.getLocalizedMessage(), ex);
            }
        }
    }
    private void loadContextAwareMutableEntity(Element value)
    {
        // Children are matched by node name, since getLocalName returns null for nodes built
        // without namespace support (the default parser, and elements made by wrap).
        final Element ze = value;
        final NodeList nl = ze.getChildNodes();
        Text c;
        String id = null;
        String type = null;
        // Only direct children are scanned. A later EntityId or EntityType overwrites an earlier
        // one, and a missing one leaves its value null. A matching child's first child must be a
        // Text node because of the cast.
        for (int i=0; i<nl.getLength(); i++) {
            if ("EntityId".equals(nl.item(i).getNodeName())) {
                c = (Text) nl.item(i).getFirstChild();
                id = c.getData();
            }
            if ("EntityType".equals(nl.item(i).getNodeName())) {
                c = (Text) nl.item(i).getFirstChild();
                type = c.getData();
            }
                
        }
        // Type is passed before id, the reverse of the order they were read. The false flag and
        // the two nulls are fixed values, so no attributes come from the XML.
        Entity entity = new Entity(type, id, false, null, null);
        this.mutableEntity = new MutableEntity(entity);
        
    }
    
    /**
     * mutableEntity must be non-null. Produces a ContextAwareMutableEntity root holding EntityId,
     * EntityType and the attribute map. The map is taken as the first child of the Document
     * returned by ContextAwareHashMap.wrap.
     */
    public Object wrap() {
        Document doc;
        doc = __.newDocument();
        Element rootElem = doc.createElement("ContextAwareMutableEntity");
        Element entityElem = doc.createElement("EntityId");
        rootElem.appendChild(entityElem);
        Text txtId = doc.createTextNode(mutableEntity.getID());
        entityElem.appendChild(txtId);
        Element entityTypeElem = doc.createElement("EntityType");
        rootElem.appendChild(entityElem);
        Text txtType = doc.createTextNode(mutableEntity.getEntityType());
        entityTypeElem.appendChild(txtType);
        rootElem.appendChild(entityTypeElem);

        ContextAwareHashMap cmap = new ContextAwareHashMap(this.mutableEntity.getHashMap());
        doc.appendChild(rootElem);
        // The map node belongs to another Document, so it is deep-copied with importNode before
        // appending. A direct appendChild of a foreign node is rejected by DOM.
        rootElem.appendChild(doc.importNode(((Document) cmap.wrap()).getFirstChild(), true));
        return doc;
    }
}
