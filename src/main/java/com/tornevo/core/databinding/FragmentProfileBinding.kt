/*
 * Finds the profile screen's views under its root as soon as it is built; requireViewById throws
 * when any id is missing, so every field is non-null. The views are the refresh layout, three
 * state layouts (content, no network and loading), text for the user's details, the password field
 * and its layout, and the aadhar section with its upload view and status text.
 */
package com.tornevo.core.databinding

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.tornevo.core.R

class FragmentProfileBinding(@JvmField val root: View) {
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout = ViewCompat.requireViewById(root, R.id.swipe_refresh_layout)
    @JvmField val contentLayout: View = ViewCompat.requireViewById(root, R.id.content_layout)
    @JvmField val noNetworkLayout: RelativeLayout = ViewCompat.requireViewById(root, R.id.no_network_layout)
    @JvmField val loadingView: View = ViewCompat.requireViewById(root, R.id.loading_view)
    @JvmField val nameText: TextView = ViewCompat.requireViewById(root, R.id.name_text)
    @JvmField val phoneText: TextView = ViewCompat.requireViewById(root, R.id.phone_text)
    @JvmField val emailText: TextView = ViewCompat.requireViewById(root, R.id.email_text)
    @JvmField val usernameText: TextView = ViewCompat.requireViewById(root, R.id.username_text)
    @JvmField val passwordInput: TextInputEditText = ViewCompat.requireViewById(root, R.id.password_input)
    @JvmField val passwordLayout: View = ViewCompat.requireViewById(root, R.id.password_layout)
    @JvmField val districtText: TextView = ViewCompat.requireViewById(root, R.id.district_text)
    @JvmField val infoOneText: TextView = ViewCompat.requireViewById(root, R.id.info_one_text)
    @JvmField val infoTwoText: TextView = ViewCompat.requireViewById(root, R.id.info_two_text)
    @JvmField val aadharLayout: View = ViewCompat.requireViewById(root, R.id.aadhar_layout)
    @JvmField val aadharUploadView: View = ViewCompat.requireViewById(root, R.id.aadhar_upload_view)
    @JvmField val aadharStatusText: TextView = ViewCompat.requireViewById(root, R.id.aadhar_status_text)
}
