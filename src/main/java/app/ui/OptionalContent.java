/*
 * Wraps a composable content lambda in one of three ways selected by kind. Kind 0 calls it when
 * non-null, kind 1 passes it to ManagementScreens.content, and any other kind places it inside a
 * top-start box layout node. Each path first checks the change word and skips the group when the
 * composer can skip.
 */
package app.ui;

import app.insets.BoxLayout;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import app.vmdetail.ManagementScreens;

import kotlin.jvm.functions.Function0;
import node.NodeOps;
import kotlin.jvm.functions.Function2;

import uicore.Alignment;
import uicore.ComposedModifiers;
import androidx.compose.ui.Modifier;
import uicore.ModifierCompanion;

public final class OptionalContent implements Function2 {
    public final int kind;
    /**
     * Nullable for kind 0; the box path calls it without a null check.
     */
    public final Function2 content;

    public OptionalContent(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // A change word whose low bits are 2, for example 2 or 6, lets a skipping
                    // composer jump to the group end.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function2 content = this.content;
                        if (content != null) {
                            content.invoke(composer, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Content is handed over as is, including null.
                        ManagementScreens.content(this.content, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    // Wraps the content in a plain top-start box
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
                        // The key hash is read once and compared against the remembered value
                        // below, so the node's key hash is written only on insertion or when it
                        // differs.
                        int keyHash = Composables.currentKeyHash(composer);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(ModifierCompanion.INSTANCE, composer);
                        Function0 factory = NodeOps.create;
                        // Same create-or-reuse step as other layout nodes: a fresh node while
                        // inserting, the existing one otherwise.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(measurePolicy, composer, NodeOps.setMeasurePolicy);
                        Composables.set(localMap, composer, NodeOps.setLocals);
                        Function2 setKeyHash = NodeOps.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            org.bouncycastle.jcajce.provider.digest.a_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Composables.set(materialized, composer, NodeOps.setModifier);
                        Integer integer = 0;
                        // Content receives a change word of 0 and runs inside the box node, which
                        // endGroup(true) then closes.
                        this.content.invoke(composer, integer);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
