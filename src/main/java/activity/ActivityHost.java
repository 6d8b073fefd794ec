package activity;

/** The injected activities' base (app.activity.ActivityHost) under the name SolvoZaActivity and GallaRelSheetActivity extend. */
public abstract class ActivityHost extends app.activity.ActivityHost {
}
