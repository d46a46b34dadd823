package app.mod

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import theme.appFont
import app.ui2.ActionButton
import ui.PageHeader
import ui.VerticalSpace

object RateAppScreen {

    object RateAppEmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    /**
     * The layout matches SettingsScreen (padded column, heading, body text), but this page has a
     * single button.
     */
    fun Content(
        activity: qxtrss_qxtrss_MainActivity,
        composer: Composer,
        changed: Int
    ) {
        // The group opened with this key is closed by endRestartGroup at the end, and the two
        // calls must stay balanced.
        val currentComposer = composer.startRestartGroup(-1199658479)

        B7.I_2.b(false, RateAppEmptyCallback, currentComposer, 48)
        PageHeader(0, currentComposer)

        val columnModifier: R.g_2 = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.c, 25f)
        val measurePolicy: y.n_2 = y.l_2.a(y.a_2.b, R.b_2.a_2.m, currentComposer, 48)
        val compositeKeyHash: Int = currentComposer.compoundKeyHash

        val localMap: CompositionLocalMap = currentComposer.currentCompositionLocalMap
        val modifier: R.g_2 =
            R.f_2.b(currentComposer, columnModifier)
        val nodeFactory = q0.g_2.a_2.b_5

        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(nodeFactory)
        } else {
            currentComposer.useNode()
        }

        B2.a_2.D(currentComposer, measurePolicy, q0.g_2.a_2.e)
        B2.a_2.D(currentComposer, localMap, q0.g_2.a_2.d_4)

        val setCompositeKeyHash = q0.g_2.a_2.f
        if (currentComposer.inserting || currentComposer.rememberedValue() != compositeKeyHash) {
            currentComposer.updateRememberedValue(compositeKeyHash)
            currentComposer.apply(compositeKeyHash, setCompositeKeyHash)
        }

        B2.a_2.D(
            currentComposer,
            modifier,
            q0.g_2.a_2.c_5
        )

        VerticalSpace(15f, currentComposer, 6)

        val fillElement: FillElement = androidx.compose.foundation.layout.c_2.a
        // The same call is repeated after the button, so the texts and button sit between two
        // identical elements.
        y.f_2.a(y.o_2.a(fillElement), currentComposer, 0)

        F.n_2.a(
            B2.S_2.Y(2131886464, currentComposer),
            fillElement,
            A2.D_2.d(4278650631L),
            A0.H_2.m(25f, currentComposer),
            D0.C_2.j,
            appFont,
            0L,
            K0.h_2(5),
            0L, 0, false, 0, 0, null,
            currentComposer, 1769904, 0, 130448
        )
        VerticalSpace(10f, currentComposer, 6)

        F.n_2.a(
            B2.S_2.Y(2131886463, currentComposer),
            fillElement,
            A2.D_2.d(4280295456L),
            A0.H_2.m(15f, currentComposer),
            D0.C_2.h,
            appFont,
            0L,
            K0.h_2(5),
            0L, 0, false, 0, 0, null,
            currentComposer, 1769904, 0, 130448
        )
        VerticalSpace(15f, currentComposer, 6)

        ActionButton(
            B2.S_2.Y(2131886462, currentComposer),
            {
                val context = activity
                val packageName = context.getPackageName()
                // This passes the app's own package name to A0.H_2.H, the same call
                // AssetItemContent makes with an asset's bundle.
                A0.H_2.H(context, packageName)
            }, false, false, 0.0f, currentComposer, 0, 28
        )

        y.f_2.a(y.o_2.a(fillElement), currentComposer, 0)

        currentComposer.endNode()

        val lifecycleOwner = currentComposer.consume(t1.a_2.a_6)
        // This registers a new LifecycleWatcher on the owner's lifecycle, and LifecycleDisposable
        // receives that same owner and observer.
        androidx.compose.runtime.P_2.b(lifecycleOwner, {
            val observer = LifecycleWatcher(activity, 1)
            lifecycleOwner.lifecycle.a(observer)
            LifecycleDisposable(lifecycleOwner, observer, 1)
        }, currentComposer)

        // The rebuilt scope passes the same activity but a fixed changed value from f1_2.f(9).
        currentComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(
                activity,
                nextComposer,
                androidx.compose.runtime.f1_2.f(9)
            )
        }

    }
}
