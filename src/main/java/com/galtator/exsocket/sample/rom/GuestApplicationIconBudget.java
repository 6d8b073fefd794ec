/*
 * Validates an application icon resource tree against fixed size limits before it is rendered, and
 * throws IOException at the first limit it breaks. verify creates a fresh instance whose counters
 * keep running totals across the whole walk: bytes read, references followed, XML elements, path
 * characters, coordinates and pixels. inspect sorts each resource value by type. References are
 * followed, colors are accepted and scalars are range-checked; XML files are read within a byte
 * limit and then parsed by inspectXml; raster files are checked by header, decoded size and
 * density-scaled pixel area. inspectXml calls back into inspect for referenced drawables and uses
 * geometryValue for bound-affecting attributes, and both share the same chain set and reference
 * counter.
 */
package com.galtator.exsocket.sample.rom;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class GuestApplicationIconBudget {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Matches one decimal number with optional sign, fraction and exponent, such as "-1.5e3",
     * "+.5" or "12.". It is used both to find each coordinate inside path data and to match a
     * whole scalar attribute.
     */
    private static final Pattern NUMBER =
            Pattern.compile("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)(?:[eE][-+]?\\d+)?");

    /**
     * Running totals shared by every inspect, inspectXml, geometryValue and readBounded call on
     * one instance. They are never reset, so each limit caps the whole icon tree rather than a
     * single file.
     */
    private int byteCount;
    private int coordinateCount;
    private int pathCharacterCount;
    private int nodeCount;
    private int referenceCount;
    private long pixelCount;

    public GuestApplicationIconBudget() {
    }

    private static void fail(String message) throws IOException {
        throw new IOException(message);
    }

    /**
     * Each call builds a new instance, so every verified icon starts with all budgets at zero.
     */
    public static void verify(Resources resources, int resourceId) throws IOException {
        new GuestApplicationIconBudget().inspect(resources, resourceId, new HashSet<>());
    }

    /**
     * path holds the resource ids on the chain from the root down to this resource, and is used to
     * detect cycles and limit depth.
     */
    private void inspect(Resources resources, int resourceId, Set<Integer> path)
            throws IOException {
        // Rejects id 0, an id already on the chain (a cycle), a chain of 8 or more, and more than
        // 16 resources visited in total. Because of short-circuiting, the counter is incremented
        // only when the earlier tests pass.
        if (resourceId == 0 || path.contains(resourceId) || path.size() >= 8 ||
                ++referenceCount > 16) {
            fail("Icon resource reference budget exceeded");
        }
        // The path is copied, not mutated, so sibling references inspected later from the same
        // parent do not see each other as cycles.
        Set<Integer> childPath = new HashSet<>(path);
        childPath.add(resourceId);
        TypedValue value = new TypedValue();
        // With resolveRefs false, a reference comes back as TYPE_REFERENCE and is followed here,
        // under the depth and count limits.
        resources.getValue(resourceId, value, false);
        if (value.type == TypedValue.TYPE_REFERENCE) {
            inspect(resources, value.data, childPath);
        } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // Plain colors need no further inspection.
            return;
        } else if (value.type == TypedValue.TYPE_DIMENSION ||
                value.type == TypedValue.TYPE_FLOAT || value.type == TypedValue.TYPE_INT_DEC) {
            // For TYPE_INT_DEC the raw data is the integer itself; a dimension such as 48dp
            // becomes 48.0 from its complex encoding, whatever its unit.
            double dimension = value.type == TypedValue.TYPE_DIMENSION ?
                    TypedValue.complexToFloat(value.data) :
                    value.type == TypedValue.TYPE_FLOAT ?
                            value.getFloat() :
                            value.data;
            // Scalars are limited to magnitude 1024, and NaN or infinity also fails.
            if (!Double.isFinite(dimension) || Math.abs(dimension) > 1024d) {
                fail("Icon scalar resource exceeds budget");
            }
        } else {
            // For file-backed resources the string is the file path inside the package; a null
            // string becomes empty and falls through to the unsupported branch. Lowercasing makes
            // the extension checks case-insensitive.
            CharSequence rawName = value.string;
            String name = rawName == null ? "" : rawName.toString().toLowerCase(Locale.ROOT);
            if (name.length() > 256) {
                fail("Icon resource path exceeds budget");
            }
            if (name.endsWith(".xml")) {
                // Reading enforces the byte budget before the XML is parsed.
                readBounded(resources, resourceId, 65_536);
                // Receives childPath so that resources referenced from this file see it on the
                // chain.
                inspectXml(resources, resourceId, childPath);
            } else if (name.matches(".*\\.(png|webp|jpg|jpeg)$")) {
                // Each raster may be at most 2 MiB, and it also counts toward the shared 2 MiB
                // total checked in readBounded.
                byte[] image = readBounded(resources, resourceId, 2_097_152);
                // The container structure is checked before BitmapFactory sees the bytes.
                GuestApplicationIconRasterHeader.verify(image);
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                bounds.inScaled = false;
                // With inJustDecodeBounds only outWidth and outHeight are filled; a size below 1,
                // as after a failed decode, is rejected below.
                BitmapFactory.decodeByteArray(image, 0, image.length, bounds);
                if (bounds.outWidth < 1 || bounds.outHeight < 1 || bounds.outWidth > 1024 ||
                        bounds.outHeight > 1024) {
                    fail("Icon raster dimensions exceed budget");
                }
                // density is display dpi divided by the resource's density bucket, with a bucket
                // of 0 treated as the default 160 dpi and DENSITY_NONE as no scaling. For example,
                // a 160 dpi resource on a 480 dpi display gives 3.0.
                double density = value.density == TypedValue.DENSITY_NONE ? 1d :
                        Math.max(1, resources.getDisplayMetrics().densityDpi) /
                                (double) (value.density == 0 ?
                                        DisplayMetrics.DENSITY_DEFAULT : value.density);
                // Math.max(1, density) ignores downscaling, so an image is never counted smaller
                // than its decoded size, and ceil rounds partial pixels up. For example, 48x48 at
                // density 3.0 counts as 144x144.
                long scaledWidth = (long) Math.ceil(bounds.outWidth * Math.max(1d, density));
                long scaledHeight = (long) Math.ceil(bounds.outHeight * Math.max(1d, density));
                // Per image, each side may be at most 1024 and the area at most 1,048,576 pixels;
                // the long product cannot overflow at these sizes.
                if (scaledWidth > 1024 || scaledHeight > 1024 ||
                        scaledWidth * scaledHeight > 1_048_576) {
                    fail("Scaled icon raster exceeds budget");
                }
                // The total over all rasters in the tree is capped at 2,097,152 pixels, which is
                // two full 1024x1024 images.
                pixelCount += scaledWidth * scaledHeight;
                if (pixelCount > 2_097_152) {
                    fail("Icon raster tree exceeds pixel budget");
                }
            } else {
                // Any other extension, including an empty name, is rejected.
                fail("Unsupported icon resource type");
            }
        }
    }

    /**
     * Walks the start tags of a compiled XML resource. Each element and attribute must pass an
     * allowlist, and referenced resources are inspected with the same path and shared counters.
     */
    private void inspectXml(Resources resources, int resourceId, Set<Integer> path)
            throws IOException {
        XmlResourceParser parser = resources.getXml(resourceId);
        try {
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT) {
                    return;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                ++nodeCount;
                // nodeCount is shared, so the 128-element limit covers every XML file in the tree;
                // depth is limited to 8 and attributes to 20 per element.
                if (nodeCount > 128 || parser.getDepth() > 8 || parser.getAttributeCount() > 20) {
                    fail("Icon XML tree exceeds budget");
                }
                String element = parser.getName();
                // matches requires the whole name to equal one of these alternatives.
                if (!element.matches("vector|group|path|clip-path|adaptive-icon|background|" +
                        "foreground|monochrome|inset|bitmap|shape|solid|stroke|corners|size|" +
                        "padding|gradient|layer-list|item|selector")) {
                    fail("Unsupported icon XML element");
                }
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String rawValue = parser.getAttributeValue(i);
                    String name = parser.getAttributeName(i);
                    // Only android-namespace attributes are accepted, and a null namespace fails
                    // the equals. Theme attribute references beginning with "?" are rejected.
                    if (!ANDROID.equals(parser.getAttributeNamespace(i)) ||
                            rawValue == null || rawValue.length() > 4_096 ||
                            rawValue.startsWith("?")) {
                        fail("Unsupported icon XML attribute or theme reference");
                    }
                    // A null scalar applies only the element rule, so width or height on an item
                    // fails here.
                    GuestApplicationIconGeometry.verify(element, name, null);
                    // Returns a nonzero id when the attribute holds a resource reference, and 0
                    // for a literal value.
                    int reference = parser.getAttributeResourceValue(i, 0);
                    if (reference != 0) {
                        String type = resources.getResourceTypeName(reference);
                        // Only these resource types may be referenced; for example, a string or
                        // style reference fails.
                        if (!type.matches("drawable|mipmap|color|dimen|fraction|integer|id")) {
                            fail("Unsupported icon XML resource reference");
                        }
                        // Bound-affecting references must resolve to a nonnegative scalar. Other
                        // references such as drawables or colors are inspected recursively, except
                        // id, which holds no content.
                        if (GuestApplicationIconGeometry.affectsBounds(name)) {
                            GuestApplicationIconGeometry.verify(element, name,
                                    geometryValue(resources, reference, path));
                        } else if (!type.equals("id")) {
                            inspect(resources, reference, path);
                        }
                    } else if ("pathData".equals(name)) {
                        // The total pathData length across the tree is capped at 16,384
                        // characters, and only command letters, digits, signs, dots, commas and
                        // whitespace are allowed.
                        pathCharacterCount += rawValue.length();
                        if (pathCharacterCount > 16_384 ||
                                !rawValue.matches("[MmZzLlHhVvCcSsQqTtAa0-9eE+.,\\-\\s]+")) {
                            fail("Icon vector path exceeds budget");
                        }
                        // Each number found counts as one coordinate; for example, "M0,0L24,24Z"
                        // adds 4. There may be at most 4096 in total, each of magnitude at most
                        // 4096.
                        Matcher matcher = NUMBER.matcher(rawValue);
                        while (matcher.find()) {
                            double coordinate = Double.parseDouble(matcher.group());
                            ++coordinateCount;
                            if (coordinateCount > 4_096 || !Double.isFinite(coordinate) ||
                                    Math.abs(coordinate) > 4_096d) {
                                fail("Icon vector coordinates exceed budget");
                            }
                        }
                    } else {
                        // Strips one trailing unit suffix, so "24dp" becomes "24" and "50%"
                        // becomes "50". Values that are still not a plain number are skipped
                        // unless the attribute affects bounds.
                        String value = rawValue.replaceFirst(
                                "(?:dp|dip|px|sp|%)$", "");
                        Matcher matcher =
                                NUMBER.matcher(value);
                        if (matcher.matches()) {
                            double scalar = Double.parseDouble(matcher.group());
                            GuestApplicationIconGeometry.verify(element, name, scalar);
                            // scaleX and scaleY get a tighter limit of magnitude 16.
                            if (!Double.isFinite(scalar) || Math.abs(scalar) > 4_096d ||
                                    ((name.equals("scaleX") || name.equals("scaleY")) &&
                                            Math.abs(scalar) > 16d)) {
                                fail("Icon XML scalar exceeds budget");
                            }
                        } else if (GuestApplicationIconGeometry.affectsBounds(name)) {
                            // A bound-affecting attribute whose literal value is not a plain
                            // number is rejected.
                            fail("Unsupported drawable geometry value");
                        }
                    }
                }
            }
        } catch (XmlPullParserException exception) {
            // Parser errors are converted so callers handle a single exception type.
            throw new IOException("Invalid icon resource XML", exception);
        } finally {
            // The parser is closed on every exit, including a budget failure thrown from inside
            // the loop.
            parser.close();
        }
    }

    /**
     * Follows a reference chain down to one scalar, using its own copy of the path. It shares the
     * instance's reference counter with inspect, so geometry lookups use up the same 16-reference
     * allowance.
     */
    private double geometryValue(Resources resources, int resourceId, Set<Integer> path)
            throws IOException {
        HashSet<Integer> childPath = new HashSet<>(path);
        int reference = resourceId;
        while (true) {
            // add returns false for an id already on the chain, which catches cycles. Unlike
            // inspect, there is no depth check here, only the shared count.
            if (!childPath.add(reference) || ++referenceCount > 16) {
                fail("Icon geometry reference budget exceeded");
            }
            TypedValue value = new TypedValue();
            resources.getValue(reference, value, false);
            if (value.type == TypedValue.TYPE_REFERENCE) {
                reference = value.data;
                continue;
            }
            if (value.type != TypedValue.TYPE_DIMENSION &&
                    value.type != TypedValue.TYPE_FRACTION &&
                    value.type != TypedValue.TYPE_FLOAT &&
                    value.type != TypedValue.TYPE_INT_DEC) {
                throw new IOException(
                        "Drawable geometry must resolve to a scalar dimension or fraction");
            }
            // Fractions are evaluated with base 1, so 50% yields 0.5; dimensions yield their
            // number whatever their unit.
            double scalar =
                    value.type == TypedValue.TYPE_DIMENSION ?
                            TypedValue.complexToFloat(value.data) :
                            value.type == TypedValue.TYPE_FRACTION ?
                                    TypedValue.complexToFraction(value.data, 1f, 1f) :
                                    value.type == TypedValue.TYPE_FLOAT ? value.getFloat() :
                                            value.data;
            if (!Double.isFinite(scalar) || Math.abs(scalar) > 4_096d) {
                fail("Drawable geometry exceeds scalar budget");
            }
            return scalar;
        }
    }

    /**
     * Reads the whole resource into memory. It fails once this resource exceeds maximum or all
     * bytes read by this instance exceed 2 MiB, checking after each 4 KiB chunk and before writing
     * it.
     */
    private byte[] readBounded(Resources resources, int resourceId, int maximum)
            throws IOException {
        try (InputStream input = resources.openRawResource(resourceId);
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4_096];
            int total = 0;
            for (int count; (count = input.read(buffer)) != -1; ) {
                total += count;
                byteCount += count;
                if (total > maximum || byteCount > 2_097_152) {
                    fail("Icon resource byte budget exceeded");
                }
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        }
    }
}
