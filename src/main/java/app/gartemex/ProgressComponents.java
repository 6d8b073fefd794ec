/*
 * Builds the progress screen from Compose layout nodes. ProgressScreen fills a background box,
 * puts ProgressDetails in a full-size inner box, and places a bottom-centered column holding
 * optional extra content and the control built by ProgressTopBar, which receives onBack.
 * ProgressDetails stacks the wordmark, an optional name, a readout, ProgressBar when progress is
 * known, and the stage text. The readout is a floored percentage when progress is non-null, an
 * elapsed-time string while progress is null and done is false, and absent otherwise. Each
 * function turns its changed ints into dirty bits, forwards shifted slices of them to the
 * functions it calls, and finally hands composer.s() an object that calls it again with the same
 * arguments.
 */
package app.gartemex;

import android.os.SystemClock;

import app.core.VmTaskCoroutine;

import app.format.DurationFormat;

import app.style.AppTheme;
import app.style.Borders;
import app.style.CornerRadii;
import app.style.Sizes;
import app.style.Spacing;
import app.style.StatusColors;
import app.style.TextStyles;

import app.ui.UpdateBandLambda;

import app.vm2.FileHelpers;

import androidx.compose.ui.layout.MeasurePolicy;

import m2.h0_2;

import s0.w3_2;

import androidx.compose.ui.graphics.Shape;

import app.runtime2.d1_2;
import v0.f0_2;
import app.runtime2.j1_2;
import app.runtime2.o1_2;

import w.c2_2;
import androidx.compose.ui.Modifier;

import w2.o0_2;

public abstract class ProgressComponents {
   /**
    * topPadding, readoutPadding and stagePadding are used in the elements emitted just before the
    * name, the readout and the bar. pageSpacing is given to the bottom column's modifier chain.
    */
   public static final float topPadding = 72;
   public static final float readoutPadding = 7;
   public static final float stagePadding = 14;
   /**
    * barWidth and barPadding size the bar track. barRadius gives the corner shape shared by the
    * track and its fill.
    */
   public static final float barWidth = 196;
   public static final float barPadding = 5;
   public static final float barRadius = 3;
   public static final float pageSpacing = 26;
   public static final float backHorizontalPadding = 18;
   /**
    * Aliases readoutPadding, so changing readoutPadding also changes the vertical padding around
    * the back label.
    */
   public static final float backVerticalPadding = readoutPadding;

   /**
    * Builds an outer box whose modifier carries the shape, onBack and tag, holding a bordered box
    * that shows label in TextStyles.backLabel. The changed argument has two bits per parameter:
    * label in 0x6, tag in 0x30 and onBack in 0x180.
    */
   public static final void ProgressTopBar(int changed, String label, String tag, f0_2 composer, ya.a_2 onBack) {
      composer.b0(-1325393670);
      int dirty;
      // When a parameter's bits in changed are zero, composer.f or composer.h picks one of two
      // values: 4 or 2 for label, 32 or 16 for tag, 256 or 128 for onBack. Bits the caller already
      // set are kept unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.f(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(tag) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onBack) ? 256 : 128;
      }
      // 0x93 keeps bit 0 and the low bit of each slot. Matching 146 requires bit 0 clear and all
      // three parameters at their lower value (2, 16, 128); only then is composer.B() asked
      // whether to take the composer.T() path instead of building the layout.
      if ((dirty & 0x93) == 146 && composer.B()) {
         composer.T();
      } else {
         // The same shape goes to the outer modifier, the frame fill and the border, so all three
         // use one radius.
         androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(CornerRadii.button);
         androidx.compose.ui.Modifier buttonModifier = h0_2.w(q.n_2.k(p1.g_2.b(c2_2.b(0.0F, Sizes.minTouchTarget, 1), shape), false, null, new t2.j_2(0), onBack, 11), tag);
         androidx.compose.ui.Alignment center = l1.b_2.e;
         MeasurePolicy measurePolicy = w.o_2.d(center, false);
         // Node setup, repeated for every box and column in this file. It reads the key hash from
         // composer.T and the locals from composer.l(), materializes the modifier, calls
         // composer.d0(), then calls composer.k(constructor) when composer.S is true and
         // composer.n0() otherwise.
         int keyHash = Long.hashCode(composer.T);
         j1_2 locals = composer.l();
         androidx.compose.ui.Modifier materialized = l1.a_2.c(buttonModifier, composer);
         l2.h_2.B0.getClass();
         kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         // The measure policy, locals, key hash and materialized modifier each pass through
         // v0.p_2.J with their l2.g_2 setter in this order, with v0.p_2.F and l2.g_2.h between
         // hash and modifier. The inner box hands the hash and both setters to a_2.u at that step.
         kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
         v0.p_2.J(measurePolicy, composer, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
         v0.p_2.J(locals, composer, setLocals);
         Integer boxedKeyHash = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
         v0.p_2.J(boxedKeyHash, composer, setKeyHash);
         kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
         v0.p_2.F(composer, applyKeyHash);
         kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
         v0.p_2.J(materialized, composer, setModifier);
         // The inner frame is filled with the theme surface color given with 0.5 to s1.u_2.b and
         // bordered with Borders.thin in the outline color. It then takes backHorizontalPadding
         // and backVerticalPadding.
         androidx.compose.ui.Modifier frameModifier = q.n_2.f(p1.g_2.b(androidx.compose.ui.Modifier.Companion, shape), s1.u_2.b(0.5F, AppTheme.colors(composer).surface), s1.c0_2.b);
         float borderWidth = Borders.thin;
         androidx.compose.ui.Modifier labelModifier = w.c_2.z(w.c_2.y(q.n_2.g(frameModifier, borderWidth, AppTheme.colors(composer).outline, shape), borderWidth), backHorizontalPadding, backVerticalPadding);
         MeasurePolicy labelMeasurePolicy = w.o_2.d(center, false);
         int labelKeyHash = Long.hashCode(composer.T);
         j1_2 labelLocals = composer.l();
         androidx.compose.ui.Modifier labelMaterialized = l1.a_2.c(labelModifier, composer);
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         v0.p_2.J(labelMeasurePolicy, composer, setMeasurePolicy);
         v0.p_2.J(labelLocals, composer, setLocals);
         org.bouncycastle.jcajce.provider.digest.a_2.u(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
         v0.p_2.J(labelMaterialized, composer, setModifier);
         androidx.compose.ui.text.TextStyle labelStyle = TextStyles.backLabel;
         // dirty & 0xe forwards only label's bits as the flags for the text's first argument.
         w3_2.b(label, null, AppTheme.colors(composer).onSurface, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131066);
         // These two p(true) calls pair with the two composer.d0() calls above, inner box first,
         // and must stay in step with them.
         composer.p(true);
         composer.p(true);
      }
      // Runs on both paths. If composer.s() returns an object, its d gets a ProgressLambda with
      // variant 0, which calls this function again with the same arguments and the original
      // changed value.
      o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new ProgressLambda(label, tag, onBack, changed, 0);
      }
   }

   /**
    * Builds a track of width barWidth, tinted from VmBootColors.colorFrame with 0.26 and tagged
    * "progress.bar", holding one inner box whose modifier takes fraction. Flag slots: progress in
    * 0x6, done in 0x30.
    */
   public static final void ProgressBar(float progress, boolean done, f0_2 composer, int changed) {
      composer.b0(-657162172);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.c(progress) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // done's slot is filled inline with 32 or 16 only if the caller left 0x30 empty. The skip
      // needs (dirty & 0x13) == 18, meaning bit 0 is clear, progress is at 2 and done is at 16.
      if ((((changed & 0x30) == 0 ? dirty | (composer.g(done) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
         composer.T();
      } else {
         // NaN is mapped to 0 before any bounding, so a NaN progress gets the same fraction as 0.
         // Other values go through FileHelpers.coerceInFloat with bounds 0 and 1.
         boolean isNaN = Float.isNaN(progress);
         float fraction = 0.0F;
         if (!isNaN) {
            fraction = FileHelpers.coerceInFloat(progress, 0.0F, 1.0F);
         }
         androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(barRadius);
         float width = barWidth;
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier track = p1.g_2.b(c2_2.f(c2_2.p(modifierCompanion, width), barPadding), shape);
         long trackColor = s1.u_2.b(0.26F, VmBootColors.colorFrame);
         Shape rectangleShape = s1.c0_2.b;
         androidx.compose.ui.Modifier trackModifier = h0_2.w(q.n_2.f(track, trackColor, rectangleShape), "progress.bar");
         MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
         int keyHash = Long.hashCode(composer.T);
         j1_2 locals = composer.l();
         androidx.compose.ui.Modifier materialized = l1.a_2.c(trackModifier, composer);
         l2.h_2.B0.getClass();
         kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         v0.p_2.J(measurePolicy, composer, l2.g_2.f);
         v0.p_2.J(locals, composer, l2.g_2.e);
         v0.p_2.J(keyHash, composer, l2.g_2.g);
         v0.p_2.F(composer, l2.g_2.h);
         v0.p_2.J(materialized, composer, l2.g_2.d);
         // The fill's modifier is given fraction and the same barRadius shape as the track.
         androidx.compose.ui.Modifier fill = p1.g_2.b(c2_2.e(c2_2.c(modifierCompanion, 1.0F), fraction), shape);
         long fillColor;
         // done selects the palette's success color, otherwise the theme primary is used. Each
         // branch calls composer.Z with its own constant, and the single composer.p(false) below
         // pairs with whichever one ran.
         if (done) {
            composer.Z(-1269233142);
            fillColor = app.style.PaletteFactory.current(composer).success.color;
         } else {
            composer.Z(-1269232502);
            fillColor = AppTheme.colors(composer).primary;
         }
         composer.p(false);
         w.o_2.a(q.n_2.f(fill, fillColor, rectangleShape), composer, 0);
         // Pairs with the composer.d0() of the track.
         composer.p(true);
      }

      // Hands composer.s()'s result a ProgressBarLambda holding this call's arguments and original
      // changed flags.
      o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new ProgressBarLambda(changed, progress, done);
      }
   }

   /**
    * Lays out a centered column: wordmark, optional name, optional readout, the bar when progress
    * is non-null, then the stage text. Slots: name 0x6, progress 0x30, stageText 0x180, done
    * 0xc00, timerKey 0x6000.
    */
   public static final void ProgressDetails(String name, Float progress, String stageText, boolean done, String timerKey, f0_2 composer, int changed) {
      composer.b0(1224957803);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(name) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(progress) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.f(stageText) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(done) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.f(timerKey) ? 16384 : 8192;
      }
      // 0x2493 keeps bit 0 and the low bit of all five slots. 9362 requires bit 0 clear and every
      // parameter at its lower value before composer.B() is asked.
      if ((dirty & 0x2493) == 9362 && composer.B()) {
         composer.T();
      } else {
         androidx.compose.ui.Modifier column = w.c_2.A(c2_2.c, Spacing.screenHorizontal, 0.0F, 2);
         androidx.compose.ui.Alignment.Horizontal centerHorizontally = l1.b_2.w1;
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.d, centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.T);
         j1_2 locals = composer.l();
         androidx.compose.ui.Modifier materialized = l1.a_2.c(column, composer);
         l2.h_2.B0.getClass();
         kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         v0.p_2.J(columnPolicy, composer, l2.g_2.f);
         v0.p_2.J(locals, composer, l2.g_2.e);
         v0.p_2.J(keyHash, composer, l2.g_2.g);
         v0.p_2.F(composer, l2.g_2.h);
         v0.p_2.J(materialized, composer, l2.g_2.d);
         ProgressSingletons singletons = ProgressSingletons.INSTANCE;
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier wordmarkModifier = c2_2.e(modifierCompanion, 1.0F);
         // Moves progress's slot into the first-argument slot: 32 >> 3 is 4 and 16 >> 3 is 2. The
         // same shift moves done's 2048 or 1024 to 256 or 128, the third slot, which Wordmark gets
         // for !done. 0x30 sets both bits of the modifier's slot.
         int progressFlags = dirty >> 3 & 0xe;
         WordmarkComponents.Wordmark(progress, wordmarkModifier, !done, composer, progressFlags | 0x30 | dirty >> 3 & 0x380);
         // Each composer.Z call in this method is later matched by a composer.p(false) where its
         // conditional part ends, whether or not that part emitted anything.
         composer.Z(593583508);
         // The name and the element before it appear only when hb.i_2.h0(name) is false.
         if (!hb.i_2.h0(name)) {
            w.c_2.g(c2_2.f(modifierCompanion, topPadding), composer);
            androidx.compose.ui.text.TextStyle nameStyle = TextStyles.name;
            long nameColor = VmBootColors.nameText;
            w3_2.b(name, h0_2.w(modifierCompanion, "progress.name"), nameColor, null, 0L, 0L, new h3.k_2(3), 0L, 0, false, 0, 0, nameStyle, composer,
                  dirty & 0xe | 0x1b0, 0, 130040);
         }
         composer.p(false);
         composer.Z(593602078);
         String readout;
         // A known progress becomes a whole percentage: NaN counts as 0, other values are bounded
         // by coerceInFloat with 0 and 1, then multiplied by 100 and floored before going to a_2.g
         // with "%". For example, 0.426 gives floor(42.6) = 42.
         if (progress != null) {
            float value = progress;
            readout = org.bouncycastle.jcajce.provider.digest.a_2.g((int)(float)Math.floor((Float.isNaN(value)
                  ? 0.0F : FileHelpers.coerceInFloat(value, 0.0F, 1.0F)) * 100.0F), "%");
         } else {
            // With no progress and done true, readout stays null and nothing is shown. Only
            // unfinished work without progress gets the timer.
            readout = null;
            if (!done) {
               composer.Z(1848786447);
               // Remember the start time per timer key and tick a clock state to show the elapsed time.
               composer.Z(838157156);
               // startValue is replaced with SystemClock.elapsedRealtime() and stored with
               // composer.k0 when composer.f(timerKey) is true or the slot read back is the
               // v0.j_2.a marker.
               boolean keyChanged = composer.f(timerKey);
               Object startValue = composer.N();
               Object emptyValue = v0.j_2.a;
               if (keyChanged || startValue == emptyValue) {
                  startValue = SystemClock.elapsedRealtime();
                  composer.k0(startValue);
               }
               long startMs = ((Number)startValue).longValue();
               composer.p(false);
               composer.Z(838159172);
               // The clock is created from startMs under the same two conditions, so it is renewed
               // together with the start time.
               boolean keyChangedForClock = composer.f(timerKey);
               Object clockValue = composer.N();
               if (keyChangedForClock || clockValue == emptyValue) {
                  clockValue = new d1_2(startMs);
                  composer.k0(clockValue);
               }
               d1_2 clock = (d1_2)clockValue;
               composer.p(false);
               composer.Z(838161586);
               // The ticker object is rebuilt only when composer.f(clock) is true or the slot
               // holds the marker. It is then passed to v0.p_2.i together with timerKey.
               boolean clockChanged = composer.f(clock);
               Object tickerValue = composer.N();
               if (clockChanged || tickerValue == emptyValue) {
                  tickerValue = new VmTaskCoroutine(clock, null, 19);
                  composer.k0(tickerValue);
               }
               ya.e_2 ticker = ya.e_2.of((kotlin.jvm.functions.Function2) tickerValue);
               composer.p(false);
               v0.p_2.i(timerKey, composer, ticker);
               // Elapsed time is clock.g() minus the stored start, both measured against
               // elapsedRealtime, which does not follow wall-clock changes; the result is
               // formatted by DurationFormat.formatElapsed.
               long elapsed = clock.g() - startMs;
               composer.p(false);
               readout = DurationFormat.formatElapsed(elapsed);
            }
         }
         composer.p(false);
         composer.Z(593608071);
         if (readout != null) {
            w.c_2.g(c2_2.f(modifierCompanion, readoutPadding), composer);
            // Percentages and timers use different text styles. The done color only ever colors a
            // percentage, since a null progress with done leaves readout null; otherwise a known
            // progress uses VmBootColors.readout and the timer uses the theme onSurface.
            androidx.compose.ui.text.TextStyle readoutStyle = progress != null ? TextStyles.percent : TextStyles.timer;
            long readoutColor;
            if (done) {
               composer.Z(593636880);
               readoutColor = app.style.PaletteFactory.current(composer).success.color;
               composer.p(false);
            } else if (progress != null) {
               composer.Z(593638743);
               composer.p(false);
               readoutColor = VmBootColors.readout;
            } else {
               composer.Z(593640335);
               readoutColor = AppTheme.colors(composer).onSurface;
               composer.p(false);
            }
            w3_2.b(readout, h0_2.w(modifierCompanion, "progress.readout"), readoutColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, readoutStyle, composer, 48, 0,
                  131064);
         }
         composer.p(false);
         composer.Z(593644098);
         // The bar appears only for a non-null progress. Its flags reuse progressFlags and shift
         // done's 2048 or 1024 right by 6 to 32 or 16, which is ProgressBar's done slot.
         if (progress != null) {
            w.c_2.g(c2_2.f(modifierCompanion, stagePadding), composer);
            ProgressBar(progress, done, composer, progressFlags | dirty >> 6 & 0x70);
         }
         composer.p(false);
         androidx.compose.ui.text.TextStyle stageStyle = TextStyles.stage;
         long stageColor = VmBootColors.colorFrame;
         // The stage text is shown whether or not progress is known. dirty >> 6 & 0xe moves
         // stageText's 256 or 128 to 4 or 2.
         w3_2.b(stageText, h0_2.w(modifierCompanion, "progress.stage"), stageColor, null, 0L, 0L, new h3.k_2(3), 0L, 0, false, 0, 0, stageStyle, composer,
               dirty >> 6 & 0xe | 0x1b0, 0, 130040);
         // Pairs with the column's composer.d0().
         composer.p(true);
      }

      // Hands composer.s()'s result an UpdateBandLambda built from this call's arguments and
      // changed value.
      o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new UpdateBandLambda(name, progress, stageText, done, timerKey, changed);
      }
   }

   /**
    * Bits of changed cover ten parameters, from name at 0x6 to showBack at 0x30000000. changed2
    * carries timerKey in 0x6, and changed3 bits 0x80 and 0x200 mark backLabel and showBack as
    * defaulted.
    */
   public static final void ProgressScreen(String name, Float progress, String stageText, ya.a_2 onBack, androidx.compose.ui.Modifier modifier, boolean done, String title, String backLabel,
         ya.e_2 extraContent, boolean showBack, String timerKey, f0_2 composer, int changed, int changed2, int changed3) {
      za.j_2.g(stageText, "stageText");
      za.j_2.g(onBack, "onBack");
      composer.b0(789464219);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(name) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(progress) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.f(stageText) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onBack) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.f(modifier) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.g(done) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.f(title) ? 1048576 : 524288;
      }
      // For a defaulted backLabel, both slot bits 0xc00000 are set without consulting composer.
      // tag receives its default value only further down.
      int backLabelDefault = changed3 & 0x80;
      String tag;
      if (backLabelDefault != 0) {
         dirty |= 0xc00000;
         tag = backLabel;
      } else if ((0xc00000 & changed) == 0) {
         tag = backLabel;
         dirty |= composer.f(backLabel) ? 8388608 : 4194304;
      } else {
         tag = backLabel;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.h(extraContent) ? 67108864 : 33554432;
      }
      // A defaulted showBack likewise gets both bits 0x30000000 without a composer check.
      int showBackDefault = changed3 & 0x200;
      if (showBackDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composer.g(showBack) ? 536870912 : 268435456;
      }
      int dirty2;
      if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (composer.f(timerKey) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }
      // 0x12492493 keeps bit 0 and the low bit of each of the ten slots. 306783378 requires bit 0
      // clear and every slot at its lower value, and dirty2 must hold 2 for timerKey.
      if ((dirty & 0x12492493) == 306783378 && (dirty2 & 3) == 2 && composer.B()) {
         composer.T();
      } else {
         composer.V();
         // Defaults are applied only when bit 0 of changed is clear or composer.z() is true.
         // Otherwise composer.T() is called and tag and showBack keep the passed values, even if
         // changed3 marks them as defaulted.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.T();
         } else {
            if (backLabelDefault != 0) {
               tag = "progress.back";
            }
            if (showBackDefault != 0) {
               showBack = true;
            }
         }
         composer.q();
         Modifier fillMaxSize = c2_2.c;
         // The caller's modifier comes first, followed by full size and the
         // VmBootColors.background fill.
         androidx.compose.ui.Modifier screenModifier = q.n_2.f(modifier.then(fillMaxSize), VmBootColors.background, s1.c0_2.b);
         androidx.compose.ui.Alignment topStart = l1.b_2.a;
         MeasurePolicy measurePolicy = w.o_2.d(topStart, false);
         int keyHash = Long.hashCode(composer.T);
         j1_2 locals = composer.l();
         androidx.compose.ui.Modifier materialized = l1.a_2.c(screenModifier, composer);
         l2.h_2.B0.getClass();
         kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
         v0.p_2.J(measurePolicy, composer, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
         v0.p_2.J(locals, composer, setLocals);
         Integer boxedKeyHash = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
         v0.p_2.J(boxedKeyHash, composer, setKeyHash);
         kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
         v0.p_2.F(composer, applyKeyHash);
         kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
         v0.p_2.J(materialized, composer, setModifier);
         androidx.compose.ui.Modifier pageModifier = h0_2.w(fillMaxSize, "progress.page");
         MeasurePolicy pageMeasurePolicy = w.o_2.d(topStart, false);
         int pageKeyHash = Long.hashCode(composer.T);
         j1_2 pageLocals = composer.l();
         androidx.compose.ui.Modifier pageMaterialized = l1.a_2.c(pageModifier, composer);
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         v0.p_2.J(pageMeasurePolicy, composer, setMeasurePolicy);
         v0.p_2.J(pageLocals, composer, setLocals);
         org.bouncycastle.jcajce.provider.digest.a_2.u(pageKeyHash, composer, setKeyHash, composer, applyKeyHash);
         v0.p_2.J(pageMaterialized, composer, setModifier);
         // dirty & 0x3fe keeps name, progress and stageText in place. dirty >> 6 & 0x1c00 moves
         // done's 131072 or 65536 to 2048 or 1024. dirty2 << 12 & 0xe000 moves timerKey's 4 or 2
         // to 16384 or 8192.
         ProgressDetails(name, progress, stageText, done, timerKey, composer, dirty & 0x3fe | dirty >> 6 & 0x1c00 | dirty2 << 12 & 0xe000);
         androidx.compose.ui.Alignment bottomCenter = l1.b_2.t;
         androidx.compose.foundation.layout.BoxScope boxScope = w.s_2.a;
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // The column is aligned to bottomCenter in the box scope, and Spacing.screenHorizontal
         // and pageSpacing go into its modifier chain.
         androidx.compose.ui.Modifier bottomModifier = w.c_2.C(w.c_2.A(w.c_2.I(boxScope.align(modifierCompanion, bottomCenter), w.c_2.e), Spacing.screenHorizontal, 0.0F, 2), 0.0F, 0.0F, 0.0F, pageSpacing, 7);
         androidx.compose.ui.Alignment.Horizontal centerHorizontally = l1.b_2.w1;
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, centerHorizontally, composer, 48);
         int bottomKeyHash = Long.hashCode(composer.T);
         j1_2 bottomLocals = composer.l();
         androidx.compose.ui.Modifier bottomMaterialized = l1.a_2.c(bottomModifier, composer);
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
         v0.p_2.J(bottomLocals, composer, setLocals);
         org.bouncycastle.jcajce.provider.digest.a_2.u(bottomKeyHash, composer, setKeyHash, composer, applyKeyHash);
         v0.p_2.J(bottomMaterialized, composer, setModifier);
         composer.Z(-680668631);
         // extraContent is invoked with flags 0 when non-null. The element sized by
         // Spacing.itemGap follows it only when showBack is also true, so the gap appears only
         // between the two.
         if (extraContent != null) {
            extraContent.n(composer, 0);
            composer.Z(-680667068);
            if (showBack) {
               w.c_2.g(c2_2.f(modifierCompanion, Spacing.itemGap), composer);
            }
            composer.p(false);
         }
         composer.p(false);
         composer.Z(-680664126);
         if (showBack) {
            // dirty >> 18 & 0x7e moves title's 1048576 or 524288 to 4 or 2, and backLabel's
            // 8388608 or 4194304 to 32 or 16. dirty >> 3 & 0x380 moves onBack's 2048 or 1024 to
            // 256 or 128. title becomes the shown label.
            ProgressTopBar(dirty >> 18 & 0x7e | dirty >> 3 & 0x380, title, tag, composer, onBack);
         }
         composer.p(false);
         // These three p(true) calls pair with the three composer.d0() calls: bottom column, page
         // box, then outer box.
         composer.p(true);
         composer.p(true);
         composer.p(true);
      }

      // Stores the resolved tag and showBack with the original three changed ints, so changed3
      // still marks the defaults on the next call.
      o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new ProgressScreenContent(name, progress, stageText, onBack, modifier, done, title, tag, extraContent, showBack, timerKey, changed, changed2, changed3);
      }
   }
}
