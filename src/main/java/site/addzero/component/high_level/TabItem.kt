package site.addzero.component.high_level

import androidx.compose.runtime.Composable

/**
 * Tab项定义
 *
 * @param title Tab标题
 * @param content Tab内容
 */
data class TabItem(
    val title: String,
    val content: @Composable () -> Unit
)
