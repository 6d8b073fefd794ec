package app.ui

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Windows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page scaffold that the app's pages share (PageBarDefaults.PageBarScreen), drawn on the program's activity. */
@RunWith(RobolectricTestRunner::class)
class PageBarScreenTest {

    /** Insets that the caller passes (its defaults mask leaves them out) place the top bar below them. */
    @Test
    fun topBarSitsBelowTheCallersInsets() = ProgramStart.shown { activity ->
        activity.setContent {
            val content = f1.m_2.d(1, { _: Any?, _: Any?, _: Any? -> }, currentComposer)
            // every parameter but the insets takes its default
            PageBarDefaults.PageBarScreen("Page title", null, null as ya.a_2?, null, null, null as ya.e_2?, null as ya.f_2?,
                null as ya.f_2?, null as ya.e_2?, WindowInsets(top = 300), PageTarget.Page, null as ya.e_2?, null as ya.e_2?,
                true, true, false, null as ya.e_2?, content, v0.f0_2.w(currentComposer), 0, 0, 0x1fffe - 512)
        }
        ProgramStart.awaitScreen("the page title") { Windows.texts().contains("Page title") }
        val title = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Page title" } == true }
        assertTrue("title at ${title.boundsInRoot.top}", title.boundsInRoot.top >= 300f)
    }
}
