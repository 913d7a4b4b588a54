/*
 * Shows a list of workshops and opens a details screen for the one the user taps. Each time the
 * screen resumes, and on each pull-to-refresh, it asks WorkShopViewModel for the list and passes
 * itself as the WorkShopListener. The result comes back through setWorkshops, which shows the
 * list, or through setLayoutForNoResult, which swaps in the empty layout. The other listener
 * callbacks do nothing on this screen.
 */
package com.tornevo.core.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornevo.core.R
import com.tornevo.core.adapter.WorkshopAdapter
import com.tornevo.core.listener.WorkShopListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.SessionsItem
import com.tornevo.core.model.WorkShopItems
import com.tornevo.core.viewmodel.WorkShopViewModel
import app.binding.WorkshopBinding

class WorkshopActivity : CustomAppCompatActivity(), WorkShopListener {
    /**
     * Set to this same instance in onCreate; the later casts to WorkShopListener succeed because
     * this class implements that interface.
     */
    lateinit var activity: Activity
    private lateinit var binding: WorkshopBinding
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var workShopViewModel: WorkShopViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = WorkshopBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this@WorkshopActivity

        val mainView = findViewById<View>(R.id.root_layout)
        // With edge-to-edge on, content draws behind the system bars, so the root is padded by
        // their insets to keep the toolbar and list clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.appBar.toolbar.let {
            setSupportActionBar(it)
            supportActionBar?.apply {
                title = ""
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.back)
                show()
            }
        }

        // Scoped to this activity, so the same WorkShopViewModel instance is returned again after
        // a configuration change.
        workShopViewModel = ViewModelProvider(this)[WorkShopViewModel::class.java]

        recyclerView = binding.recyclerView
        swipeRefresh = binding.swipeRefresh

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        // Pull-to-refresh repeats the same request as onResume, and the spinner is stopped by
        // whichever result callback the ViewModel calls.
        swipeRefresh.setOnRefreshListener {
            workShopViewModel.getWorkShopsList(activity as WorkShopListener)
        }
    }

    /**
     * Passes both the id and the whole item; putExtra with the item compiles only because
     * WorkShopItems is Parcelable or Serializable.
     */
    fun onWorkshopItemClicked(workShopItem: WorkShopItems){
        val intent = Intent(this, WorkshopDetailsActivity::class.java).apply {
            putExtra("workshop_id", workShopItem.id)
            putExtra("workshop_details", workShopItem)
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Starts the spinner before the request so the user sees loading on each return to the
        // screen, including the first one after onCreate.
        swipeRefresh.isRefreshing = true
        workShopViewModel.getWorkShopsList(activity as WorkShopListener)
    }

    override fun setWorkShopDetails(workShopItems: WorkShopItems?) {}

    override fun setWorkShopSessions(sessions: List<SessionsItem>?) {}

    /**
     * Clears the empty state and shows the list, even when the list is null or empty.
     */
    override fun setWorkshops(list: List<WorkShopItems>?) {
        swipeRefresh.isRefreshing = false
        binding.empty.root.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // Builds a fresh adapter on every result, and the differ then fills it from the submitted
        // list.
        val adapter = WorkshopAdapter(::onWorkshopItemClicked)
        recyclerView.adapter = adapter
        adapter.differ.submitList(list)
    }

    /**
     * The message argument is not shown; only the empty layout is made visible.
     */
    override fun setLayoutForNoResult(message: String) {
        swipeRefresh.isRefreshing = false
        binding.empty.root.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * These callbacks belong to WorkShopListener but have no role on this list screen, so each is
     * an empty no-op.
     */
    override fun razorPayCheckout(activity: Activity?, model: CustomOrderModel?) {}
    override fun continuePaymentFlow() {}
    override fun checkResult(orderId: String, paymentId: String, status: Int, paidAmount: String?) {}
    override fun dismissPleaseWaitDialog() {}
    override fun logout() {}
    override fun showPleaseWaitDialog() {}
    override fun initiateFreePurchase(course: CourseModel?, discountCode: String?, offerCode: String?) {}
    override fun addedFreePurchase() {}
    override fun aadhaarVerified(course: CourseModel?) {}
}
