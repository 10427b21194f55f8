package com.valberia.hr.ui.task.create.assign_to

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.api.load

import com.valberia.hr.R
import com.valberia.hr.data.remote.task.autocomplete_user.User
import com.valberia.hr.data.remote.task.user_area.ResultAreas

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Shows each assigned user with name, employee level and picture above a list of that user's
 * result areas; a result area switched on is reported with the user's id.
 */
class AssignToUserListAdapter(
    var context: Context?,
    private val mData: List<User?>
) : RecyclerView.Adapter<AssignToUserListAdapter.ViewHolder>() {
    /**
     * Built from the constructor's context; a null context fails here, since LayoutInflater.from
     * needs one.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mResultAreaCheckChangedListener: ResultAreaCheckChangedListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false, so the RecyclerView adds the row itself while the parent still
        // supplies layout params.
        val view = mInflater.inflate(R.layout.row_task_assign_to_user, parent, false)
        return ViewHolder(view)
    }

    // binds the user data to the views in each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = mData[position]
        // A null user sets null text, which clears the row instead of keeping a recycled row's
        // values.
        holder.titleTextView.text = user?.fullName
        holder.employeeLevelTextView.text = user?.employeeLevel

        val url = user?.profilePicture
        holder.profileImageView.load(url) {
            // CircleImageView draws through a bitmap shader, which needs a software bitmap, so
            // hardware bitmaps are off.
            allowHardware(false)
        }

        // A new inner adapter per bind, so the switches always show the user's current areas; the
        // list is never null, because the inner adapter needs a list to count.
        val resultAreaListAdapter = ResultAreaListAdapter(context, user?.resultAreas ?: mutableListOf(), user?.userId)
        // Each change is passed on with the user id this inner adapter was built with; with no
        // listener set it is dropped.
        resultAreaListAdapter.setOnCheckChangeedListener(object : ResultAreaListAdapter.ResultAreaCheckChangeListener {
            override fun onCheckChanged(isChecked: Boolean, userId: Int?, resultAreas: ResultAreas?) {
                mResultAreaCheckChangedListener?.onCheckChanged(isChecked, userId, resultAreas)
            }
        })
        holder.resultAreaRecyclerView.adapter = resultAreaListAdapter
    }

    // total number of rows
    override fun getItemCount(): Int {
        return mData.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTextView: TextView = itemView.findViewById(R.id.nameTextView)
        var employeeLevelTextView: TextView = itemView.findViewById(R.id.employLevelTextView)
        var profileImageView: CircleImageView = itemView.findViewById(R.id.profileImageView)
        var resultAreaRecyclerView: RecyclerView = itemView.findViewById(R.id.resultAreaRecyclerView)

        init {
            // Set once per holder; only the inner adapter is replaced on each bind.
            resultAreaRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    internal fun setOnCheckChangeedListener(listener: ResultAreaCheckChangedListener) {
        mResultAreaCheckChangedListener = listener
    }

    /**
     * userId is null when the row's user is null.
     */
    interface ResultAreaCheckChangedListener {
        fun onCheckChanged(isChecked: Boolean, userId: Int?, resultAreas: ResultAreas?)
    }
}
