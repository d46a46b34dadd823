/*
 * Measures SquareRelativeLayout under several width and height specs and checks that the result is
 * square. The side is the exact width when one is given, the height when the exact width is zero,
 * and the smaller bound under AT_MOST.
 */
package app.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SquareRelativeLayoutTest {
    @Test
    fun measuresSquareFromTheExactSideOrTheSmallerOne() {
        // built as layout inflation builds it, through the (Context, AttributeSet) constructor
        val layout = SquareRelativeLayout::class.java.getConstructor(Context::class.java, AttributeSet::class.java)
            .newInstance(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        fun measure(width: Int, widthMode: Int, height: Int, heightMode: Int): Pair<Int, Int> {
            layout.measure(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(height, heightMode))
            return layout.measuredWidth to layout.measuredHeight
        }
        assertEquals(300 to 300, measure(300, MeasureSpec.AT_MOST, 500, MeasureSpec.AT_MOST))
        // An exact width of 400 wins over an exact height of 200, so here the larger value sets
        // both sides.
        assertEquals(400 to 400, measure(400, MeasureSpec.EXACTLY, 200, MeasureSpec.EXACTLY))
        // An exact width of 0 is passed over, and the height of 200 sets both sides.
        assertEquals(200 to 200, measure(0, MeasureSpec.EXACTLY, 200, MeasureSpec.EXACTLY))
    }
}
