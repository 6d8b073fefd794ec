/*
 * Value object holding a screenshot uri as a RomBackupManager, where hashCode and equals depend
 * only on uri and toString labels it ScreenshotMessageShown.
 */
package app.solvoza;

public final class ScreenshotShown implements RomBackupManager {
 public final String uri;

 public ScreenshotShown(String uri) {
  super();
  this.uri = uri;
 }

 @Override
 public String toString() {
  return "ScreenshotMessageShown(uri=" + this.uri + ")";
 }

 @Override
 public int hashCode() {
  // A null uri makes this throw NullPointerException.
  return this.uri.hashCode();
 }

 @Override
 public boolean equals(Object other) {
  if (this != other) {
   if (other instanceof ScreenshotShown) {
    ScreenshotShown that = (ScreenshotShown)other;
    if (!za.j_2.b(this.uri, that.uri)) {
     return false;
    }
   } else {
    return false;
   }
  }

  return true;
 }
}
