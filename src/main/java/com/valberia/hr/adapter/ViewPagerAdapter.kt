/*
 * Feeds a ViewPager and its TabLayout. addFragment puts a page's fragment, title and icon at the
 * same index of three lists, and the pager reads pages and titles by position. getTabView builds
 * each tab's custom view, which setSelectedView and setUnselectedView later recolour.
 */
package com.valberia.hr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.valberia.hr.R

class ViewPagerAdapter(manager: FragmentManager, val mContext: Context?) : FragmentPagerAdapter(manager) {
    /**
     * The three lists stay the same length only because addFragment is their one writer; position
     * n reads the fragment, title and icon added n-th.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private val mFragmentIconList = ArrayList<Int>()

    /**
     * A position beyond the added pages throws IndexOutOfBoundsException; getCount keeps the pager
     * within range.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    /**
     * Call once per page in display order, since the order of calls fixes each page's position.
     */
    fun addFragment(fragment: Fragment, title: String, @DrawableRes icon: Int) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        mFragmentIconList.add(icon)
    }

    /**
     * Inflates with no parent, so layout params from the item layout root are not applied. A new
     * tab view starts in the unselected colours.
     */
    fun getTabView(position: Int): View {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null)
        v.findViewById<ImageView>(R.id.tabIconImageView).setImageResource(mFragmentIconList[position])
        v.findViewById<TextView>(R.id.tabTitleTextView).text = mFragmentTitleList[position]
        setTabColor(v, R.color.grey_400)
        return v
    }

    fun setSelectedView(selectedTab: TabLayout.Tab?) {
        setTabColor(selectedTab?.customView, R.color.white)
    }

    fun setUnselectedView(selectedTab: TabLayout.Tab?) {
        setTabColor(selectedTab?.customView, R.color.grey_400)
    }

    /**
     * Icon and title get the same colour. A tab without a custom view from getTabView is left as
     * it is.
     */
    private fun setTabColor(tabView: View?, @ColorRes colorRes: Int) {
        // With a null context both views keep their current colour.
        val context = mContext ?: return
        val color = ContextCompat.getColor(context, colorRes)
        tabView?.findViewById<ImageView>(R.id.tabIconImageView)?.setColorFilter(color)
        tabView?.findViewById<TextView>(R.id.tabTitleTextView)?.setTextColor(color)
    }
}
