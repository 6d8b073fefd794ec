// The release build's name for ui-text's typeface resolver type (androidx.compose.ui.text.font), which
// io.sentry.hints.i_2 (R8-merged) implements. The real PlatformTypefaces is internal to ui-text and its members
// are not the ones i_2 holds, and no library call takes i_2 as one, so the name stands as a plain interface here.
package a3;

public interface p_2 {
}
