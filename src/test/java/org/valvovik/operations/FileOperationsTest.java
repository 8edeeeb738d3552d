/*
 * Exercises the static file helpers against real files in a JUnit temporary folder that is created
 * fresh for each test and removed afterwards. Private helpers write fixtures, read them back and
 * check existence by path string. Each test calls a helper with plain string paths and then
 * inspects the disk.
 */
package org.valvovik.operations;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOperationsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the text to this name in the temporary root and returns the path as a string; an
     * existing file is overwritten, which the delete test relies on when recreating a.txt.
     */
    private String file(String name, String content) throws IOException {
        return Files.writeString(folder.getRoot().toPath().resolve(name), content).toString();
    }

    private String read(String path) throws IOException {
        return Files.readString(Paths.get(path));
    }

    private boolean exists(String path) {
        return Files.exists(Paths.get(path));
    }

    @Test
    public void createMakesEmptyFile() throws IOException {
        // Built by concatenation and never written, so create must make the file itself.
        String path = folder.getRoot() + "/new.txt";
        assertTrue(FileOperations.create(path));
        assertEquals("", read(path));
    }

    @Test
    public void clearEmptiesFileAndKeepsIt() throws IOException {
        String path = file("a.txt", "abc");
        assertTrue(FileOperations.clear(path));
        assertEquals("", read(path));
    }

    @Test
    public void deleteAndDeleteIfExistsRemoveFile() throws IOException {
        String path = file("a.txt", "abc");
        assertTrue(FileOperations.delete(path));
        assertFalse(exists(path));
        file("a.txt", "abc");
        assertTrue(FileOperations.deleteIfExists(path));
        // Nothing is left to remove, so the second call reports false instead of throwing.
        assertFalse(FileOperations.deleteIfExists(path));
    }

    @Test
    public void copyReplacesDestinationAndKeepsSource() throws IOException {
        String source = file("a.txt", "abc");
        String destination = file("b.txt", "old");
        // b.txt already exists with other text, so this checks that REPLACE_EXISTING lets the copy
        // overwrite it.
        assertTrue(FileOperations.copy(source, destination, REPLACE_EXISTING));
        assertEquals("abc", read(destination));
        assertEquals("abc", read(source));
    }

    @Test
    public void cutMovesFile() throws IOException {
        String source = file("a.txt", "abc");
        String destination = folder.getRoot() + "/b.txt";
        assertTrue(FileOperations.cut(source, destination, REPLACE_EXISTING));
        assertEquals("abc", read(destination));
        assertFalse(exists(source));
    }

    @Test
    public void renameStaysInFolder() throws IOException {
        String path = file("a.txt", "abc");
        // The bare new name is expected to resolve against the source's folder.
        assertTrue(FileOperations.rename(path, "b.txt"));
        assertEquals("abc", read(folder.getRoot() + "/b.txt"));
        assertFalse(exists(path));
    }

    @Test
    public void compareContentsAndSize() throws IOException {
        String first = file("a.txt", "abc");
        String same = file("b.txt", "abc");
        String other = file("c.txt", "xyz");
        assertTrue(FileOperations.compare(first, same) && FileOperations.compareSize(first, same));
        assertFalse(FileOperations.compare(first, other));
        // abc and xyz differ in content but are both three bytes, so sizes match; abcd at four
        // bytes does not.
        assertTrue(FileOperations.compareSize(first, other));
        assertFalse(FileOperations.compareSize(first, file("d.txt", "abcd")));
    }

    @Test
    public void directoryIsRejected() throws IOException {
        String directory = folder.newFolder().toString();
        String source = file("a.txt", "abc");
        assertEquals("The path is a directory.", assertThrows(IllegalArgumentException.class,
                () -> FileOperations.delete(directory)).getMessage());
        assertEquals("The path is a directory.", assertThrows(IllegalArgumentException.class,
                () -> FileOperations.copy(source, directory, REPLACE_EXISTING)).getMessage());
    }
}
