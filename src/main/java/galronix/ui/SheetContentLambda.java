/*
 * Two composable bodies for GalroNixSheetActivity, chosen by the constructor used. Kind 1 reads
 * the theme mode from stored preferences, turns it into a dark flag for StatusBadge, and nests a
 * kind 0 instance as that call's content. Kind 0 renders VmUtils.AppsSheet with the activity's
 * repository, two view models and a remembered finish action. Each body skips when the low changed
 * bits equal 2 and B() allows it.
 */
package galronix.ui;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import com.galtator.plus.feature.galronix.GalroNixSheetActivity;

import app.vm2.PrefsSizeStore;
import app.vm2.VmRepository;
import prefs.PreferenceFlow;
import app.vm.setup.ThemeMode;
import app.style.StatusBadgeKt;
import app.solvoza.ScreenActionTask;
import app.solvoza.util.VmUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SheetContentLambda implements Function2 {
  public final int kind;
  public final GalroNixSheetActivity activity;
  /**
   * Unboxed in kind 0, so a null tabIndex throws NullPointerException when that body runs.
   */
  public final Integer tabIndex;
  public final String title;
  public final boolean enabled;

  public SheetContentLambda(GalroNixSheetActivity activity, Integer tabIndex, String title, boolean enabled) {
    this.kind = 1;
    this.activity = activity;
    this.tabIndex = tabIndex;
    this.title = title;
    this.enabled = enabled;
  }

  /**
   * Differs from the other constructor only in argument order, and that order alone sets kind 0.
   */
  public SheetContentLambda(Integer tabIndex, String title, GalroNixSheetActivity activity, boolean enabled) {
    this.kind = 0;
    this.tabIndex = tabIndex;
    this.title = title;
    this.activity = activity;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    switch (this.kind) {
      case 0:
        {
          v0.f0_2 composer = (v0.f0_2) object1;
          if ((((Number) object2).intValue() & 3) == 2 && composer.B()) {
            composer.T();
          } else {
            int tabIndex = this.tabIndex;
            GalroNixSheetActivity activity = this.activity;
            VmRepository repository = activity.repository;
            // repository and preferences are lateinit on the activity. Reading either before it is
            // set throws, so the throw null line is never reached.
            if (repository == null) {
              Intrinsics.throwUninitializedPropertyAccessException("repository");
              throw null;
            }
            GalroNixViewModel appsViewModel = (GalroNixViewModel) activity.appsViewModel.getValue();
            VmInstallViewModel sheetViewModel = (VmInstallViewModel) activity.sheetViewModel.getValue();
            composer.Z(180945033);
            // The ScreenActionTask is rebuilt only when h(activity) reports a change or N()
            // returned v0.j_2.a. Otherwise the stored one is reused across recompositions.
            boolean changed = composer.h(activity);
            Object remembered = composer.N();
            if (changed || remembered == v0.j_2.a) {
              // Wraps the activity's finish() as the Function0 passed to AppsSheet as onFinish.
              ScreenActionTask finishAction = new ScreenActionTask(0, activity, GalroNixSheetActivity.class, "finish", "finish()V", 0, 0, 28);
              composer.k0(finishAction);
              remembered = finishAction;
            }
            za.h_2 reference = (za.h_2) remembered;
            composer.p(false);
            Function0 onFinish = (Function0) reference;
            VmUtils.AppsSheet(tabIndex, this.title, repository, appsViewModel, sheetViewModel, this.enabled, onFinish, composer, 36864);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          v0.f0_2 composer = (v0.f0_2) object1;
          if ((((Number) object2).intValue() & 3) == 2 && composer.B()) {
            composer.T();
          } else {
            GalroNixSheetActivity activity = this.activity;
            PrefsSizeStore preferences = activity.preferences;
            if (preferences == null) {
              Intrinsics.throwUninitializedPropertyAccessException("preferences");
              throw null;
            }
            composer.Z(563658006);
            // The theme flow is keyed on the preferences object, so it is built once per instance
            // rather than on every recomposition.
            boolean changed = composer.f(preferences);
            Object remembered = composer.N();
            if (changed || remembered == v0.j_2.a) {
              PrefsSizeStore currentPreferences = activity.preferences;
              if (currentPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
              }
              // The DataStore data is mapped by PreferenceFlow variant 22 and combined with a
              // FlowErrorHandler through qb.q_2.
              kotlinx.coroutines.flow.Flow source = currentPreferences.prefs.dataStore.getData();
              PreferenceFlow themeFlow = new PreferenceFlow(source, 22);
              FlowErrorHandler errorHandler = new FlowErrorHandler(4, null, 0);
              remembered = new qb.q_2(themeFlow, errorHandler);
              composer.k0(remembered);
            }
            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) remembered;
            composer.p(false);
            ThemeMode followSystem = ThemeMode.FOLLOW_SYSTEM;
            // FOLLOW_SYSTEM is passed as the initial value, so until the flow emits, the dark flag
            // comes from the FOLLOW_SYSTEM branch below.
            ThemeMode themeMode = (ThemeMode) VmSupportUtils.collectAsState(flow, followSystem, composer, 48).getValue();
            composer.Z(563677652);
            boolean darkTheme;
            // FOLLOW_SYSTEM asks q.n_2.s, LIGHT gives false and DARK gives true. Any other
            // ThemeMode throws bh.r_2.
            if (themeMode == followSystem) {
              darkTheme = q.n_2.s(composer);
            } else if (themeMode == ThemeMode.LIGHT) {
              darkTheme = false;
            } else {
              if (themeMode != ThemeMode.DARK) {
                throw new bh.r_2(0);
              }
              darkTheme = true;
            }
            composer.p(false);
            String title = this.title;
            boolean enabled = this.enabled;
            // The content is a new kind 0 instance with the same activity, tabIndex, title and
            // enabled, so the kind 1 body nests the kind 0 body as StatusBadge's third argument.
            StatusBadgeKt.StatusBadge(darkTheme, null, (kotlin.jvm.functions.Function2) f1.m_2.d(-1001641998, new SheetContentLambda(this.tabIndex, title, activity, enabled), composer), composer, 384, 2);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
