/*
 * Holds the dashboard's header text, found under the root and required to exist.
 */
package com.tornevo.core.databinding

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.tornevo.core.R

class FragmentDashboardBinding(@JvmField val root: View) {
    @JvmField val headerText: TextView = ViewCompat.requireViewById(root, R.id.header_text)
}
