/*
 * Reads and writes documents as files under a root folder; the document /a/b.xml is the file
 * a/b.xml below that root. Creating, saving, deleting and renaming a document only record bytes,
 * or null for a delete, in mPending. commit applies them to disk in the map's order and then
 * signals all the changes at once to the store's communicator, while rollback and close discard
 * them. Creating, deleting and renaming a package act on the folders at once, outside mPending.
 * Lookups read only the disk, so a document pending in this connection is not seen until commit.
 */
package oracle.mds.internal.persistence.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import java.net.URL;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.DocumentsPChangeImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;

/**
 * Connection to a file store. Writes are kept until commit, which writes, deletes and renames
 * the files in the order the changes were made; rollback drops them.
 */
public class FileMSConnection extends MetadataStoreConnection
{
  public FileMSConnection(FileMetadataStore store)
  {
    // Uses the file store's own root folder.
    this(store, store.getRoot());
  }

  /**
   * A connection to a store whose documents are kept in the folder.
   */
  protected FileMSConnection(MetadataStore store, File root)
  {
    // Lets another store, such as the archive store with its temporary folder, reuse this file
    // handling over a root of its choosing.
    super(store);
    mRoot = root;
  }

  @Override
  protected PDocument getStoreDocument(DocumentName docName, PContext pContext,
                                       boolean includeDeletedDoc)
  {
    File file = toFile(docName);
    // Only a regular file counts; a folder of that name is not a document.
    return file.isFile() ? new FilePDocument(pContext, docName, getMetadataStore(), file) : null;
  }

  @Override
  protected PDocument getStoreDocument(PContext pContext, ResourceName relativeTo, MDSGUID mdsGuid,
                                       boolean includeDeletedDoc)
  {
    // Files carry no GUIDs, so lookup by GUID is unsupported.
    throw new UnsupportedOperationException("FileMSConnection.getStoreDocument(GUID)");
  }

  @Override
  protected PPackage getStorePackage(PContext pContext, PackageName pkgName)
  {
    // A package is any existing folder, even an empty one.
    return toFile(pkgName).isDirectory() ? new PPackage(pContext, pkgName, getMetadataStore())
                                         : null;
  }

  /**
   * The documents (DocumentName) and packages (PackageName) directly in the package.
   */
  @Override
  protected Iterator getStoreResources(PPackage pkg)
  {
    List<ResourceName> names = new ArrayList<ResourceName>();
    File[] children = toFile(pkg.getPackageName()).listFiles();
    if (children != null)
    {
      String prefix = pkg.getPackageName().getAbsoluteName();
      // A name already ending in '/' keeps it and others get one, so package /a and file x.xml
      // give /a/x.xml.
      prefix = prefix.endsWith("/") ? prefix : prefix + "/";
      for (File child : children)
      {
        // Subfolders become packages and every other entry a document; a file name that makes no
        // valid document name throws MDSRuntimeException.
        if (child.isDirectory())
          names.add(PackageName.createPackageName(prefix + child.getName()));
        else
          names.add(documentName(prefix + child.getName()));
      }
    }
    return names.iterator();
  }

  @Override
  protected InputSource readDocument(PDocument document) throws MDSIOException
  {
    return document.read();
  }

  @Override
  protected PPackage createStorePackage(PContext pContext, PackageName pkgName)
    throws MDSIOException
  {
    File dir = toFile(pkgName);
    // Succeeds if the folder already exists; fails if it cannot be created, for example when a
    // file of that name is in the way.
    if (!dir.isDirectory() && !dir.mkdirs())
      throw new MDSIOException(MDSExceptionKey.PM_REPOS_PKG_CREATE_ERROR, pkgName);
    return new PPackage(pContext, pkgName, getMetadataStore());
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName, Document domDoc)
    throws MDSIOException, DocumentExistsException
  {
    // The DOM is serialized now, so later changes to domDoc do not change what commit writes.
    return create(pContext, docName, serialize(domDoc));
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                          InputSource inputSource)
    throws MDSIOException, DocumentExistsException
  {
    // The input is read to its end and closed now, since commit needs the bytes.
    return create(pContext, docName, readAll(inputSource));
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException, ConcurrentDocChangeException
  {
    return save(document, force, serialize(domDoc));
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, InputSource inputSource)
    throws MDSIOException, ConcurrentDocChangeException
  {
    return save(document, force, readAll(inputSource));
  }

  @Override
  protected void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, ConcurrentDocChangeException
  {
    // The deletion is recorded as a null entry and carried out only at commit.
    checkUnchanged(document, force);
    mPending.put(document.getDocumentName(), null);
  }

  /**
   * Deletes the package and everything in it at once; without force only an empty package.
   */
  @Override
  protected List<DocumentChange> deletePackage(PPackage pPackage, boolean force)
    throws MDSIOException
  {
    File dir = toFile(pPackage.getPackageName());
    List<DocumentChange> changes = new ArrayList<DocumentChange>();
    String[] children = dir.list();
    // A folder that cannot be listed counts as empty; without force a non-empty package is refused
    // before anything is deleted.
    if (children != null && children.length > 0 && !force)
      throw new MDSIOException(null, MDSExceptionKey.PM_DELPKG_FAILED_NOT_EMPTY,
                               pPackage.getPackageName());
    // Deletes on disk at once, not at commit, and returns a DELETE change for each file removed.
    deleteTree(dir, pPackage.getPackageName().getAbsoluteName(), changes);
    return changes;
  }

  @Override
  protected void renameStoreDocument(PContext pContext, DocumentName oldName, DocumentName newName)
    throws DocumentNotFoundException, DocumentExistsException, MDSIOException
  {
    File from = toFile(oldName);
    File to = toFile(newName);
    // The source bytes come from a pending write if there is one, otherwise from the file on disk.
    byte[] content = mPending.get(oldName);
    // The source is missing if it is pending deletion, or if it has neither a pending write nor a
    // file.
    if (content == null && (mPending.containsKey(oldName) || !from.isFile()))
      throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS, oldName);
    // The target counts as taken if its file exists and has no pending change, or if it has a
    // pending write; a target pending deletion may be reused.
    if ((to.exists() && !mPending.containsKey(newName)) || mPending.get(newName) != null)
      throw new DocumentExistsException(MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS, newName);
    try
    {
      // The new name is recorded before the old one is marked deleted; a key already in the
      // LinkedHashMap keeps its first position, so commit order follows when each name was first
      // touched.
      mPending.put(newName, content != null ? content : Files.readAllBytes(from.toPath()));
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_RENAME_FAILED, newName);
    }
    mPending.put(oldName, null);
  }

  @Override
  protected void renameStorePackage(PContext pContext, PackageName oldName, PackageName newName)
    throws MDSIOException
  {
    // Moved on disk at once with ATOMIC_MOVE; a move the file system cannot do atomically fails as
    // PM_RENAME_FAILED.
    move(toFile(oldName), toFile(newName), newName);
  }

  /**
   * Writes and deletes the files of the pending changes.
   */
  @Override
  protected void commit(PContext pContext) throws MDSIOException
  {
    // Changes run in mPending's insertion order: for create x, delete y, then save x again, x is
    // written before y is deleted.
    List<DocumentChange> changes = new ArrayList<DocumentChange>(mPending.size());
    try
    {
      for (Map.Entry<DocumentName, byte[]> change : mPending.entrySet())
      {
        File file = toFile(change.getKey());
        if (change.getValue() == null)
        {
          // A delete of a file that is already gone still yields a DELETE change.
          Files.deleteIfExists(file.toPath());
          changes.add(new DocumentChangeImpl(change.getKey(), ChangeType.DELETE));
        }
        else
        {
          // CREATE or UPDATE is decided before the write, from whether the file exists at that
          // moment.
          changes.add(new DocumentChangeImpl(change.getKey(), file.exists() ? ChangeType.UPDATE
                                                                          : ChangeType.CREATE));
          // Parent folders are made so a document in a new package can be written.
          file.getParentFile().mkdirs();
          Files.write(file.toPath(), change.getValue());
        }
      }
      MetadataStoreCommunicator communicator = getMetadataStore().getMetadataStoreCommunicator();
      // The communicator is told once per commit, with all changes in one DocumentsPChangeImpl,
      // and not at all when nothing changed.
      if (communicator != null && !changes.isEmpty())
        communicator.signalPChanges(Collections.<PChange>singletonList(new DocumentsPChangeImpl(changes)), -1L);
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_SAVE_REPOS_ERROR);
    }
    finally
    {
      // Cleared even on failure: files written or deleted before an IOException stay so, and the
      // rest of the pending changes are dropped.
      mPending.clear();
    }
  }

  @Override
  protected void rollback()
  {
    // Nothing of the pending document changes has reached disk, so clearing the map undoes them;
    // package changes already made stay.
    mPending.clear();
  }

  @Override
  public void doClose()
  {
    mPending.clear();
  }

  @Override
  public void registerDependency(MOName fromMOName, Id fromPartID, MOName toMOName, Id toPartID)
  {
    // No dependencies are recorded for documents in files.
    throw new UnsupportedOperationException("FileMSConnection.registerDependency");
  }

  @Override
  public void unregisterAllDependencies(MOName fromMOName)
  {
    throw new UnsupportedOperationException("FileMSConnection.unregisterAllDependencies");
  }

  private PDocument create(PContext pContext, DocumentName docName, byte[] content)
    throws DocumentExistsException
  {
    File file = toFile(docName);
    // The same rule as for a rename target: a file pending deletion can be created again, while a
    // pending write blocks a second create.
    if ((file.exists() && !mPending.containsKey(docName)) || mPending.get(docName) != null)
      throw new DocumentExistsException(MDSExceptionKey.PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID,
                                        docName);
    mPending.put(docName, content);
    // The returned document points at a file that exists only once commit has written it.
    return new FilePDocument(pContext, docName, getMetadataStore(), file);
  }

  private PDocument save(PDocument document, boolean force, byte[] content)
    throws ConcurrentDocChangeException
  {
    checkUnchanged(document, force);
    // The latest save wins; any earlier pending bytes for the name are replaced.
    mPending.put(document.getDocumentName(), content);
    return new FilePDocument(document.getPContext(), document.getDocumentName(),
                             getMetadataStore(), toFile(document.getDocumentName()));
  }

  /**
   * Unless forced, a document can only be changed if its file was not changed since it was read.
   */
  private void checkUnchanged(PDocument document, boolean force)
    throws ConcurrentDocChangeException
  {
    // Compares the file's current lastModified with the version id the document carries;
    // lastModified is 0 for a file that is gone, and documents of other classes are not checked.
    if (!force && document instanceof FilePDocument &&
        ((FilePDocument)document).getFile().lastModified() != document.getVersionId())
    {
      DocumentName name = document.getDocumentName();
      throw new ConcurrentDocChangeException(name, new DocumentChangeImpl(name, ChangeType.UPDATE));
    }
  }

  private void deleteTree(File file, String name, List<DocumentChange> changes)
    throws MDSIOException
  {
    // listFiles returns null for a plain file, which is recorded as a deleted document, such as
    // /a/b.xml below /a.
    File[] children = file.listFiles();
    if (children != null)
    {
      for (File child : children)
        deleteTree(child, name + "/" + child.getName(), changes);
    }
    else
    {
      changes.add(new DocumentChangeImpl(documentName(name), ChangeType.DELETE));
    }
    // A folder is deleted after its contents; a failed delete stops the walk, and what was already
    // removed stays gone.
    if (!file.delete())
      throw new MDSIOException(MDSExceptionKey.PM_REPOS_DEL_ERROR, documentName(name));
  }

  private void move(File from, File to, ResourceName newName) throws MDSIOException
  {
    try
    {
      // The target's parent folders are created before the move.
      to.getParentFile().mkdirs();
      Files.move(from.toPath(), to.toPath(), StandardCopyOption.ATOMIC_MOVE);
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_RENAME_FAILED, newName);
    }
  }

  /**
   * The name of a file found in the store; a file name that makes no document name is an error
   * of the store's content.
   */
  private static DocumentName documentName(String name)
  {
    try
    {
      return DocumentName.create(name);
    }
    catch (ReferenceException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  private File toFile(ResourceName name)
  {
    // Drops the leading slash so the name resolves below the root: /a/b.xml becomes
    // <root>/a/b.xml.
    return new File(mRoot, name.getAbsoluteName().substring(1));
  }

  private static byte[] serialize(Document doc) throws MDSIOException
  {
    try
    {
      // A transformer with no stylesheet copies the DOM unchanged, and the output is written as
      // UTF-8.
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      t.transform(new DOMSource(doc), new StreamResult(out));
      return out.toByteArray();
    }
    catch (TransformerException e)
    {
      throw new MDSIOException(e);
    }
  }

  private static byte[] readAll(InputSource source) throws MDSIOException
  {
    try
    {
      // A byte stream is used before a character stream, and a character stream before the system
      // ID; the stream that is read is closed afterwards.
      if (source.getByteStream() != null)
      {
        try (InputStream in = source.getByteStream())
        {
          return in.readAllBytes();
        }
      }
      if (source.getCharacterStream() != null)
      {
        StringBuilder text = new StringBuilder();
        try (Reader in = source.getCharacterStream())
        {
          char[] buf = new char[8192];
          for (int n; (n = in.read(buf)) > 0; )
            text.append(buf, 0, n);
        }
        // The characters are stored as UTF-8 bytes.
        return text.toString().getBytes(StandardCharsets.UTF_8);
      }
      // With neither stream set, the system ID is opened as a URL; a malformed ID fails through
      // MalformedURLException as MDSIOException.
      try (InputStream in = new URL(source.getSystemId()).openStream())
      {
        return in.readAllBytes();
      }
    }
    catch (IOException e)
    {
      throw new MDSIOException(e);
    }
  }

  /**
   * The folder that holds the documents; every document and package name maps to a path below it.
   */
  private final File mRoot;
  /**
   * Pending document changes keyed by name, holding the bytes to write or null to delete; the
   * insertion order sets the commit order.
   */
  private final Map<DocumentName, byte[]> mPending = new LinkedHashMap<DocumentName, byte[]>();
}
