/*
 * Holds a request to enter the VM in target. Equality, hash and text all come from target alone,
 * and identity is set to the same object.
 */
package app.boot;

public final class EnterVm implements LaunchHandler {
  public final StartupVmIdentity target;
  /** The VM to enter, as the float window's entry reads it. */
  public final StartupVmIdentity identity;

  public EnterVm(StartupVmIdentity target) {
    this.target = target;
    this.identity = target;
  }

  
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EnterVm)) {
      return false;
    }
    return za.j_2.b(this.target, ((EnterVm) obj).target);
  }

  
  public int hashCode() {
    return this.target.hashCode();
  }

  
  public String toString() {
    return "EnterVm(target=" + this.target + ")";
  }
}
