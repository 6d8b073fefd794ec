/*
 * Builds the logo geometry once for a given width. Each SVG string in VmBootLogo.logoPaths is
 * parsed into a path, moved and scaled by one shared transform, and its full length is measured.
 * VmBootLogo.drawVmBootLogo then reads paths, lengths and strokeWidth. On every draw it also
 * reuses pathMeasure and strokePath as scratch state, overwriting them.
 */
package app.gartemex;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;

import app.geometry.PathBuilder;
import app.graphics.ColorModifiers;
import app.graphics.MatrixOps;
import app.graphics.PathFactory;
import app.graphics.PathMeasurer;
import androidx.compose.ui.graphics.AndroidPath;
import kotlin.jvm.internal.Intrinsics;
import app.permission2.PathData;
import app.vmos.ui.CollectionSizesKt;

/** Logo paths scaled to the given width, with their full stroke lengths. */
public final class LogoLayout {
   /** Measures the paths and extracts the traced segment. */
   public final PathMeasurer pathMeasure = new PathMeasurer(new PathMeasure());
   /**
    * Scratch path that drawVmBootLogo resets and refills with each path's traced segment.
    */
   public final AndroidPath strokePath = PathFactory.create();
   public final AndroidPath fillPath = PathFactory.create();
   /** The shared scratch paths under the names the loading indicator reads: the trace's and the spark's. */
   public final AndroidPath trailPath = strokePath;
   public final AndroidPath sparkPath = fillPath;
   /** Logo paths after the scale transform. */
   public final ArrayList<AndroidPath> paths;
   /** Full stroke length per path. */
   public final float[] lengths;
   /** The same lengths, as the loading indicator reads them. */
   public final float[] segmentLengths;
   public final float strokeWidth;

   public LogoLayout(float width) {
      super();
      // Source coordinates are scaled so that 336 units span width: width 672 gives scale 2.
      float scale = width / 336.0F;
      float[] transform = MatrixOps.identity();
      // Moves the source point (88, 91) to the origin and centres 332 scaled units vertically. The
      // offsets are multiplied by scale themselves: at width 336 the shift is (-88, -89).
      MatrixOps.translate(transform, -88.0F * scale, -91.0F * scale + (width - 332.0F * scale) / 2.0F);
      MatrixOps.scale(transform, scale, scale);
      Iterable<String> sources = VmBootLogo.logoPaths;
      // The list is presized to the number of sources, or 10 if that count is unknown.
      ArrayList<AndroidPath> shapes = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(sources, 10));

      for (String element : sources) {
         // Each string gets its own parser holder. Its command list is created if absent or
         // cleared otherwise, so commands from one string never mix into the next.
         PathData helper = new PathData(1);
         ArrayList commands = (ArrayList)helper.first;
         if (commands == null) {
            commands = new ArrayList<>();
            helper.first = commands;
         } else {
            commands.clear();
         }

         helper.parsePathData(element, commands);
         AndroidPath target = PathFactory.create();
         ArrayList parsed = (ArrayList)helper.first;
         AndroidPath mid;
         // With no parsed command list the result is an empty path, whose measured length is then
         // 0.
         if (parsed != null) {
            mid = PathBuilder.build(parsed, target);
         } else {
            mid = PathFactory.create();
         }

         // The float transform is copied into an Android Matrix and applied in place to the path's
         // underlying android.graphics.Path.
         Matrix matrix = new Matrix();
         Intrinsics.checkNotNull(matrix);
         ColorModifiers.applyMatrix(matrix, transform);
         Path rawPath = mid.getInternalPath();
         Matrix pathMatrix = matrix;
         Intrinsics.checkNotNull(pathMatrix);
         rawPath.transform(pathMatrix);
         shapes.add(mid);
      }

      this.paths = shapes;
      int count = this.paths.size();
      float[] measured = new float[count];

      // PathMeasure reports the length of the contour it currently holds, so each entry is that
      // path's first-contour length after scaling.
      for (int i = 0; i < count; i++) {
         this.pathMeasure.setPath(this.paths.get(i));
         measured[i] = this.pathMeasure.measure.getLength();
      }

      this.lengths = measured;
      // Both fields refer to one array, so a write through either is seen through the other.
      this.segmentLengths = measured;
      // Five source units, scaled: 5 at width 336 and 10 at width 672.
      this.strokeWidth = scale * 5.0F;
   }
}
