/*
 * Builds a store details URI from the package name and starts a view intent for it.
 */
package app.mod

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the store page of the app with this package name.
 */
fun openStorePage(context: Context, packageName: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}
