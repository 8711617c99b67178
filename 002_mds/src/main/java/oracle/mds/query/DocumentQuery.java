/*
 * Finds the metadata objects that meet a condition by walking the packages of the stores itself.
 * execute takes the start package and the recursion flag from a name condition that every result
 * must meet, opens a connection to each store mapped to that package, and hands it to search,
 * which descends through sub-packages and tests each document the store owns. A document's content
 * is read and parsed only if the condition asks the supplier for it, and matches are gathered in
 * one ordered set, so each name is reported once.
 */
package oracle.mds.query;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.query.ConditionImpl;
import oracle.mds.internal.query.Logical;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PPackage;

import org.w3c.dom.Document;

import org.xml.sax.SAXException;

/**
 * A query for the metadata objects that meet a condition. It walks the packages of the stores
 * that serve the package of the name condition (the root when the condition names none), from
 * that package down, and reads a document only when the condition needs its content.
 */
public class DocumentQuery
{
  DocumentQuery(MDSInstance mds, Condition condition)
  {
    mMDS = mds;
    // A Condition that is not a ConditionImpl fails here with ClassCastException.
    mCondition = (ConditionImpl)condition;
  }

  /**
   * The objects found, in the order the stores list them.
   */
  public Iterator<DocumentResult> execute()
  {
    InternalPManager pm = (InternalPManager)mMDS.getPersistenceManager();
    PContext pCtx = pm.createPContext();
    NameConditionImpl nameCond = findNameCondition(mCondition);
    PackageName root =
      nameCond == null ? PackageName.createPackageName("/") : nameCond.getPackage();
    // Without a usable name condition, the whole tree from "/" is walked.
    boolean recursive = nameCond == null || nameCond.isRecursive();
    // Insertion order keeps the order in which the stores list names, and the set drops a name
    // that is seen in two stores.
    Set<MOName> found = new LinkedHashSet<MOName>();
    for (MetadataStore store : pm.getStoreSet(pm.getNamespacesForPackage(root.getAbsoluteName(),
                                                                         null)))
    {
      MetadataStoreConnection conn = null;
      try
      {
        conn = store.getConnection(pCtx.getConnectionOptions());
        // A store that lacks the start package is skipped.
        PPackage pkg = conn.getPackage(pCtx, root);
        if (pkg != null)
          search(pm, store, conn, pCtx, pkg, recursive, found);
      }
      catch (MDSIOException e)
      {
        throw new MDSRuntimeException(e);
      }
      finally
      {
        // The connection is closed on every path, including when getPackage or search throws.
        if (conn != null)
          conn.close();
      }
    }
    List<DocumentResult> results = new ArrayList<DocumentResult>(found.size());
    for (MOName name : found)
      results.add(new DocumentResult(name));
    return results.iterator();
  }

  private void search(InternalPManager pm, MetadataStore store, MetadataStoreConnection conn,
                      PContext pCtx, PPackage pkg, boolean recursive, Set<MOName> found)
  {
    Iterator children = conn.getResources(pkg);
    while (children.hasNext())
    {
      Object child = children.next();
      if (child instanceof PackageName)
      {
        // Sub-packages are visited only for a recursive search; otherwise they are skipped.
        PPackage sub = recursive ? conn.getPackage(pCtx, (PackageName)child) : null;
        if (sub != null)
          search(pm, store, conn, pCtx, sub, recursive, found);
      }
      else if (child instanceof MOName && pm.getStore((DocumentName)child, true) == store &&
               mCondition.matches((MOName)child, content(conn, pCtx, (MOName)child)))
      {
        // A document is added only if the persistence manager maps its name to this very store, so
        // a copy held in another store is not counted; that check runs first, so no content is
        // read for such documents.
        found.add((MOName)child);
      }
    }
  }

  /**
   * Reads and parses the document on the first call only; content that is no XML reads as null.
   */
  private static Supplier<Document> content(final MetadataStoreConnection conn, final PContext pCtx,
                                            final MOName name)
  {
    return new Supplier<Document>()
    {
      public Document get()
      {
        // mRead prevents a second read even when the content came back null, as it does for a
        // missing or non-XML document.
        if (!mRead)
        {
          mRead = true;
          PDocument pDoc = conn.getDocument(pCtx, name);
          if (pDoc != null && pDoc.isXML())
            mDoc = parse(pDoc);
        }
        return mDoc;
      }

      private boolean mRead;
      private Document mDoc;
    };
  }

  private static Document parse(PDocument pDoc)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      // Namespace awareness keeps namespace URIs on the parsed nodes. The three features stop the
      // parser from loading external entities or an external DTD. A factory that lacks one of
      // these features throws ParserConfigurationException, which is wrapped below like the other
      // exceptions.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return factory.newDocumentBuilder().parse(pDoc.read());
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (SAXException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (IOException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (ParserConfigurationException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * The name condition that all results must meet: the condition itself, or one that an AND
   * combines with others.
   */
  private static NameConditionImpl findNameCondition(ConditionImpl condition)
  {
    if (condition instanceof NameConditionImpl)
      return (NameConditionImpl)condition;
    // Only AND is searched, because under an OR a name condition does not bound every result; for
    // A AND (B OR name) this returns null and the query starts at the root.
    if (condition.getLogicalOp() == Logical.AND)
    {
      for (ConditionImpl sub : condition.getSubcondImpls())
      {
        NameConditionImpl found = findNameCondition(sub);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private final MDSInstance mMDS;
  private final ConditionImpl mCondition;
}
