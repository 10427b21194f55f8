/*
 * Supplies a pager with fragments in the order they were added. Three parallel lists map each
 * position to its fragment, its title and its status label. getTabView builds a custom tab view
 * for a position, and the two colour methods recolour the text views inside such a view. Every
 * page must be added before the pager reads getCount. A tab passed to the colour methods needs a
 * getTabView result as its customView.
 */
package com.valberia.hr.ui.task.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.valberia.hr.R

class TaskViewPagerAdapter(manager: FragmentManager, val mContext: Context?) : FragmentPagerAdapter(manager) {
    /**
     * addFragment grows all three lists together, so one index is valid in each of them.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private val mFragmentStatusList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String, status: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        mFragmentStatusList.add(status)
    }

    fun getTabView(position: Int): View {
        // With a null parent the layout root's layout params are not applied; the status fills
        // statusTextView and the title fills countTextView.
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_task_pager, null)
        val statusTextView = v.findViewById<TextView>(R.id.statusTextView)
        statusTextView.text = mFragmentStatusList[position]
        val countTextView = v.findViewById<TextView>(R.id.countTextView)
        countTextView.text = mFragmentTitleList[position]
        return v
    }

    fun setSelectedView(selectedTab: TabLayout.Tab?) {
        // Does nothing when the tab, its custom view or its statusTextView is missing, but a
        // missing countTextView still throws TypeCastException.
        if (selectedTab?.customView?.findViewById<View>(R.id.statusTextView) !== null) {
            if (selectedTab?.customView?.findViewById<View>(R.id.statusTextView) !== null) {
                val statusTextView = selectedTab?.customView?.findViewById<TextView>(R.id.statusTextView) ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
                val countTextView = selectedTab?.customView?.findViewById<TextView>(R.id.countTextView) ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
                // Colours are set only when a Context was given to the adapter.
                mContext?.let { countTextView.setTextColor(ContextCompat.getColor(it, R.color.task_all_status_text)) }
                mContext?.let { statusTextView.setTextColor(ContextCompat.getColor(it, R.color.grey_600)) }
            }
        }
    }

    fun setUnselectedView(selectedTab: TabLayout.Tab?) {
        // Here a missing tab, custom view or either text view throws TypeCastException.
        val statusTextView = selectedTab?.customView?.findViewById<TextView>(R.id.statusTextView) ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
        val countTextView = selectedTab?.customView?.findViewById<TextView>(R.id.countTextView) ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
        mContext?.let { countTextView.setTextColor(ContextCompat.getColor(it, R.color.task_all_status_text)) }
        mContext?.let { statusTextView.setTextColor(ContextCompat.getColor(it, R.color.grey_600)) }
    }
}
