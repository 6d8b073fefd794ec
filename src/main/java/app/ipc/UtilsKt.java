/*
 * Static helpers for a Compose UI, grouped by task. Two composables, ShowSettingsRow and
 * PluginsSection, fold their arguments into per-argument bit slots, fill in default values and
 * hand the result on. A Markdown renderer walks an org.intellij.markdown AST into an
 * AnnotatedString.Builder; renderChildren, renderNode, appendTextNode and appendLinkNode call each
 * other recursively and share one settings object for styles, link listener and a label-to-URL
 * store. resolveText turns UiMessage values into strings, resolving nested messages first. The
 * rest close a lock or executor, delete a directory's contents, reorder a char array by a bit mask
 * and rethrow checked exceptions unchecked.
 */
package app.ipc;

import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.lifecycle.x0_2;

import com.galtator.gcb.R;

import components.SectionTitles;

import app.runtime.m_2;

import id.HashMixer;

import org.intellij.markdown.IElementType;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import la.c0_2;
import la.n_2;
import la.o_2;

import okio.Path;


import androidx.compose.animation.core.DecayAnimationSpec;

import app.solvoza.ContentLambda;

import org.intellij.markdown.flavours.gfm.GFMElementTypes;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;
import ui.clickable.i_2;
import ui.clickable.m1_2;

import app.rom.task.k_2;
import app.rom.task.r0_2;

import app.permission2.RenderAction;

import app.ui3.PluralResource;
import app.ui3.ResourceRef;
import app.ui3.TextDomain;
import app.ui3.UiMessage;

import v0.f0_2;
import app.runtime2.j_2;

import androidx.compose.foundation.layout.PaddingValues;
import w.s1_2;

import androidx.compose.ui.text.LinkAnnotation;

import androidx.compose.foundation.lazy.LazyListState;

import app.vm2.x1_2;

public abstract class UtilsKt {

   public static int nextId;
   public static final int DEFAULT_FLAGS = 0;
   public static final Object LOCK = new Object();

   /**
    * Each argument owns a three-bit slot in changed and in the local dirty word: modifier 0x6,
    * state 0x30, padding 0x180, arrangement 0x6000, fling 0x180000 and content 0x30000000. When a
    * slot in changed is zero, it is filled from the composer check on that argument: 4 when
    * composer.f or h returns true, 2 otherwise. A set defaultMask bit writes a fixed pattern
    * instead and skips the check. The slots 0xc00, 0x30000 and 0xc00000 are set outright.
    */
   public static final void ShowSettingsRow(int changed, int defaultMask, androidx.compose.ui.Alignment.Horizontal alignment, Modifier modifier, i_2 overscroll, r0_2 flingBehavior, f0_2 composer, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, PaddingValues padding, LazyListState state, ya.c_2 content, boolean enabled) {
      composer.b0(53695811);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      LazyListState currentState;
      if ((changed & 0x30) == 0) {
         int stateBits;
         if ((defaultMask & 2) == 0) {
            currentState = state;
            if (composer.f(state)) {
               stateBits = 32;
            } else {
               stateBits = 16;
            }
         } else {
            currentState = state;
            stateBits = 16;
         }

         dirty |= stateBits;
      } else {
         currentState = state;
      }

      int paddingDefault = defaultMask & 4;
      PaddingValues currentPadding;
      if (paddingDefault != 0) {
         // A defaulted padding gets the full 0x180 pattern without a check, because the passed
         // value is replaced further down.
         dirty |= 0x180;
         currentPadding = padding;
      } else if ((changed & 0x180) == 0) {
         currentPadding = padding;
         dirty |= composer.f(padding) ? 256 : 128;
      } else {
         currentPadding = padding;
      }

      int withReverse = dirty | 0xc00;
      // Example: changed has no arrangement bits, defaultMask lacks 0x10 and
      // composer.f(arrangement) is true, so 16384 (0x4000) is added; otherwise 8192 (0x2000) is
      // added.
      int withArrangement = ((changed & 0x6000) == 0 ? withReverse | ((defaultMask & 0x10) == 0 && composer.f(arrangement) ? 16384 : 8192) : withReverse) | 0x30000;
      r0_2 currentFling;
      if ((0x180000 & changed) == 0) {
         int flingBits;
         if ((defaultMask & 0x40) == 0) {
            currentFling = flingBehavior;
            if (composer.f(flingBehavior)) {
               flingBits = 1048576;
            } else {
               flingBits = 524288;
            }
         } else {
            currentFling = flingBehavior;
            flingBits = 524288;
         }

         withArrangement |= flingBits;
      } else {
         currentFling = flingBehavior;
      }

      int bits = 0xc00000 | withArrangement;
      // 0xc00000 is always present; when the 0x6000000 slot of changed is empty, 0x2000000 is
      // added as well.
      if ((0x6000000 & changed) == 0) {
         bits = 0x2c00000 | withArrangement;
      }

      if ((0x30000000 & changed) == 0) {
         bits |= composer.h(content) ? 536870912 : 268435456;
      }

      androidx.compose.ui.Alignment.Horizontal currentAlignment;
      i_2 currentOverscroll;
      androidx.compose.foundation.layout.Arrangement.Vertical currentArrangement;
      // 306783378 is 0x12492492, which is 2 in every three-bit slot starting at bit 1. Under the
      // mask 0x12492493, the comparison is false only when each slot has that bit set and bit 0 is
      // clear. That flag, with bit 0, goes to composer.Q, whose result picks between full
      // processing and the branch that keeps the inputs.
      if (composer.Q(bits & 1, (0x12492493 & bits) != 306783378)) {
         composer.V();
         int finalBits;
         // With bit 0 of changed set and composer.z() false, the caller's values are kept and only
         // the slots of defaulted arguments are cleared; otherwise defaults are computed below.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.T();
            if ((defaultMask & 2) != 0) {
               bits &= ~0x70;
            }

            if ((defaultMask & 0x10) != 0) {
               bits &= ~0xe000;
            }

            // 0xf1ffffff clears the 0xe000000 slot in both branches before forwarding.
            finalBits = ((defaultMask & 0x40) != 0 ? bits & ~0x380000 : bits) & 0xf1ffffff;
            currentAlignment = alignment;
            currentOverscroll = overscroll;
            currentArrangement = arrangement;
         } else {
            if ((defaultMask & 2) != 0) {
               // The default state is built by rememberLazyListState called with 0, 0. Its slot is
               // cleared because the value no longer comes from the caller.
               currentState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
               bits &= ~0x70;
            }

            if (paddingDefault != 0) {
               float zero = 0;
               currentPadding = new s1_2(zero, zero, zero, zero);
            }

            if ((defaultMask & 0x10) != 0) {
               currentArrangement = w.i_2.c;
               bits &= ~0xe000;
            } else {
               currentArrangement = arrangement;
            }

            androidx.compose.ui.Alignment.Horizontal defaultAlignment = l1.b_2.Z;
            if ((defaultMask & 0x40) != 0) {
               DecayAnimationSpec decay = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
               boolean decayChanged = composer.f(decay);
               Object remembered = composer.N();
               // The fling behaviour is remembered and rebuilt only when the decay from rememberSplineBasedDecay
               // changes or the slot is still empty.
               if (decayChanged || remembered == j_2.a) {
                  remembered = new k_2(decay);
                  composer.k0(remembered);
               }

               currentFling = (k_2) remembered;
               bits &= ~0x380000;
            }

            currentOverscroll = m1_2.a(composer);
            currentAlignment = defaultAlignment;
            finalBits = bits & 0xf1ffffff;
            enabled = true;
         }

         composer.q();
         int shifted = finalBits >> 3;
         // The callee takes a different slot order. Bits are kept in place, moved down one slot by
         // the shift of 3, or moved by 12 and 18 into a second word, and 0x6000 is inserted as a
         // fixed pattern. Example: the fling slot at 0x380000 becomes 0x70000 after shifting.
         VmHelpersKt.RowSettingsItem(finalBits & 0xe | 0x6000 | finalBits & 0x70 | finalBits & 0x380 | finalBits & 0x1c00 | 0x70000 & shifted | shifted & 0x380000
               | finalBits << 12 & 0x70000000, finalBits >> 12 & 0xe | finalBits >> 18 & 0x1c00, currentAlignment, modifier, currentOverscroll, currentFling, composer, currentArrangement, currentPadding,
               currentState, content, enabled);
      } else {
         composer.T();
         currentOverscroll = overscroll;
         currentAlignment = alignment;
         currentArrangement = arrangement;
      }

      v0.o1_2 scope = composer.s();
      if (scope != null) {
         // The stored object captures every resolved value plus the original changed and
         // defaultMask. It is stored only when composer.s() returns non-null.
         scope.d = new y.b_2(modifier, currentState, currentPadding, currentArrangement, currentAlignment, currentFling, enabled, currentOverscroll, content, changed, defaultMask);
      }
   }

   /**
    * Defaults are enabled true, test tag "settings.plugins" and no click handler. A non-empty list
    * draws a section title and a content block. On every path, including the skip and empty-list
    * paths, a RenderAction is stored in the scope from composer.s() when that scope is non-null.
    */
   public static final void PluginsSection(ArrayList plugins, boolean enabled, String testTag, ya.c_2 onItemClick, ya.e_2 onToggle, f0_2 composer, int changed, int defaultMask) {
      Intrinsics.checkNotNullParameter(onToggle, "onToggle");
      composer.b0(-433672532);
      // plugins always gets 4 or 2 from composer.h, whatever its slot in changed holds. onToggle
      // is likewise checked unconditionally in the condition below.
      int dirty = (composer.h(plugins) ? 4 : 2) | changed;
      int enabledDefault = defaultMask & 2;
      int withEnabled;
      if (enabledDefault != 0) {
         withEnabled = dirty | 0x30;
      } else {
         withEnabled = dirty | (composer.g(enabled) ? 32 : 16);
      }

      int tagDefault = defaultMask & 4;
      if (tagDefault != 0) {
         withEnabled |= 0x180;
      } else if ((changed & 0x180) == 0) {
         withEnabled |= composer.f(testTag) ? 256 : 128;
      }

      int clickDefault = defaultMask & 8;
      ya.c_2 currentClick;
      // 0x2493 keeps bit 0 and the 2-bit of five slots. Equality with 9362 (2+16+128+1024+8192)
      // needs that bit set for plugins, enabled, testTag, onItemClick and onToggle, as a default's
      // pattern 3 also does, and bit 0 clear. composer.B() must return true as well.
      if ((((clickDefault != 0 ? withEnabled | 0xc00 : withEnabled | (composer.h(onItemClick) ? 2048 : 1024)) | (composer.h(onToggle) ? 16384 : 8192)) & 0x2493)
            == 9362 && composer.B()) {
         composer.T();
         currentClick = onItemClick;
      } else {
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (tagDefault != 0) {
            testTag = "settings.plugins";
         }

         if (clickDefault != 0) {
            currentClick = null;
         } else {
            currentClick = onItemClick;
         }

         // An empty list draws nothing, not even the title. The RenderAction gets 0 as its last
         // argument here, while the drawn path passes 1.
         if (plugins.isEmpty()) {
            v0.o1_2 scope = composer.s();
            if (scope != null) {
               scope.d = new RenderAction(plugins, enabled, testTag, currentClick, onToggle, changed, defaultMask, 0);
               return;
            }

            return;
         }

         SectionTitles.SettingsSectionTitle(c0_2.f0(R.string.core_ui_plugins_title, composer), null, null, composer, 0, 6);
         // The content block receives plugins, the resolved click handler, enabled, onToggle and
         // testTag through ContentLambda, wrapped by m_2.d with a fixed key.
         io.sentry.config.a_2.q(null, m_2.d(-716649729, new ContentLambda(plugins, currentClick, enabled, onToggle, testTag), composer), composer, 48, 1);
      }

      String finalTag = testTag;
      v0.o1_2 scope = composer.s();
      if (scope != null) {
         scope.d = new RenderAction(plugins, enabled, finalTag, currentClick, onToggle, changed, defaultMask, 1);
      }
   }

   /**
    * Emits one URL link whose target and visible text are the same string. That string is the
    * source text of the first child whose type name matches kg.a_2.v, or of the node itself when
    * no child matches. When annotatorSettings.d holds a handler, the text is also stored there as
    * both key and value.
    */
   public static final void appendTextNode(androidx.compose.ui.text.AnnotatedString.Builder builder, String content, org.intellij.markdown.ast.ASTNode node, x0_2 annotatorSettings) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(annotatorSettings, "annotatorSettings");
      Iterator iterator = ((Iterable) node.getChildren()).iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while (!Intrinsics.areEqual(((org.intellij.markdown.ast.ASTNode) found).getType().getName(), kg.a_2.v.getName()));

      org.intellij.markdown.ast.ASTNode match = (org.intellij.markdown.ast.ASTNode) found;
      String text = a9.b_2.o(match != null ? match : node, content);
      com.mikepenz.markdown.model.ReferenceLinkHandler handler = (com.mikepenz.markdown.model.ReferenceLinkHandler) annotatorSettings.d;
      if (handler != null) {
         handler.store(text, text);
      }

      // The link style comes from annotatorSettings.a_4 and the listener from annotatorSettings.e,
      // like every link the renderer pushes.
      int index = builder.pushLink(new LinkAnnotation.Url(text, (androidx.compose.ui.text.TextLinkStyles) annotatorSettings.a_4, (androidx.compose.ui.text.LinkInteractionListener) annotatorSettings.e));
      try {
         builder.append(text);
      } finally {
         builder.pop(index);
      }
   }

   /**
    * The target is looked up by label in the handler from annotatorSettings.d. For a kg.a_2.s
    * node, the visible children come from its kg.a_2.q child; otherwise they come from the
    * kg.a_2.n label. Either way a label child must exist. With no handler or no usable entry, the
    * node's raw source text is appended unchanged.
    */
   public static final void appendLinkNode(androidx.compose.ui.text.AnnotatedString.Builder builder, String content, org.intellij.markdown.ast.ASTNode node, x0_2 annotatorSettings) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(annotatorSettings, "annotatorSettings");
      boolean isReference = Intrinsics.areEqual(node.getType(), kg.a_2.s);
      org.intellij.markdown.ast.ASTNode label = io.sentry.config.a_2.J(node, kg.a_2.n);
      String url = null;
      List linkChildren;
      if (isReference) {
         org.intellij.markdown.ast.ASTNode linkText = io.sentry.config.a_2.J(node, kg.a_2.q);
         if (linkText != null) {
            List textChildren = linkText.getChildren();
            if (textChildren != null) {
               linkChildren = a9.b_2.p(textChildren);
            } else {
               linkChildren = null;
            }
         } else {
            linkChildren = null;
         }
      } else if (label != null) {
         List labelChildren = label.getChildren();
         if (labelChildren != null) {
            linkChildren = a9.b_2.p(labelChildren);
         } else {
            linkChildren = null;
         }
      } else {
         linkChildren = null;
      }

      if (linkChildren != null && label != null) {
         String labelText = a9.b_2.o(label, content);
         com.mikepenz.markdown.model.ReferenceLinkHandler handler = (com.mikepenz.markdown.model.ReferenceLinkHandler) annotatorSettings.d;
         if (handler != null) {
            String reference = handler.find(labelText);
            // An empty result from find counts as not found, so the node falls back to raw text.
            if (reference.length() > 0) {
               url = reference;
            }
         }

         if (url != null) {
            int index = builder.pushLink(new LinkAnnotation.Url(url, (androidx.compose.ui.text.TextLinkStyles) annotatorSettings.a_4, (androidx.compose.ui.text.LinkInteractionListener) annotatorSettings.e));
            try {
               renderChildren(builder, content, a9.b_2.w(kg.a_2.E, linkChildren), annotatorSettings);
            } finally {
               builder.pop(index);
            }

            return;
         }

         builder.append(a9.b_2.o(node, content));
         return;
      }

      builder.append(a9.b_2.o(node, content));
   }

   /**
    * Appends each child's rendered form to builder in order, recursing through renderNode,
    * appendTextNode and appendLinkNode. On normal return every style or link push is popped before
    * the next child, so each child leaves the builder's stack as it found it. Child types matched
    * by none of the cases below append nothing.
    */
   public static final void renderChildren(androidx.compose.ui.text.AnnotatedString.Builder builder, String content, List children, x0_2 annotatorSettings) {
      IElementType whiteSpaceType = kg.a_2.T;
      IElementType textType = kg.a_2.E;
      IElementType linkTextType = kg.a_2.q;
      IElementType destinationType = kg.a_2.o;
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(children, "children");
      Intrinsics.checkNotNullParameter(annotatorSettings, "annotatorSettings");
      com.mikepenz.markdown.model.MarkdownAnnotator resolver = (com.mikepenz.markdown.model.MarkdownAnnotator) annotatorSettings.c;
      com.mikepenz.markdown.model.MarkdownAnnotatorConfig table = resolver.getConfig();
      Iterator iterator = ((Iterable) children).iterator();
      outer:
      while (true) {
         // A matching child is dropped once and the skip is cleared
         IElementType skipType = null;
         while (iterator.hasNext()) {
            org.intellij.markdown.ast.ASTNode child = (org.intellij.markdown.ast.ASTNode) iterator.next();
            // The skip stays armed across children of other types until a match is dropped.
            // continue outer restarts the outer loop, so skipType goes back to null while the same
            // iterator carries on.
            if (skipType != null && skipType.equals(child.getType())) {
               continue outer;
            }

            // The parent type is used further down to decide how autolinks and kg.a_2.a0 tokens
            // are written.
            org.intellij.markdown.ast.ASTNode parent = child.getParent();
            IElementType parentType;
            if (parent != null) {
               parentType = parent.getType();
            } else {
               parentType = null;
            }

            IElementType type = child.getType();
            if (Intrinsics.areEqual(type, kg.a_2.j)) {
               renderNode(builder, content, child, annotatorSettings);
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.u)) {
               // An image adds no text: only its destination's source text is passed with the
               // "MARKDOWN_IMAGE_URL" tag to f0.x0_2.m. Nothing happens when a9.b_2.l finds no
               // destination.
               org.intellij.markdown.ast.ASTNode destination = a9.b_2.l(child, destinationType);
               if (destination != null) {
                  f0.x0_2.m(builder, "MARKDOWN_IMAGE_URL", a9.b_2.o(destination, content));
               }

               continue;
            }

            IElementType emphType = kg.a_2.k;
            if (Intrinsics.areEqual(type, emphType)) {
               // 65527 is 0xFFF7, every low bit set except bit 3, which matches the one argument
               // given in fourth position. The same pattern holds below: 65531 clears bit 2 for
               // the third argument, and 61439 clears bit 12 for the TextDecoration.
               builder.pushStyle(w2.f0_2.create(0L, 0L, null, a3.i_2.box(1), null, null, null, 0L, null, null, null, 0L, null,
                     null, 65527));
               renderNode(builder, content, child, annotatorSettings);
               builder.pop();
               continue;
            }

            IElementType strongType = kg.a_2.l;
            if (Intrinsics.areEqual(type, strongType)) {
               builder.pushStyle(w2.f0_2.create(0L, 0L, a3.k_2.l, null, null, null, null, 0L, null, null, null, 0L, null, null,
                     65531));
               renderNode(builder, content, child, annotatorSettings);
               builder.pop();
               continue;
            }

            if (Intrinsics.areEqual(type, GFMElementTypes.STRIKETHROUGH)) {
               builder.pushStyle(w2.f0_2.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getLineThrough(), null,
                     61439));
               renderNode(builder, content, child, annotatorSettings);
               builder.pop();
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.h)) {
               // The children get one space on each side, all inside the SpanStyle from
               // annotatorSettings.b, so the spaces carry that style too.
               builder.pushStyle((androidx.compose.ui.text.SpanStyle) annotatorSettings.b);
               builder.append(' ');
               renderChildren(builder, content, a9.b_2.p(child.getChildren()), annotatorSettings);
               builder.append(' ');
               builder.pop();
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.v)) {
               appendTextNode(builder, content, child, annotatorSettings);
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.r)) {
               org.intellij.markdown.ast.ASTNode linkText = io.sentry.config.a_2.J(child, linkTextType);
               List textChildren;
               List linkChildren;
               // Without a kg.a_2.q child that has children, the whole node's source is appended
               // as plain text.
               if (linkText != null && (textChildren = linkText.getChildren()) != null) {
                  linkChildren = a9.b_2.p(textChildren);
               } else {
                  linkChildren = null;
               }

               if (linkChildren == null) {
                  builder.append(a9.b_2.o(child, content));
                  continue;
               }

               org.intellij.markdown.ast.ASTNode first = (org.intellij.markdown.ast.ASTNode) n_2.A0(linkChildren);
               String label;
               if (first != null) {
                  label = a9.b_2.o(first, content);
               } else {
                  label = null;
               }

               org.intellij.markdown.ast.ASTNode destination = io.sentry.config.a_2.J(child, destinationType);
               String url;
               if (destination != null) {
                  url = a9.b_2.o(destination, content);
               } else {
                  url = null;
               }

               org.intellij.markdown.ast.ASTNode labelNode = io.sentry.config.a_2.J(child, kg.a_2.n);
               String labelUrl = labelNode != null ? a9.b_2.o(labelNode, content) : null;
               // The destination wins; the kg.a_2.n label text becomes the URL only when there is
               // no destination.
               if (url == null) {
                  url = labelUrl;
               }

               if (url != null) {
                  if (label != null) {
                     com.mikepenz.markdown.model.ReferenceLinkHandler handler = (com.mikepenz.markdown.model.ReferenceLinkHandler) annotatorSettings.d;
                     if (handler != null) {
                        // The pair is recorded in the same handler that appendLinkNode queries
                        // with find.
                        handler.store(label, url);
                     }
                  }

                  int index = builder.pushLink(new LinkAnnotation.Url(url, (androidx.compose.ui.text.TextLinkStyles) annotatorSettings.a_4, (androidx.compose.ui.text.LinkInteractionListener) annotatorSettings.e));
                  try {
                     renderChildren(builder, content, a9.b_2.w(textType, linkChildren), annotatorSettings);
                  } finally {
                     builder.pop(index);
                  }

                  continue;
               }

               // With no URL at all, the link text renders as plain children without any link
               // annotation.
               renderChildren(builder, content, linkChildren, annotatorSettings);
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.t)) {
               appendLinkNode(builder, content, child, annotatorSettings);
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.s)) {
               appendLinkNode(builder, content, child, annotatorSettings);
               continue;
            }

            if (Intrinsics.areEqual(type, textType)) {
               builder.append(a9.b_2.o(child, content));
               continue;
            }

            if (Intrinsics.areEqual(type, GFMTokenTypes.GFM_AUTOLINK)) {
               // Inside link text an autolink is written as plain text, so no second link
               // annotation opens inside the enclosing one.
               if (Intrinsics.areEqual(parentType, linkTextType)) {
                  builder.append(a9.b_2.o(child, content));
                  continue;
               }

               appendTextNode(builder, content, child, annotatorSettings);
               continue;
            }

            if (Intrinsics.areEqual(type, GFMTokenTypes.DOLLAR)) {
               builder.append('$');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.I)) {
               builder.append('\'');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.J)) {
               builder.append('"');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.K)) {
               builder.append('(');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.L)) {
               builder.append(')');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.M)) {
               builder.append('[');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.N)) {
               builder.append(']');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.O)) {
               builder.append('<');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.P)) {
               builder.append('>');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.Q)) {
               builder.append(':');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.R)) {
               builder.append('!');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.b0)) {
               builder.append('`');
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.S)) {
               // A line break becomes '\n' and arms the skip for the whitespace type, so the next
               // whitespace child adds no space.
               builder.append('\n');
               skipType = whiteSpaceType;
               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.a0)) {
               // kg.a_2.a0 tokens whose parent is a kg.a_2.k or kg.a_2.l node are dropped, since
               // that parent already applies its style; elsewhere each token is kept as '*'.
               if (!Intrinsics.areEqual(parentType, emphType) && !Intrinsics.areEqual(parentType, strongType)) {
                  builder.append('*');
               }

               continue;
            }

            if (Intrinsics.areEqual(type, whiteSpaceType)) {
               // Each whitespace child becomes exactly one space, whatever its source length.
               builder.append(' ');
               continue;
            }

            org.intellij.markdown.IElementType separatorType = kg.a_2.q0;
            if (Intrinsics.areEqual(type, separatorType)) {
               // The separator adds a space only after something has been written, so it never
               // produces a leading space.
               if (builder.getLength() > 0) {
                  builder.append(' ');
               }

               continue;
            }

            if (Intrinsics.areEqual(type, kg.a_2.G)) {
               // kg.a_2.G writes nothing but makes a following separator child be dropped.
               skipType = separatorType;
            }
         }

         return;
      }
   }

   /**
    * Only the node's children are rendered, so the node's own type adds nothing. renderChildren
    * calls back here for nested nodes, which makes the two methods mutually recursive.
    */
   public static final void renderNode(androidx.compose.ui.text.AnnotatedString.Builder builder, String content, org.intellij.markdown.ast.ASTNode node, x0_2 annotatorSettings) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(node, "node");
      Intrinsics.checkNotNullParameter(annotatorSettings, "annotatorSettings");
      renderChildren(builder, content, node.getChildren(), annotatorSettings);
   }

   public static void requireNonNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * With a non-null cause, the lock goes to a_2.A, and any Throwable from that call is passed
    * with cause to x1_2.w instead of propagating. With no cause, a close failure propagates to the
    * caller.
    */
   public static final void closeWithSuppressed(FileLock lock, Throwable cause) throws Exception {
      if (cause != null) {
         try {
            org.bouncycastle.jcajce.provider.digest.a_2.A(lock);
            return;
         } catch (Throwable closeFailure) {
            x1_2.w(cause, closeFailure);
            return;
         }
      }

      // FileLock implements AutoCloseable, so a non-null lock closes here. A null lock fails both
      // instanceof checks and ends in IllegalArgumentException.
      if (lock instanceof AutoCloseable) {
         lock.close();
      } else {
         if (!(lock instanceof ExecutorService)) {
            throw new IllegalArgumentException();
         }

         ExecutorService service = (ExecutorService) lock;
         // The common ForkJoinPool is never shut down here.
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();
               boolean interrupted = false;
               // The loop waits in one-day slices until the service terminates. The first
               // interrupt switches to shutdownNow and later ones are ignored; the thread's
               // interrupt status is restored after the loop.
               while (!terminated) {
                  try {
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      }
   }

   /**
    * Deletes everything below directory but not directory itself. A listing that fails with
    * FileNotFoundException counts as nothing to delete. A failing entry does not stop the walk:
    * the first IOException is kept and thrown after all entries were tried, and later ones are
    * dropped.
    */
   public static final void deleteRecursively(okio.FileSystem fileSystem, Path directory) {
      try {
         List entries;
         try {
            if (false) {
               throw (FileNotFoundException) null;
            }

            entries = fileSystem.list(directory);
         } catch (FileNotFoundException e) {
            return;
         }

         IOException firstFailure = null;
         for (Path entry : (List<Path>) entries) {
            try {
               if (false) {
                  throw (IOException) null;
               }

               // Directories are emptied by recursion before they are deleted themselves.
               if (fileSystem.metadata(entry).isDirectory()) {
                  // A failure inside a subdirectory arrives here as its IOException, so the delete
                  // of that still non-empty entry is skipped and the failure is recorded.
                  deleteRecursively(fileSystem, entry);
               }

               fileSystem.delete(entry);
            } catch (IOException e) {
               if (firstFailure == null) {
                  firstFailure = e;
               }
            }
         }

         if (firstFailure != null) {
            throw firstFailure;
         }
      } catch (Throwable thrown) {
         // The caught Throwable is rethrown unchanged, so a checked IOException leaves a method
         // that declares none.
         throw sneakyThrow(thrown);
      }
   }

   /** resolveText under the name the files pane reads its error by. */
   public static final String errorText(UiMessage message, f0_2 composer) {
      return resolveText(message, composer);
   }

   /**
    * The result depends on the concrete type. ResourceRef formats its resource id with its
    * arguments, TextDomain delegates to VmHelpersKt.resolveText, and PluralResource uses its
    * quantity with the fixed plurals resource core_ui_vm_deleted_batch. Arguments that are
    * themselves UiMessages are resolved first, recursively and in list order; all other arguments
    * pass through unchanged.
    */
   public static final String resolveText(UiMessage message, f0_2 composer) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      composer.Z(832853959);
      String text;
      if (message instanceof ResourceRef) {
         composer.Z(1598209396);
         ResourceRef resource = (ResourceRef) message;
         int resId = resource.resId;
         List args = resource.args;
         if (args.isEmpty()) {
            // A ResourceRef with no arguments takes a separate path through HashMixer.mix instead
            // of the formatting call.
            text = HashMixer.mix(composer, -1995100836, resId, composer, false);
         } else {
            composer.Z(-1995058614);
            Iterable iterable = (Iterable) args;
            ArrayList resolved = new ArrayList<>(o_2.h0(iterable, 10));
            for (Object arg : iterable) {
               if (arg instanceof UiMessage) {
                  arg = resolveText((UiMessage) arg, composer);
               }

               resolved.add(arg);
            }

            Object[] values = resolved.toArray(new Object[0]);
            text = c0_2.g0(resId, Arrays.copyOf(values, values.length), composer);
            composer.p(false);
         }

         composer.p(false);
      } else if (message instanceof TextDomain) {
         composer.Z(1598215917);
         text = VmHelpersKt.resolveText(((TextDomain) message).value, composer);
         composer.p(false);
      } else {
         if (!(message instanceof PluralResource)) {
            // Any other UiMessage type ends by throwing the value that a_2.e returns.
            throw org.bouncycastle.jcajce.provider.digest.a_2.e(1598208406, composer, false);
         }

         composer.Z(1598217208);
         PluralResource plural = (PluralResource) message;
         int quantity = plural.quantity;
         Iterable args = (Iterable) plural.args;
         ArrayList resolved = new ArrayList<>(o_2.h0(args, 10));
         for (Object arg : args) {
            if (arg instanceof UiMessage) {
               arg = resolveText((UiMessage) arg, composer);
            }

            resolved.add(arg);
         }

         Object[] values = resolved.toArray(new Object[0]);
         text = c0_2.T(R.plurals.core_ui_vm_deleted_batch, quantity, Arrays.copyOf(values, values.length), composer);
         composer.p(false);
      }

      composer.p(false);
      return text;
   }

   /**
    * Example: mask 0b0101, chars "abcdef", bit 1. Here a and c match and go to the front, b and d
    * go to slots 4 and 5, then e and f fill the remaining front slots, giving "acefbd".
    */
   public static char[] partitionChars(long mask, char[] chars, int bit) {
      int length = chars.length;
      char[] result = new char[length];
      int front = 0;
      int back = 4;
      // Characters whose mask bit equals bit fill the first four slots, the rest follow
      for (int index = 0; index < chars.length; index++) {
         // Once back reaches length, every later character goes to the front. This works because
         // the back holds exactly length − 4 characters. With fewer than five characters the
         // result is an unchanged copy. The long shift uses index modulo 64, so mask bits repeat
         // past 64 characters, and bit values other than 0 or 1 never match.
         if (((mask >>> index & 1L) == bit && front < 4) || back >= length) {
            result[front] = chars[index];
            front++;
         } else {
            result[back] = chars[index];
            back++;
         }
      }

      return result;
   }

   /**
    * The cast to T is erased, so the Throwable is thrown as it is and its checked type need not be
    * declared. The RuntimeException return type only lets callers write throw sneakyThrow(x); no
    * value is ever returned.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
