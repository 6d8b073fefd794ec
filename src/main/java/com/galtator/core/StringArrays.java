/*
 * Holds six string arrays that same-package code assigns directly to the fields; each getter
 * returns the stored array reference, so callers share it, and an unset field yields null.
 */
package com.galtator.core;

public class StringArrays {
  String[] firstEntries;
  String[] secondEntries;
  String[] thirdEntries;
  String[] fourthEntries;
  String[] fifthEntries;
  String[] sixthEntries;

  public String[] getSixthEntries() {
    return this.sixthEntries;
  }

  public String[] getThirdEntries() {
    return this.thirdEntries;
  }

  public String[] getFifthEntries() {
    return this.fifthEntries;
  }

  public String[] getSecondEntries() {
    return this.secondEntries;
  }

  public String[] getFourthEntries() {
    return this.fourthEntries;
  }

  public String[] getFirstEntries() {
    return this.firstEntries;
  }
}
