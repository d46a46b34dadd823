package app.mod

import androidx.compose.runtime.Composable

object AboutItems {

    /**
     * Draws nothing, so using it adds no layout.
     */
    val itemContent: @Composable A.u_2.() -> Unit = {
    }

    /**
     * Also empty, the same as itemContent.
     */
    val itemContentAlt: @Composable A.u_2.() -> Unit = {
    }
}
