/*
 * A one-constant enum whose only value is UNINTERRUPTIBLE.
 */
package app.vm.model;

/** 不可中断标记。 */
public enum UninterruptibleMode {
    UNINTERRUPTIBLE;
}
