@file:JvmName("TopBarScaffold")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * A page of the app (the callers' content lambdas may return any value; it is dropped): a top bar with [title] ([subtitle] under it), a back button when [onBack] is
 * given, [actions] and [extraActions] at its end, and [navigationContent] (the home's banners) under it; [bottomBar],
 * [floatingActionButton] and [snackbarHost] as a Material scaffold places them, and [content] in
 * the padding the bars leave. [showTopBar] false hides the bar ([animated]: with a transition);
 * [showStatusBar] false lets the page reach under the status bar.
 */
@Composable
fun Scaffold(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Any?)? = null,
    subtitle: String? = null,
    titleTestTag: String? = null,
    backIcon: ImageVector? = null,
    backLabel: String? = null,
    actions: @Composable RowScope.() -> Any? = {},
    bottomBar: (@Composable () -> Any?)? = null,
    floatingActionButton: (@Composable () -> Any?)? = null,
    style: TopBarStyle = TopBarStyle.Default,
    navigationContent: (@Composable () -> Any?)? = null,
    extraActions: (@Composable () -> Any?)? = null,
    showTopBar: Boolean = true,
    showStatusBar: Boolean = true,
    animated: Boolean = true,
    snackbarHost: (@Composable () -> Any?)? = null,
    content: @Composable (PaddingValues) -> Any?,
) {
    val bar: @Composable () -> Unit = {
        Column {
            TopAppBar(
                title = {
                    Column {
                        Text(
                            title,
                            modifier = if (titleTestTag != null) Modifier.testTag(titleTestTag) else Modifier,
                            style = if (style == TopBarStyle.Brand) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.titleLarge,
                            fontWeight = if (style == TopBarStyle.Brand) FontWeight.Bold else null,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                    }
                },
                navigationIcon = {
                    if (onBack != null) {
                        IconButton(onClick = { onBack() }) {
                            Icon(backIcon ?: Icons.AutoMirrored.Filled.ArrowBack, contentDescription = backLabel)
                        }
                    }
                },
                actions = {
                    actions()
                    extraActions?.invoke()
                    Unit
                },
                windowInsets = if (showStatusBar) TopAppBarDefaults.windowInsets else WindowInsets(0, 0, 0, 0),
            )
            navigationContent?.invoke()
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            if (animated) AnimatedVisibility(visible = showTopBar) { bar() } else if (showTopBar) bar()
        },
        bottomBar = { bottomBar?.invoke() },
        snackbarHost = { snackbarHost?.invoke() },
        floatingActionButton = { floatingActionButton?.invoke() },
        contentWindowInsets = if (showStatusBar) ScaffoldDefaults.contentWindowInsets else WindowInsets(0, 0, 0, 0),
        content = { content(it) },
    )
}
