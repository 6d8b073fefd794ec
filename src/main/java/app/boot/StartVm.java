/*
 * Holds a request to start the VM in target. Its equality, hash and text depend only on target.
 */
package app.boot;

public final class StartVm implements LaunchHandler {
  public final StartupVmIdentity target;

  public StartVm(StartupVmIdentity target) {
    this.target = target;
  }

  
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StartVm)) {
      return false;
    }
    return za.j_2.b(this.target, ((StartVm) obj).target);
  }

  
  public int hashCode() {
    return this.target.hashCode();
  }

  
  public String toString() {
    return "StartVm(target=" + this.target + ")";
  }
}
