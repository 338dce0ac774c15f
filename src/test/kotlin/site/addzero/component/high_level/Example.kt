/*
 * Desktop demo that opens one window showing AddTabs with two tabs. The Grid tab lays seven cards
 * into three columns, so the last row holds a single card. The Scroll tab puts thirty text lines
 * inside a 240dp-tall ScrollableContainer, so they overflow and must be scrolled. Closing the
 * window ends the application.
 */
@file:Suppress("DEPRECATION")

package site.addzero.component.high_level

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "high_level components") {
        MaterialTheme {
            AddTabs(
                listOf(
                    TabItem("Grid") {
                        // size is the item count, and the lambda receives each index from 0 to 6.
                        MultiColumnContainer(columnCount = 3, size = 7) {
                            Card { Text("Item $it", Modifier.padding(16.dp)) }
                        }
                    },
                    TabItem("Scroll") {
                        // The fixed height is shorter than thirty padded lines, which gives the
                        // container content to scroll.
                        ScrollableContainer(modifier = Modifier.height(240.dp)) {
                            Column { repeat(30) { Text("Line $it", Modifier.padding(8.dp)) } }
                        }
                    }
                )
            )
        }
    }
}
