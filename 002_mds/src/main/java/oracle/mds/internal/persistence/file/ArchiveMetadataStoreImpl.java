/*
 * Exposes a zip archive as a writable store by extracting it into a temporary folder and serving
 * FileMSConnection instances over that folder. Each commit of such a connection first writes the
 * files, then rebuilds the whole archive from the folder. getConnection, release and write are
 * synchronized on the store instance, so they never overlap on one store. release deletes the
 * folder, and the next connection extracts again from the archive as last written.
 */
package oracle.mds.internal.persistence.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.transfer.store.ArchiveMetadataStore;

/**
 * An archive (jar) of documents as a store: the document "/a/b.xml" is the entry "a/b.xml". The
 * entries are worked on in a folder of their own; each commit writes the archive anew from it.
 */
public class ArchiveMetadataStoreImpl extends ArchiveMetadataStore
{
  public ArchiveMetadataStoreImpl(String archivePath)
  {
    mArchivePath = archivePath;
  }

  public String getArchivePath()
  {
    return mArchivePath;
  }

  /**
   * An archive is written to by an export.
   */
  @Override
  public boolean hasFeature(MetadataStoreFeature feature)
  {
    // WRITABLE is added to whatever features the base store reports.
    return feature == MetadataStoreFeature.WRITABLE || super.hasFeature(feature);
  }

  @Override
  protected synchronized MetadataStoreConnection getConnection() throws MDSIOException
  {
    // The folder is extracted once and shared by every connection until release.
    if (mFolder == null)
      mFolder = extract();
    return new FileMSConnection(this, mFolder)
    {
      @Override
      protected void commit(PContext pContext) throws MDSIOException
      {
        // The files must be on disk before the archive is rebuilt from them.
        super.commit(pContext);
        write();
      }
    };
  }

  @Override
  public synchronized void release()
  {
    super.release();
    if (mFolder != null)
    {
      // Files.walk lists a folder before its contents, so deleting from the end of the list
      // removes files before the folders that hold them.
      try (Stream<Path> files = Files.walk(mFolder.toPath()))
      {
        List<Path> all = files.collect(Collectors.toList());
        for (int i = all.size() - 1; i >= 0; i--)
          all.get(i).toFile().delete();
      }
      catch (IOException e)
      {
        // the working folder is a temporary one
      }
      // Cleared even after a failed delete, so the next getConnection extracts a fresh folder.
      mFolder = null;
    }
  }

  @Override
  public String toString()
  {
    return "ArchiveMetadataStore(" + mArchivePath + ")";
  }

  /**
   * A new working folder holding the entries of the archive, if it exists.
   */
  private File extract() throws MDSIOException
  {
    try
    {
      // A missing archive gives an empty folder, which the first commit that leaves files turns
      // into a new archive.
      Path folder = Files.createTempDirectory("mds-archive");
      File archive = new File(mArchivePath);
      if (archive.isFile())
      {
        try (ZipFile zip = new ZipFile(archive))
        {
          for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); )
          {
            ZipEntry entry = e.nextElement();
            // Entries whose normalized path leaves the folder, such as ../x, are skipped, as are
            // directory entries; createDirectories builds the folders each file needs.
            Path target = folder.resolve(entry.getName()).normalize();
            if (!target.startsWith(folder) || entry.isDirectory())
              continue;
            Files.createDirectories(target.getParent());
            try (InputStream in = zip.getInputStream(entry))
            {
              // Files.copy without options fails on a target that already exists, so duplicate
              // entry names end in an MDSIOException.
              Files.copy(in, target);
            }
          }
        }
      }
      return folder.toFile();
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_SAVE_REPOS_ERROR);
    }
  }

  /**
   * Writes the archive from the working folder.
   */
  private synchronized void write() throws MDSIOException
  {
    Path folder = mFolder.toPath();
    // Made absolute so getParentFile is not null for a bare name such as a.jar.
    File archive = new File(mArchivePath).getAbsoluteFile();
    try
    {
      List<Path> entries;
      try (Stream<Path> files = Files.walk(folder))
      {
        // Sorting the paths gives the same entry order on every write.
        entries = files.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
      }
      if (entries.isEmpty())
      {
        // a zip holds at least one entry: an archive of no documents is none
        Files.deleteIfExists(archive.toPath());
        return;
      }
      archive.getParentFile().mkdirs();
      // The zip is written to a temp file next to the archive and then moved over it, so the old
      // archive stays in place until the new one is complete.
      Path temp = Files.createTempFile(archive.getParentFile().toPath(), archive.getName(), ".tmp");
      try (OutputStream out = Files.newOutputStream(temp);
           ZipOutputStream zip = new ZipOutputStream(out))
      {
        for (Path file : entries)
        {
          // Entry names are relative to the folder and use '/' separators, so <folder>/a/b.xml
          // becomes a/b.xml.
          zip.putNextEntry(new ZipEntry(folder.relativize(file).toString().replace(File.separatorChar, '/')));
          Files.copy(file, zip);
          zip.closeEntry();
        }
      }
      Files.move(temp, archive.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_SAVE_REPOS_ERROR);
    }
  }

  private final String mArchivePath;
  /**
   * The working folder; null before the first connection and after release.
   */
  private File mFolder;
}
