/*
 * Forces a RelativeLayout to measure as a square, choosing one side length from the parent's
 * constraints and passing it as an exact size for both axes.
 */
package app.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SquareRelativeLayout : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Getting the maximum allowed size for width and height
        //这里是获取用户设置的宽高属性值
        var squareDim =
            if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
                // An exact positive width wins even when the height is also exact, e.g. exact 200
                // wide by exact 300 tall yields 200 by 200.
                widthSize
            } else if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
                heightSize
            } else if (widthSize < heightSize) {
                // When neither side is exact, the smaller size is used, e.g. at-most 300 by
                // at-most 500 gives 300; a side reporting size 0 gives 0.
                widthSize
            } else {
                heightSize
            }

        //将值重新设置
        val measureSpec = MeasureSpec.makeMeasureSpec(squareDim, MeasureSpec.EXACTLY)
        super.onMeasure(measureSpec, measureSpec)
    }
}
