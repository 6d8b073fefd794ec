// The release build's name of the outlined API-level calls of foundation's text classification: j is the API check
// R8 left in (nothing to do here), e makes the classification context builder.
package q0;

@SuppressWarnings("ClassName")
public final class m0_2 {
    private m0_2() {
    }

    public static void j() {
    }

    public static android.view.textclassifier.TextClassificationContext.Builder e(String packageName, String widgetType) {
        return new android.view.textclassifier.TextClassificationContext.Builder(packageName, widgetType);
    }
}
