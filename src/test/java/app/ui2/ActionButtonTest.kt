/*
 * Renders two ActionButtons in a Compose column and expects the one given visible = false to be
 * absent from the semantics tree.
 */
package app.ui2

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionButtonTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun aHiddenButtonIsNotShown() {
        rule.setContent {
            Column {
                ActionButton("Shown", {})
                ActionButton("Hidden", {}, visible = false)
            }
        }
        rule.onNodeWithText("Shown").assertExists()
        // assertDoesNotExist fails for any matching node, even an invisible one, so the hidden
        // button must not be composed at all.
        rule.onNodeWithText("Hidden").assertDoesNotExist()
    }
}
