/*
 * Composes the apps footer for kinds 0 and 1, which run the same code. For kind 2 it turns an icon
 * and label pair into a GuestLabelResolved passed to scope. Every branch returns Unit.
 */
package galronix.ui;

import app.ui.util.UiHelpers;
import app.vm.model.VmAppIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PairHandler implements Function2 {
  public final int kind;
  public final GalroNixUiState owner;
  public final Function1 scope;

  public PairHandler(GalroNixUiState owner, Function1 scope, int flags, int index) {
    this.kind = index;
    this.owner = owner;
    this.scope = scope;
  }

  /**
   * Only this two-argument constructor sets kind 2; the four-argument one takes kind from index.
   */
  public PairHandler(Function1 scope, GalroNixUiState owner) {
    this.kind = 2;
    this.scope = scope;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    switch (this.kind) {
      case 0:
        {
          v0.f0_2 composer = (v0.f0_2) object1;
          int changed = v0.p_2.L(1);
          UiHelpers.appsFooter(this.owner, this.scope, composer, changed);
          break;
        }
      case 1:
        {
          v0.f0_2 composer = (v0.f0_2) object1;
          int changed = v0.p_2.L(1);
          UiHelpers.appsFooter(this.owner, this.scope, composer, changed);
          break;
        }
      default:
        {
          VmAppIcon icon = (VmAppIcon) object1;
          String label = (String) object2;
          // A null icon or label fails these checks before any event is built.
          Intrinsics.checkNotNullParameter(icon, "icon");
          Intrinsics.checkNotNullParameter(label, "label");
          // metadataGeneration is read from owner at call time, so each event carries the
          // generation current when that pair arrived.
          GuestLabelResolved resolved = new GuestLabelResolved(icon, label, this.owner.metadataGeneration);
          this.scope.invoke(resolved);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
