/*
 * Adapts a Function6 of content text, header node, Dp width, text style, composer and changed
 * flags into a call to AppsTab.renderPanel for variant 0, or renderPanelAlt for any other variant.
 * Both calls pass no alignment, zeroes for the two int arguments and the captured $onDismiss.
 * Before calling, it completes the changed flags for its four data arguments and skips the panel
 * when the composer reports nothing to run.
 */
package app.ui2;

import androidx.lifecycle.x0_2;

import i3.Dp;

import java.io.Serializable;

import kotlin.Unit;

import org.intellij.markdown.ast.ASTNode;

import app.runtime2.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function6;

import za.Intrinsics;

public final class DialogComposable implements Function6 {
    public final int variant;
    public final x0_2 $onDismiss;

    public DialogComposable(x0_2 onDismiss, int i) {
        this.variant = i;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object serializable) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                ASTNode markdownNode = (ASTNode) obj2;
                Dp dp = (Dp) obj3;
                TextStyle textStyle = (TextStyle) obj4;
                Composer composer = (Composer) obj5;
                int intValue = (Integer) serializable;
                Intrinsics.checkNotNullParameter(str, "content");
                Intrinsics.checkNotNullParameter(markdownNode, "header");
                Intrinsics.checkNotNullParameter(textStyle, "style");
                int i2;
                // Each argument has a 3-bit slot, with masks 6, 48, 384 and 3072 for content,
                // header, width and style. A zero slot means the caller did not know, so the
                // composer is asked. The slot then gets 4/32/256/2048 when changed or
                // 2/16/128/1024 when not.
                if ((intValue & 6) == 0) {
                    i2 = (composer.changed(str) ? 4 : 2) | intValue;
                } else {
                    i2 = intValue;
                }
                if ((intValue & 48) == 0) {
                    i2 |= composer.changed(markdownNode) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    i2 |= composer.changed(dp.value) ? 256 : 128;
                }
                if ((intValue & 3072) == 0) {
                    i2 |= composer.changed(textStyle) ? 2048 : 1024;
                }
                // The body is skipped only when the masked flags equal 9362. Example: flags 0 with
                // all four arguments unchanged give 2|16|128|1024 = 1170, and 1170 & 9363 is 1170,
                // not 9362, so the panel still renders.
                if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
                    // Masking with 8190 keeps only the bits from 2 through 4096, dropping bit 1
                    // and everything above before the flags are forwarded.
                    AppsTab.renderPanel(str, markdownNode, dp.value, textStyle, null, 0, 0, this.$onDismiss, composer, i2 & 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flag handling as variant 0; only the panel function differs.
            default: {
                String str = (String) obj;
                ASTNode markdownNode = (ASTNode) obj2;
                Dp dp = (Dp) obj3;
                TextStyle textStyle = (TextStyle) obj4;
                Composer composer = (Composer) obj5;
                int intValue = (Integer) serializable;
                Intrinsics.checkNotNullParameter(str, "content");
                Intrinsics.checkNotNullParameter(markdownNode, "header");
                Intrinsics.checkNotNullParameter(textStyle, "style");
                int i2;
                if ((intValue & 6) == 0) {
                    i2 = (composer.changed(str) ? 4 : 2) | intValue;
                } else {
                    i2 = intValue;
                }
                if ((intValue & 48) == 0) {
                    i2 |= composer.changed(markdownNode) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    i2 |= composer.changed(dp.value) ? 256 : 128;
                }
                if ((intValue & 3072) == 0) {
                    i2 |= composer.changed(textStyle) ? 2048 : 1024;
                }
                if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
                    AppsTab.renderPanelAlt(str, markdownNode, dp.value, textStyle, null, 0, 0, this.$onDismiss, composer, i2 & 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
