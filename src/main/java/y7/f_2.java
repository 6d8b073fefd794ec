package y7;

/** The release build's name of a navigation target that SwitchTask kind 14 checks for presence. */
public final class f_2 {
}
