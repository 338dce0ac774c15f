/*
 * Lays out `size` items as a grid of rows, each holding up to `columnCount` equal-width cells, and
 * calls `itemContent` with each index from 0 to size-1 in row-major order. The outer Column may be
 * made scrollable, and each Row pads its last cells with empty boxes.
 */
package site.addzero.component.high_level

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 多列自适应容器组件，支持行列控制和滚动
 * @param columnCount 每行显示的列数
 * @param size 总项目数量
 * @param horizontalSpacing 列之间的水平间距
 * @param verticalSpacing 行之间的垂直间距
 * @param modifier Modifier
 * @param itemContent 每个索引对应的 Composable
 */
@Deprecated("该组件已被弃用，请使用AddMultiColumnContainer")
@Composable
fun MultiColumnContainer(
    columnCount: Int = 2,
    size: Int,
    modifier: Modifier = Modifier,
    horizontalSpacing: Int = 16,
    verticalSpacing: Int = 8,
    enableScroll: Boolean = true,
    itemContent: @Composable (Int) -> Unit
) {
    // Ceiling division: for size 5 and columnCount 2, (5 + 1) / 2 gives 3 rows; size 0 gives no
    // rows.
    val rowCount = (size + columnCount - 1) / columnCount

    // The scroll state and the fixed 24dp/16dp padding apply only when scrolling is on; otherwise
    // the caller's modifier is used unchanged.
    val baseModifier = if (enableScroll) {
        modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp)
    } else {
        modifier
    }

    Column(modifier = baseModifier) {
        for (rowIndex in 0 until rowCount) {
            // Vertical padding sits above and below every row, so adjacent rows end up 2 ×
            // verticalSpacing apart.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = verticalSpacing.dp),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing.dp),
                verticalAlignment = Alignment.Top
            ) {
                val startIndex = rowIndex * columnCount
                // Clamps the last row: for row 2 with size 5 and columnCount 2, the start index is
                // 4 and the end index is min(6, 5) = 5, so the row holds one item.
                val endIndex = minOf(startIndex + columnCount, size)

                for (index in startIndex until endIndex) {
                    // `weight(1f)` gives every cell an equal share of the row width after spacing.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        itemContent(index)
                    }
                }

                // Pad the last row with empty cells so items keep their column width
                if (endIndex - startIndex < columnCount) {
                    // For the last row in that example, this gives 2 - 1 = 1 empty weighted box.
                    val missing = columnCount - (endIndex - startIndex)
                    repeat(missing) {
                        Box(
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}
