package accessibility;

import androidx.compose.material3.SnackbarData;

/** A shown snackbar's dismiss, as its accessibility dismiss action runs it (app.solvoza.SolvoZaAction). */
public final class AccessibilityTimeout implements Runnable {
    public final SnackbarData data;

    public AccessibilityTimeout(SnackbarData data) {
        this.data = data;
    }

    @Override
    public void run() {
        this.data.dismiss();
    }
}
