/*
 * Holds the fixed tables for the boot animation's radial streaks and dust specks, built once at
 * class load. The tables go through two factory helpers that normalise the design values. Streak
 * lengths and dust size and drift are divided by 390, and dust positions by 100.
 */
package app.gartemex;

import java.util.List;

import app.vmos.ui.ListFactory;

public abstract class VmBootData {
   /**
    * 46 streaks given as (angle in degrees, length, third value stored as delay). The first 34
    * rise in angle from 0.9 to 351.1 around the circle, and the last 12 form a second, sparser
    * round from 10.1 to 345.5.
    */
   public static final List<VmBootStreakSpec> streakSpecs = ListFactory.listOf(
      new VmBootStreakSpec[]{
         streakSpec(0.9F, 92.0F, 1.66F), streakSpec(12.6F, 54.0F, 0.44F),
         streakSpec(19.1F, 44.0F, 1.48F), streakSpec(32.2F, 78.0F, 1.59F),
         streakSpec(40.0F, 44.0F, 1.38F), streakSpec(52.8F, 92.0F, 1.4F),
         streakSpec(59.7F, 92.0F, 1.25F), streakSpec(71.3F, 78.0F, 1.31F),
         streakSpec(81.7F, 34.0F, 0.84F), streakSpec(91.3F, 78.0F, 0.9F),
         streakSpec(108.2F, 78.0F, 0.58F), streakSpec(114.2F, 66.0F, 0.79F),
         streakSpec(124.7F, 66.0F, 0.85F), streakSpec(135.4F, 78.0F, 0.52F),
         streakSpec(145.1F, 66.0F, 0.07F), streakSpec(155.3F, 54.0F, 0.05F),
         streakSpec(167.6F, 78.0F, 0.35F), streakSpec(179.8F, 44.0F, 1.17F),
         streakSpec(188.8F, 54.0F, 0.83F), streakSpec(203.9F, 44.0F, 0.65F),
         streakSpec(214.7F, 34.0F, 1.64F), streakSpec(222.4F, 34.0F, 0.3F),
         streakSpec(234.2F, 34.0F, 1.0F), streakSpec(243.9F, 78.0F, 0.88F),
         streakSpec(254.5F, 34.0F, 0.84F), streakSpec(268.5F, 66.0F, 0.75F),
         streakSpec(274.4F, 44.0F, 0.8F), streakSpec(289.6F, 44.0F, 1.1F),
         streakSpec(295.5F, 54.0F, 0.24F), streakSpec(307.6F, 54.0F, 0.05F),
         streakSpec(316.1F, 78.0F, 0.42F), streakSpec(329.4F, 54.0F, 0.52F),
         streakSpec(335.6F, 78.0F, 0.72F), streakSpec(351.1F, 78.0F, 0.86F),
         streakSpec(10.1F, 86.0F, 1.69F), streakSpec(46.4F, 70.0F, 0.91F),
         streakSpec(66.7F, 86.0F, 1.55F), streakSpec(107.2F, 86.0F, 1.02F),
         streakSpec(141.8F, 40.0F, 1.58F), streakSpec(168.5F, 70.0F, 0.18F),
         streakSpec(199.3F, 40.0F, 1.42F), streakSpec(226.4F, 70.0F, 0.99F),
         streakSpec(247.9F, 52.0F, 0.53F), streakSpec(278.3F, 86.0F, 1.0F),
         streakSpec(306.6F, 100.0F, 0.25F), streakSpec(345.5F, 100.0F, 0.93F)
      }
   );
   /**
    * Ten dust specks, each given as x and y in percent, size, drift x, drift y and an int passed
    * unchanged as fadeMs.
    */
   public static final List<VmBootDustSpec> dustSpecs = ListFactory.listOf(new VmBootDustSpec[]{dustSpec(85.0F, 32.9F, 2.5F, 0.0F, -1.0F, 75), dustSpec(77.6F, 46.9F, 2.0F, -3.0F, -4.0F, 794), dustSpec(53.5F, 56.5F, 2.0F, 0.0F, -3.0F, 370), dustSpec(39.5F, 63.4F, 2.0F, 2.0F, -4.0F, 878), dustSpec(13.4F, 51.1F, 2.5F, -4.0F, 3.0F, 799), dustSpec(10.7F, 35.3F, 1.5F, 1.0F, 2.0F, 731), dustSpec(18.7F, 24.9F, 2.0F, -1.0F, 0.0F, 471), dustSpec(45.2F, 10.8F, 2.5F, 2.0F, 0.0F, 115), dustSpec(56.8F, 13.0F, 1.5F, -1.0F, 4.0F, 873), dustSpec(82.2F, 28.2F, 2.5F, 3.0F, 0.0F, 875)});

   /**
    * Angle and the third value are kept as given and only the length is divided, so 78 becomes 0.2
    * and 34 about 0.087.
    */
   public static VmBootStreakSpec streakSpec(float deg, float len, float fade) {
      return new VmBootStreakSpec(deg, len / 390.0F, fade);
   }

   /**
    * Position is given in percent; size and drift are divided by 390.
    */
   public static VmBootDustSpec dustSpec(
      float x, float y, float sizeDp, float driftXDp, float driftYDp, int fadeMs
   ) {
      // The first speck, (85, 32.9, 2.5, 0, -1, 75), becomes x 0.85, y 0.329, size about 0.0064,
      // drift (0, about -0.0026) and fadeMs 75.
      return new VmBootDustSpec(x / 100.0F, y / 100.0F, sizeDp / 390.0F, driftXDp / 390.0F, driftYDp / 390.0F, fadeMs);
   }
}
