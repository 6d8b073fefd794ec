/*
 * Declares one hundred public static nested subclasses of NativeManagerService, named Manager01
 * through Manager64 with hexadecimal suffixes, inside a final holder class that cannot be
 * instantiated. None adds a field, constructor or method, so each behaves exactly as
 * NativeManagerService and the classes differ only by name. Because each is its own class, code
 * can refer to any one of them by its class name. Another is added by declaring the next name,
 * such as Manager65.
 */
package com.galtator.plus.core.vmhost;

import vm.nativeprocess.NativeManagerService;

public final class NativeProcessManagers {

   /**
    * The private constructor blocks instances of the holder, which only groups the nested classes;
    * being static, they need no enclosing instance.
    */
   private NativeProcessManagers() {
   }

   /**
    * Numbering starts at 01, unlike the shell classes that start at 00, so a manager's hexadecimal
    * suffix equals its position: Manager01 is the first.
    */
   public static class Manager01 extends NativeManagerService {
   }

   public static class Manager02 extends NativeManagerService {
   }

   public static class Manager03 extends NativeManagerService {
   }

   public static class Manager04 extends NativeManagerService {
   }

   public static class Manager05 extends NativeManagerService {
   }

   public static class Manager06 extends NativeManagerService {
   }

   public static class Manager07 extends NativeManagerService {
   }

   public static class Manager08 extends NativeManagerService {
   }

   public static class Manager09 extends NativeManagerService {
   }

   /**
    * After Manager09 the suffix continues with hexadecimal letters, so Manager0A is the tenth
    * class, not the start of a new range.
    */
   public static class Manager0A extends NativeManagerService {
   }

   public static class Manager0B extends NativeManagerService {
   }

   public static class Manager0C extends NativeManagerService {
   }

   public static class Manager0D extends NativeManagerService {
   }

   public static class Manager0E extends NativeManagerService {
   }

   public static class Manager0F extends NativeManagerService {
   }

   /**
    * Manager10 is hexadecimal 0x10, the sixteenth class, and comes straight after Manager0F. In a
    * name sort the digits 0 to 9 come before the capitals A to F, so the names stay in numeric
    * order.
    */
   public static class Manager10 extends NativeManagerService {
   }

   public static class Manager11 extends NativeManagerService {
   }

   public static class Manager12 extends NativeManagerService {
   }

   public static class Manager13 extends NativeManagerService {
   }

   public static class Manager14 extends NativeManagerService {
   }

   public static class Manager15 extends NativeManagerService {
   }

   public static class Manager16 extends NativeManagerService {
   }

   public static class Manager17 extends NativeManagerService {
   }

   public static class Manager18 extends NativeManagerService {
   }

   public static class Manager19 extends NativeManagerService {
   }

   public static class Manager1A extends NativeManagerService {
   }

   public static class Manager1B extends NativeManagerService {
   }

   public static class Manager1C extends NativeManagerService {
   }

   public static class Manager1D extends NativeManagerService {
   }

   public static class Manager1E extends NativeManagerService {
   }

   public static class Manager1F extends NativeManagerService {
   }

   /**
    * Manager20 is 0x20, the thirty-second class.
    */
   public static class Manager20 extends NativeManagerService {
   }

   public static class Manager21 extends NativeManagerService {
   }

   public static class Manager22 extends NativeManagerService {
   }

   public static class Manager23 extends NativeManagerService {
   }

   public static class Manager24 extends NativeManagerService {
   }

   public static class Manager25 extends NativeManagerService {
   }

   public static class Manager26 extends NativeManagerService {
   }

   public static class Manager27 extends NativeManagerService {
   }

   public static class Manager28 extends NativeManagerService {
   }

   public static class Manager29 extends NativeManagerService {
   }

   public static class Manager2A extends NativeManagerService {
   }

   public static class Manager2B extends NativeManagerService {
   }

   public static class Manager2C extends NativeManagerService {
   }

   public static class Manager2D extends NativeManagerService {
   }

   public static class Manager2E extends NativeManagerService {
   }

   public static class Manager2F extends NativeManagerService {
   }

   /**
    * Manager30 is 0x30, the forty-eighth class.
    */
   public static class Manager30 extends NativeManagerService {
   }

   public static class Manager31 extends NativeManagerService {
   }

   public static class Manager32 extends NativeManagerService {
   }

   public static class Manager33 extends NativeManagerService {
   }

   public static class Manager34 extends NativeManagerService {
   }

   public static class Manager35 extends NativeManagerService {
   }

   public static class Manager36 extends NativeManagerService {
   }

   public static class Manager37 extends NativeManagerService {
   }

   public static class Manager38 extends NativeManagerService {
   }

   public static class Manager39 extends NativeManagerService {
   }

   public static class Manager3A extends NativeManagerService {
   }

   public static class Manager3B extends NativeManagerService {
   }

   public static class Manager3C extends NativeManagerService {
   }

   public static class Manager3D extends NativeManagerService {
   }

   public static class Manager3E extends NativeManagerService {
   }

   public static class Manager3F extends NativeManagerService {
   }

   /**
    * Manager40 is 0x40, the sixty-fourth class.
    */
   public static class Manager40 extends NativeManagerService {
   }

   public static class Manager41 extends NativeManagerService {
   }

   public static class Manager42 extends NativeManagerService {
   }

   public static class Manager43 extends NativeManagerService {
   }

   public static class Manager44 extends NativeManagerService {
   }

   public static class Manager45 extends NativeManagerService {
   }

   public static class Manager46 extends NativeManagerService {
   }

   public static class Manager47 extends NativeManagerService {
   }

   public static class Manager48 extends NativeManagerService {
   }

   public static class Manager49 extends NativeManagerService {
   }

   public static class Manager4A extends NativeManagerService {
   }

   public static class Manager4B extends NativeManagerService {
   }

   public static class Manager4C extends NativeManagerService {
   }

   public static class Manager4D extends NativeManagerService {
   }

   public static class Manager4E extends NativeManagerService {
   }

   public static class Manager4F extends NativeManagerService {
   }

   /**
    * Manager50 is 0x50, the eightieth class.
    */
   public static class Manager50 extends NativeManagerService {
   }

   public static class Manager51 extends NativeManagerService {
   }

   public static class Manager52 extends NativeManagerService {
   }

   public static class Manager53 extends NativeManagerService {
   }

   public static class Manager54 extends NativeManagerService {
   }

   public static class Manager55 extends NativeManagerService {
   }

   public static class Manager56 extends NativeManagerService {
   }

   public static class Manager57 extends NativeManagerService {
   }

   public static class Manager58 extends NativeManagerService {
   }

   public static class Manager59 extends NativeManagerService {
   }

   public static class Manager5A extends NativeManagerService {
   }

   public static class Manager5B extends NativeManagerService {
   }

   public static class Manager5C extends NativeManagerService {
   }

   public static class Manager5D extends NativeManagerService {
   }

   public static class Manager5E extends NativeManagerService {
   }

   public static class Manager5F extends NativeManagerService {
   }

   /**
    * Manager60 is 0x60, the ninety-sixth class.
    */
   public static class Manager60 extends NativeManagerService {
   }

   public static class Manager61 extends NativeManagerService {
   }

   public static class Manager62 extends NativeManagerService {
   }

   public static class Manager63 extends NativeManagerService {
   }

   /**
    * The last class: 0x64 is 100, so Manager01 through Manager64 make one hundred classes with no
    * gaps or repeats.
    */
   public static class Manager64 extends NativeManagerService {
   }
}
