package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R

/** The apps tab's label as a fixed composable body (LambdaHolder caches it): the apps menu's title as a tab text. */
object AppsTab : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        app.ui2.AppsTab.TabText(stringResource(R.string.feature_vmlist_menu_apps))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
}
