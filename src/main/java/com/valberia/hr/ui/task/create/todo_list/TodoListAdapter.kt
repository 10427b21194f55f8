/*
 * Binds a list of ThingsTodo items into RecyclerView rows inflated from row_task_todo, showing
 * each item's text. A tap on a row's remove icon goes to an optional ItemClickListener along with
 * the view and the holder's adapter position. The adapter never changes mData itself, so removing
 * an entry is left to whoever handles the click.
 */
package com.valberia.hr.ui.task.create.todo_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valberia.hr.R
import com.valberia.hr.data.local.task.ThingsTodo

class TodoListAdapter(context: Context, private val mData: List<ThingsTodo>) :
        RecyclerView.Adapter<TodoListAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null until setClickListener is called, and taps before then are ignored.
     */
    private var mClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.row_task_todo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val todo = mData[position]
        holder.todoTextView.text = todo?.todo
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var todoTextView: TextView = itemView.findViewById(R.id.todoTextView)
        var removeImageView: ImageView = itemView.findViewById(R.id.removeImageView)

        init {
            removeImageView.setOnClickListener(this)
        }
        override fun onClick(view: View) {
            // adapterPosition is read at tap time, so it gives the row's current place and can be
            // RecyclerView.NO_POSITION while the row is being removed.
            if (mClickListener != null) mClickListener!!.onItemClick(view, adapterPosition)
        }
    }

    internal fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
