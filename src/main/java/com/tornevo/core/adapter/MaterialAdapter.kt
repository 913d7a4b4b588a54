/*
 * Lists materials as cards inflated from card_item. Each row shows the title, shows or hides the
 * picture according to showImages, and passes taps to one shared click listener.
 */
package com.tornevo.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import com.bumptech.glide.Glide
import com.tornevo.core.R
import com.tornevo.core.model.MaterialModel
import com.tornevo.core.utils.AppUtils

/** One card a material: its title, and its picture when [showImages]. */
class MaterialAdapter(
    private val context: Context?,
    private val materials: List<MaterialModel>,
    private val showImages: Boolean,
    private val clickListener: View.OnClickListener?,
    private val fragment: Fragment
) : RecyclerView.Adapter<MaterialAdapter.ViewHolder>() {

    class ViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.outerCard)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CardItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.card_item, parent, false)))

    override fun getItemCount() = materials.size

    /**
     * Rows are read straight from the list passed to the constructor.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = materials[position]
        holder.binding.titleText.text = material.title
        holder.binding.imageView.visibility = if (showImages) View.VISIBLE else View.GONE
        // The image address is the server's base URL with the material's url appended, and the
        // Glide request follows the fragment's lifecycle.
        if (showImages) Glide.with(fragment).load(AppUtils.getBaseUrl() + material.url).into(holder.binding.imageView)
        // Every row gets the same listener object; a null one leaves taps unhandled.
        holder.itemView.setOnClickListener(clickListener)
    }
}
