package viewpager

import android.content.Context
import androidx.viewpager.widget.ViewPager

/**
 * The pager of a tabs view.
 */
class TabViewPager(context: Context) : ViewPager(context)
