/*
 * Writes XML documents as component and attribute rows and removes them again. insertContent walks
 * the DOM in document order into in-memory lists, then inserts components and then attributes
 * through two prepared statements. replaceContent deletes a content's rows and inserts the new
 * document under the same ID. deleteContent lets the base class remove its rows, then clears the
 * large-attribute, attribute and component rows of the content ID in this partition. The static
 * helpers shred, addText, splitName and escape only build row objects and keep no state between
 * calls.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.persistence.db.BaseReposAccess;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.stores.db.DBMetadataStore;

import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Access to a repository that keeps XML documents shredded: one MDS_COMPONENTS row per element
 * (its level, name and leading text) or per further piece of mixed text (level -1, no name),
 * one MDS_ATTRIBUTES row per attribute and namespace declaration. Text is kept as XML markup
 * (escaped), the form in which ShreddedXMLBuilder writes it back.
 */
public class ShreddedReposAccess extends BaseReposAccess
{
  public ShreddedReposAccess(DBMetadataStore store, DBPlatform platform)
  {
    super(store, platform);
  }

  /**
   * Shreds the document into the rows of the content.
   */
  void insertContent(long contentID, Document document) throws MDSIOException
  {
    // The whole document is shredded before any SQL runs, so the statements are opened only once
    // all rows are known.
    List<DBComponent> components = new ArrayList<DBComponent>();
    List<DBAttribute> attributes = new ArrayList<DBAttribute>();
    shred(document.getDocumentElement(), 0, components, attributes);
    PreparedStatement compStmt = null;
    PreparedStatement attStmt = null;
    try
    {
      // Components go in before attributes, each list through one insert call on its own
      // statement; the attribute statement and insert also take the repository version.
      compStmt = DBComponent.getInsertStatement(getDBConnection(), getDBPlatform());
      DBComponent.insert(compStmt, contentID, getPartitionID(), components, getDBPlatform());
      attStmt = DBAttribute.getInsertStatement(getDBConnection(), getDBPlatform(), getReposVersion());
      DBAttribute.insert(attStmt, contentID, getPartitionID(), attributes, getDBPlatform(),
                         getReposVersion());
    }
    catch (SQLException e)
    {
      // SQL errors leave as MDSIOException via dbError; the finally block closes both statements
      // either way.
      throw dbError(e);
    }
    finally
    {
      DBStoreUtils.closeStatement(compStmt);
      DBStoreUtils.closeStatement(attStmt);
    }
  }

  /**
   * Deletes the shredded rows of the content, and streamed content.
   */
  @Override
  protected void deleteContent(long contentID) throws SQLException
  {
    // The base class removes its own content first; then the shredded tables are emptied for this
    // partition and content ID.
    super.deleteContent(contentID);
    update("DELETE FROM MDS_LARGE_ATTRIBUTES WHERE ATT_PARTITION_ID = ? AND ATT_CONTENTID = ?",
           getPartitionID(), contentID);
    update("DELETE FROM MDS_ATTRIBUTES WHERE ATT_PARTITION_ID = ? AND ATT_CONTENTID = ?",
           getPartitionID(), contentID);
    update("DELETE FROM MDS_COMPONENTS WHERE COMP_PARTITION_ID = ? AND COMP_CONTENTID = ?",
           getPartitionID(), contentID);
  }

  void replaceContent(long contentID, Document document) throws MDSIOException
  {
    try
    {
      // Old rows go first, so no row of the old document remains beside the new ones under the
      // same content ID.
      deleteContent(contentID);
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
    // Insert failures already arrive as MDSIOException, so this call sits outside the SQL catch.
    insertContent(contentID, document);
  }

  private static void shred(Element element, int level, List<DBComponent> components,
                            List<DBAttribute> attributes)
  {
    // Sequence numbers start at 1 and run in document order over every component, text components
    // included, so the root is 1 and its first child element is 2.
    int seq = components.size() + 1;
    String[] name = splitName(element.getPrefix(), element.getLocalName(), element.getNodeName());
    // The value is left null here; addText fills it later if there is text before the first child
    // element.
    DBComponent component = new DBComponent(seq, level, 0, name[0], name[1], null, null);
    components.add(component);
    NamedNodeMap attrs = element.getAttributes();
    // Namespace declarations are in this map as attributes too; each attribute row takes its
    // element's sequence number and its own position starting at 1, so the second attribute of
    // component 3 is (3, 2).
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr attr = (Attr)attrs.item(i);
      String[] attName = splitName(attr.getPrefix(), attr.getLocalName(), attr.getName());
      attributes.add(new DBAttribute(seq, i + 1, 0, attName[0], attName[1],
                                     escape(attr.getValue(), true)));
    }
    StringBuilder text = new StringBuilder();
    boolean childSeen = false;
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      // Text and CDATA nodes are merged into one buffer; comments are dropped, and other nodes
      // such as processing instructions match neither branch and are not stored.
      if (child instanceof CharacterData && !(child instanceof Comment))
      {
        text.append(((CharacterData)child).getData());
      }
      else if (child instanceof Element)
      {
        // Text gathered so far is flushed before descending, so it lands ahead of the child's
        // subtree: for <a>x<b/>y</a>, a (seq 1) gets the value x, b is seq 2 at level 1, and y
        // becomes seq 3 at level -1.
        addText(component, childSeen, text, components);
        shred((Element)child, level + 1, components, attributes);
        childSeen = true;
      }
    }
    // Flushes the text after the last child element, or all the text when the element has no child
    // elements.
    addText(component, childSeen, text, components);
  }

  /**
   * Text before the first child element is the element's value; text after a child a component
   * of its own. Text of white space only is formatting and not kept.
   */
  private static void addText(DBComponent component, boolean childSeen, StringBuilder text,
                              List<DBComponent> components)
  {
    // Runs of white space only are dropped, but text that is kept keeps its leading and trailing
    // white space.
    if (text.toString().trim().length() > 0)
    {
      String value = escape(text.toString(), false);
      // Before any child element the text becomes the element's own value; after one it is a
      // nameless level -1 component, numbered after everything added so far.
      if (!childSeen)
        component.setValue(value);
      else
        components.add(new DBComponent(components.size() + 1, -1, 0, null, null, value, null));
    }
    // The buffer is cleared even when its text was dropped, so the next run starts empty.
    text.setLength(0);
  }

  private static String[] splitName(String prefix, String localName, String nodeName)
  {
    // A node created without namespace support has a null local name, so the node name is split at
    // its first colon: "x:y" gives prefix x and name y, and "y" gives a null prefix.
    if (localName == null)
    {
      int colon = nodeName.indexOf(':');
      prefix = colon < 0 ? null : nodeName.substring(0, colon);
      localName = nodeName.substring(colon + 1);
    }
    return new String[] { prefix, localName };
  }

  private static String escape(String s, boolean attribute)
  {
    // Only &, < and > are always escaped, and the double quote only in attribute values;
    // apostrophes pass through, so a"<b as element text becomes a"&lt;b.
    StringBuilder sb = new StringBuilder(s.length());
    for (char c : s.toCharArray())
    {
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append(attribute ? "&quot;" : "\""); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
