package y6;

/** The release build's name of an option of a picker (SwitchTask kind 28 hands a chosen one on when it is another). */
public final class s_2 {
}
