/*
 * Three constants, Ignore, Resume and Replace, with no behaviour here.
 */
package app.solvoza;

public enum ResumePolicy {
    Ignore,
    Resume,
    Replace
}
