/*
 * Stores the arguments of one of eight calls and, when n is invoked with a composer, replays that
 * call with the stored values; the kind field picks which call is made. Each branch sets the
 * lowest bit of one stored flag word before passing it through v0.p_2.L, and every branch returns
 * kotlin Unit.
 */
package app.ui;

import app.backup.event.VmBackupUiState;
import app.ui.feedback.ErrorView;
import app.vm.setup.ThemeMode;
import app.vm2.FileHelpers;
import app.belvizo.FreedBytesProvider;
import ui.task.TaskUiKt;

public final class MultiContentLambda implements ya.e_2 {
    /**
     * Kinds 0 to 6 map to their own cases. Any other value, including the 7 set by the ASTNode
     * constructor, runs the default branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * The two ints swap roles by kind. In kinds 0, 1, 2, 5 and 6, intArg1 is the flag word that
     * gets its low bit set and intArg2 is passed last unchanged. In kinds 3, 4 and the default,
     * intArg1 is an ordinary argument and intArg2 is the flag word.
     */
    public final int intArg1;
    public final int intArg2;

    public MultiContentLambda(Object arg1, Object arg2, Object arg3, Object arg4, int intArg1, int intArg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    /**
     * Matches the argument order of kinds 3 and 4: a ColumnScope first, then a value, an int, a
     * second value and a function, with intArg2 stored as the flag word.
     */
    public MultiContentLambda(androidx.compose.foundation.layout.ColumnScope arg1, Object arg2, int intArg1, Object arg3, kotlin.Function arg4, int intArg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg1 = intArg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.intArg2 = intArg2;
    }

    /**
     * Always kind 7. The String is stored in arg1 and the org.intellij.markdown.ast.ASTNode in arg2, and the default branch
     * reads them back in that crossed order.
     */
    public MultiContentLambda(org.intellij.markdown.ast.ASTNode arg1, String arg2, int intArg1, x5.b_2 arg3, a6.i_2 arg4, int intArg2) {
        this.kind = 7;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.intArg1 = intArg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.intArg2 = intArg2;
    }

    @Override
    public Object n(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                // Example: stored flags 4 become 5 before L is applied, while intArg2 is passed
                // through unchanged as the last argument.
                SheetDefaults.SheetTitle((String) this.arg1, (androidx.compose.ui.Modifier) this.arg2, (ya.e_2) this.arg3, (ya.f_2) this.arg4, (v0.f0_2) a, v0.p_2.L(this.intArg1 | 1), this.intArg2);
                break;
            }
            case 1: {
                DialogComponents.dismissableDialog((ya.a_2) this.arg1, (androidx.compose.ui.Modifier) this.arg2, (Severity) this.arg3, (f1.g_2) this.arg4, (v0.f0_2) a, v0.p_2.L(this.intArg1 | 1), this.intArg2);
                break;
            }
            case 2: {
                FileHelpers.VmBackupContent((VmBackupUiState) this.arg1, (Integer) this.arg2, (ya.c_2) this.arg3, (ya.a_2) this.arg4, (v0.f0_2) a, v0.p_2.L(this.intArg1 | 1), this.intArg2);
                break;
            }
            case 3: {
                // Here the ColumnScope receiver and intArg1 are passed among the regular
                // arguments, and intArg2 carries the flags.
                io.sentry.config.a_2.k((androidx.compose.foundation.layout.ColumnScope) this.arg1, (ThemeMode) this.arg2, this.intArg1, (ThemeMode) this.arg3, (ya.c_2) this.arg4, (v0.f0_2) a, v0.p_2.L(this.intArg2 | 1));
                break;
            }
            case 4: {
                io.sentry.config.a_2.n((androidx.compose.foundation.layout.ColumnScope) this.arg1, (FreedBytesProvider) this.arg2, this.intArg1, (ya.a_2) this.arg3, (ya.a_2) this.arg4, (v0.f0_2) a, v0.p_2.L(this.intArg2 | 1));
                break;
            }
            case 5: {
                ErrorView.ErrorBanner((String) this.arg1, (androidx.compose.ui.Modifier) this.arg2, (String) this.arg3, (ya.a_2) this.arg4, (v0.f0_2) a, v0.p_2.L(this.intArg1 | 1), this.intArg2);
                break;
            }
            case 6: {
                TaskUiKt.TaskActionButton((String) this.arg1, (androidx.compose.ui.Modifier) this.arg2, (ya.a_2) this.arg3, (androidx.compose.ui.graphics.painter.Painter) this.arg4, (v0.f0_2) a, v0.p_2.L(this.intArg1 | 1), this.intArg2);
                break;
            }
            default: {
                y5.a_2.m((org.intellij.markdown.ast.ASTNode) this.arg2, (String) this.arg1, this.intArg1, (x5.b_2) this.arg3, (a6.i_2) this.arg4, (v0.f0_2) a, v0.p_2.L(this.intArg2 | 1));
                break;
            }
        }
        return ka.r_2.a;
    }
}
