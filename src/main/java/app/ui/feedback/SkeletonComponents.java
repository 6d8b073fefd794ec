/*
 * Shared pieces for loading placeholders: sizing constants, a composition local carrying an alpha
 * State, and composables for a background, a single item, a grid, a list and a divider.
 * SkeletonItem, SkeletonGrid, SkeletonList and SkeletonDivider wrap their body in SkeletonContent,
 * which provides DefaultSkeletonShape's State only when no enclosing skeleton already did, so
 * nested placeholders share one alpha. SkeletonBackground reads that local and paints the
 * placeholder color behind its modifier. Each of these composables computes dirty bits, skips when
 * nothing changed, then registers a restart lambda on the current scope.
 */
package app.ui.feedback;

import app.core.DispatchAction;

import app.floatwindow.TextContent;

import app.settings.AnimationSettings;

import app.ui.Orientation;

import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;

import app.theme.ThemeColors;

import app.vmlist2.VmListSlotLambda;

import async.ops.DispatchFunction;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.RepeatMode;

import v0.f0_2;
import app.runtime2.j0_2;
import androidx.compose.runtime.State;
import app.runtime2.o1_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

public abstract class SkeletonComponents {
   /**
    * Radius SkeletonBackground substitutes when bit 2 of its defaults argument is set.
    */
   public static final float defaultCornerRadius;
   public static final float cardCornerRadius;
   public static final float itemSpacing;
   /** itemSpacing under the name CardContentLambda reads (set with it below). */
   public static final float ItemSpacing;
   public static final float contentPadding;
   public static final float rowHeight;
   public static final float rowPadding;
   /**
    * Carries the alpha State shared by nested skeletons; SkeletonContent treats any non-null value
    * as already provided.
    */
   public static final ProvidableCompositionLocal LocalSkeletonAlpha;
   // The placeholder card's paddings and spacings that CardContentLambda reads, in dp; plain values chosen here.
   public static final float ItemWidth = 12f;
   public static final float ItemHeight = 12f;
   public static final float ItemCornerRadius = 8f;
   public static final float ColumnSpacing = 6f;

   static {
      defaultCornerRadius = 5;
      cardCornerRadius = 6;
      itemSpacing = Dimens2.spacingMedium;
      ItemSpacing = itemSpacing;
      contentPadding = Dimens2.spacingSmall;
      // rowHeight is Dimens.Dimen010 plus the small spacing used as contentPadding.
      rowHeight = Dimens.Dimen010 + contentPadding;
      rowPadding = contentPadding;
      float largeSpacing = Dimens2.spacingLarge;
      j0_2 defaultFactory = new j0_2(20);
      LocalSkeletonAlpha = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
   }

   /**
    * Skips when (changed & 3) == 2 and composer.B() allows it; otherwise runs content directly if
    * an alpha is present, or first provides DefaultSkeletonShape's State through
    * LocalSkeletonAlpha.
    */
   public static final void SkeletonContent(f1.g_2 content, f0_2 composer, int changed) {
      composer.b0(1078295207);
      if ((changed & 3) == 2 && composer.B()) {
         composer.T();
      } else {
         ProvidableCompositionLocal local = LocalSkeletonAlpha;
         if (composer.j(local) != null) {
            // An alpha is already provided by an enclosing skeleton
            composer.Z(-1637592093);
            content.n(composer, 6);
            composer.p(false);
         } else {
            composer.Z(-1637558644);
            v0.p_2.a(local.provides(DefaultSkeletonShape(composer)), content, composer, 56);
            composer.p(false);
         }
      }

      o1_2 scope = composer.s();
      if (scope != null) {
         // Restart block carrying the same content and changed flags, so recomposition repeats
         // this call.
         scope.d = new DispatchAction(content, changed, 5);
      }

   }

   /**
    * Dirty bits: 4 or 2 for a changed or unchanged modifier, 32 or 16 for cornerRadius, and 48
    * when bit 2 of defaults selects the default radius; (dirty & 19) == 18 means nothing changed,
    * so the body may be skipped.
    */
   public static final void SkeletonBackground(Modifier modifier, float cornerRadius, f0_2 composer, int changed, int defaults) {
      composer.b0(-2070011939);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int radiusDefault = defaults & 2;
      int dirtyWithRadius;
      if (radiusDefault != 0) {
         dirtyWithRadius = dirty | 48;
      } else {
         dirtyWithRadius = dirty | (composer.c(cornerRadius) ? 32 : 16);
      }

      if ((dirtyWithRadius & 19) == 18 && composer.B()) {
         composer.T();
      } else {
         if (radiusDefault != 0) {
            cornerRadius = defaultCornerRadius;
         }

         // Falls back to a new DefaultSkeletonShape when no enclosing SkeletonContent provided an
         // alpha.
         State alpha = (State) composer.j(LocalSkeletonAlpha);
         composer.Z(293592703);
         if (alpha == null) {
            alpha = DefaultSkeletonShape(composer);
         }

         composer.p(false);
         long color = StatusColors.statusPalette(composer).placeholder;
         composer.Z(293596958);
         // The draw lambda is rebuilt only when the radius bits say changed, the placeholder color
         // or the alpha State differs, or nothing is remembered yet; otherwise the remembered
         // lambda is reused.
         boolean inputsChanged = (dirtyWithRadius & 112) == 32 | composer.e(color) | composer.f(alpha);
         Object cached = composer.N();
         if (inputsChanged || cached == v0.j_2.a) {
            cached = new DrawBehindLambda(color, cornerRadius, alpha);
            composer.k0(cached);
         }

         ya.c_2 drawBlock = (ya.c_2) cached;
         composer.p(false);
         // The modifier extended with drawBlock is passed to w.o_2.a.
         w.o_2.a(p1.g_2.d(modifier, drawBlock), composer, 0);
      }

      o1_2 scope = composer.s();
      if (scope != null) {
         // Receives cornerRadius after any default substitution, together with the original
         // changed and defaults.
         scope.d = new RetryLambda(modifier, cornerRadius, changed, defaults);
      }

   }

   /**
    * Bit 1 of defaults substitutes Modifier.Companion and bit 2 the aspect ratio 0.5625; the card
    * is then composed inside SkeletonContent through CardWrapperLambda.
    */
   public static final void SkeletonItem(Modifier modifier, float aspectRatio, f0_2 composer, int changed, int defaults) {
      composer.b0(649462788);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      }

      int ratioDefault = defaults & 2;
      if (((ratioDefault != 0 ? dirty | 48 : dirty | (composer.c(aspectRatio) ? 32 : 16)) & 19) == 18 && composer.B()) {
         composer.T();
      } else {
         if (modifierDefault != 0) {
            modifier = androidx.compose.ui.Modifier.Companion;
         }

         if (ratioDefault != 0) {
            aspectRatio = 0.5625F;
         }

         SkeletonContent(f1.m_2.d(-356991513, new CardWrapperLambda(modifier, aspectRatio), composer), composer, 6);
      }

      Modifier finalModifier = modifier;
      o1_2 scope = composer.s();
      if (scope != null) {
         // The restart lambda gets the modifier and ratio after default substitution.
         scope.d = new VmListSlotLambda(changed, finalModifier, aspectRatio, defaults, 1);
      }

   }

   /**
    * Dirty bits cover modifier, itemCount, columns and spacing, while aspectRatio is marked with
    * the constant 3072. Values below 1 are raised to 1, so columns 0 with itemCount 5 gives one
    * column holding 5 items.
    */
   public static final void SkeletonGrid(Modifier modifier, int itemCount, int columns, float aspectRatio, float spacing, f0_2 composer, int changed) {
      composer.b0(-149132604);
      if ((((composer.f(modifier) ? 4 : 2) | changed | (composer.d(itemCount) ? 32 : 16) | (composer.d(columns) ? 256 : 128) | 3072
            | (composer.c(spacing) ? 16384 : 8192)) & 9363) == 9362 && composer.B()) {
         composer.T();
      } else {
         int columnCount = columns < 1 ? 1 : columns;
         int count = itemCount < 1 ? 1 : itemCount;
         SkeletonContent(f1.m_2.d(820098305, new WeightedGridContent(modifier, spacing, count, columnCount, 0.5625F), composer), composer, 6);
         // Content always receives 0.5625, and after a full run the restart lambda also gets
         // 0.5625 instead of the caller's ratio.
         aspectRatio = 0.5625F;
      }

      o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new ActionLambda(modifier, itemCount, columns, aspectRatio, spacing, changed);
      }

   }

   public static final void SkeletonList(float spacing, int count, int changed, int defaults, Modifier modifier, f0_2 composer) {
      composer.b0(-1614262791);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (((((changed & 48) == 0 ? dirty | (composer.d(count) ? 32 : 16) : dirty)
            | ((defaults & 4) == 0 && composer.c(spacing) ? 256 : 128)) & 147) == 146 && composer.B()) {
         composer.T();
      } else {
         // When bit 1 of changed is set and composer.z() is false, defaults are not reapplied and
         // the values passed in are kept.
         composer.V();
         if ((changed & 1) != 0 && !composer.z()) {
            composer.T();
         } else {
            if (modifierDefault != 0) {
               modifier = androidx.compose.ui.Modifier.Companion;
            }

            // Bit 4 of defaults replaces spacing with Dimens.Dimen012.
            if ((defaults & 4) != 0) {
               spacing = Dimens.Dimen012;
            }
         }

         composer.q();
         SkeletonContent(f1.m_2.d(1545392246, new TextContent(modifier, count, spacing), composer), composer, 6);
      }

      Modifier finalModifier = modifier;
      o1_2 scope = composer.s();
      if (scope != null) {
         // Restart block receives the modifier and spacing as resolved above.
         scope.d = new DispatchFunction(finalModifier, count, spacing, changed, defaults);
      }

   }

   public static final void SkeletonDivider(float spacing, int changed, Modifier modifier, f0_2 composer, boolean hasDivider) {
      composer.b0(534015372);
      if (((changed | 6 | (composer.g(hasDivider) ? 32 : 16) | (composer.c(spacing) ? 256 : 128)) & 147) == 146 && composer.B()) {
         composer.T();
      } else {
         composer.V();
         if ((changed & 1) != 0 && !composer.z()) {
            composer.T();
         } else {
            // Whenever defaults are applied the modifier argument is replaced by
            // Modifier.Companion, so the caller's value reaches Orientation only when that step is
            // skipped.
            modifier = androidx.compose.ui.Modifier.Companion;
         }

         composer.q();
         SkeletonContent(f1.m_2.d(1313963503, new Orientation(spacing, modifier, hasDivider), composer), composer, 6);
      }

      o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new CopyLambda(spacing, modifier, hasDivider, changed);
      }

   }

   /**
    * Returns a remembered MutableState of 0.725, created once, when animations are off; otherwise
    * returns the State that o.c_2 builds from a "skeleton-pulse" source, from 1.0 to 0.45 with
    * reverse repeat and ThemeColors.standardEasing.
    */
   public static final State DefaultSkeletonShape(f0_2 composer) {
      composer.Z(367906549);
      composer.Z(-1349135716);
      if (!AnimationSettings.rememberAnimationsEnabled(composer)) {
         // Fixed alpha when animations are turned off
         composer.Z(-1349134507);
         Object cached = composer.N();
         if (cached == v0.j_2.a) {
            cached = v0.p_2.A(0.725F);
            composer.k0(cached);
         }

         MutableState staticAlpha = (MutableState) cached;
         org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, false, false);
         return staticAlpha;
      }

      composer.p(false);
      // Alpha pulsing between 1.0 and 0.45, reversing each cycle
      androidx.compose.runtime.State pulse = o.c_2.h(o.c_2.r("skeleton-pulse", composer, 0), 1.0F, 0.45F,
            o.c_2.q(o.c_2.v(600, 2, ThemeColors.standardEasing), RepeatMode.Reverse, 4), "skeleton-pulse-alpha", composer, 29112, 0);
      composer.p(false);
      return pulse;
   }

   /** SkeletonBackground for callers that hold the Compose Composer: wrapped once into the app's composer name. */
   public static final void SkeletonBackground(Modifier modifier, float cornerRadius, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      SkeletonBackground(modifier, cornerRadius, f0_2.w(composer), changed, defaults);
   }
}
