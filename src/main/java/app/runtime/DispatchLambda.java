/*
 * Stores up to four captured arguments and an arity int so that one of many composable calls can
 * be made later through n(composer, changed), and kind picks the call. The constructors fill the
 * four slots in different orders, and each case casts them back in a fixed order, so a constructor
 * must be paired with a matching kind. The changed argument of n is never read. Kinds 3, 5, 8, 11
 * and 14 pass arity to the callee as a plain argument and give v0.p_2.L a fixed value. The other
 * kinds fold arity into the flags.
 */
package app.runtime;

import app.boot.PopBackStackAction;
import app.device.ui.DeviceFieldEdit;
import app.device.ui.DeviceInfoEditKt;
import device.profile.DeviceInfo;
import app.feedback.ReportViewModel;
import app.floatwindow.ComposeLambda;
import app.jaltalor.OpResult;
import app.jaltalor.JaltaLorInfo;
import app.jaltalor.JaltaLorRow;
import app.jaltalor.JaltaLorSheetKt;
import app.screen.ScreenEditorKt;
import app.sensorcard.SensorsCardKt;
import app.support.CatalogUtils;
import app.vm.model.ScreenDraft;
import app.vm.model.StorageUsageSnapshot;
import app.vm.model.VmInstance;
import app.vm.setup.CreateVmProgress;
import app.vm.setup.ScaleMode;
import app.vmcreate.VmCreateUiState;
import app.vmdetail.OverviewContent;
import app.gallarel.PluginDialogs;
import app.vmlist2.DisplayHost;
import app.vmlist2.VmPreviewKt;
import app.vmos.ui.UiHelpers;
import app.solvoza.LambdaDispatcher;
import app.evnoto.EvnoToUiState;
import app.belvanix.VmUiKt;
import background.AddressUtil;
import com.galtator.plus.core.model.VmFailureReport;
import org.intellij.markdown.IElementType;
import java.util.ArrayList;
import java.util.Set;
import galronix.ui.AppListKt;

public final class DispatchLambda implements ya.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int arity;

    /**
     * Stores the slots in argument order, and the caller's kind decides how they are cast.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.arity = arity;
    }

    /**
     * Always builds kind 9. It stores loadState in first and state in second, which is the order
     * case 9 reads them.
     */
    public DispatchLambda(m3.c0_2 state, LoadState loadState, androidx.compose.material3.TooltipState d4, LoadState loadState2, int arity) {
        this.kind = 9;
        this.second = state;
        this.first = loadState;
        this.third = d4;
        this.fourth = loadState2;
        this.arity = arity;
    }

    /**
     * Same layout as the six-argument constructor; the extra int is not stored.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, int ignored, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.arity = arity;
    }

    /**
     * Always builds kind 5. The callback goes into fourth, which case 5 passes after arity.
     */
    public DispatchLambda(VmCreateUiState uiState, ComposeLambda composeLambda, PopBackStackAction popBackStackAction, int arity, ya.c_2 callback, int ignored) {
        this.kind = 5;
        this.first = uiState;
        this.second = composeLambda;
        this.third = popBackStackAction;
        this.arity = arity;
        this.fourth = callback;
    }

    /**
     * Matches the slot order that kinds 8 and 11 read: painter in first, the two strings in second
     * and third, extra in fourth. arity is later passed to the callee as its second argument.
     */
    public DispatchLambda(androidx.compose.ui.graphics.painter.Painter painter, int arity, String text, String text2, Object extra, int ignored, int kind) {
        this.kind = kind;
        this.first = painter;
        this.arity = arity;
        this.second = text;
        this.third = text2;
        this.fourth = extra;
    }

    /**
     * Kind 29, the restart of OverviewContent.renderMetrics: the caller's changed flags first, then the instance, its
     * runtime statistics and the storage it takes.
     */
    public DispatchLambda(int arity, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.arity = arity;
        this.first = first;
        this.second = second;
        this.third = third;
        // fourth stays null because renderMetrics reads only three captured values.
        this.fourth = null;
    }

    // kind selects the composable call this lambda forwards to.
    @Override // ya.e_2
    public final Object n(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((LoadState) this.first).invoke3(this.second, this.third, this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity) | 1);
                return ka.r_2.a;
            case 1:
                SensorsCardKt.SensorsCard((EvnoToUiState) this.first, (ya.c_2) this.second, (ya.f_2) this.third, (androidx.compose.ui.Modifier) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 2:
                AppListKt.AppTile((String) this.first, (androidx.compose.foundation.lazy.grid.LazyGridState) this.second, (ya.c_2) this.third, (ya.c_2) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 3:
                // ReportDialog gets v0.p_2.L(1) and then arity as a separate last argument.
                VmUiKt.ReportDialog((ya.a_2) this.first, (ya.a_2) this.second, (ReportViewModel) this.third, (VmFailureReport) this.fourth, (v0.f0_2) composer, v0.p_2.L(1), this.arity);
                return ka.r_2.a;
            case 4:
                app.home.screen.StorageUsageScreen.StorageUsageContent((StorageUsageSnapshot) this.first, (androidx.compose.foundation.layout.PaddingValues) this.second, (LambdaDispatcher) this.third, (PopBackStackAction) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 5:
                // arity is passed as a plain int before the callback, and the flags value is fixed
                // at v0.p_2.L(9).
                UiHelpers.VmCreateScreen((VmCreateUiState) this.first, (ComposeLambda) this.second, (PopBackStackAction) this.third, this.arity, (ya.c_2) this.fourth, (v0.f0_2) composer, v0.p_2.L(9));
                return ka.r_2.a;
            case 6:
                UiHelpers.ProgressStage((VmCreateUiState) this.first, (CreateVmProgress) this.second, (ComposeLambda) this.third, (PopBackStackAction) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 7:
                DeviceInfoEditKt.editField((androidx.compose.foundation.layout.ColumnScope) this.first, (DeviceFieldEdit) this.second, (DeviceInfo) this.third, (ya.c_2) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 8:
                // arity sits between the painter and the two strings, and the flags are fixed at
                // L(1). Kind 11 uses the same slot layout with a different callee and flag value.
                OverviewContent.renderMetricRow((androidx.compose.ui.graphics.painter.Painter) this.first, this.arity, (String) this.second, (String) this.third, (androidx.compose.ui.Modifier) this.fourth, (v0.f0_2) composer, v0.p_2.L(1));
                return ka.r_2.a;
            case 9:
                // first and second are passed in swapped order, matching the way the kind 9
                // constructor stored them.
                t0.i_2.a((m3.c0_2) this.second, (LoadState) this.first, (androidx.compose.material3.TooltipState) this.third, (LoadState) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 10:
                ScreenEditorKt.screenFields((ScreenDraft) this.first, (Set) this.second, (ya.c_2) this.third, (ya.a_2) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 11:
                CatalogUtils.ActionTile((androidx.compose.ui.graphics.painter.Painter) this.first, this.arity, (String) this.second, (String) this.third, (ya.a_2) this.fourth, (v0.f0_2) composer, v0.p_2.L(3073));
                return ka.r_2.a;
            case 12:
                VmPreviewKt.renderPreview((VmInstance) this.first, (DisplayHost) this.second, (androidx.compose.ui.Modifier) this.third, (ScaleMode) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 13:
                JaltaLorSheetKt.JaltaLorDetails((JaltaLorRow) this.first, (JaltaLorInfo) this.second, (OpResult) this.third, (androidx.compose.ui.Modifier) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            case 14:
                // As in kind 3, arity follows the flags as a separate last argument.
                y5.a_2.i((String) this.first, (org.intellij.markdown.ast.ASTNode) this.second, (androidx.compose.ui.text.TextStyle) this.third, (IElementType) this.fourth, (v0.f0_2) composer, v0.p_2.L(1), this.arity);
                return ka.r_2.a;
            case 29:
                // The third slot is cast to Long, so a non-null value of any other type throws
                // ClassCastException here.
                OverviewContent.renderMetrics((app.vm.model.VmInstance) this.first, (app.vm.model.VmRuntimeStats) this.second, (Long) this.third, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
            // Every other kind lands here.
            default:
                // All four slots are cast here. A kind with no case of its own that was built with
                // slots of other types therefore throws ClassCastException when called.
                PluginDialogs.ConfirmDialogContent((androidx.compose.foundation.layout.ColumnScope) this.first, (ArrayList) this.second, (ya.a_2) this.third, (ya.a_2) this.fourth, (v0.f0_2) composer, v0.p_2.L(this.arity | 1));
                return ka.r_2.a;
        }
    }
}
