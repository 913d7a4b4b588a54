/*
 * Shows one workshop's details and its sessions. It first fills the page from a workshop passed in
 * the intent. Given a workshop id, it then asks WorkShopViewModel for the details and the
 * sessions, passing itself as the WorkShopListener. The callbacks redraw the text, image and
 * session rows, or swap the content for the empty layout with a message.
 */
package com.tornevo.core.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.tornevo.core.R
import com.tornevo.core.listener.WorkShopListener
import com.tornevo.core.model.SessionsItem
import com.tornevo.core.model.WorkShopItems
import com.tornevo.core.viewmodel.WorkShopViewModel

class WorkshopDetailsActivity : CustomAppCompatActivity(), WorkShopListener {
    private lateinit var content: View
    private lateinit var empty: View
    private lateinit var sessions: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workshop_details)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The title is blanked so only the back arrow shows; a tap on the arrow reaches
        // onSupportNavigateUp, which closes the screen.
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.back)
        }
        content = findViewById(R.id.details_content)
        empty = findViewById(R.id.empty)
        sessions = findViewById(R.id.sessions)

        // A missing or wrong-typed extra becomes null, which setWorkShopDetails ignores.
        @Suppress("DEPRECATION")
        setWorkShopDetails(intent.getSerializableExtra("workshop_details") as? WorkShopItems)
        // Without an id nothing is fetched, and the screen keeps whatever the extra showed.
        val id = intent.getStringExtra("workshop_id") ?: return
        val viewModel = ViewModelProvider(this)[WorkShopViewModel::class.java]
        viewModel.getWorkShopDetailsById(id, this)
        viewModel.getWorkShopSessionsListById(id, this)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun setWorkShopDetails(workShopItems: WorkShopItems?) {
        val item = workShopItems ?: return
        findViewById<TextView>(R.id.details_title).text = item.title
        findViewById<TextView>(R.id.details_date).text = item.date
        findViewById<TextView>(R.id.details_description).text = item.description
        val image = findViewById<ImageView>(R.id.details_image)
        Glide.with(image).load(item.image).placeholder(R.drawable.workshop_placeholder).into(image)
    }

    override fun setWorkShopSessions(sessions: List<SessionsItem>?) {
        // Old rows are removed first so that a repeated call replaces the list; a null list leaves
        // it empty.
        this.sessions.removeAllViews()
        sessions?.forEach {
            val row = TextView(this)
            // Null parts are dropped: title "Intro", no date and time "10:00" give "Intro  10:00".
            row.text = listOfNotNull(it.title, it.date, it.time).joinToString("  ")
            row.setPadding(0, 8, 0, 8)
            this.sessions.addView(row)
        }
    }

    override fun setLayoutForNoResult(message: String) {
        content.visibility = View.GONE
        empty.visibility = View.VISIBLE
        findViewById<TextView>(R.id.empty_message).text = message
    }
}
