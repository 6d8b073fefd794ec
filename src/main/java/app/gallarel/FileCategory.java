/*
 * Declares five constants naming file categories: DIRECTORY, APK, IMAGE, VIDEO, FILE.
 */
package app.gallarel;

public enum FileCategory {

    DIRECTORY,

    APK,

    IMAGE,

    VIDEO,

    FILE

}
