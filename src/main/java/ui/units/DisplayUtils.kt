/*
 * Converts dp to pixels with the system display density, truncating, so 10 dp at density 2.75
 * gives 27.
 */
@file:JvmName("DisplayUtils")

package ui.units

import android.content.res.Resources

fun dpToPx(dp: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (dp * metrics.density).toInt()
}
