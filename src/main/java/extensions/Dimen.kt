package extensions

import android.content.Context
import qc.g1_2

/** A dimension resource in px. */
fun Context.dimen(id: Int): Float = g1_2.y0(this, id)
