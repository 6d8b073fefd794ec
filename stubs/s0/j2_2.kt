@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package s0

/** Name of material3's SheetState in the release build (app.dispatch.LambdaDispatcher kind 24, the sheet's anchors). */
typealias j2_2 = androidx.compose.material3.SheetState
