/*
 * Declares eighty public static nested subclasses of NativeProcessService, named Shell00 through
 * Shell4F with hexadecimal suffixes, inside a final holder class that cannot be instantiated. None
 * adds a field, constructor or method, so each behaves exactly as NativeProcessService and only
 * the class name differs. Eighty is also the number of ShellSlot entries that
 * NativeProcessPoolService allocates for its pool.
 */
package com.galtator.plus.core.vmhost;

import vm.nativeprocess.NativeProcessService;

public final class NativeProcessShells {

   /**
    * Private, so the holder is never instantiated; the static nested classes need no enclosing
    * instance.
    */
   private NativeProcessShells() {
   }

   /**
    * Numbering starts at 00, so a shell's suffix is its zero-based index: Shell00 is index 0.
    */
   public static class Shell00 extends NativeProcessService {
   }

   public static class Shell01 extends NativeProcessService {
   }

   public static class Shell02 extends NativeProcessService {
   }

   public static class Shell03 extends NativeProcessService {
   }

   public static class Shell04 extends NativeProcessService {
   }

   public static class Shell05 extends NativeProcessService {
   }

   public static class Shell06 extends NativeProcessService {
   }

   public static class Shell07 extends NativeProcessService {
   }

   public static class Shell08 extends NativeProcessService {
   }

   public static class Shell09 extends NativeProcessService {
   }

   /**
    * Shell0A is index 10, the eleventh class. Suffixes run through the letters A to F before
    * moving on to 10.
    */
   public static class Shell0A extends NativeProcessService {
   }

   public static class Shell0B extends NativeProcessService {
   }

   public static class Shell0C extends NativeProcessService {
   }

   public static class Shell0D extends NativeProcessService {
   }

   public static class Shell0E extends NativeProcessService {
   }

   public static class Shell0F extends NativeProcessService {
   }

   /**
    * Shell10 is index 0x10, that is 16, right after Shell0F at 15.
    */
   public static class Shell10 extends NativeProcessService {
   }

   public static class Shell11 extends NativeProcessService {
   }

   public static class Shell12 extends NativeProcessService {
   }

   public static class Shell13 extends NativeProcessService {
   }

   public static class Shell14 extends NativeProcessService {
   }

   public static class Shell15 extends NativeProcessService {
   }

   public static class Shell16 extends NativeProcessService {
   }

   public static class Shell17 extends NativeProcessService {
   }

   public static class Shell18 extends NativeProcessService {
   }

   public static class Shell19 extends NativeProcessService {
   }

   public static class Shell1A extends NativeProcessService {
   }

   public static class Shell1B extends NativeProcessService {
   }

   public static class Shell1C extends NativeProcessService {
   }

   public static class Shell1D extends NativeProcessService {
   }

   public static class Shell1E extends NativeProcessService {
   }

   public static class Shell1F extends NativeProcessService {
   }

   /**
    * Shell20 is index 32.
    */
   public static class Shell20 extends NativeProcessService {
   }

   public static class Shell21 extends NativeProcessService {
   }

   public static class Shell22 extends NativeProcessService {
   }

   public static class Shell23 extends NativeProcessService {
   }

   public static class Shell24 extends NativeProcessService {
   }

   public static class Shell25 extends NativeProcessService {
   }

   public static class Shell26 extends NativeProcessService {
   }

   public static class Shell27 extends NativeProcessService {
   }

   public static class Shell28 extends NativeProcessService {
   }

   public static class Shell29 extends NativeProcessService {
   }

   public static class Shell2A extends NativeProcessService {
   }

   public static class Shell2B extends NativeProcessService {
   }

   public static class Shell2C extends NativeProcessService {
   }

   public static class Shell2D extends NativeProcessService {
   }

   public static class Shell2E extends NativeProcessService {
   }

   public static class Shell2F extends NativeProcessService {
   }

   /**
    * Shell30 is index 48.
    */
   public static class Shell30 extends NativeProcessService {
   }

   public static class Shell31 extends NativeProcessService {
   }

   public static class Shell32 extends NativeProcessService {
   }

   public static class Shell33 extends NativeProcessService {
   }

   public static class Shell34 extends NativeProcessService {
   }

   public static class Shell35 extends NativeProcessService {
   }

   public static class Shell36 extends NativeProcessService {
   }

   public static class Shell37 extends NativeProcessService {
   }

   public static class Shell38 extends NativeProcessService {
   }

   public static class Shell39 extends NativeProcessService {
   }

   public static class Shell3A extends NativeProcessService {
   }

   public static class Shell3B extends NativeProcessService {
   }

   public static class Shell3C extends NativeProcessService {
   }

   public static class Shell3D extends NativeProcessService {
   }

   public static class Shell3E extends NativeProcessService {
   }

   public static class Shell3F extends NativeProcessService {
   }

   /**
    * Shell40 is index 64.
    */
   public static class Shell40 extends NativeProcessService {
   }

   public static class Shell41 extends NativeProcessService {
   }

   public static class Shell42 extends NativeProcessService {
   }

   public static class Shell43 extends NativeProcessService {
   }

   public static class Shell44 extends NativeProcessService {
   }

   public static class Shell45 extends NativeProcessService {
   }

   public static class Shell46 extends NativeProcessService {
   }

   public static class Shell47 extends NativeProcessService {
   }

   public static class Shell48 extends NativeProcessService {
   }

   public static class Shell49 extends NativeProcessService {
   }

   public static class Shell4A extends NativeProcessService {
   }

   public static class Shell4B extends NativeProcessService {
   }

   public static class Shell4C extends NativeProcessService {
   }

   public static class Shell4D extends NativeProcessService {
   }

   public static class Shell4E extends NativeProcessService {
   }

   /**
    * The last class: 0x4F is 79, so indexes 0 through 79 give eighty classes, matching the
    * 80-entry ShellSlot array.
    */
   public static class Shell4F extends NativeProcessService {
   }
}
