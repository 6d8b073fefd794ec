/*
 * Pairs a nonce string with a VM identity, and two records are equal only when both fields match.
 * The hash is nonce.hashCode() times 31 plus target.hashCode(), so a null nonce or target throws
 * there.
 */
package app.boot;

public final class ScreenRecoveryRecord {
  public final String nonce;
  public final StartupVmIdentity target;

  public ScreenRecoveryRecord(String nonce, StartupVmIdentity target) {
    this.nonce = nonce;
    this.target = target;
  }

  
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ScreenRecoveryRecord)) {
      return false;
    }
    ScreenRecoveryRecord screenRecoveryRecord = (ScreenRecoveryRecord) obj;
    if (!za.j_2.b(this.nonce, screenRecoveryRecord.nonce)) {
      return false;
    }
    return za.j_2.b(this.target, screenRecoveryRecord.target);
  }

  
  public int hashCode() {
    return this.target.hashCode() + (this.nonce.hashCode() * 31);
  }

  
  public String toString() {
    return "ScreenRecoveryRecord(nonce=" + this.nonce + ", target=" + this.target + ")";
  }
}
