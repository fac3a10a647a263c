// Stand-in for Anko's support-fragment helper (Anko is not served): starts activity T from a fragment.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Takes no extras, unlike Anko's version, which accepts vararg Pair params for the intent.
 */
inline fun <reified T : Activity> Fragment.startActivity() {
    startActivity(Intent(requireActivity(), T::class.java))
}
