/*
 * Builds app grids and tiles from Compose calls. AppGrid lays out a four-column lazy grid with
 * fixed padding and spacing. It seeds its own scroll state from a passed position and hands that
 * state, with the position callback, to a cached AppGridScrollEffect. HostAppGrid, VmAppGrid and
 * PlaceholderAppGrid either show an empty state or build a cached content lambda for AppGrid,
 * while AppTile puts an AppIconBox above a label and optional subtitle after looking up guest-app
 * metadata in the lock-guarded GuestAppMetadataCache. Each composable packs per-parameter change
 * flags into an int, skips its body when no flag forces work, and stores a restart lambda holding
 * its arguments.
 */
package galronix.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.AppActionsRestartLambda;
import app.gallarel.NavigationUi;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.velmelin.VelmeLin;
import app.icons.VmHelpers;
import app.permission.CommonKt;
import app.shared.TagCountRestartLambda;
import app.style.Dimens;
import app.style.Radii;
import app.style.Sizes;
import app.style.Spacing;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;
import app.ui.BottomSheetKt;
import app.ui.feedback.EmptyStateKt;
import app.vm.model.VmApp;
import app.vm.model.VmAppIcon;
import app.vm.model.VmAppMetadata;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import s0.w3_2;

/**
 * Holds only static composables and shared constants; being abstract, it cannot be instantiated.
 */
public abstract class AppListKt {

   /**
    * Horizontal content padding of AppGrid, 20, given twice to w.s1_2 together with
    * gridVerticalPadding.
    */
   public static final float gridHorizontalPadding;

   /**
    * Vertical content padding of AppGrid, 14; gridSpacing copies this value.
    */
   public static final float gridVerticalPadding;

   /**
    * Gap used by AppGrid both between rows and between columns.
    */
   public static final float gridSpacing;

   /**
    * Side of the monitor and check glyphs in the tile badges, 16; the badge circle adds
    * badgePadding on both sides, giving 2 × 1.5 + 16 = 19.
    */
   public static final float badgeIconSize;

   /**
    * Shift applied to both badges through w.c_2.v: the installed badge gets (-4, 4) and the
    * selected badge (4, -4).
    */
   public static final float badgeOffset;

   /**
    * Width of the ring of background colour around each badge, 1.5, applied as padding between the
    * outer fill and the inner fill.
    */
   public static final float badgePadding;

   /**
    * Shared by the tile label and subtitle; built from TextStyles.Button with 12 and 18, packed by
    * CommonKt.packInt, in place of two of its fields.
    */
   public static final androidx.compose.ui.text.TextStyle labelStyle;

   static {
      gridHorizontalPadding = 20;
      gridVerticalPadding = 14;
      // Assigned from gridVerticalPadding, so the grid gap follows the vertical padding and
      // changing one here changes both.
      gridSpacing = gridVerticalPadding;
      badgeIconSize = 16;
      badgeOffset = 4;
      badgePadding = (float) 1.5;
      labelStyle = w2.o0_2.a(TextStyles.Button, 0L, CommonKt.packInt(12), null, null, 0L, 0L, CommonKt.packInt(18), null,
            null, 16646141);
   }

   /**
    * Draws one tile: a column centred horizontally with Spacing.small gaps, holding AppIconBox,
    * the label and, when non-null, the subtitle. Bits of defaults mark parameters that take their
    * default: 0x8 hostIcon, 0x10 vmAppIcon, 0x20 selected, 0x40 installed, 0x80 running, 0x100
    * dimmed, 0x200 subtitle, 0x400 metadataVersion. Label, testTag and modifier have no default
    * bit. Each parameter owns a three-bit slot in dirty, and metadataVersion and subtitleColor
    * spill into dirtyHigh.
    */
   public static final void AppTile(String label, String testTag, androidx.compose.ui.Modifier modifier, VelmeLin hostIcon,
         VmAppIcon vmAppIcon, boolean selected, boolean installed, boolean running, boolean dimmed, String subtitle,
         long metadataVersion, long subtitleColor, v0.f0_2 composer, int changed, int defaults) {
      composer.b0(1329978043);
      // Slot n holds 4 or 2 shifted left by 3n: 4 when the composer check returns true, 2
      // otherwise. So label uses 4/2, testTag 32/16 and modifier 256/128.
      int dirtyBase = changed | (composer.f(label) ? 4 : 2) | (composer.f(testTag) ? 32 : 16)
            | (composer.f(modifier) ? 256 : 128);
      int hostIconMask = defaults & 8;
      int dirtyWithHostIcon;
      VelmeLin hostIconValue;
      if (hostIconMask != 0) {
         // A defaulted parameter gets slot value 6 (0xc00 is 6 << 9) with no composer check. The
         // skip test looks only at the 2 bit, which 6 contains, and later "== 4" comparisons
         // reject 6.
         dirtyWithHostIcon = dirtyBase | 0xc00;
         hostIconValue = hostIcon;
      } else {
         hostIconValue = hostIcon;
         dirtyWithHostIcon = dirtyBase | (composer.f(hostIcon) ? 2048 : 1024);
      }
      int vmAppIconMask = defaults & 0x10;
      int dirtyWithVmAppIcon;
      VmAppIcon vmAppIconValue;
      if (vmAppIconMask != 0) {
         dirtyWithVmAppIcon = dirtyWithHostIcon | 0x6000;
         vmAppIconValue = vmAppIcon;
      } else {
         vmAppIconValue = vmAppIcon;
         dirtyWithVmAppIcon = dirtyWithHostIcon | (composer.h(vmAppIcon) ? 16384 : 8192);
      }
      int selectedMask = defaults & 0x20;
      int dirtyWithSelected;
      if (selectedMask != 0) {
         dirtyWithSelected = dirtyWithVmAppIcon | 0x30000;
      } else {
         dirtyWithSelected = dirtyWithVmAppIcon | (composer.g(selected) ? 131072 : 65536);
      }
      int installedMask = defaults & 0x40;
      int dirtyWithInstalled;
      if (installedMask != 0) {
         dirtyWithInstalled = dirtyWithSelected | 0x180000;
      } else {
         dirtyWithInstalled = dirtyWithSelected | (composer.g(installed) ? 1048576 : 524288);
      }
      int runningMask = defaults & 0x80;
      int dirtyWithRunning;
      if (runningMask != 0) {
         dirtyWithRunning = dirtyWithInstalled | 0xc00000;
      } else {
         dirtyWithRunning = dirtyWithInstalled | (composer.g(running) ? 8388608 : 4194304);
      }
      int dimmedMask = defaults & 0x100;
      int dirtyWithDimmed;
      if (dimmedMask != 0) {
         dirtyWithDimmed = dirtyWithRunning | 0x6000000;
      } else {
         dirtyWithDimmed = dirtyWithRunning | (composer.g(dimmed) ? 67108864 : 33554432);
      }
      int subtitleMask = defaults & 0x200;
      int dirty;
      if (subtitleMask != 0) {
         dirty = dirtyWithDimmed | 0x30000000;
      } else {
         dirty = dirtyWithDimmed | (composer.f(subtitle) ? 536870912 : 268435456);
      }
      int versionMask = defaults & 0x400;
      int versionDirty;
      if (versionMask != 0) {
         // metadataVersion takes slot 0 of dirtyHigh: 6 when defaulted, otherwise 4 or 2.
         versionDirty = 6;
      } else {
         versionDirty = composer.e(metadataVersion) ? 4 : 2;
      }
      // 0x10 writes a fixed 2 into slot 1 of dirtyHigh for subtitleColor, which is never checked
      // against the composer.
      int dirtyHigh = versionDirty | 0x10;
      String subtitleValue;
      // 0x12492493 keeps bit 0 plus the 2 bit of slots 0 to 9, and 306783378 is 0x12492492. The
      // test therefore holds only when bit 0 of changed is clear, every slot reads 2 or 6,
      // dirtyHigh shows the same for metadataVersion, and composer.B() returns true. Any slot at 4
      // forces the full body.
      if ((dirty & 0x12492493) == 306783378 && (dirtyHigh & 0x13) == 18 && composer.B()) {
         composer.T();
         // On this path the arguments stay as passed, and the restart lambda below captures them
         // unchanged.
         subtitleValue = subtitle;
      } else {
         composer.V();
         int dirtyHighResolved;
         // With bit 0 of changed set and composer.z() false, defaults are not reapplied; only
         // subtitleColor's slot in dirtyHigh (0x70) is cleared.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.T();
            dirtyHighResolved = dirtyHigh & ~0x70;
            subtitleValue = subtitle;
         } else {
            // Defaults are resolved here from the masks recorded above: objects and subtitle
            // become null, flags become false and metadataVersion becomes 0.
            if (hostIconMask != 0) {
               hostIconValue = null;
            }
            if (vmAppIconMask != 0) {
               vmAppIconValue = null;
            }
            selected = selectedMask != 0 ? false : selected;
            installed = installedMask != 0 ? false : installed;
            running = runningMask != 0 ? false : running;
            dimmed = dimmedMask != 0 ? false : dimmed;
            subtitleValue = subtitleMask != 0 ? null : subtitle;
            metadataVersion = versionMask != 0 ? 0L : metadataVersion;
            subtitleColor = StatusColors.statusPalette(composer).textMuted;
            dirtyHighResolved = dirtyHigh & ~0x70;
         }
         composer.q();
         // vmAppIcon's slot is bits 13–15, so dirty >> 12 moves it to bits 1–3; with the icon
         // flagged (16384), iconBits & 0xe is 4. stateDirty puts that value in slot 0 and
         // metadataVersion's dirtyHigh slot in slot 1.
         int iconBits = dirty >> 12;
         int stateDirty = dirtyHighResolved << 3 & 0x70 | iconBits & 0xe;
         composer.Z(1189003372);
         // The application context, not the hosting one, is used as a loader key.
         Context applicationContext = ((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
         // The current configuration's locales joined as language tags. They are part of both the
         // cache key and the loader key, so a locale change gives a separate metadata entry and a
         // new loader.
         String languageTags = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().toLanguageTags();
         za.j_2.f(languageTags, "toLanguageTags(...)");
         // composer.X receives a value built from vmAppIconValue, languageTags and
         // metadataVersion, so changing metadataVersion alone changes that value.
         composer.X(-1586504485, composer.E(composer.E(vmAppIconValue, languageTags), metadataVersion));
         composer.Z(-1586503619);
         // The lookup reruns when the icon or the locale tags are flagged, or when composer.N()
         // returns v0.j_2.a; otherwise the earlier result is reused without taking the lock.
         boolean keyChanged = composer.f(vmAppIconValue) | composer.f(languageTags);
         Object cached = composer.N();
         if (keyChanged || cached == v0.j_2.a) {
            // Metadata already cached for this icon and locale, if any
            if (vmAppIconValue != null) {
               // The map is read under GuestAppMetadataCache.lock with a key pairing the icon and
               // the locale tags.
               synchronized (GuestAppMetadataCache.lock) {
                  cached = (VmAppMetadata) GuestAppMetadataCache.entries.get(
                        new GuestAppMetadataCacheKey(vmAppIconValue, languageTags));
               }
            } else {
               cached = null;
            }
            composer.k0(cached);
         }
         VmAppMetadata cachedMetadata = (VmAppMetadata) cached;
         composer.p(false);
         // The second argument is true only when there is an icon but no cached entry. For
         // example, an icon with a cache miss gives (null, true), a cache hit gives (metadata,
         // false), and a host-only tile gives (null, false).
         GuestAppMetadataState initialState = new GuestAppMetadataState(cachedMetadata,
               vmAppIconValue != null && cachedMetadata == null);
         composer.Z(-1586496197);
         // The loader is rebuilt when the icon, application context or locale tags change.
         // loaderLanguageTags is assigned in both branches, so it always equals languageTags.
         boolean loaderChanged = composer.h(vmAppIconValue) | composer.h(applicationContext) | composer.f(languageTags);
         Object loader = composer.N();
         String loaderLanguageTags;
         if (!loaderChanged && loader != v0.j_2.a) {
            loaderLanguageTags = languageTags;
         } else {
            loader = new androidx.lifecycle.f0_2(vmAppIconValue, applicationContext, loaderLanguageTags = languageTags,
                  null, 10);
            composer.k0(loader);
         }
         ya.e_2 loadMetadata = (ya.e_2) loader;
         composer.p(false);
         // v0.p_2.C receives the initial state, the icon and tags as keys, and the loader; only
         // the value read here reaches AppIconBox.
         GuestAppMetadataState metadataState = (GuestAppMetadataState) v0.p_2.C(initialState, vmAppIconValue,
               loaderLanguageTags, loadMetadata, composer, stateDirty << 3 & 0x70).getValue();
         composer.p(false);
         composer.p(false);
         // The width modifiers come first, then the caller's modifier, and the test tag wraps the
         // whole chain.
         androidx.compose.ui.Modifier tileModifier = m2.h0_2.w(
               w.c2_2.g(w.c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), Dimens.tileMinWidth, 0.0F, 2).then(modifier), testTag);
         androidx.compose.ui.Alignment.Horizontal centerHorizontally = l1.b_2.w1;
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangementTop = w.i_2.a;
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.g(Spacing.small), centerHorizontally, composer, 48);
         int compositeKeyHash = Long.hashCode(composer.T);
         v0.j1_2 localMap = composer.l();
         androidx.compose.ui.Modifier materialized = l1.a_2.c(tileModifier, composer);
         l2.h_2.B0.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }
         v0.p_2.J(columnPolicy, composer, l2.g_2.f);
         v0.p_2.J(localMap, composer, l2.g_2.e);
         v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
         v0.p_2.F(composer, l2.g_2.h);
         v0.p_2.J(materialized, composer, l2.g_2.d);
         int labelBits = dirty & 0xe;
         int dirtyShr15 = dirty >> 15;
         int dirtyShl9 = dirty << 9;
         // The flags are remapped from AppTile's slots to AppIconBox's. selected (bits 16–18)
         // moves through >> 12 to slot 1. running (22–24) and dimmed (25–27) move through >> 15 to
         // slots 2 and 3. installed (19–21) moves through >> 6 to slot 4, and testTag (4–6)
         // through << 12 to slot 5. hostIcon and vmAppIcon move through << 9 to slots 6 and 7.
         // metadataState's slot stays 0, so AppIconBox checks it itself.
         AppIconBox(label, selected, running, dimmed, installed, testTag, hostIconValue, vmAppIconValue, metadataState,
               composer,
               labelBits | iconBits & 0x70 | dirtyShr15 & 0x380 | dirtyShr15 & 0x1c00 | dirty >> 6 & 0xe000
               | 0x70000 & dirty << 12 | 0x380000 & dirtyShl9 | dirtyShl9 & 0x1c00000, 0);
         androidx.compose.ui.text.TextStyle style = labelStyle;
         long labelColor;
         // A dimmed tile draws its label in textMuted; any other tile uses textPrimary.
         if (dimmed) {
            composer.Z(-906198454);
            labelColor = StatusColors.statusPalette(composer).textMuted;
         } else {
            composer.Z(-906197754);
            labelColor = StatusColors.statusPalette(composer).textPrimary;
         }
         composer.p(false);
         w3_2.b(label, null, labelColor, null, 0L, 0L, new h3.k_2(3), 0L, 2, false, 1, 0, style, composer, labelBits,
               12607872, 109562);
         composer.Z(-906191543);
         // The subtitle's flags come from slot 9 (bits 28–30), shifted down by 27 into slot 0.
         if (subtitleValue != null) {
            w3_2.b(subtitleValue, null, subtitleColor, null, 0L, 0L, new h3.k_2(3), 0L, 2, false, 1, 0, style,
                  composer, dirty >> 27 & 0xe, 12607872, 109562);
         }
         composer.p(false);
         composer.p(true);
      }
      // The restart lambda stores the resolved values with the original changed and defaults, so a
      // restart reapplies the same default masks.
      v0.o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new AppTileRestartLambda(label, testTag, modifier, hostIconValue, vmAppIconValue, selected,
               installed, running, dimmed, subtitleValue, metadataVersion, subtitleColor, changed, defaults);
      }
   }

   /**
    * Shows content in a LazyGrid of four fixed columns on the background colour, tagged with
    * testTag. position only seeds the grid state; gridState and onPositionChanged are handed to a
    * cached AppGridScrollEffect. The slots are testTag 0, position 1, onPositionChanged 2 and
    * content 3. A slot already set in changed is not checked again.
    */
   public static final void AppGrid(String testTag, LazyGridState position, ya.c_2 onPositionChanged,
         ya.c_2 content, v0.f0_2 composer, int changed) {
      composer.b0(352475404);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(testTag) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // Bit 6 of changed (0x40) selects composer.h instead of composer.f for position.
         dirty |= ((changed & 0x40) == 0 ? composer.f(position) : composer.h(position)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onPositionChanged) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(content) ? 2048 : 1024;
      }
      // 0x493 masks bit 0 and the 2 bit of the four slots; 1170 is 0x492, so the body is skipped
      // only when no slot reads 4 and composer.B() is true.
      if ((dirty & 0x493) == 1170 && composer.B()) {
         composer.T();
      } else {
         // rememberLazyGridState uses the index and offset only as initial values, so a later
         // change to position does not move a grid that already exists.
         androidx.compose.foundation.lazy.grid.LazyGridState gridState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(position.getFirstVisibleItemIndex(), position.getFirstVisibleItemScrollOffset(), composer, 0, 0);
         composer.Z(-837172323);
         // (dirty & 0x380) == 256 means onPositionChanged's slot reads 4; a new callback or a new
         // gridState recreates the effect.
         boolean effectChanged = (dirty & 0x380) == 256 | composer.f(gridState);
         Object effect = composer.N();
         if (effectChanged || effect == v0.j_2.a) {
            effect = new a6.AppGridScrollEffect(onPositionChanged, gridState, null, 26);
            composer.k0(effect);
         }
         ya.e_2 reportPosition = (ya.e_2) effect;
         composer.p(false);
         v0.p_2.i(gridState, composer, reportPosition);
         androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(4);
         androidx.compose.ui.Modifier gridModifier = m2.h0_2.w(
               q.n_2.f(w.c2_2.c, StatusColors.statusPalette(composer).background, s1.c0_2.b), testTag);
         float horizontal;
         float vertical;
         // The same pair is passed twice: 20 in the first and third positions, 14 in the second
         // and fourth.
         w.s1_2 contentPadding = new w.s1_2(horizontal = gridHorizontalPadding, vertical = gridVerticalPadding,
               horizontal, vertical);
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangementTop = w.i_2.a;
         float spacing = gridSpacing;
         // Both arrangements use gridSpacing. content's slot (bits 10–12) moves down by 9 into the
         // second flag argument.
         NavigationUi.LazyGrid(columns, gridModifier, gridState, contentPadding, w.i_2.g(spacing), w.i_2.g(spacing),
               null, false, null, content, composer, 1772544, dirty >> 9 & 0xe, 912);
      }
      v0.o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new f1.d_2(testTag, position, onPositionChanged, content, changed, 2);
      }
   }

   /**
    * Draws the rounded icon square and its badges inside an outer centred box. Bits of defaults
    * mark parameters that take their default: 0x10 installed, 0x20 testTag, 0x40 hostIcon, 0x80
    * vmAppIcon, 0x100 metadataState. Label, selected, running and dimmed have no default bit.
    * Unlike AppTile, slots already present in changed are not checked again.
    */
   public static final void AppIconBox(String label, boolean selected, boolean running, boolean dimmed,
         boolean installed, String testTag, VelmeLin hostIcon, VmAppIcon vmAppIcon,
         GuestAppMetadataState metadataState, v0.f0_2 composer, int changed, int defaults) {
      androidx.compose.ui.Alignment topEnd = l1.b_2.c;
      composer.b0(262442780);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(selected) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.g(running) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(dimmed) ? 2048 : 1024;
      }
      int installedMask = defaults & 0x10;
      if (installedMask != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.g(installed) ? 16384 : 8192;
      }
      int testTagMask = defaults & 0x20;
      String testTagValue;
      if (testTagMask != 0) {
         dirty |= 0x30000;
         testTagValue = testTag;
      } else if ((0x30000 & changed) == 0) {
         testTagValue = testTag;
         dirty |= composer.f(testTag) ? 131072 : 65536;
      } else {
         testTagValue = testTag;
      }
      int hostIconMask = defaults & 0x40;
      int hostIconBits = 1572864;
      if (hostIconMask == 0) {
         if ((changed & 0x180000) == 0) {
            // Bit 21 of changed selects composer.h instead of composer.f for hostIcon, matching
            // the choice AppGrid makes with bit 6.
            hostIconBits = ((changed & 0x200000) == 0 ? composer.f(hostIcon) : composer.h(hostIcon)) ? 1048576 : 524288;
            dirty |= hostIconBits;
         }
      } else {
         dirty |= hostIconBits;
      }
      int vmAppIconMask = defaults & 0x80;
      if (vmAppIconMask != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.h(vmAppIcon) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         // A defaulted metadataState gets 2 (bit 25) without a composer check.
         dirty |= (defaults & 0x100) == 0 && composer.h(metadataState) ? 67108864 : 33554432;
      }
      VmAppIcon vmAppIconValue;
      VelmeLin hostIconValue;
      GuestAppMetadataState metadataStateValue;
      // 0x2492493 covers bit 0 and the 2 bit of slots 0–8, and 38347922 is 0x2492492, so all nine
      // slots must read 2 or 6.
      if ((dirty & 0x2492493) == 38347922 && composer.B()) {
         composer.T();
         vmAppIconValue = vmAppIcon;
         hostIconValue = hostIcon;
         metadataStateValue = metadataState;
      } else {
         composer.V();
         VelmeLin resolvedHostIcon;
         if ((changed & 1) != 0 && !composer.z()) {
            composer.T();
            vmAppIconValue = vmAppIcon;
            metadataStateValue = metadataState;
            // Clearing 0x0e000000 wipes metadataState's slot (bits 25–27) when it is defaulted, so
            // the shifts below see no flag for it.
            dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
            resolvedHostIcon = hostIcon;
         } else {
            if (installedMask != 0) {
               installed = false;
            }
            if (testTagMask != 0) {
               testTagValue = null;
            }
            if (hostIconMask != 0) {
               resolvedHostIcon = null;
            } else {
               resolvedHostIcon = hostIcon;
            }
            vmAppIconValue = vmAppIconMask != 0 ? null : vmAppIcon;
            if ((defaults & 0x100) != 0) {
               metadataStateValue = new GuestAppMetadataState(null, 3);
               dirty &= 0xf1ffffff;
            } else {
               metadataStateValue = metadataState;
            }
         }
         composer.q();
         long containerColor;
         // Selection picks selectedContainer for the icon background; an unselected tile uses
         // surface.
         if (selected) {
            composer.Z(-2005740014);
            containerColor = StatusColors.statusPalette(composer).selectedContainer;
         } else {
            composer.Z(-2005739245);
            containerColor = StatusColors.statusPalette(composer).surface;
         }
         composer.p(false);
         long borderColor;
         // Border priority is selected, then running, then dimmed, then outline. A selected
         // running tile gets selectedBorder, and a running dimmed tile gets the running border.
         if (selected) {
            composer.Z(-2005737103);
            borderColor = StatusColors.statusPalette(composer).selectedBorder;
            composer.p(false);
         } else if (running) {
            composer.Z(-2005735468);
            borderColor = StatusDefaults.palette(composer).running.border;
            composer.p(false);
         } else if (dimmed) {
            composer.Z(-2005734224);
            borderColor = StatusColors.statusPalette(composer).textMuted;
            composer.p(false);
         } else {
            composer.Z(-2005733171);
            borderColor = StatusColors.statusPalette(composer).outline;
            composer.p(false);
         }
         androidx.compose.ui.Alignment center = l1.b_2.e;
         androidx.compose.ui.layout.MeasurePolicy outerPolicy = w.o_2.d(center, false);
         int compositeKeyHash = Long.hashCode(composer.T);
         v0.j1_2 localMap = composer.l();
         androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier materialized = l1.a_2.c(empty, composer);
         l2.h_2.B0.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }
         kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
         v0.p_2.J(outerPolicy, composer, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
         v0.p_2.J(localMap, composer, setLocalMap);
         Integer keyHash = compositeKeyHash;
         kotlin.jvm.functions.Function2 setCompositeKeyHash = l2.g_2.g;
         v0.p_2.J(keyHash, composer, setCompositeKeyHash);
         kotlin.jvm.functions.Function1 updateKeyHash = l2.g_2.h;
         v0.p_2.F(composer, updateKeyHash);
         kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
         v0.p_2.J(materialized, composer, setModifier);
         // The icon square has size Sizes.appIcon, a shape from Radii.large and a containerColor
         // fill, and is then padded inward by Spacing.extraSmall.
         androidx.compose.ui.Modifier iconBackground = q.n_2.f(p1.g_2.b(w.c2_2.l(empty, Sizes.appIcon), e0.e_2.a(Radii.large)),
               containerColor, s1.c0_2.b);
         float iconPadding = Spacing.extraSmall;
         androidx.compose.ui.Modifier paddedIcon = w.c_2.y(iconBackground, iconPadding);
         androidx.compose.ui.layout.MeasurePolicy innerPolicy = w.o_2.d(center, false);
         int innerKeyHash = Long.hashCode(composer.T);
         v0.j1_2 innerLocalMap = composer.l();
         androidx.compose.ui.Modifier innerMaterialized = l1.a_2.c(paddedIcon, composer);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }
         v0.p_2.J(innerPolicy, composer, setMeasurePolicy);
         v0.p_2.J(innerLocalMap, composer, setLocalMap);
         org.bouncycastle.jcajce.provider.digest.a_2.u(innerKeyHash, composer, setCompositeKeyHash, composer,
               updateKeyHash);
         v0.p_2.J(innerMaterialized, composer, setModifier);
         // The content block captures the resolved host icon, borderColor and label, and is passed
         // to whichever icon branch runs below.
         f1.g_2 content = f1.m_2.d(-600115660,
               new AppIconBoxContentLambda(hostIconValue = resolvedHostIcon, borderColor, label), composer);
         float alpha = 1.0F;
         // Guest apps draw their own icon, host apps use the host icon, otherwise only the frame
         if (vmAppIconValue != null) {
            composer.Z(-1867070356);
            androidx.compose.ui.Modifier fillSize = w.c2_2.c;
            // dirty >> 21 brings vmAppIcon (bits 22–24) to bits 1–3 and metadataState (25–27) to
            // bits 4–6; 0x6180 adds fixed slot values for the third and fifth arguments.
            int stateBits = dirty >> 21;
            // vmAppIcon takes precedence over hostIcon when both are set; dimmed tiles draw at
            // alpha 0.4.
            VmComposeUtils.GuestAppIcon(vmAppIconValue, metadataStateValue, fillSize, dimmed ? 0.4F : alpha, content,
                  composer, stateBits & 0x70 | (stateBits & 0xe | 0x6180));
            composer.p(false);
         } else if (hostIconValue == null) {
            composer.Z(-1866907823);
            content.n(composer, 6);
            composer.p(false);
         } else {
            composer.Z(-1866853325);
            // dirty >> 18 & 0xe moves hostIcon's slot (bits 19–21) into slot 0.
            VmHelpers.VelmeLinImage(hostIconValue, w.c2_2.c, dimmed ? 0.4F : 1.0F, content, composer,
                  dirty >> 18 & 0xe | 0xc30);
            composer.p(false);
         }
         composer.p(true);
         composer.Z(1701830993);
         float badgePad = badgePadding;
         float badgeSize = badgeIconSize;
         float offset = badgeOffset;
         androidx.compose.foundation.layout.BoxScope boxScope = w.s_2.a;
         androidx.compose.ui.Modifier baseModifier;
         // Installed badge
         if (installed) {
            // The badge side is 2 × badgePadding + badgeIconSize = 19. ringColor fills the outer
            // circle, the padding leaves a 1.5 ring, and surface fills the inner circle.
            androidx.compose.ui.Modifier badgeBounds = w.c2_2.l(w.c_2.v(boxScope.align(empty, l1.b_2.r), -offset, offset),
                  2 * badgePad + badgeSize);
            long ringColor = StatusColors.statusPalette(composer).background;
            androidx.compose.foundation.shape.RoundedCornerShape circle = e0.e_2.a;
            androidx.compose.ui.Modifier badgeModifier = q.n_2.f(w.c_2.y(q.n_2.f(badgeBounds, ringColor, circle), badgePad),
                  StatusColors.statusPalette(composer).surface, circle);
            androidx.compose.ui.Modifier tagModifier;
            // Without a test tag the badge gets no tag; with the tag "tile" it gets
            // "tile.installed". baseModifier ends up as Modifier.Companion in both branches.
            if (testTagValue == null) {
               tagModifier = empty;
               baseModifier = tagModifier;
            } else {
               String installedTag = testTagValue.concat(".installed");
               baseModifier = empty;
               tagModifier = m2.h0_2.w(baseModifier, installedTag);
            }
            androidx.compose.ui.Modifier installedBadge = badgeModifier.then(tagModifier);
            androidx.compose.ui.layout.MeasurePolicy badgePolicy = w.o_2.d(center, false);
            int badgeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 badgeLocalMap = composer.l();
            androidx.compose.ui.Modifier badgeMaterialized = l1.a_2.c(installedBadge, composer);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.n0();
            }
            v0.p_2.J(badgePolicy, composer, setMeasurePolicy);
            v0.p_2.J(badgeLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(badgeKeyHash, composer, setCompositeKeyHash, composer,
                  updateKeyHash);
            v0.p_2.J(badgeMaterialized, composer, setModifier);
            composer.Z(781828466);
            composer.Z(-265222189);
            // Monitor glyph of side badgeIconSize, padded by Spacing.extraSmall and tinted with
            // outline.
            s0.c0_2.b(a0.f2_2.s(R.drawable.core_designsystem_ic_monitor, composer, 54, false, false), null,
                  w.c_2.y(w.c2_2.l(baseModifier, badgeSize), iconPadding),
                  StatusColors.statusPalette(composer).outline, composer, 48, 0);
            composer.p(true);
         } else {
            baseModifier = empty;
         }
         composer.p(false);
         // The selected badge and the running dot exclude each other, and selected wins; the
         // installed badge is drawn independently of both.
         if (selected) {
            // Selected check badge
            composer.Z(1218023465);
            // Same geometry as the installed badge, with the offset mirrored to (4, -4), a primary
            // fill and the ".selected" tag suffix.
            androidx.compose.ui.Modifier badgeBounds = w.c2_2.l(w.c_2.v(boxScope.align(baseModifier, topEnd), offset, -offset),
                  badgePad * 2 + badgeSize);
            long ringColor = StatusColors.statusPalette(composer).background;
            androidx.compose.foundation.shape.RoundedCornerShape circle = e0.e_2.a;
            androidx.compose.ui.Modifier badgeModifier = q.n_2.f(w.c_2.y(q.n_2.f(badgeBounds, ringColor, circle), badgePad),
                  StatusColors.statusPalette(composer).primary, circle)
                  .then(testTagValue == null ? baseModifier : m2.h0_2.w(baseModifier, testTagValue.concat(".selected")));
            androidx.compose.ui.layout.MeasurePolicy badgePolicy = w.o_2.d(center, false);
            int badgeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 badgeLocalMap = composer.l();
            androidx.compose.ui.Modifier badgeMaterialized = l1.a_2.c(badgeModifier, composer);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.n0();
            }
            v0.p_2.J(badgePolicy, composer, setMeasurePolicy);
            v0.p_2.J(badgeLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(badgeKeyHash, composer, setCompositeKeyHash, composer,
                  updateKeyHash);
            v0.p_2.J(badgeMaterialized, composer, setModifier);
            composer.Z(136048024);
            composer.Z(-265222189);
            s0.c0_2.b(a0.f2_2.s(R.drawable.core_designsystem_ic_check, composer, 54, false, false), null,
                  w.c_2.y(w.c2_2.l(baseModifier, badgeSize), iconPadding),
                  StatusColors.statusPalette(composer).onPrimary, composer, 48, 0);
            composer.p(true);
            composer.p(false);
         } else if (running) {
            // Running indicator dot
            composer.Z(1219297596);
            // The dot is a Sizes.statusDot circle in success colour at topEnd, tagged
            // "apps.running-dot" on every tile regardless of testTag.
            w.o_2.a(m2.h0_2.w(q.n_2.f(w.c2_2.l(boxScope.align(baseModifier, topEnd), Sizes.statusDot),
                  StatusColors.statusPalette(composer).success, e0.e_2.a), "apps.running-dot"), composer, 0);
            composer.p(false);
         } else {
            composer.Z(1219572442);
            composer.p(false);
         }
         composer.p(true);
      }
      v0.o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new AppIconBoxRestartLambda(label, selected, running, dimmed, installed, testTagValue, hostIconValue,
               vmAppIconValue, metadataStateValue, changed, defaults);
      }
   }

   /**
    * Fills an AppGrid with itemCount placeholder cells whose width is g.b.c converted by toPx with
    * the density read from the composer.
    */
   public static final void PlaceholderAppGrid(int itemCount, String testTag, v0.f0_2 composer, int changed) {
      composer.b0(-1317190044);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.d(itemCount) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(testTag) ? 32 : 16;
      }
      if ((dirty & 0x13) == 18 && composer.B()) {
         composer.T();
      } else {
         float cellWidthPx = i3.c_2.toPx((androidx.compose.ui.unit.Density) composer.j(m2.j1_2.h), g.b.c);
         // A fresh LazyGridState(0, 0) is made on each pass, and AppGrid reads only its initial
         // index and offset, so placeholders start at the top.
         LazyGridState position = new LazyGridState(0, 0);
         composer.Z(1858357847);
         Object positionCallback = composer.N();
         Object empty = v0.j_2.a;
         // The position callback is created once and then reused from the slot; it depends on no
         // parameter.
         if (positionCallback == empty) {
            positionCallback = new gb.p_2(8);
            composer.k0(positionCallback);
         }
         ya.c_2 onPositionChanged = (ya.c_2) positionCallback;
         composer.p(false);
         composer.Z(1858358618);
         // The content is rebuilt when itemCount reads 4 in slot 0 or cellWidthPx changes.
         boolean contentChanged = (dirty & 0xe) == 4 | composer.c(cellWidthPx);
         Object gridContent = composer.N();
         if (contentChanged || gridContent == empty) {
            gridContent = new PlaceholderGridContentLambda(itemCount, cellWidthPx);
            composer.k0(gridContent);
         }
         ya.c_2 content = (ya.c_2) gridContent;
         composer.p(false);
         // dirty >> 3 & 0xe moves testTag (bits 4–6) into AppGrid's slot 0. 0x180 sets slot 2 to 6
         // for the cached callback, leaving position and content for AppGrid to check.
         AppGrid(testTag, position, onPositionChanged, content, composer, dirty >> 3 & 0xe | 0x180);
      }
      v0.o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new TagCountRestartLambda(testTag, itemCount, changed, 1);
      }
   }

   /**
    * Shows host apps in AppGrid under "apps.host-grid", or an empty state when apps is empty.
    * selected, selectionEnabled, installedPackages and onToggle reach the tiles only through
    * HostAppGridContentLambda. The slots are apps 0, selected 1, selectionEnabled 2,
    * installedPackages 3, onToggle 4, position 5 and onPositionChanged 6.
    */
   public static final void HostAppGrid(List apps, Set selected, boolean selectionEnabled,
         LinkedHashSet installedPackages, ya.c_2 onToggle, LazyGridState position, ya.c_2 onPositionChanged,
         v0.f0_2 composer, int changed) {
      za.j_2.g(apps, "apps");
      za.j_2.g(selected, "selected");
      za.j_2.g(onToggle, "onToggle");
      composer.b0(-220776945);
      int dirtyBase = changed | (composer.h(apps) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
            | (composer.g(selectionEnabled) ? 256 : 128) | (composer.h(installedPackages) ? 2048 : 1024)
            | (composer.h(onToggle) ? 16384 : 8192) | (composer.f(position) ? 131072 : 65536);
      int dirty = (composer.h(onPositionChanged) ? 1048576 : 524288) | dirtyBase;
      // 0x92493 compared with 599186 (0x92492) checks bit 0 and the 2 bit of all seven slots.
      if ((0x92493 & dirty) == 599186 && composer.B()) {
         composer.T();
      } else {
         composer.V();
         if ((changed & 1) != 0 && !composer.z()) {
            composer.T();
         }
         composer.q();
         composer.Z(-667061977);
         // An empty list shows EmptyState with the monitor icon and the host title, tagged
         // "apps.host-empty". The method then returns after storing a restart lambda of kind 1, so
         // the grid part never runs.
         if (apps.isEmpty()) {
            composer.Z(781828466);
            composer.Z(-265222189);
            EmptyStateKt.EmptyState(a0.f2_2.s(R.drawable.core_designsystem_ic_monitor, composer, 54, false, false),
                  la.c0_2.f0(R.string.feature_galronix_empty_host_title, composer),
                  m2.h0_2.w(w.c2_2.c, "apps.host-empty"), null, false, composer, 384, 24);
            composer.p(false);
            v0.o1_2 scope = composer.s();
            if (scope != null) {
               scope.d = new ActionWrapper(apps, selected, selectionEnabled, installedPackages, onToggle,
                     position, onPositionChanged, changed, 1);
               return;
            }
            return;
         }
         composer.p(false);
         composer.Z(-667050161);
         // The content lambda is rebuilt when composer.h flags apps, installedPackages or
         // selected, or when selectionEnabled (0x380 == 256) or onToggle (0xe000 == 16384) reads
         // 4.
         boolean contentChanged = composer.h(apps) | composer.h(installedPackages) | composer.h(selected)
               | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384;
         Object gridContent = composer.N();
         if (contentChanged || gridContent == v0.j_2.a) {
            HostAppGridContentLambda contentLambda = new HostAppGridContentLambda(apps, installedPackages, selected,
                  selectionEnabled, onToggle);
            composer.k0(contentLambda);
            gridContent = contentLambda;
         }
         ya.c_2 content = (ya.c_2) gridContent;
         composer.p(false);
         int positionBits = dirty >> 12;
         // positionBits & 0x70 is position (bits 16–18) and positionBits & 0x380 is
         // onPositionChanged (bits 19–21), landing in AppGrid's slots 1 and 2; 6 marks the
         // constant tag in slot 0.
         AppGrid("apps.host-grid", position, onPositionChanged, content, composer,
               positionBits & 0x70 | 6 | positionBits & 0x380);
      }
      v0.o1_2 scope = composer.s();
      if (scope != null) {
         // Kind 0 here, against kind 1 on the empty path.
         scope.d = new ActionWrapper(apps, selected, selectionEnabled, installedPackages, onToggle,
               position, onPositionChanged, changed, 0);
      }
   }

   /**
    * Opens a ModalSheet tagged "apps.actions". onDismiss goes to the sheet, while app,
    * onForceStop, onLaunch and onUninstall are captured by the sheet's content lambda.
    */
   public static final void AppActionsSheet(VmApp app, ya.a_2 onDismiss, ya.a_2 onLaunch, ya.a_2 onForceStop,
         ya.a_2 onUninstall, v0.f0_2 composer, int changed) {
      za.j_2.g(onDismiss, "onDismiss");
      za.j_2.g(onLaunch, "onLaunch");
      za.j_2.g(onForceStop, "onForceStop");
      za.j_2.g(onUninstall, "onUninstall");
      composer.b0(-98889948);
      int dirty = changed | (composer.h(app) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16)
            | (composer.h(onLaunch) ? 256 : 128) | (composer.h(onForceStop) ? 2048 : 1024)
            | (composer.h(onUninstall) ? 16384 : 8192);
      // 0x2493 compared with 9362 (0x2492) covers bit 0 and the five slots.
      if ((dirty & 0x2493) == 9362 && composer.B()) {
         composer.T();
      } else {
         // dirty >> 3 & 0xe moves onDismiss's slot into ModalSheet's slot 0; 0x6030 gives the tag
         // modifier (slot 1) and the content block (slot 4) the value 6.
         BottomSheetKt.ModalSheet(onDismiss, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "apps.actions"), false, null,
               f1.m_2.d(-538132194, new AppActionsSheetContentLambda(app, onForceStop, onLaunch, onUninstall, 1),
                     composer),
               composer, dirty >> 3 & 0xe | 0x6030, 12);
      }
      v0.o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new AppActionsRestartLambda(app, onDismiss, onLaunch, onForceStop, onUninstall, changed, 1);
      }
   }

   /**
    * Shows guest apps in AppGrid under "apps.vm-grid", or, when apps is empty, an EmptyState with
    * a title and description tagged "apps.empty". metadataVersion reaches the tiles through
    * VmAppGridContentLambda.
    */
   public static final void VmAppGrid(List apps, ya.c_2 onLaunch, ya.c_2 onActions, ya.e_2 onSecondaryAction,
         long metadataVersion, LazyGridState position, ya.c_2 onPositionChanged, v0.f0_2 composer, int changed) {
      za.j_2.g(apps, "apps");
      za.j_2.g(onLaunch, "onLaunch");
      za.j_2.g(onActions, "onActions");
      composer.b0(-1371870787);
      int dirty = changed | (composer.h(apps) ? 4 : 2) | (composer.h(onLaunch) ? 32 : 16)
            | (composer.h(onActions) ? 256 : 128) | (composer.e(metadataVersion) ? 16384 : 8192)
            | (composer.f(position) ? 131072 : 65536) | (composer.h(onPositionChanged) ? 1048576 : 524288);
      // 0x92093 compared with 598162 (0x92092) checks bit 0 and the 2 bit of slots 0, 1, 2, 4, 5
      // and 6.
      if ((0x92093 & dirty) == 598162 && composer.B()) {
         composer.T();
      } else {
         composer.V();
         if ((changed & 1) != 0 && !composer.z()) {
            composer.T();
         }
         composer.q();
         composer.Z(-1053904784);
         // The empty path matches HostAppGrid's but uses the apk icon and adds a description; the
         // restart kind is 0 here and 1 at the end.
         if (apps.isEmpty()) {
            composer.Z(2098122416);
            composer.Z(-265222189);
            androidx.compose.ui.graphics.painter.Painter icon = a0.f2_2.s(R.drawable.core_designsystem_ic_apk, composer, 54, false, false);
            String title = la.c0_2.f0(R.string.feature_galronix_empty_vm_title, composer);
            String description = la.c0_2.f0(R.string.feature_galronix_empty_vm_desc, composer);
            EmptyStateKt.EmptyState(icon, title, m2.h0_2.w(w.c2_2.c, "apps.empty"), description, false, composer, 384,
                  16);
            composer.p(false);
            v0.o1_2 scope = composer.s();
            if (scope != null) {
               scope.d = new VmAppGridRestartLambda(apps, onLaunch, onActions, onSecondaryAction, metadataVersion,
                     position, onPositionChanged, changed, 0);
               return;
            }
            return;
         }
         composer.p(false);
         composer.Z(-1053889733);
         // The content lambda is rebuilt when apps is flagged, or when onActions (0x380 == 256),
         // onLaunch (0x70 == 32) or metadataVersion (0xe000 == 16384) reads 4, so a new
         // metadataVersion yields a new lambda.
         boolean contentChanged = composer.h(apps) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32
               | (0xe000 & dirty) == 16384;
         Object gridContent = composer.N();
         if (contentChanged || gridContent == v0.j_2.a) {
            VmAppGridContentLambda contentLambda = new VmAppGridContentLambda(apps, onActions, onLaunch,
                  metadataVersion);
            composer.k0(contentLambda);
            gridContent = contentLambda;
         }
         ya.c_2 content = (ya.c_2) gridContent;
         composer.p(false);
         int positionBits = dirty >> 12;
         // Same slot move as HostAppGrid: position and onPositionChanged go into AppGrid's slots 1
         // and 2.
         AppGrid("apps.vm-grid", position, onPositionChanged, content, composer,
               positionBits & 0x70 | 6 | positionBits & 0x380);
      }
      v0.o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new VmAppGridRestartLambda(apps, onLaunch, onActions, onSecondaryAction, metadataVersion, position,
               onPositionChanged, changed, 1);
      }
   }

   /** AppTile under the name the host apps rows call it by. */
   public static final void AppItem(String label, String testTag, androidx.compose.ui.Modifier modifier, VelmeLin hostIcon,
         VmAppIcon vmAppIcon, boolean selected, boolean installed, boolean running, boolean dimmed, String subtitle,
         long metadataVersion, long subtitleColor, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      // Arguments are passed through in the same order; only the composer's type changes.
      AppTile(label, testTag, modifier, hostIcon, vmAppIcon, selected, installed, running, dimmed, subtitle, metadataVersion,
            subtitleColor, v0.f0_2.w(composer), changed, defaults);
   }

   /** AppIconBox under the name its restart (ScreenContentRenderer) calls it by. */
   public static final void BottomBar(String label, boolean selected, boolean running, boolean dimmed, boolean installed,
         String testTag, VelmeLin hostIcon, VmAppIcon vmAppIcon, GuestAppMetadataState metadataState, v0.f0_2 composer,
         int changed, int defaults) {
      AppIconBox(label, selected, running, dimmed, installed, testTag, hostIcon, vmAppIcon, metadataState, composer, changed,
            defaults);
   }

   /**
    * PlaceholderAppGrid under the name its restart calls it by: app.activation2.ParamContentLambda kind 1 (value the item
    * count, label the test tag), which PlaceholderAppGrid builds under the name app.shared.TagCountRestartLambda.
    */
   public static final void appRow(int value, String label, v0.f0_2 composer, int changed) {
      // value becomes the item count and label becomes the test tag.
      PlaceholderAppGrid(value, label, composer, changed);
   }

   /** PlaceholderAppGrid (itemCount placeholder cells) under the name the loading states call it by. */
   public static final void AppSection(int itemCount, String testTag, v0.f0_2 composer, int changed) {
      PlaceholderAppGrid(itemCount, testTag, composer, changed);
   }

   /**
    * AppGrid under the name its restart calls it by: app.runtime.DispatchLambda kind 2 (test tag, grid position, position
    * callback, content), which AppGrid builds under the release name f1.d_2; its app.panelstate.PanelState is the grid
    * position (GridPosition), carried here as the LazyGridState.
    */
   public static final void AppTile(String label, LazyGridState state, ya.c_2 onClick, ya.c_2 onLongClick,
         v0.f0_2 composer, int changed) {
      // onClick is passed as onPositionChanged and onLongClick as content, so the arguments must
      // fit those roles despite their names.
      AppGrid(label, state, onClick, onLongClick, composer, changed);
   }
}
