/*
 * Extracts a zip archive into a directory once setMode(1) has switched it to extraction. mode
 * starts at 0, so unZip refuses to run until then.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts zip archives; mode 1 is extraction.
 */
public class ZipUnzip {

    private static final int EXTRACT = 1;

    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Extracts every entry of the archive under the directory, keeping the entries' paths.
     */
    public void unZip(String zipFile, String directory) throws IOException {
        if (mode != EXTRACT) {
            throw new IllegalStateException("ZipUnzip is not in extraction mode");
        }
        File root = new File(directory).getCanonicalFile();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                File target = new File(root, entry.getName()).getCanonicalFile();
                // Both paths are canonical, so an entry such as ../a.txt that resolves outside the
                // directory is refused with IOException. Entries written before it stay on disk.
                if (!target.toPath().startsWith(root.toPath())) {
                    throw new IOException("Zip entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    // Copies only the current entry's bytes from the stream, overwriting any
                    // existing file. Parent directories are made first because archives need not
                    // list them.
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
