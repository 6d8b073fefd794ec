/*
 * Passes bytes through to the wrapped stream while counting them in written, and throws
 * IllegalStateException instead of writing once the count would exceed 8388608 bytes (8 MiB).
 */
package app.feedback;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ByteBudgetOutputStream extends FilterOutputStream {
   public long written;

   public ByteBudgetOutputStream(OutputStream stream) {
      super(stream);
   }

   @Override
   public final void write(int value) throws IOException {
      // The count is raised before the check, so a rejected byte still increases written.
      ++this.written;
      if (this.written > 8388608L) {
         throw new IllegalStateException("Normalized image size budget exceeded".toString());
      } else {
         this.out.write(value);
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      // A chunk that would end past the limit is refused whole, and none of it reaches the wrapped
      // stream.
      long total = this.written + length;
      if (total > 8388608L) {
         throw new IllegalStateException("Normalized image size budget exceeded".toString());
      } else {
         this.out.write(bytes, offset, length);
         this.written += (long)length;
      }
   }
}
