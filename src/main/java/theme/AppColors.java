package theme;

/** The app's color scheme of the composition (current), under the theme's name; see app.style.AppColors. */
public abstract class AppColors extends app.style.AppColors {
}
