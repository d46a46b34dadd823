package locales

import androidx.compose.ui.text.intl.Locale

/**
 * The locales of a text span, in order of preference.
 */
class AppLocaleList(val locales: List<Locale>)
