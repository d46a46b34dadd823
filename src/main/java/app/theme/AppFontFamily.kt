package app.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The app's one font family.
 */
val AppFontFamily: FontFamily = FontFamily.SansSerif
