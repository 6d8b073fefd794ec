/*
 * Each invoke() call composes one of two bodies, picked by the constructor used. Both bodies take
 * the composer and a changed-bits int and skip their work when the composer allows it. Kind 0
 * emits one layout node holding either a drawable icon or a short upper-cased text, both tinted
 * with tint. Kind 1 passes tint, the labelLarge text style and a remembered UpdateStatusContent to
 * t0.i_2.b.
 */
package galronix.ui;

import app.floatwindow.UpdateStatusContent;
import app.velmelin.VelmeLin;
import app.style.Dimens;
import app.style.TextStyles;

import com.galtator.gcb.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import s0.w3_2;

/**
 * Kind 0 draws a VelmeLin case inside a box. Kind 1 wraps content and label with the tint and
 * the text style m from LocalTypography.
 */
public final class IconLabelComposable implements Function2 {
  /**
   * Set to 1 by the PaddingValues constructor and 0 by the VelmeLin one. Any value other than 0
   * runs the kind 1 body.
   */
  public final int kind;
  public final long tint;
  /**
   * content and label hold different types per kind and are cast in invoke(): VelmeLin and String
   * for kind 0, PaddingValues and f1.g_2 for kind 1.
   */
  public final Object content;
  public final Object label;

  public IconLabelComposable(long tint, androidx.compose.foundation.layout.PaddingValues content, f1.g_2 label) {
    this.kind = 1;
    this.tint = tint;
    this.content = content;
    this.label = label;
  }

  public IconLabelComposable(VelmeLin content, long tint, String label) {
    this.kind = 0;
    this.content = content;
    this.tint = tint;
    this.label = label;
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    switch (this.kind) {
      case 0:
        {
          v0.f0_2 composer = (v0.f0_2) object1;
          // The body is skipped through T() only when the low two bits of the changed int equal 2
          // and B() returns true.
          if ((((Number) object2).intValue() & 3) == 2 && composer.B()) {
            composer.T();
          } else {
            androidx.compose.ui.Modifier fillModifier = w.c2_2.c;
            androidx.compose.ui.Alignment alignment = l1.b_2.e;
            VelmeLin icon = (VelmeLin) this.content;
            String labelText = (String) this.label;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(alignment, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(fillModifier, composer);
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            long tintColor = this.tint;
            // A null content draws the drawable icon. Any other content draws text made from
            // label, and content is read only for this null test.
            if (icon == null) {
              composer.Z(-1749426527);
              composer.Z(2098122416);
              composer.Z(-265222189);
              androidx.compose.ui.graphics.painter.Painter painter = a0.f2_2.s(R.drawable.core_designsystem_ic_apk, composer, 54, false, false);
              float iconSize = Dimens.iconSize;
              s0.c0_2.b(painter, null, w.c2_2.l(androidx.compose.ui.Modifier.Companion, iconSize), tintColor, composer, 48, 0);
              composer.p(false);
            } else {
              composer.Z(-1749266536);
              // The text is whatever hb.i_2.A0(1, label) returns, upper-cased under Locale.ROOT so
              // the result does not depend on the device language.
              String initial = hb.i_2.A0(1, labelText).toUpperCase(Locale.ROOT);
              Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
              w3_2.b(initial, null, tintColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Label, composer, 0, 0, 131066);
              composer.p(false);
            }
            // p(true) closes the node opened by d(). Each p(false) above closes one Z group; the
            // painter helper (a0.f2_2.s) closes the two opened just before it.
            composer.p(true);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          v0.f0_2 composer = (v0.f0_2) object1;
          int changedBits = ((Number) object2).intValue();
          // Kind 1 lets Q() decide from bit 0 and the same two-bit test. When Q returns false, the
          // body is skipped through T().
          if (composer.Q(changedBits & 1, (changedBits & 3) != 2)) {
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.j(TypographyKt.getLocalTypography())).getLabelLarge();
            // The UpdateStatusContent is built as variant 11 around content and label, then
            // wrapped by f1.m_2.d under a fixed key.
            f1.g_2 labelContent = f1.m_2.d(417635459, new UpdateStatusContent((androidx.compose.foundation.layout.PaddingValues) this.content, 11, (f1.g_2) this.label), composer);
            t0.i_2.b(this.tint, textStyle, labelContent, composer, 384);
          } else {
            composer.T();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
