package app.mod

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_Aqxtrss
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import app.ui2.HeaderIcon
import ui.MainFooter
import app.ui2.MainMenu
import ui.TitleBar

object MainScreen {

    object MainScreenEmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    fun Content(
        activity: qxtrss_qxtrss_MainActivity,
        composer: Composer,
        changed: Int
    ) {
        // The group opened with this key is closed by endRestartGroup below, and the two calls
        // must stay balanced.
        val currentComposer = composer.startRestartGroup(1804740649)

        B7.I_2.b(false, MainScreenEmptyCallback, currentComposer, 48)

        HeaderIcon(0, currentComposer)

        val columnModifier: FillElement = androidx.compose.foundation.layout.c_2.c
        val measurePolicy: y.n_2 = y.l_2.a(y.a_2.b, R.b_2.a_2.m, currentComposer, 48)
        val compositeKeyHash: Int = currentComposer.compoundKeyHash

        val localMap: CompositionLocalMap = currentComposer.currentCompositionLocalMap
        val modifier: R.g_2 =
            R.f_2.b(currentComposer, columnModifier)
        val nodeFactory = q0.g_2.a_2.b_5

        // The first composition creates the column node from nodeFactory, and later ones reuse it.
        // endNode closes it after the footer.
        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(nodeFactory)
        } else {
            currentComposer.useNode()
        }

        B2.a_2.D(currentComposer, measurePolicy, q0.g_2.a_2.e)
        B2.a_2.D(currentComposer, localMap, q0.g_2.a_2.d_4)

        val setCompositeKeyHash = q0.g_2.a_2.f
        // The hash is written only on insertion or when it differs from the remembered value, so
        // an unchanged hash is not reapplied on every recomposition.
        if (currentComposer.inserting || currentComposer.rememberedValue() != compositeKeyHash) {
            currentComposer.updateRememberedValue(compositeKeyHash)
            currentComposer.apply(compositeKeyHash, setCompositeKeyHash)
        }

        B2.a_2.D(
            currentComposer,
            modifier,
            q0.g_2.a_2.c_5
        )

        TitleBar(activity, B2.S_2.Y(2131886453, currentComposer), false, currentComposer, 392, 0)

        // Three-column grid: a full-width header item, one cell per asset, a full-width footer item
        A.i_2.a(
            A.c_2(3),
            y.o_2.a(androidx.compose.foundation.layout.c_2.a),
            null,
            y.x_2(25f, 0f, 25f, 0f),
            y.a_2.h_2(15f, y.b_2.g),
            y.a_2.h_2(10f, y.b_2.g),
            null,
            false,
            { gridScope: A.M_2 ->
                gridScope.a(MoreItemKey, MainScreenSingletons.headerItem)
                // This is read each time the grid content runs. An empty list leaves only the
                // header and footer items.
                val size = qxtrss_qxtrss_Aqxtrss.content.getMore().size
                gridScope.c(
                    size, A.L_2.g,
                    N.b_2(167944414, AssetItemContent(activity), true)
                )
                gridScope.a(AssetItemKey, MainScreenSingletons.footerItem)
            },
            currentComposer,
            1772544
        )

        MainMenu(activity, 3, currentComposer, 56)

        MainFooter(activity, currentComposer, 8)

        // Everything from TitleBar through MainFooter is a child of the column opened above.
        currentComposer.endNode()

        val lifecycleOwner = currentComposer.consume(t1.a_2.a_6)
        // The block registers a new LifecycleCallbacks on the owner's lifecycle and hands that
        // same owner and observer to ObserverDisposer.
        androidx.compose.runtime.P_2.b(lifecycleOwner, {
            val observer = LifecycleCallbacks(activity, 1)
            lifecycleOwner.lifecycle.a(observer)
            ObserverDisposer(1, lifecycleOwner, observer)
        }, currentComposer)

        // Lets the runtime recompose this screen on its own
        currentComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(
                activity,
                nextComposer,
                androidx.compose.runtime.f1_2.f(9)
            )
        }

    }

}
