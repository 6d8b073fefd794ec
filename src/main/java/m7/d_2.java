package m7;

/** The release build's name of the settings a page state (m7.e_2) is made with (SwitchTask kind 13). */
public final class d_2 {
}
