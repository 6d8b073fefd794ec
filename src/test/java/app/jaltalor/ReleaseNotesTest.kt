package app.jaltalor

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import app.vmrom.NotesAvailable
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The release notes as a ROM-update row shows them once they are fetched (JaltaLorNotes over the LoadedState that
 * RomNotesViewModel.fetchRomNotes stores): the markdown renderer draws the heading, the list and the link, and a touch
 * on the link opens it. The rows themselves come from the VM registry, whose constants the code hides (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReleaseNotesTest {
    @Test
    fun fetchedNotesDrawTheirHeadingListAndLink() = ProgramStart.shown { activity ->
        val notes = LoadedState(NotesAvailable("# Android 10\n\n[Details](https://example.com/notes)\n\n- faster boot\n- new launcher\n- smaller images\n- steadier audio\n- quicker camera"))
        activity.setContent { JaltaLorComponents.JaltaLorNotes("rom.notes", notes, v0.f0_2.w(currentComposer), 0) }
        // the renderer parses off the main thread
        ProgramStart.awaitScreen("the notes") { Windows.texts().containsAll(listOf("Android 10", "faster boot", "new launcher", "Details")) }
        // collapsed, the notes are clipped at 160 dp: the toggle opens them, then a touch on the link follows it
        assertTrue(Windows.tap("rom.notes.toggle"))
        Screens.settle()
        assertTrue(Windows.tap("Details") { node ->
            val layout = mutableListOf<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            layout[0].getBoundingBox(0).center + node.positionInRoot
        })
        Screens.settle()
        assertEquals("https://example.com/notes", shadowOf(activity).nextStartedActivity?.dataString)
    }
}
