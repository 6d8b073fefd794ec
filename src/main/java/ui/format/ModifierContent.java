/*
 * Both kind branches do the same thing: the item is passed to j_2.g, then either o_2.a draws the
 * stored modifier or composer.T is called, depending on composer.Q. The item is used for nothing
 * else.
 */
package ui.format;

import ka.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

import w.o_2;

import za.j_2;

public final class ModifierContent implements ya.f_2 {
    public final int kind;
    public final Modifier modifier;

    public ModifierContent(Modifier modifier, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object itemArg, Object composerArg, Object flagsArg) {
        // kind is read once into a local and then switched on. Every value falls into one of two
        // branches that have the same body.
        int kind = this.kind;
        Modifier item = (Modifier) itemArg;
        f0_2 composer = (f0_2) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                j_2.g(item, "it");
                // The first argument is bit 0 of the flags, and the second is whether bits 0 and 4
                // together differ from 16. Flags 16 give (0, false), while flags 17 give (1,
                // true).
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    o_2.a(this.modifier, composer, 0);
                } else {
                    composer.T();
                }
                break;
            default:
                j_2.g(item, "it");
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    o_2.a(this.modifier, composer, 0);
                } else {
                    composer.T();
                }
                break;
        }
        return r_2.a;
    }
}
