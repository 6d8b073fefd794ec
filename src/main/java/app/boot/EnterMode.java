/*
 * Three modes in declared order, so ordinals run Enter 0, Start 1, Restart 2.
 */
package app.boot;

public enum EnterMode {
    Enter,
    Start,
    Restart
}
