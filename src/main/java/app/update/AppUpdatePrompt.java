/*
 * Pairs the update to show with whether it came from the view model's locally held update (manual
 * true) rather than from the center's latest update.
 */
package app.update;

public final class AppUpdatePrompt {
    public final AppUpdate update;
    public final boolean manual;

    public AppUpdatePrompt(AppUpdate update, boolean manual) {
        za.j_2.g(update, "update");
        this.update = update;
        this.manual = manual;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AppUpdatePrompt AppUpdatePrompt) && za.j_2.b(this.update, AppUpdatePrompt.update) && this.manual == AppUpdatePrompt.manual;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares: the update hash times 31, plus the
        // hash of the flag.
        return Boolean.hashCode(this.manual) + (this.update.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppUpdatePrompt(update=" + this.update + ", manual=" + this.manual + ")";
    }
}
