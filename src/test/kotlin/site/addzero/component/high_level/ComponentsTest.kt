/*
 * Compose UI tests for the high-level layouts. A grid fixture puts numbered 60dp-tall text cells
 * into a 3-column MultiColumnContainer sized 300 by 100dp, and tests check placement by rows,
 * scrolling with it on and off, and the empty case. A shared helper checks that
 * ScrollableContainer brings a far corner into view by scrolling in either orientation. Two tests
 * cover AddTabs: switching the selection, and composing an empty tab list.
 */
@file:Suppress("DEPRECATION")

package site.addzero.component.high_level

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class ComponentsTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The 100dp height is less than two 60dp rows, so the second row of items cannot fit whole in
     * the container.
     */
    private fun grid(size: Int, enableScroll: Boolean = true) = rule.setContent {
        MultiColumnContainer(columnCount = 3, size = size, modifier = Modifier.size(300.dp, 100.dp), enableScroll = enableScroll) {
            Text("item $it", Modifier.fillMaxWidth().height(60.dp))
        }
    }

    /**
     * Bounds are measured against the root, so cells from separate queries can be compared
     * directly.
     */
    private fun bounds(index: Int) = rule.onNodeWithText("item $index").getBoundsInRoot()

    @Test
    fun gridLaysOutItemsByRowsAndPadsTheShortRow() {
        grid(5, enableScroll = false) // no clip, so bounds are whole
        val (first, second, third) = (0..2).map(::bounds)
        // The first three items share one row: they have the same top and increasing left edges.
        assertEquals(listOf(first.top, first.top), listOf(second.top, third.top))
        assertTrue(first.left < second.left && second.left < third.left)
        // With 3 columns, items 3 and 4 sit below items 0 and 1 in the same columns, e.g. item 4
        // is under item 1 with equal left and right edges.
        for (index in 3..4) {
            val cell = bounds(index)
            val above = bounds(index - 3)
            assertTrue(cell.top > above.top)
            assertEquals(listOf(above.left, above.right), listOf(cell.left, cell.right))
        }
    }

    @Test
    fun gridScrollsVerticallyWhenEnabled() {
        grid(5)
        // Item 4 must start hidden and become visible only after scrolling, which shows that the
        // scroll moved it into view.
        rule.onNodeWithText("item 4").assertIsNotDisplayed().performScrollTo().assertIsDisplayed()
    }

    @Test
    fun gridDoesNotScrollWhenDisabled() {
        grid(5, enableScroll = false)
        // No node exposing a scroll action means no scrolling was attached when it is disabled.
        rule.onAllNodes(hasScrollAction()).assertCountEquals(0)
    }

    @Test
    fun emptyGridShowsNoItem() {
        grid(0)
        // A substring match catches any "item N" label, so zero matches means no cell was
        // composed.
        rule.onAllNodes(hasText("item", substring = true)).assertCountEquals(0)
    }

    /**
     * A 500dp box inside a 100dp viewport puts the text at the given corner, outside the visible
     * area, so only scrolling along the given orientation can reveal it.
     */
    private fun assertScrollsTo(orientation: Orientation, corner: Alignment) {
        rule.setContent {
            ScrollableContainer(orientation, Modifier.size(100.dp)) {
                Box(Modifier.size(500.dp)) { Text("far", Modifier.align(corner)) }
            }
        }
        rule.onNodeWithText("far").assertIsNotDisplayed().performScrollTo().assertIsDisplayed()
    }

    @Test
    fun scrollableContainerScrollsVertically() = assertScrollsTo(Orientation.Vertical, Alignment.BottomStart)

    @Test
    fun scrollableContainerScrollsHorizontally() = assertScrollsTo(Orientation.Horizontal, Alignment.TopEnd)

    @Test
    fun tabsShowOnlyTheSelectedContent() {
        rule.setContent { AddTabs(listOf("A", "B", "C").map { title -> TabItem(title) { Text("content $title") } }) }
        listOf("A", "B", "C").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        // assertExists rather than a display check: the unselected panel must be absent from the
        // tree altogether.
        rule.onNodeWithText("content A").assertExists()
        rule.onNodeWithText("content C").assertDoesNotExist()
        // The click must both mark tab C selected and swap the panel shown below.
        rule.onNodeWithText("C").performClick().assertIsSelected()
        rule.onNodeWithText("content C").assertExists()
        rule.onNodeWithText("content A").assertDoesNotExist()
    }

    @Test
    fun emptyTabsComposeWithoutError() {
        // The whole check is that composing and reaching idle throw nothing, since AddTabs looks
        // up content with getOrNull.
        rule.setContent { AddTabs(emptyList()) }
        rule.waitForIdle()
    }
}
