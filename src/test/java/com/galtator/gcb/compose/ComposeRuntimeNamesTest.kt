package com.galtator.gcb.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import app.solvoza.TextButtonComposables
import com.galtator.gcb.launch.Screens
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The app's composables run on the real Compose through the runtime's release-build names: the app's
 * composable lambda (f1.g_2 around TextButtonContent) is invoked by Compose, gets its composer as v0.f0_2,
 * and draws its label with material3 Text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeRuntimeNamesTest {
    @Test
    fun appComposableRendersItsLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Row { TextButtonComposables.pasteLabel.invoke(this, currentComposer, 0) }
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(activity.getString(com.galtator.gcb.R.string.feature_solvoza_text_paste)), Screens.texts(activity))
        assertTrue(Screens.png(activity, File("target/screenshots/compose-runtime-names.png")).length() > 0)
    }
}
