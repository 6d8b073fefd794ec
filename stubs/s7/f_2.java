// The release build's name of the plain Modifier the release notes' list markers get (the markdown lists'
// marker modifier): a is Modifier.Companion.
package s7;

@SuppressWarnings("ClassName")
public final class f_2 {
    private f_2() {
    }

    public static final androidx.compose.ui.Modifier a = androidx.compose.ui.Modifier.Companion;
}
