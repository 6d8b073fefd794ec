/*
 * A two-slot holder whose kind decides what first and second mean. The typed constructors give
 * these meanings: kind 0 pairs a HostPermissionState with its toggle, kind 2 holds the lower and
 * upper Insets of an animation's bounds, and kind 4 holds two ArrayLists filled by addPathList and
 * appendAll. Any other kind from PathData(int) holds a growable float buffer. parsePathData turns
 * SVG-style path text into Compose PathNode objects and reuses that buffer for each command's
 * arguments.
 */
package app.permission2;

import android.view.WindowInsetsAnimation;

import java.util.ArrayList;

import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PathData {
  public final int kind;
  /**
   * Both slots are mutable; parsePathData replaces second whenever the buffer grows.
   */
  public Object first;
  public Object second;

  public PathData(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  public PathData(HostPermissionState state, Function1 toggle) {
    this.kind = 0;
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(toggle, "toggle");
    this.first = state;
    this.second = toggle;
  }

  /**
   * Kind 4 gets two empty lists; every other kind leaves first null and gets a 64-float buffer in
   * second.
   */
  public PathData(int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        this.second = new float[64];
        return;
      case 4:
        this.first = new ArrayList();
        this.second = new ArrayList();
        return;
    }
  }

  /**
   * Both platform bounds are converted with Insets.toCompatInsets, and these androidx Insets are
   * what toString prints for kind 2.
   */
  public PathData(WindowInsetsAnimation.Bounds bounds) {
    this.kind = 2;
    this.first = androidx.core.graphics.Insets.toCompatInsets(bounds.getLowerBound());
    this.second = androidx.core.graphics.Insets.toCompatInsets(bounds.getUpperBound());
  }

  /**
   * Needs second to be an ArrayList, as kind 4 provides; otherwise the cast throws
   * ClassCastException.
   */
  public void addPathList(ArrayList arrayList) {
    ((ArrayList) this.second).add(arrayList);
  }

  /**
   * Adds the pair's first collection to first and its second to second; both slots must be
   * ArrayLists.
   */
  public void appendAll(Pair pathSegments) {
    ((ArrayList) this.first).addAll((java.util.Collection) pathSegments.getFirst());
    ((ArrayList) this.second).addAll((java.util.Collection) pathSegments.getSecond());
  }

  /**
   * Appends to arrayList one PathNode per complete argument group for each command in str, and
   * needs second to hold a float[] (a PathData(int) of any kind but 4). Text with no command
   * letters adds nothing, and an unsupported letter throws IllegalArgumentException.
   */
  public void parsePathData(String str, ArrayList arrayList) {
    int length = str.length();
    int start = 0;
    // Leading and trailing characters at or below the space character, control characters
    // included, are trimmed before parsing.
    while (start < length && Intrinsics.compare(str.charAt(start), 32) <= 0) {
      start++;
    }
    while (length > start && Intrinsics.compare(str.charAt(length - 1), 32) <= 0) {
      length--;
    }
    int count = 0;
    while (start < length) {
      int next;
      char command;
      // Skip to the next command letter; 'e' belongs to number exponents.
      while (true) {
        next = start + 1;
        command = str.charAt(start);
        // Setting bit 0x20 folds uppercase ASCII onto lowercase, and the product is at most 0 only
        // from 'a' (97) to 'z' (122): for 'M', 77 | 32 = 109 gives (109-122)*(109-97) = -156, so
        // it counts as a letter.
        int lower = command | ' ';
        if ((lower - 122) * (lower - 97) <= 0 && lower != 'e') {
          break;
        }
        // Reaching the end without a letter sets command to 0, and start then moves past the
        // input, ending the loop.
        if (next >= length) {
          command = 0;
          break;
        }
        start = next;
      }
      if (command != 0) {
        int lower = command | ' ';
        // For 'z' and 'Z' no numbers are read, and count keeps its old value, which the close case
        // never reads.
        if (lower != 122) {
          while (next < length && Intrinsics.compare(str.charAt(next), 32) <= 0) {
            next++;
          }
          boolean isArc = lower == 97;
          count = 0;
          float value;
          do {
            // Arc flags (arguments 3 and 4) are read as single characters.
            long parsed = (!isArc || 3 > count || count >= 5) ? y1.a_2.c(next, length, str) : y1.a_2.c(next, Math.min(next + 1, length), str);
            // The returned long carries the position after the number in its high 32 bits and the
            // float's bits in its low 32.
            next = (int) (parsed >>> 32);
            value = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
            // A NaN result is not stored and ends this command's argument loop.
            if (!Float.isNaN(value)) {
              float[] values = (float[]) this.second;
              int newCount = count + 1;
              values[count] = value;
              // The buffer doubles once it is full, so the next write always has room: storing the
              // 64th value makes newCount 64 and a 128-float copy.
              if (newCount >= values.length) {
                float[] grown = new float[newCount * 2];
                System.arraycopy(values, 0, grown, 0, values.length);
                this.second = grown;
              }
              count = newCount;
            }
            // Whitespace and commas both separate numbers, so "1,2 3" gives three arguments.
            while (next < length && (Intrinsics.compare(str.charAt(next), 32) <= 0 || str.charAt(next) == ',')) {
              next++;
            }
          } while (next < length && !Float.isNaN(value));
        }
        // Read again after parsing, since growth may have replaced the buffer.
        float[] args = (float[]) this.second;
        switch (command) {
          case 'A': {
            int last = count - 7;
            // Only whole groups of seven become nodes: with count 9, last is 2, so one arc from
            // args 0..6 is added and the last two values are dropped.
            for (int k = 0; k <= last; k += 7) {
              // An arc flag is true for any value that Float.compare finds unequal to 0.0, so -0.0
              // and 1 both count as set.
              arrayList.add(
                  new PathNode.ArcTo(
                      args[k],
                      args[k + 1],
                      args[k + 2],
                      Float.compare(args[k + 3], 0.0F) != 0,
                      Float.compare(args[k + 4], 0.0F) != 0,
                      args[k + 5],
                      args[k + 6]));
            }
            break;
          }
          case 'C': {
            int last = count - 6;
            for (int k = 0; k <= last; k += 6) {
              arrayList.add(
                  new PathNode.CurveTo(
                      args[k],
                      args[k + 1],
                      args[k + 2],
                      args[k + 3],
                      args[k + 4],
                      args[k + 5]));
            }
            break;
          }
          case 'H': {
            int last = count - 1;
            for (int k = 0; k <= last; k++) {
              arrayList.add(new PathNode.HorizontalTo(args[k]));
            }
            break;
          }
          case 'L': {
            int last = count - 2;
            for (int k = 0; k <= last; k += 2) {
              arrayList.add(new PathNode.LineTo(args[k], args[k + 1]));
            }
            break;
          }
          case 'M': {
            int last = count - 2;
            // The first pair becomes a MoveTo and any later pairs become LineTo: "M 0 0 10 10"
            // adds MoveTo(0,0) then LineTo(10,10), while a lone coordinate adds nothing.
            if (last >= 0) {
              arrayList.add(new PathNode.MoveTo(args[0], args[1]));
              for (int k = 2; k <= last; k += 2) {
                arrayList.add(new PathNode.LineTo(args[k], args[k + 1]));
              }
            }
            break;
          }
          case 'Q': {
            int last = count - 4;
            for (int k = 0; k <= last; k += 4) {
              arrayList.add(
                  new PathNode.QuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
            }
            break;
          }
          case 'S': {
            int last = count - 4;
            for (int k = 0; k <= last; k += 4) {
              arrayList.add(
                  new PathNode.ReflectiveCurveTo(
                      args[k], args[k + 1], args[k + 2], args[k + 3]));
            }
            break;
          }
          case 'T': {
            int last = count - 2;
            for (int k = 0; k <= last; k += 2) {
              arrayList.add(new PathNode.ReflectiveQuadTo(args[k], args[k + 1]));
            }
            break;
          }
          case 'V': {
            int last = count - 1;
            for (int k = 0; k <= last; k++) {
              arrayList.add(new PathNode.VerticalTo(args[k]));
            }
            break;
          }
          // Close takes no arguments and adds the same shared PathNode.Close.INSTANCE each time.
          case 'Z':
          case 'z':
            arrayList.add(PathNode.Close.INSTANCE);
            break;
          case 'a': {
            int last = count - 7;
            for (int k = 0; k <= last; k += 7) {
              arrayList.add(
                  new PathNode.RelativeArcTo(
                      args[k],
                      args[k + 1],
                      args[k + 2],
                      Float.compare(args[k + 3], 0.0F) != 0,
                      Float.compare(args[k + 4], 0.0F) != 0,
                      args[k + 5],
                      args[k + 6]));
            }
            break;
          }
          case 'c': {
            int last = count - 6;
            for (int k = 0; k <= last; k += 6) {
              arrayList.add(
                  new PathNode.RelativeCurveTo(
                      args[k],
                      args[k + 1],
                      args[k + 2],
                      args[k + 3],
                      args[k + 4],
                      args[k + 5]));
            }
            break;
          }
          case 'h': {
            int last = count - 1;
            for (int k = 0; k <= last; k++) {
              arrayList.add(new PathNode.RelativeHorizontalTo(args[k]));
            }
            break;
          }
          case 'l': {
            int last = count - 2;
            for (int k = 0; k <= last; k += 2) {
              arrayList.add(new PathNode.RelativeLineTo(args[k], args[k + 1]));
            }
            break;
          }
          case 'm': {
            int last = count - 2;
            if (last >= 0) {
              // Same pattern as 'M', with the later pairs as relative lines.
              arrayList.add(new PathNode.RelativeMoveTo(args[0], args[1]));
              for (int k = 2; k <= last; k += 2) {
                arrayList.add(new PathNode.RelativeLineTo(args[k], args[k + 1]));
              }
            }
            break;
          }
          case 'q': {
            int last = count - 4;
            for (int k = 0; k <= last; k += 4) {
              arrayList.add(
                  new PathNode.RelativeQuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]));
            }
            break;
          }
          case 's': {
            int last = count - 4;
            for (int k = 0; k <= last; k += 4) {
              arrayList.add(
                  new PathNode.RelativeReflectiveCurveTo(
                      args[k], args[k + 1], args[k + 2], args[k + 3]));
            }
            break;
          }
          case 't': {
            int last = count - 2;
            for (int k = 0; k <= last; k += 2) {
              arrayList.add(new PathNode.RelativeReflectiveQuadTo(args[k], args[k + 1]));
            }
            break;
          }
          case 'v': {
            int last = count - 1;
            for (int k = 0; k <= last; k++) {
              arrayList.add(new PathNode.RelativeVerticalTo(args[k]));
            }
            break;
          }
          default:
            // Reached by any letter not handled above other than 'e' and 'E', which the search
            // loop passes over; for example, "B 1 2" throws here.
            throw new IllegalArgumentException("Unknown command for: " + command);
        }
        // Parsing resumes where the argument loop stopped, so the next letter search starts after
        // this command's numbers.
        start = next;
      } else {
        start = next;
      }
    }
  }

  @Override // java.lang.Object
  public String toString() {
    // Only kind 2 has its own text, "Bounds{lower=... upper=...}"; other kinds use Object's
    // default.
    switch (this.kind) {
      case 2:
        StringBuilder sb = new StringBuilder("Bounds{lower=");
        sb.append((androidx.core.graphics.Insets) this.first);
        sb.append(" upper=");
        sb.append((androidx.core.graphics.Insets) this.second);
        sb.append("}");
        return sb.toString();
      default:
        return super.toString();
    }
  }
}
