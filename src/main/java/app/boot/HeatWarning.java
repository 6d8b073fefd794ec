/*
 * Carries a running count as a load-schedule continuation. Two warnings are equal exactly when
 * their counts match, and the hash is Integer.hashCode of the count, which for an int is the count
 * itself.
 */
package app.boot;

public final class HeatWarning implements LoadScheduleContinuation {
    public final int runningCount;

    public HeatWarning(int runningCount) {
        this.runningCount = runningCount;
    }

    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeatWarning)) {
            return false;
        }
        return this.runningCount == ((HeatWarning) obj).runningCount;
    }

    
    public int hashCode() {
        return Integer.hashCode(this.runningCount);
    }

    
    public String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.runningCount, "HeatWarning(runningCount=", ")");
    }
}
