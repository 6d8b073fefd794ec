/*
 * Carries the preflight request that a load schedule continues with. The constructor passes the
 * request to za.j_2.g, and equality, hash and text all come from that request alone.
 */
package app.boot;

public final class Ready implements LoadScheduleContinuation {
  public final StartupPreflightRequest request;

  public Ready(StartupPreflightRequest startupPreflightRequest) {
    za.j_2.g(startupPreflightRequest, "request");
    this.request = startupPreflightRequest;
  }

  
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Ready)) {
      return false;
    }
    return za.j_2.b(this.request, ((Ready) obj).request);
  }

  
  public int hashCode() {
    return this.request.hashCode();
  }

  
  public String toString() {
    return "Ready(request=" + this.request + ")";
  }
}
