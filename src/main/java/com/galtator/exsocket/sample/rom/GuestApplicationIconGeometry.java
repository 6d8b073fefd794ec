/*
 * Holds the geometry rules used by the icon budget: affectsBounds names the attributes that set
 * insets, positions, padding or size, and verify rejects width or height on an item element and a
 * negative or nonfinite value for those attributes.
 */
package com.galtator.exsocket.sample.rom;

import java.io.IOException;

final class GuestApplicationIconGeometry {
    private GuestApplicationIconGeometry() {
    }

    public static boolean affectsBounds(String name) {
        return name.matches("inset(?:Left|Top|Right|Bottom|Start|End)?|left|top|right|bottom|" +
                "start|end|padding(?:Left|Top|Right|Bottom|Start|End)?|width|height");
    }

    /**
     * A null scalar skips the value check, so only the item rule applies.
     */
    public static void verify(String element, String name, Double scalar) throws IOException {
        if (element.equals("item") && (name.equals("width") || name.equals("height"))) {
            throw new IOException("Explicit drawable item dimensions are unsupported");
        }
        if (affectsBounds(name) &&
                (scalar != null && (!Double.isFinite(scalar) || scalar < 0d))) {
            throw new IOException("Negative or nonfinite drawable geometry is unsupported");
        }
    }
}
