/*
 * Holds a shared composable lambda that draws a tab title as padded text, switching its color and
 * font weight on the selected flag while ignoring the Int argument.
 */
package site.addzero.component.high_level

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object ComposableSingletonsAddTabs {
  // Renders a tab's title, highlighted when the tab is selected
  internal val tabTitleLabel: @Composable (String, Int, Boolean) -> Unit = { tabTitle, _, isSelected ->

    val color = if (isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        // Unselected titles use onSurface at 60% opacity, so they read dimmer than the
        // primary-colored selected title.
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    }

    val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal

    Text(
        text = tabTitle,
        modifier = Modifier.padding(16.dp),
        color = color,
        fontWeight = fontWeight
    )
  }
}
