/*
 * Checks the demo entry point's console output by swapping System.out for an in-memory stream,
 * running main with no arguments and comparing the captured text.
 */
package org.valvovik.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class FileOperationsDemoAppTest {
    @Test
    public void mainPrintsRepositoryLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        try {
            FileOperationsDemoApp.main(new String[0]);
        } finally {
            // Restored in finally so a failing main cannot leave later tests writing into the
            // buffer.
            System.setOut(out);
        }
        assertEquals("Github repository: https://repo.example/sample-author/FileOperationsDemoApp\n", captured.toString());
    }
}
