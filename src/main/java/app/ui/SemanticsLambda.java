/*
 * Applies a captured string to a single argument, with mode choosing how. Most modes treat the
 * argument as a semantics receiver and write the string to it, either through t2.x_2 helpers or by
 * setting keys directly. Mode 3 builds a string from an Integer, mode 5 tests a File path, and
 * modes 10 and 11 map one FilePaneState to another. The receiver modes return Unit, while modes 3,
 * 5, 10 and 11 return a String, a Boolean or a FilePaneState.
 */
package app.ui;

import app.vm.model.VmFileEntry;
import app.gallarel.FilePaneState;
import app.gallarel.GallaRelViewModel;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLambda implements ya.c_2 {
    /**
     * This is the string every mode uses. Modes 10 and 11 compare it with a file path or use it as
     * the path.
     */
    public final String text;
    /**
     * Selects a case in invoke. Any value not listed there, negative or above 22, takes the
     * default case.
     */
    public final int mode;

    public SemanticsLambda(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        switch (this.mode) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver clearAndSetSemantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // checkNotNullParameter throws on a null receiver. The name it reports is the
                // lambda receiver's, so it reads differently in the clearAndSetSemantics and
                // semantics cases.
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                t2.x_2.d(clearAndSetSemantics, str);
                return unit;
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                t2.x_2.d(semantics, str);
                return unit;
            case 2:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                // Mode 2 calls f with 0 before passing text to d, whereas mode 8 passes text first
                // and then calls f with 5.
                t2.x_2.f(semantics2, 0);
                t2.x_2.d(semantics2, str);
                return unit;
            case 3:
                // Joins text and the Integer with a dot: text "row" and 4 give "row.4". A null
                // argument throws when it is unboxed.
                return str + "." + ((Integer) obj).intValue();
            case 4:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                t2.x_2.d(semantics3, str);
                return unit;
            case 5:
                // Compares the File's path string with text through Intrinsics.areEqual, which is
                // null-safe, so a null text yields false rather than throwing.
                return Boolean.valueOf(Intrinsics.areEqual(((File) obj).getPath(), str));
            case 6:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver clearAndSetSemantics2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics2, "$this$clearAndSetSemantics");
                // Wraps text in an AnnotatedString with an empty span list before handing it to j.
                // Mode 7 does the same under the semantics receiver.
                t2.x_2.j(clearAndSetSemantics2, new androidx.compose.ui.text.AnnotatedString(str, java.util.Collections.emptyList()));
                return unit;
            case 7:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                t2.x_2.j(semantics4, new androidx.compose.ui.text.AnnotatedString(str, java.util.Collections.emptyList()));
                return unit;
            case 8:
                // Modes 8, 9 and 12 run no null check, so a null receiver only fails inside the
                // calls that follow.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics5 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                t2.x_2.d(semantics5, str);
                t2.x_2.f(semantics5, 5);
                return unit;
            case 9:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics6 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // Mode 9 sets two keys directly: t2.v_2.d gets text and t2.v_2.u gets 0.0f.
                kotlin.reflect.KProperty[] kPropertyArr = t2.x_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsPropertyKey = t2.v_2.d;
                kotlin.reflect.KProperty[] kPropertyArr2 = t2.x_2.a;
                kotlin.reflect.KProperty kProperty = kPropertyArr2[2];
                semantics6.set(semanticsPropertyKey, str);
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsPropertyKey2 = t2.v_2.u;
                kotlin.reflect.KProperty kProperty2 = kPropertyArr2[11];
                semantics6.set(semanticsPropertyKey2, Float.valueOf(0.0f));
                return unit;
            case 10:
                FilePaneState updatePane = (FilePaneState) obj;
                List list = GallaRelViewModel.shareFolders;
                Intrinsics.checkNotNullParameter(updatePane, "pane");
                // Scans for an entry whose path equals text and that is not a directory. A
                // directory with that path is skipped and the scan continues.
                Set set = updatePane.selected;
                Iterable iterable = (Iterable) updatePane.entries;
                // An empty Collection skips the scan; an Iterable that is not a Collection is
                // always iterated.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        VmFileEntry vmFileEntry = (VmFileEntry) it.next();
                        // The new selection comes from la.c0_2.M when the set already holds text
                        // and from la.c0_2.U otherwise. Mask 27 (binary 11011) marks every copy
                        // parameter except the third as defaulted, so only the selection is
                        // replaced and the rest is taken from the pane.
                        if (Intrinsics.areEqual(vmFileEntry.path, str) && !vmFileEntry.isDirectory) {
                            // Toggle the matching entry in the selection
                            return FilePaneState.copy$default(updatePane, null, null, set.contains(str) ? la.c0_2.M(str, set) : la.c0_2.U(str, set), null, 27);
                        }
                    }
                }
                // Reached when entries is empty or holds no matching non-directory entry; the
                // input pane object itself is returned.
                return updatePane;
            case 11:
                FilePaneState it2 = (FilePaneState) obj;
                List list2 = GallaRelViewModel.shareFolders;
                Intrinsics.checkNotNullParameter(it2, "it");
                String path = str;
                Intrinsics.checkNotNullParameter(path, "path");
                // Uses the incoming pane only for its null check and builds a new one for path
                // text, with la.u_2.a, la.w_2.a, true and null in the remaining positions.
                return new FilePaneState(path, la.u_2.a, la.w_2.a, true, null);
            case 12:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver clearAndSetSemantics3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                kotlin.reflect.KProperty[] kPropertyArr3 = t2.x_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsPropertyKey3 = t2.v_2.k;
                kotlin.reflect.KProperty[] kPropertyArr4 = t2.x_2.a;
                kotlin.reflect.KProperty kProperty3 = kPropertyArr4[3];
                // Mode 12 sets t2.v_2.k to t2.g_2.box(1) and then t2.v_2.d to text, writing both
                // keys directly rather than through t2.x_2.
                clearAndSetSemantics3.set(semanticsPropertyKey3, t2.g_2.box(1));
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsPropertyKey4 = t2.v_2.d;
                kotlin.reflect.KProperty kProperty4 = kPropertyArr4[2];
                clearAndSetSemantics3.set(semanticsPropertyKey4, str);
                return unit;
            case 13:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics7 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics7, "$this$semantics");
                t2.x_2.d(semantics7, str);
                return unit;
            case 14:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics8 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics8, "$this$semantics");
                t2.x_2.d(semantics8, str);
                return unit;
            case 15:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics9 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics9, "$this$semantics");
                t2.x_2.d(semantics9, str);
                return unit;
            case 16:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics10 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics10, "$this$semantics");
                t2.x_2.d(semantics10, str);
                return unit;
            case 17:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics11 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics11, "$this$semantics");
                t2.x_2.d(semantics11, str);
                return unit;
            case 18:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics12 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics12, "$this$semantics");
                t2.x_2.d(semantics12, str);
                return unit;
            case 19:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics13 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics13, "$this$semantics");
                // Mode 19 is the only mode that hands text to t2.x_2.i instead of d.
                t2.x_2.i(semantics13, str);
                return unit;
            case 20:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics14 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics14, "$this$semantics");
                t2.x_2.d(semantics14, str);
                return unit;
            case 21:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics15 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics15, "$this$semantics");
                t2.x_2.d(semantics15, str);
                return unit;
            case 22:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics16 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics16, "$this$semantics");
                t2.x_2.d(semantics16, str);
                return unit;
            default:
                // Every mode not matched above lands here and passes text to t2.x_2.d after the
                // semantics null check.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics17 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics17, "$this$semantics");
                t2.x_2.d(semantics17, str);
                return unit;
        }
    }
}
