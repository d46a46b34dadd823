package app.mod

import androidx.compose.runtime.M_2
import androidx.compose.runtime.P_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.j_2
import androidx.lifecycle.LifecycleOwner
import app.ui2.HeaderIcon
import app.ui2.MainScreen
import app.ui2.UpdateInfo
import app.work.ComposeNodes
import app.work.StringResources
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import outline.ComposeOutlines

fun DrawDownloadScreen(activity: qxtrss_qxtrss_MainActivity, modifier: j_2, i: Int) {
    val composer = modifier.g(-1650966477)

    HeaderIcon(0, composer)

    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val centerHorizontally = R.b_2.a_2.m
    // Unlike the mod page, this column centres its children horizontally.
    val columnPolicy = y.l_2.a(y.a_2.b, centerHorizontally, composer, 48)
    val keyHash = composer.P_3
    val locals = composer.P()
    val materialized = R.f_2.b(composer, fillMaxSize)
    val constructor = q0.g_2.a_2.b_5
    composer.C()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.o()
    }
    ComposeNodes.update(composer, columnPolicy, q0.g_2.a_2.e)
    ComposeNodes.update(composer, locals, q0.g_2.a_2.d_4)
    val setKeyHash = q0.g_2.a_2.f
    if (composer.O || composer.x() != keyHash) {
        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
    }
    ComposeNodes.update(composer, materialized, q0.g_2.a_2.c_5)

    // The title comes from a string resource, and the third argument is true here, unlike on the
    // mod page.
    MainScreen(activity, StringResources.stringResource(2131886446, composer), true, composer, 0x188, 0)

    val listModifier = androidx.compose.foundation.layout.b_2.b(y.o_2.a(androidx.compose.foundation.layout.c_2.a), 25f)

    // The list content is fixed; ModDownloadEmptyAction adds exactly one feedback item.
    z.d_2.a(listModifier, null, null, null, null, null, false,
        ModDownloadEmptyAction, composer, 0x6000000)

    // Update info is placed after the list, inside the same column.
    UpdateInfo(activity, composer, 8)
    composer.T(true)

    val lifecycleOwner: LifecycleOwner = composer.k(t1.a_2.a_6)
    // An activity observer of kind 0 is added, and the returned handle removes it again on
    // disposal.
    val effect = { _: M_2 ->
        val observer = ActivityLifecycleObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverHandle(lifecycleOwner, observer)
    }
    P_2.b(lifecycleOwner, effect, composer)

    composer.V()?.d = { nextComposer: j_2, _: Int ->
        DrawDownloadScreen(activity, nextComposer, f1_2.f(9))
    }
}
