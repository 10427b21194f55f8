/*
 * Shows a list of users, one row each, with name, employee level and a round profile picture
 * loaded from a URL. Rows are inflated once and rebound by position as they scroll. Taps on a
 * row's name text go to the listener set through setClickListener, along with the row's current
 * adapter position.
 */
package com.valberia.hr.ui.task.create.observer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.api.load

import com.valberia.hr.R
import com.valberia.hr.data.remote.task.autocomplete_user.User

import de.hdodenhof.circleimageview.CircleImageView

class ObserverUserListAdapter(
    var context: Context?,
    private var mData: List<User>
) : RecyclerView.Adapter<ObserverUserListAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setClickListener is called, so taps made before then are dropped.
     */
    private var mClickListener: ItemClickListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.row_task_observer_user, parent, false)
        return ViewHolder(view)
    }

    // binds the user data to the views in each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = mData[position]
        holder.titleTextView.text = user.fullName
        holder.employeeLevelTextView.text = user.employeeLevel

        val url = user.profilePicture

        // Hardware bitmaps are turned off for this request, so the image arrives as an ordinary
        // bitmap that the round image view can draw.
        holder.profileImageView.load(url) {
            allowHardware(false)
        }


    }

    // total number of rows
    override fun getItemCount(): Int {
        return mData.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var titleTextView: TextView = itemView.findViewById(R.id.nameTextView)
        var employeeLevelTextView: TextView = itemView.findViewById(R.id.employLevelTextView)
        var profileImageView: CircleImageView = itemView.findViewById(R.id.profileImageView)

        init {
            // Only the name text is made clickable; taps elsewhere in the row reach no listener
            // here.
            titleTextView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The position is read when the tap happens, so it can be RecyclerView.NO_POSITION
            // (-1) while the list is updating.
            mClickListener?.onItemClick(view, adapterPosition)
        }
    }

    // allows clicks events to be caught
    internal fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
