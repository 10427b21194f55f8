/*
 * Builds the home screen: a pager of four fragments (feed, attendance, leave, tasks) with custom
 * tab views, a create-post button shown only on the feed page, and a navigation drawer. initView
 * wires these in a fixed order: the pager and adapter first, then the tab views that read from
 * that adapter, then the observer that builds the drawer. Each time the view model's userResponse
 * emits, the drawer is rebuilt from the user stored in the repository. Logout clears stored
 * preferences, opens the login screen and finishes this activity.
 */
package com.valberia.hr.ui.home

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import co.zsmb.materialdrawerkt.builders.accountHeader
import co.zsmb.materialdrawerkt.builders.drawer
import co.zsmb.materialdrawerkt.draweritems.divider
import co.zsmb.materialdrawerkt.draweritems.profile.profile
import co.zsmb.materialdrawerkt.draweritems.badgeable.primaryItem
import co.zsmb.materialdrawerkt.draweritems.badgeable.secondaryItem
import com.google.android.material.tabs.TabLayout
import com.valberia.hr.R
import com.valberia.hr.adapter.ViewPagerAdapter
import com.valberia.hr.core.BaseActivity
import com.valberia.hr.databinding.ActivityHomeBinding
import com.valberia.hr.ui.attendance.AttendanceFragment
import com.valberia.hr.ui.feed.FeedFragment
import com.valberia.hr.ui.feed.create.CreatePostActivity
import com.valberia.hr.ui.leave.LeavesFragment
import com.valberia.hr.ui.login.LoginActivity
import com.valberia.hr.ui.task.summary.SummaryFragment
import kotlinx.android.synthetic.main.activity_home.*
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.startActivity

class HomeActivity : BaseActivity<HomeActivityViewModel, ActivityHomeBinding>(HomeActivityViewModel::class.java) {

    /**
     * Holds the four pages with their titles and icons; setupViewPager fills it, and setupTabIcons
     * and the tab listener read from it.
     */
    lateinit var mAdapter: ViewPagerAdapter
    lateinit var mViewPager: ViewPager

    override fun initViewModel(viewModel: HomeActivityViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        mViewPager = findViewById(R.id.viewPager)
        setSupportActionBar(toolBar)
        // Must run before setupTabIcons, because the tabs only exist once the pager is bound, and
        // their custom views come from mAdapter.
        setupViewPager()
        setupTabIcons()
        addFabButton.setOnClickListener {
            openCreatePostActivity()
        }
        setupObservers()
    }

    private fun setupObservers() {
        // The emitted value is ignored; every emission builds a fresh drawer from
        // userRepository.getUser().
        viewModel.userResponse.observe(this, Observer {
            setupLeftDrawerMenu()
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_home
    }

    private fun openCreatePostActivity() {
       CreatePostActivity.start(this)
    }

    fun setToolbarTitle(title: String) {
        toolBar.title = title
    }

    private fun setupViewPager() {
        mAdapter = ViewPagerAdapter(supportFragmentManager, this)
        mAdapter.addFragment(
                FeedFragment.newInstance(),
                getString(R.string.home),
                R.drawable.ic_home_24dp)
        mAdapter.addFragment(
                AttendanceFragment.newInstance(),
                getString(R.string.attendance),
                R.drawable.ic_fingerprint_black_24dp)
        mAdapter.addFragment(
                LeavesFragment.newInstance(),
                getString(R.string.leave),
                R.drawable.ic_date_black_24dp)
        mAdapter.addFragment(
                SummaryFragment.newInstance(),
                getString(R.string.tasks),
                R.drawable.ic_add_alarm_black_24dp)
        findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter
        // setupWithViewPager creates one tab per adapter page, so there are four tabs here.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            // Only index 0 (the feed) keeps the button visible; swiping to attendance (1) hides
            // it.
            override fun onPageSelected(position: Int) {
                if (position == PAGE_FEED) {
                    addFabButton.show()
                } else {
                    addFabButton.hide()
                }
            }
        })
    }

    private fun setupTabIcons() {
        val tabCount: Int = findViewById<TabLayout>(R.id.tabLayout).tabCount
        for (i in 0 until tabCount) {
            // Replaces each tab's default content with the adapter's custom view for the same
            // index.
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.customView = mAdapter.getTabView(i)
        }
        // The selection listener is only added below, so the first tab's selected look has to be
        // applied here directly.
        mAdapter.setSelectedView(findViewById<TabLayout>(R.id.tabLayout).getTabAt(0))
        // The ViewPagerOnTabSelectedListener base keeps tab taps switching pager pages; the
        // overrides add restyling through the adapter.
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.viewPager)) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                mAdapter.setSelectedView(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                super.onTabUnselected(tab)
                mAdapter.setUnselectedView(tab)
            }
        })
        // Starts the pager on the feed, which matches the tab that was styled as selected above.
        findViewById<ViewPager>(R.id.viewPager).currentItem = HomeActivity.PAGE_FEED
    }

    private fun setupLeftDrawerMenu() {
        val userRepository = viewModel.userRepository
        val user = userRepository.getUser();
        val result = drawer {
            accountHeader {
                // If the user is null, toString turns the missing first name and picture URL into
                // the text "null", not an empty value.
                profile(user?.firstName.toString(), user?.email) {
                    iconUrl = user?.profilePicture.toString()
                }
                background = R.color.colorPrimary
                textColorRes = R.color.white
            }
            primaryItem("Home") {
                selectedTextColorRes = R.color.white
                textColorRes = R.color.grey_400
            }
            divider { }
            primaryItem("Users") {
                selectedTextColorRes = R.color.white
                textColorRes = R.color.grey_400
            }
            secondaryItem("Settings") {
                selectedTextColorRes = R.color.white
                textColorRes = R.color.grey_400
            }
            secondaryItem("Logout") {
                selectedTextColorRes = R.color.white
                textColorRes = R.color.grey_400
                // Returning false does not mark the click as consumed, so the drawer still applies
                // its default handling after logout starts.
                onClick { _ ->
                    setupLogout()
                    false
                }
            }
            sliderBackgroundColorRes = R.color.colorPrimary
        }
        // Binding the drawer to the toolbar, hiding the up arrow and enabling the drawer indicator
        // makes the toolbar show the drawer toggle.
        result.setToolbar(this, findViewById(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(false);
        val drawerToggle = result.actionBarDrawerToggle
        drawerToggle.isDrawerIndicatorEnabled = true
    }

    /**
     * Preferences are cleared before the login screen starts, and finish then removes this screen
     * from the back stack.
     */
    internal fun setupLogout() {
        viewModel.clearPrefsData()
        LoginActivity.start(this, true)
        finish()
    }

    companion object {

        const val PAGE_FEED = 0

        /**
         * When context is null, nothing starts. With clearBackStack, the intent carries clearTop
         * and newTask and the caller is finished; otherwise it is a plain start.
         */
        fun start(context: Activity?, clearBackStack: Boolean = false) {
            if (clearBackStack) {
                context?.let {
                    context.startActivity(context.intentFor<HomeActivity>().clearTop().newTask())
                }
                context?.finish()
            } else {
                context?.let {
                    it.startActivity<HomeActivity>()
                }
            }
        }
    }
}
