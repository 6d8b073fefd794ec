package y6;

/** The release build's name of an option of a picker (SwitchTask kind 12 hands a chosen one on when it is another). */
public final class u_2 {
}
