/*
 * Shows workshops as cards whose list is managed by an AsyncListDiffer. Callers submit new lists
 * to differ, which works out the changes off the main thread and notifies this adapter. Each row
 * shows the title and image and reports a tap together with its workshop.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import com.bumptech.glide.Glide
import com.tornevo.core.R
import com.tornevo.core.model.WorkShopItems

class WorkshopAdapter(private val onClick: (WorkShopItems) -> Unit) :
    RecyclerView.Adapter<WorkshopAdapter.ViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<WorkShopItems>() {
        // Rows match by id and compare with data-class equality: a workshop that keeps id "7" but
        // has a new title is rebound in place rather than removed and inserted.
        override fun areItemsTheSame(oldItem: WorkShopItems, newItem: WorkShopItems) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: WorkShopItems, newItem: WorkShopItems) = oldItem == newItem
    })

    class ViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.outerCard)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false)
        return ViewHolder(CardItemBinding.bind(view))
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.titleText.text = item.title
        Glide.with(holder.binding.imageView)
            .load(item.image)
            .placeholder(R.drawable.workshop_placeholder)
            .into(holder.binding.imageView)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
