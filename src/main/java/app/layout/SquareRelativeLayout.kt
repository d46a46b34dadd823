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
        // An exact nonzero width wins, then an exact nonzero height, otherwise the smaller size.
        // For example, at-most 300 wide by at-most 500 high gives 300 by 300.
        val widthsize_mode = MeasureSpec.getMode(widthMeasureSpec)
        val widthsize = MeasureSpec.getSize(widthMeasureSpec)
        val heightsize_mode = MeasureSpec.getMode(heightMeasureSpec)
        val heightsize = MeasureSpec.getSize(heightMeasureSpec)

        // Getting the maximum allowed size for width and height
        //这里是获取用户设置的宽高属性值
        var squareDim =
            if (widthsize_mode == MeasureSpec.EXACTLY && widthsize > 0) {
                widthsize
            } else if (heightsize_mode == MeasureSpec.EXACTLY && heightsize > 0) {
                heightsize
            } else if (widthsize < heightsize) {
                widthsize
            } else {
                heightsize
            }

        //将值重新设置
        val measureSpec = MeasureSpec.makeMeasureSpec(squareDim, MeasureSpec.EXACTLY)
        // Both sides get the same EXACTLY spec, so the layout is always square.
        super.onMeasure(measureSpec, measureSpec)
    }
}
