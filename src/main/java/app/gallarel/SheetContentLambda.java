/*
 * Two-argument composable body whose branch is chosen by classId. Value 0 renders
 * GallaRelSheetScaffold with the activity's view model and a remembered finish callback. Value 1
 * wraps a new value-0 instance, built from the same activity, path and flag, inside a StatusBadge.
 * The MenuItemColors constructor gives value 2, which provides a content color and renders the
 * stored content through WidgetContentLambda.
 */
package app.gallarel;

import app.lambdas.MethodReferenceLambda;
import app.style.StatusBadgeKt;
import app.widgets.WidgetContentLambda;
import com.galtator.plus.feature.gallarel.GallaRelSheetActivity;

public final class SheetContentLambda implements ya.e_2 {
    /**
     * The first constructor stores whatever the caller passes, and any value other than 0 and 1
     * runs the default branch, which casts owner to MenuItemColors.
     */
    public final int classId;
    public final Object owner;
    public final Object path;
    public final boolean editable;

    public SheetContentLambda(GallaRelSheetActivity activity, String path, boolean editable, int classId) {
        this.classId = classId;
        this.owner = activity;
        this.path = path;
        this.editable = editable;
    }

    // Variant 2: owner holds the colour scheme, path holds the wrapped content
    public SheetContentLambda(androidx.compose.material3.MenuItemColors colors, boolean editable, f1.g_2 content) {
        this.classId = 2;
        this.owner = colors;
        this.editable = editable;
        this.path = content;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                GallaRelSheetActivity activity = (GallaRelSheetActivity) this.owner;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                // When the low two bits of changedArg equal 2 and composer.B() returns true, only
                // composer.T() runs and nothing is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    GallaRelViewModel viewModel = activity.getViewModel();
                    String path = (String) this.path;
                    composer.Z(-584732308);
                    // onClose is rebuilt when composer.h(activity) reports a change or the stored
                    // value is v0.j_2.a; otherwise the value read from composer.N() is reused.
                    boolean changed = composer.h(activity);
                    Object onClose = composer.N();
                    // Remember a reference to activity.finish() keyed on the activity
                    if (changed || onClose == v0.j_2.a) {
                        MethodReferenceLambda finishReference = new MethodReferenceLambda(0, activity,
                                GallaRelSheetActivity.class, "finish", "finish()V", 0, 0, 23);
                        composer.k0(finishReference);
                        onClose = finishReference;
                    }
                    composer.p(false);
                    GallaRelSheetKt.GallaRelSheetScaffold(viewModel, path, this.editable, (ya.a_2) onClose, composer, 0);
                }
                return ka.r_2.a;
            }
            case 1: {
                v0.f0_2 composer = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // The inner instance is built with classId 0, so the badge's content runs the
                    // scaffold branch above.
                    StatusBadgeKt.StatusBadge(false, null,
                            f1.m_2.d(14883907, new SheetContentLambda((GallaRelSheetActivity) this.owner, (String) this.path, this.editable, 0), composer),
                            composer, 384, 3);
                }
                return ka.r_2.a;
            }
            default: {
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                androidx.compose.material3.MenuItemColors colors = (androidx.compose.material3.MenuItemColors) this.owner;
                // Unlike the other two branches, this one passes composer.Q the low bit and
                // whether the low two bits differ from 2; a false result sends it to composer.T().
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    composer.Z(-864293207);
                    composer.p(false);
                    androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = androidx.compose.material3.ContentColorKt.getLocalContentColor();
                    // editable true takes the menu's text color and false its disabled text color;
                    // the long is boxed before it is provided as the local content color.
                    long color = this.editable ? s0.MenuColors.textColor(colors) : s0.MenuColors.disabledTextColor(colors);
                    v0.p_2.a(contentColorLocal.provides(s1.u_2.box(color)),
                            f1.m_2.d(-893579015, new WidgetContentLambda((f1.g_2) this.path, 3), composer), composer, 56);
                    composer.Z(-863072055);
                    composer.p(false);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            }
        }
    }
}
