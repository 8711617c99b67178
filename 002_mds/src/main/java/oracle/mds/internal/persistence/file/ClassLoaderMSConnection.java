/*
 * Serves a class loader's resources as a store that can only be read. A single document comes
 * straight from getResource. Packages and listings come from listChildren, which combines the
 * folder and jar roots that getResources returns for the package path with a scan of the jar files
 * on the loader chain and the class path. Every write method throws a PM_STORE_READ_ONLY
 * MDSIOException that names the resource and the store, and commit and rollback do nothing. On
 * close the loader is closed only if this connection owns it and it is Closeable.
 */
package oracle.mds.internal.persistence.file;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PPackage;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;

/**
 * Read-only connection to a store whose documents are the resources of a class loader: the
 * document "/a/b.xml" is the resource "a/b.xml". Packages are listed from folders and jars.
 */
public class ClassLoaderMSConnection extends MetadataStoreConnection
{
  /**
   * @param ownsLoader whether closing the connection closes the loader
   */
  public ClassLoaderMSConnection(MetadataStore store, ClassLoader loader, boolean ownsLoader)
  {
    super(store);
    mLoader = loader;
    mOwnsLoader = ownsLoader;
  }

  @Override
  protected PDocument getStoreDocument(DocumentName docName, PContext pContext,
                                       boolean includeDeletedDoc)
  {
    // Resource names have no leading slash, so "/a/b.xml" is looked up as "a/b.xml"; no resource
    // means no document.
    URL url = mLoader.getResource(docName.getAbsoluteName().substring(1));
    return url == null ? null : new ResourcePDocument(pContext, docName, getMetadataStore(), url);
  }

  @Override
  protected PDocument getStoreDocument(PContext pContext, ResourceName relativeTo, MDSGUID mdsGuid,
                                       boolean includeDeletedDoc)
  {
    // Class loader resources have no GUIDs, so lookup by GUID is unsupported.
    throw new UnsupportedOperationException("ClassLoaderMSConnection.getStoreDocument(GUID)");
  }

  @Override
  protected PPackage getStorePackage(PContext pContext, PackageName pkgName)
  {
    // A package exists only if something is listed in it, so an empty folder is not a package.
    return listChildren(pkgName).isEmpty() ? null
                                           : new PPackage(pContext, pkgName, getMetadataStore());
  }

  @Override
  protected Iterator getStoreResources(PPackage pkg)
  {
    return listChildren(pkg.getPackageName()).iterator();
  }

  @Override
  protected InputSource readDocument(PDocument document) throws MDSIOException
  {
    return document.read();
  }

  @Override
  public void doClose()
  {
    // A loader that is not owned, or has no close method, is left alone; a close failure surfaces
    // as an unchecked MDSRuntimeException.
    if (mOwnsLoader && mLoader instanceof Closeable)
    {
      try
      {
        ((Closeable)mLoader).close();
      }
      catch (IOException e)
      {
        throw new MDSRuntimeException(e);
      }
    }
  }

  @Override
  public void registerDependency(MOName fromMOName, Id fromPartID, MOName toMOName, Id toPartID)
    throws MDSIOException
  {
    // Dependencies cannot be stored either, so registering one fails like a write, naming the
    // source object.
    throw readOnly(fromMOName);
  }

  @Override
  public void unregisterAllDependencies(MOName fromMOName) throws MDSIOException
  {
    throw readOnly(fromMOName);
  }

  @Override
  protected PPackage createStorePackage(PContext pContext, PackageName pkgName)
    throws MDSIOException
  {
    throw readOnly(pkgName);
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName, Document domDoc)
    throws MDSIOException
  {
    throw readOnly(docName);
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                          InputSource inputSource)
    throws MDSIOException
  {
    throw readOnly(docName);
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException
  {
    throw readOnly(document.getDocumentName());
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, InputSource inputSource)
    throws MDSIOException
  {
    throw readOnly(document.getDocumentName());
  }

  @Override
  protected void deleteDocument(PDocument document, boolean force) throws MDSIOException
  {
    throw readOnly(document.getDocumentName());
  }

  @Override
  protected List<DocumentChange> deletePackage(PPackage pPackage, boolean force)
    throws MDSIOException
  {
    throw readOnly(pPackage.getPackageName());
  }

  @Override
  protected void renameStoreDocument(PContext pContext, DocumentName oldName, DocumentName newName)
    throws MDSIOException
  {
    throw readOnly(oldName);
  }

  @Override
  protected void renameStorePackage(PContext pContext, PackageName oldName, PackageName newName)
    throws MDSIOException
  {
    throw readOnly(oldName);
  }

  /**
   * Nothing is written, so there is nothing to commit.
   */
  @Override
  protected void commit(PContext pContext)
  {
  }

  /**
   * Nothing is written, so there is nothing to roll back.
   */
  @Override
  protected void rollback()
  {
  }

  /**
   * The names of the documents and packages directly in the package, from every folder and jar
   * of the class loader that holds it.
   */
  private Set<ResourceName> listChildren(PackageName pkgName)
  {
    // For /a/b the resource path is a/b and children must start with a/b/; the root package lists
    // every top-level entry under an empty prefix.
    String pkg = pkgName.getAbsoluteName().substring(1);
    String prefix = pkg.isEmpty() ? "" : pkg + "/";
    // The set keeps insertion order and drops a name equal to one already added, so a name found
    // under several roots appears once, where it was first found.
    Set<ResourceName> names = new LinkedHashSet<ResourceName>();
    try
    {
      Enumeration<URL> roots = mLoader.getResources(pkg);
      while (roots.hasMoreElements())
      {
        URL root = roots.nextElement();
        // Each file in a folder root becomes a document and each subfolder a package, so the file
        // c.xml under the root for a/b gives /a/b/c.xml.
        if ("file".equals(root.getProtocol()))
        {
          File[] children = new File(root.toURI()).listFiles();
          for (int i = 0; children != null && i < children.length; i++)
            names.add(name(prefix + children[i].getName(), children[i].isDirectory()));
        }
        else if ("jar".equals(root.getProtocol()))
        {
          // A jar root is scanned whole for entries under the prefix; roots of any other protocol
          // add nothing.
          addJarChildren(((JarURLConnection)root.openConnection()).getJarFile(), prefix, names);
        }
      }
      // A jar without directory entries holds no resource named after a package: its entries
      // are listed from the jars of the loader and its parents.
      for (File file : jarFiles())
      {
        // Each jar is opened only for this scan and closed after it; a jar already reached through
        // a root is scanned again, and the set absorbs the repeats.
        try (JarFile jar = new JarFile(file))
        {
          addJarChildren(jar, prefix, names);
        }
      }
    }
    catch (IOException e)
    {
      // I/O and URI errors become unchecked MDSRuntimeException, since listChildren declares no
      // checked exception.
      throw new MDSRuntimeException(e);
    }
    catch (URISyntaxException e)
    {
      throw new MDSRuntimeException(e);
    }
    return names;
  }

  private List<File> jarFiles() throws URISyntaxException
  {
    List<File> files = new ArrayList<File>();
    // Walks from this loader up through every parent; for URL class loaders only file: URLs are
    // taken.
    for (ClassLoader loader = mLoader; loader != null; loader = loader.getParent())
    {
      if (loader instanceof URLClassLoader)
      {
        for (URL url : ((URLClassLoader)loader).getURLs())
        {
          if ("file".equals(url.getProtocol()))
            files.add(new File(url.toURI()));
        }
      }
      else if (loader == ClassLoader.getSystemClassLoader())
      {
        // On newer runtimes the system loader is not a URLClassLoader, so its entries are read
        // from java.class.path instead.
        for (String path : System.getProperty("java.class.path", "").split(File.pathSeparator))
          files.add(new File(path));
      }
    }
    // Only regular files are kept, which drops class folders and paths that do not exist.
    for (Iterator<File> it = files.iterator(); it.hasNext(); )
    {
      if (!it.next().isFile())
        it.remove();
    }
    return files;
  }

  private static void addJarChildren(JarFile jar, String prefix, Set<ResourceName> names)
  {
    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); )
    {
      String entry = e.nextElement().getName();
      // Skips entries outside the package, and the package's own directory entry, whose name
      // equals the prefix.
      if (!entry.startsWith(prefix) || entry.length() == prefix.length())
        continue;
      // A slash after the prefix marks something deeper, which is reported as the direct
      // subpackage: with prefix a/, the entry a/b/c.xml gives package a/b and a/d.xml gives
      // document a/d.xml.
      int slash = entry.indexOf('/', prefix.length());
      names.add(name(slash < 0 ? entry : entry.substring(0, slash), slash >= 0));
    }
  }

  private static ResourceName name(String path, boolean isPackage)
  {
    // Package names are not checked here; a path that is not a valid document name fails as
    // MDSRuntimeException.
    if (isPackage)
      return PackageName.createPackageName("/" + path);
    try
    {
      return DocumentName.create("/" + path);
    }
    catch (ReferenceException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  private MDSIOException readOnly(ResourceName name)
  {
    // The message carries the store's toString, so it shows which store refused the write.
    return new MDSIOException(MDSExceptionKey.PM_STORE_READ_ONLY, name,
                              getMetadataStore().toString());
  }

  private final ClassLoader mLoader;
  /**
   * True only when the creator hands this connection the loader to close.
   */
  private final boolean mOwnsLoader;
}
