package app.mod

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import theme.appFont
import app.ui2.ActionButton
import ui.PageHeader
import ui.VerticalSpace

object SettingsScreen {

    object SettingsScreenEmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    /**
     * This is the settings page: a heading, a body text and two buttons in a column padded by 25f,
     * with an observer tied to the lifecycle owner.
     */
    fun Content(
        activity: qxtrss_qxtrss_MainActivity,
        composer: Composer,
        changed: Int
    ) {
        // The group opened with this key is closed by endRestartGroup at the end, and the two
        // calls must stay balanced.
        val currentComposer = composer.startRestartGroup(741213503)

        B7.I_2.b(false, SettingsScreenEmptyCallback, currentComposer, 48)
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
        // The same call is repeated after the buttons, so the texts and buttons sit between two
        // identical elements.
        y.f_2.a(y.o_2.a(fillElement), currentComposer, 0)

        F.n_2.a(
            B2.S_2.Y(2131886457, currentComposer),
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
            B2.S_2.Y(2131886456, currentComposer),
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
            B2.S_2.Y(2131886454, currentComposer),
            {
                val context = activity
                // Mode 0 is Context.MODE_PRIVATE.
                val editor = context.getSharedPreferences("", 0).edit()
                editor.putBoolean("qxtrssqxtrss_IS_PP_SHOW", false)
                // commit() writes synchronously, so the flag is already stored as false before
                // navigation starts.
                editor.commit()

                val navController = activity.getNavController()
                // NavigateAction supplies the options block for this navigation.
                navController.l("LoadPqxtrss", NavigateAction)

            }, false, false, 0.0f, currentComposer, 0, 28
        )
        VerticalSpace(10f, currentComposer, 6)

        ActionButton(
            B2.S_2.Y(2131886455, currentComposer),
            {
                val context = activity
                val string: String = context.getString(2131886461)
                // Uri.parse does not validate the string, so a malformed value only shows up when
                // the intent is resolved.
                val data = Uri.parse(string)
                val intent = Intent("android.intent.action.VIEW", data)
                // startActivity throws ActivityNotFoundException when no installed app handles
                // this URI.
                context.startActivity(intent)
            }, false, false, 0.0f, currentComposer, 3072, 20
        )

        y.f_2.a(y.o_2.a(fillElement), currentComposer, 0)

        currentComposer.endNode()

        val lifecycleOwner = currentComposer.consume(t1.a_2.a_6)
        // This registers a new LifecycleHook on the owner's lifecycle, and DisposableHandle
        // receives that same owner and observer.
        androidx.compose.runtime.P_2.b(lifecycleOwner, {
            val observer = LifecycleHook(activity, 1)
            lifecycleOwner.lifecycle.a(observer)
            DisposableHandle(1, lifecycleOwner, observer)
        }, currentComposer)

        // The rebuilt scope passes the same activity but a fixed changed value from f1_2.f(9), not
        // the incoming one.
        currentComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(
                activity,
                nextComposer,
                androidx.compose.runtime.f1_2.f(9)
            )
        }

    }
}
