package com.valberia.hr.ui.task.create.assign_to

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.valberia.hr.R
import com.valberia.hr.data.remote.task.user_area.ResultAreas

/**
 * Lists the result areas of one user as switches, and reports each one switched on together with
 * that user's id.
 */
class ResultAreaListAdapter(
    var context: Context?,
    private val mData: List<ResultAreas>?,
    private val mUserId: Int?
) : RecyclerView.Adapter<ResultAreaListAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mClickListener: ItemClickListener? = null
    private var mResultAreaCheckChangeListener: ResultAreaCheckChangeListener? = null
    private val mCheckedAreas: MutableSet<ResultAreas?> = mutableSetOf()

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.row_task_assign_to_user_result_area, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the SwitchMaterial in each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val areas = mData?.get(position)
        holder.switchButton.text = areas?.resultArea?.title

        // a reused row shows this area's own state; switching on and off are both kept and
        // reported to the listener
        holder.switchButton.setOnCheckedChangeListener(null)
        holder.switchButton.isChecked = areas in mCheckedAreas
        holder.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mCheckedAreas.add(areas) else mCheckedAreas.remove(areas)
            mResultAreaCheckChangeListener?.onCheckChanged(isChecked, mUserId, areas)
        }

    }

    // total number of rows
    override fun getItemCount(): Int {
        // Throws if the adapter was built with a null list, though binding itself tolerates null
        // entries.
        return mData!!.size
    }


    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val switchButton: SwitchMaterial = itemView.findViewById(R.id.switchButton)

        /**
         * Never fires, because no view in this holder registers it as a click listener.
         */
        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, adapterPosition)
        }
    }

    // allows clicks events to be caught
    internal fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }


    internal fun setOnCheckChangeedListener(changeListener: ResultAreaCheckChangeListener) {
        mResultAreaCheckChangeListener = changeListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface ResultAreaCheckChangeListener {
        fun onCheckChanged(isChecked: Boolean, userId: Int?, resultAreas: ResultAreas?)
    }
}
