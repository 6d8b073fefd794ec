/*
 * Holds a request to restart the VM in target. Equality, hash and text depend only on target, and
 * the instanceof check keeps it from ever equaling a StartVm or EnterVm.
 */
package app.boot;

public final class RestartVm implements LaunchHandler {
  public final StartupVmIdentity target;

  public RestartVm(StartupVmIdentity target) {
    this.target = target;
  }

  
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RestartVm)) {
      return false;
    }
    return za.j_2.b(this.target, ((RestartVm) obj).target);
  }

  
  public int hashCode() {
    return this.target.hashCode();
  }

  
  public String toString() {
    return "RestartVm(target=" + this.target + ")";
  }
}
