/*
 * Defines a fixed buttonSize of 38 and IconButton. IconButton makes modifier clickable through
 * q.n_2.k with onClick, wraps icon and contentDescription in a KeyedCacheContinuation content
 * block, and hands both to VmUtils.PaddedBox with Dimens.Dimen080, buttonSize and the status
 * spacing. Whether it runs or skips, it then registers an UpdateBandLambda that replays the call
 * with the same arguments.
 */
package app.ui;

import app.style.Dimens;
import app.style.StatusDefaults;
import app.solvoza.util.VmUtils;

public abstract class IconButtons {
    public static final float buttonSize;

    static {
        buttonSize = 38;
    }

    public static final void IconButton(androidx.compose.ui.graphics.painter.Painter icon, String contentDescription, ya.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, v0.f0_2 composer, int changed) {
        za.j_2.g(icon, "icon");
        za.j_2.g(onClick, "onClick");
        composer.b0(-720851595);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // dirty | 24576 fills the enabled slot (bits 13 and 14), so the test of mask 9363 against
        // 9362 depends only on bit 0 and the low bits of the first four slots; a slot holding 4
        // forces a new run.
        if (((((changed & 3072) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty) | 24576) & 9363) == 9362 && composer.B()) {
            composer.T();
        } else {
            float size = Dimens.Dimen080;
            float spacing = StatusDefaults.defaultSpacing;
            androidx.compose.ui.Modifier clickable = q.n_2.k(modifier, true, null, new t2.j_2(0), onClick, 10);
            f1.g_2 content = f1.m_2.d(-1638054161, new KeyedCacheContinuation(1, contentDescription, icon), composer);
            VmUtils.PaddedBox(size, clickable, buttonSize, spacing, content, composer, 28038, 0);
            enabled = true;
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new UpdateBandLambda(icon, contentDescription, onClick, modifier, enabled, changed);
        }
    }
}
