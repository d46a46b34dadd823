/*
 * A LinearLayout whose pager sits behind two nullable links: the adapter, then its holder.
 */
package widgets

import android.content.Context
import android.widget.LinearLayout
import viewpager.TabViewPager

/**
 * A tabs view; its adapter, once set, holds the pager that shows the tabs' pages.
 */
class TabsLayout(context: Context) : LinearLayout(context) {
    /**
     * Null until an adapter is assigned.
     */
    var divTabsAdapter: TabsAdapter? = null

    class TabsAdapter(val pagerHolder: PagerHolder?)

    class PagerHolder(val viewPager: TabViewPager)
}
