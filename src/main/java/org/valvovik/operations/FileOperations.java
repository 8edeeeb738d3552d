/*
 * Static helpers wrap java.nio Files calls to create, truncate, delete, copy, move, rename and
 * compare files. Every method except create first passes its paths to checkFile, which throws
 * IllegalArgumentException for a directory, and then delegates to Files or FileChannel. Failures
 * surface as IOException, and methods either return true or return the result of a check.
 */
package org.valvovik.operations;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

/*
 Class FileOperations

 This class enables you to manage files in Java:
  - Create a file
  - Clear a file
  - Delete a file
  - Copy a file from one source to another
  - Cut a file from one source to another
  - Rename a file
  - Compare files: both size and contents of a file.
*/
public class FileOperations {
    /**
     * Files.createFile throws if the path already exists, so true means a new empty file was made.
     */
    public static boolean create(String path) throws IOException {
        Files.createFile(Paths.get(path));
        return true;
    }

    public static boolean clear(String path) throws IOException {
        checkFile(path);
        // Opening with WRITE alone does not create the file, so a missing file raises an
        // IOException; truncating to 0 empties it, and close releases the channel.
        FileChannel.open(Paths.get(path), StandardOpenOption.WRITE).truncate(0).close();
        return true;
    }

    public static boolean delete(String path) throws IOException {
        checkFile(path);
        Files.delete(Paths.get(path));
        return true;
    }

    public static boolean deleteIfExists(String path) throws IOException {
        checkFile(path);
        // Returns false when nothing existed at the path and true when a file was removed.
        return Files.deleteIfExists(Paths.get(path));
    }

    public static boolean copy(String sourcePath, String destinationPath, StandardCopyOption copyOption) throws IOException {
        checkFile(sourcePath);
        checkFile(destinationPath);

        Files.copy(Paths.get(sourcePath), Paths.get(destinationPath), copyOption);
        return true;
    }

    public static boolean cut(String sourcePath, String destinationPath, StandardCopyOption copyOption) throws IOException {
        checkFile(sourcePath);
        checkFile(destinationPath);

        Files.move(Paths.get(sourcePath), Paths.get(destinationPath), copyOption);
        return true;
    }

    public static boolean rename(String path, String newName) throws IOException {
        checkFile(path);

        // resolveSibling keeps the parent directory, so "dir/a.txt" renamed with "b.txt" becomes
        // "dir/b.txt".
        Files.move(Paths.get(path), Paths.get(path).resolveSibling(newName));
        return true;
    }

    public static boolean compare(String firstFile, String secondFile) throws IOException {
        checkFile(firstFile);
        checkFile(secondFile);

        // Both files are read wholly into memory before the byte-by-byte comparison.
        byte[] firstFileContent = Files.readAllBytes(Paths.get(firstFile));
        byte[] secondFileContent = Files.readAllBytes(Paths.get(secondFile));

        return Arrays.equals(firstFileContent, secondFileContent);
    }

    public static boolean compareSize(String firstFile, String secondFile) throws IOException {
        checkFile(firstFile);
        checkFile(secondFile);

        long firstFileSize = Files.size(Paths.get(firstFile));
        long secondFileSize = Files.size(Paths.get(secondFile));

        return firstFileSize == secondFileSize;
    }

    private static void checkFile(String path) {
        // A missing path passes this check because isDirectory returns false for it, and with
        // NOFOLLOW_LINKS a symbolic link to a directory passes too.
        if (Files.isDirectory(Paths.get(path), LinkOption.NOFOLLOW_LINKS)) {
            throw new IllegalArgumentException("The path is a directory.");
        }
    }
}
