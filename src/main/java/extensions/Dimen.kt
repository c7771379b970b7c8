package extensions

import android.content.Context

/** A dimension resource in px. */
fun Context.dimen(id: Int): Float = resources.getDimension(id)
