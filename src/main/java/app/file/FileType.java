/*
 * Lists the four kinds of filesystem entry that StrictFileAttributes records as its type.
 */
package app.file;

public enum FileType {
    REGULAR_FILE,
    DIRECTORY,
    SYMBOLIC_LINK,
    OTHER,
}
