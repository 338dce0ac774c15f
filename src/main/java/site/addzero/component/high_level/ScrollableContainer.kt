/*
 * Wraps content in a box that scrolls along the axis given by orientation. The caller's modifier
 * sizes the outer box, and the scroll is applied to an inner box, so the outer bounds act as the
 * viewport.
 */
package site.addzero.component.high_level

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 可滚动容器，支持竖直或横向滚动
 *
 * @param orientation 滚动方向：Vertical 竖直滚动，Horizontal 横向滚动
 * @param modifier 修饰符
 * @param content 内容
 */
@Composable
fun ScrollableContainer(
    orientation: Orientation = Orientation.Vertical,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The scroll offset is remembered across recompositions of this call.
    val scrollState = rememberScrollState()

    val scrollModifier = when (orientation) {
        Orientation.Horizontal -> Modifier.horizontalScroll(scrollState)
        Orientation.Vertical -> Modifier.verticalScroll(scrollState)
    }

    Box(modifier = modifier) {
        // The scroll modifier comes first in the chain, so fillMaxWidth is measured inside the
        // scrolling region; in vertical mode the content spans the available width.
        Box(modifier = scrollModifier.fillMaxWidth()) {
            content()
        }
    }
}
