package app.telsaro;

import androidx.compose.runtime.saveable.SaveableStateHolder;

/** Thin library-name class: the page holder (a SaveableStateHolder) under the name AnimatedPageLambda's page-provider constructor gives it. */
public class PageContainer extends PageHolder {
    public PageContainer(SaveableStateHolder holder) {
        super(holder);
    }
}
