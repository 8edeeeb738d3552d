/*
 * Prints a repository address to standard output and performs no file operations.
 */
package org.valvovik.main;

public class FileOperationsDemoApp {
    public static void main(String[] args) {
        System.out.println("Github repository: https://repo.example/sample-author/FileOperationsDemoApp");
    }
}
