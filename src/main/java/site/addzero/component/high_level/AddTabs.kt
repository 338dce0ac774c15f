/*
 * Draws a tab strip above a content area. The selected index is held in remembered state, and each
 * tab's click writes its own index into it. That write recomposes both the strip's highlight and
 * the content slot, and the slot invokes only the selected item's content lambda.
 */
package site.addzero.component.high_level

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * 标签页组件，顶部为标签栏，下方只显示选中标签的内容
 *
 * @param tabs 标签列表，初始选中第一个
 * @param modifier 修饰符
 */
@Composable
fun AddTabs(
    tabs: List<TabItem>,
    modifier: Modifier = Modifier
) {
    // Remembered without a key, so the selection stays the same when a new tabs list is passed in.
    var selectedIndex by remember { mutableStateOf(0) }

    Column(modifier = modifier) {
        PrimaryTabRow(selectedTabIndex = selectedIndex) {
            tabs.forEachIndexed { index, tab ->
                val isSelected = index == selectedIndex
                // The click lambda captures this tab's own index, so clicking a tab selects
                // exactly that tab.
                Tab(selected = isSelected, onClick = { selectedIndex = index }) {
                    ComposableSingletonsAddTabs.tabTitleLabel(tab.title, index, isSelected)
                }
            }
        }
        // An empty list has no selected tab, so nothing is shown below the strip
        tabs.getOrNull(selectedIndex)?.content?.invoke()
    }
}
