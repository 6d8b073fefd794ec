package navhost;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.functions.Function1;

/**
 * Kind 25: the restore half of a nav controller's saver: a new controller for the context, with the
 * Compose and dialog navigators, restored from the saved bundle.
 */
public final class ControllerFactory implements Function1<Object, Object> {
    public final int kind;
    public final Context context;

    public ControllerFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /** A controller for the context with the Compose and dialog navigators, as rememberNavController makes it. */
    public static NavHostController createNavController(Context context) {
        NavHostController controller = new NavHostController(context);
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        controller.getNavigatorProvider().addNavigator(new DialogNavigator());
        return controller;
    }

    @Override
    public final Object invoke(Object saved) {
        NavHostController controller = createNavController(context);
        controller.restoreState((Bundle) saved);
        return controller;
    }
}
