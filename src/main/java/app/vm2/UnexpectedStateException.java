/*
 * IllegalStateException carrying only a message; catch sites can tell it apart.
 */
package app.vm2;

public final class UnexpectedStateException extends IllegalStateException {
   public UnexpectedStateException(final String message) {
      super(message);
   }
}
