package components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.galtator.gcb.R
import designsystem.SpacingDp

/** One choice of an [OptionSelector]. */
data class ChipOption(val label: String)

/** A row of chips of which one is selected; [optionTestTag] tags each chip by its index. */
@Composable
fun OptionSelector(
    options: List<ChipOption>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    testTag: String,
    optionTestTag: (Int) -> String,
) {
    Row(modifier = Modifier.padding(horizontal = SpacingDp.lg, vertical = SpacingDp.xs).testTag(testTag)) {
        options.forEachIndexed { index, option ->
            FilterChip(
                selected = index == selectedIndex,
                onClick = { onSelect(index) },
                label = { Text(option.label) },
                modifier = Modifier.padding(end = SpacingDp.xs).testTag(optionTestTag(index)),
            )
        }
    }
}

/** The screen's main action. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}

/** A secondary action, outlined. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}

/** A bottom sheet over the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier, content = content)
}

/** A screen with a titled top bar and a back button, a snackbar host and a bottom bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    title: String,
    onBack: () -> Unit,
    backButtonTestTag: String,
    snackbarHost: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack, modifier = Modifier.testTag(backButtonTestTag)) {
                        Icon(painterResource(R.drawable.core_designsystem_ic_back), contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = snackbarHost,
        bottomBar = bottomBar,
        content = content,
    )
}

/**
 * A page change's transition: a slide towards the page's side with a fade, or a fade alone when
 * motion is reduced; [motion] is the slide distance in pixels.
 */
fun AnimatedContentTransitionScope<*>.pageTransform(forward: Boolean, motion: Int, reduceMotion: Boolean): ContentTransform =
    if (reduceMotion) {
        fadeIn() togetherWith fadeOut()
    } else {
        val distance = if (forward) motion else -motion
        (slideInHorizontally { distance } + fadeIn()) togetherWith (slideOutHorizontally { -distance } + fadeOut())
    }
