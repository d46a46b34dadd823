package app.mod

import androidx.compose.runtime.M_2
import androidx.compose.runtime.P_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n0_2
import androidx.lifecycle.LifecycleOwner
import app.data.ModDataHolder
import app.data.ThisModIndexHolder
import app.ui2.ActionButton
import app.ui2.HeaderIcon
import app.ui2.HorizontalSpacer
import app.ui2.MainScreen
import app.work.ComposeNodes
import app.work.StringResources
import com.google.gson.Gson
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Data
import outline.ComposeOutlines
import text.DescriptionText

fun DrawModPage(activity: qxtrss_qxtrss_MainActivity, modifier: j_2, i: Int) {
    val composer = modifier.g(-1779375743)

    // Remembered download progress in percent
    composer.L(1133980072)
    var remembered = composer.x()
    if (remembered === j_2.a_2.a) {
        remembered = f1_2.d(0)
        composer.q(remembered)
    }
    val state = remembered as n0_2<Int>
    composer.T(false)

    // Saved data is read once from the default-named preferences and then reused by every later
    // draw.
    if (ModDataHolder.data == null) {
        val prefs = activity.getSharedPreferences("", 0)
        // A missing key yields an empty string, which Gson turns into null, so the next line's
        // `!!` needs saved data to exist.
        ModDataHolder.data = Gson().fromJson(prefs.getString("qxtrssqxtrss_DATA", ""), qxtrss_qxtrss_Data::class.java)
    }

    // Only the first collection is shown, so the saved data must hold at least one collection.
    val mods = ModDataHolder.data!!.qxtrssqxtrssCollections[0].mods

    // -1 marks the index as not yet loaded; the stored value defaults to 0 when absent.
    if (ThisModIndexHolder.index == -1) {
        val prefs = activity.getSharedPreferences("", 0)
        ThisModIndexHolder.index = prefs.getInt("qxtrssqxtrss_THIS_MOD_INDEX", 0)
    }

    // The index must lie within the first collection's mods, or this lookup throws.
    val mod = mods[ThisModIndexHolder.index]

    HeaderIcon(0, composer)

    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val top = y.a_2.b
    val start = R.b_2.a_2.l
    val outerPolicy = y.l_2.a(top, start, composer, 0)
    val outerKeyHash = composer.P_3
    val outerLocals = composer.P()
    val outerModifier = R.f_2.b(composer, fillMaxSize)
    val constructor = q0.g_2.a_2.b_5
    composer.C()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.o()
    }
    val setMeasurePolicy = q0.g_2.a_2.e
    ComposeNodes.update(composer, outerPolicy, setMeasurePolicy)
    val setLocals = q0.g_2.a_2.d_4
    ComposeNodes.update(composer, outerLocals, setLocals)
    val setKeyHash = q0.g_2.a_2.f
    if (composer.O || composer.x() != outerKeyHash) {
        ComposeOutlines.setCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
    }
    val setModifier = q0.g_2.a_2.c_5
    ComposeNodes.update(composer, outerModifier, setModifier)

    MainScreen(activity, mod.name, false, composer, 8, 4)

    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
    val contentModifier = y.o_2.a(fillMaxWidth)
    val contentPolicy = y.l_2.a(top, start, composer, 0)
    val contentKeyHash = composer.P_3
    val contentLocals = composer.P()
    val contentMaterialized = R.f_2.b(composer, contentModifier)
    composer.C()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.o()
    }
    ComposeNodes.update(composer, contentPolicy, setMeasurePolicy)
    ComposeNodes.update(composer, contentLocals, setLocals)
    if (composer.O || composer.x() != contentKeyHash) {
        ComposeOutlines.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
    }
    ComposeNodes.update(composer, contentMaterialized, setModifier)

    // The same 25 is used for the outer padding of the header and description blocks and for their
    // end spacers.
    val padding = 25f
    val headerModifier = androidx.compose.foundation.layout.b_2.b(fillMaxWidth, padding)
    val headerPolicy = y.l_2.a(top, start, composer, 0)
    val headerKeyHash = composer.P_3
    val headerLocals = composer.P()
    val headerMaterialized = R.f_2.b(composer, headerModifier)
    composer.C()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.o()
    }
    ComposeNodes.update(composer, headerPolicy, setMeasurePolicy)
    ComposeNodes.update(composer, headerLocals, setLocals)
    if (composer.O || composer.x() != headerKeyHash) {
        ComposeOutlines.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
    }
    ComposeNodes.update(composer, headerMaterialized, setModifier)
    HorizontalSpacer(padding, composer, 6)

    // The label is the resource string, a space, then the current percentage, e.g. "… 42%". It
    // changes whenever ProgressUpdater writes a new value, and the button's action does nothing.
    ActionButton("${StringResources.stringResource(2131886449, composer)} ${state.value}%",
        ModPageEmptyAction, false, true, 0f, composer, 0xc30, 20)

    val gap = 10f
    HorizontalSpacer(gap, composer, 6)

    DescriptionText.show(mod.short_description, 0, composer, 0)

    HorizontalSpacer(gap, composer, 6)
    composer.T(true)

    // Image row: leading item, one item per image, trailing item
    val rowContent = { scope: z.B_2 ->
        scope.b(ShareItems.itemContent)
        mod.imgs.forEachIndexed { _, img ->
            scope.b(N.b_2(-2006339875, ModImageItem(img), true))
        }
        scope.b(ShareItems.itemContentAlt)
    }
    // The row always has the two fixed items, so with no images it shows only those two.
    z.d_2.b(fillMaxWidth, null, null, null, null, null, false, rowContent, composer, 6)

    val descriptionModifier = androidx.compose.foundation.layout.b_2.b(fillMaxWidth, padding)
    val descriptionPolicy = y.l_2.a(top, start, composer, 0)
    val descriptionKeyHash = composer.P_3
    val descriptionLocals = composer.P()
    val descriptionMaterialized = R.f_2.b(composer, descriptionModifier)
    composer.C()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.o()
    }
    ComposeNodes.update(composer, descriptionPolicy, setMeasurePolicy)
    ComposeNodes.update(composer, descriptionLocals, setLocals)
    if (composer.O || composer.x() != descriptionKeyHash) {
        ComposeOutlines.setCompositeKeyHash(descriptionKeyHash, composer, descriptionKeyHash, setKeyHash)
    }
    ComposeNodes.update(composer, descriptionMaterialized, setModifier)
    HorizontalSpacer(gap, composer, 6)
    DescriptionText.show(mod.description, 0, composer, 0)
    HorizontalSpacer(padding, composer, 6)
    composer.T(true)
    composer.T(true)
    composer.T(true)

    val lifecycleOwner: LifecycleOwner = composer.k(t1.a_2.a_6)
    // The observer starts the download on ON_CREATE and writes progress into the same state the
    // button label reads.
    val effect = { effectScope: M_2 ->
        val observer = ModLifecycleObserver(activity, mod, effectScope, state)
        lifecycleOwner.lifecycle.addObserver(observer)
        DisposableEffectHandle(lifecycleOwner, observer, 0)
    }
    P_2.b(lifecycleOwner, effect, composer)

    val recomposeScope = composer.V()
    // The redraw reuses the same activity, so the mod shown is still chosen through
    // ThisModIndexHolder.
    if (recomposeScope != null) recomposeScope.d = { nextComposer: j_2, _: Int ->
        DrawModPage(activity, nextComposer, f1_2.f(9))
    }
}
