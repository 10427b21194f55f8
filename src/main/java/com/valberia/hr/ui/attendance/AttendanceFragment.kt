/*
 * Shows today's attendance screen and switches it between punch-in and punch-out modes. Each time
 * the fragment becomes visible, it asks the view model for today's timesheets. The view model
 * answers through its view-type LiveData, and the observer set up in initView turns that value
 * into button text, card visibility and indicator tint. The latest mode is kept in
 * mAttendanceType, so once location permission is granted the action button opens the map screen
 * for that mode.
 */
package com.valberia.hr.ui.attendance

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer

import com.google.android.material.button.MaterialButton
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.data.local.attendance.AttendanceType
import com.valberia.hr.databinding.FragmentAttendanceBinding
import com.valberia.hr.ui.attendance.map.MapActivity
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.utils.extensions.hide
import com.valberia.hr.utils.extensions.show
import com.valberia.hr.utils.extensions.warningToasty
import com.tbruyelle.rxpermissions2.RxPermissions

class AttendanceFragment : BaseFragment<AttendanceFragmentViewModel, FragmentAttendanceBinding>(AttendanceFragmentViewModel::class.java) {
    /**
     * Stays PUNCH_IN until the first view-type value arrives, so an early tap opens the map for
     * punching in.
     */
    private var mAttendanceType: AttendanceType = AttendanceType.PUNCH_IN

    override fun initViewModel(viewModel: AttendanceFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.attendance))
        viewModel.requestTimeSheets()
    }

    override fun initView() {
        super.initView()
        mBinding.actionButton.setOnClickListener {
            askLocationPermission()
        }
        setupObservers()
    }

    private fun askLocationPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe {
                    if (it) {
                        openMapActivity()
                    } else {
                        warningToasty("Please provide permission from application manager")
                    }
                }
    }

    private fun setupObservers() {
        // Bound to the fragment's lifecycle, so updates stop once it is destroyed.
        viewModel.getViewType().observe(this, Observer {
            activity?.runOnUiThread {
                mAttendanceType = it
                if (it == AttendanceType.PUNCH_IN) {
                    setupPunchInView()
                } else {
                    setupPunchOutView()
                }
            }
        })
    }

    internal fun setupPunchInView() {
        requireView().findViewById<MaterialButton>(R.id.actionButton).text = getString(R.string.punch_in)
        requireView().findViewById<CardView>(R.id.punchInCardView).show()
        requireView().findViewById<CardView>(R.id.punchOutCardView).hide()

        // The tint differs per mode so the indicator signals which action is pending.
        ImageViewCompat.setImageTintList(
                requireView().findViewById<ImageView>(R.id.indicatorImageView),
                ColorStateList.valueOf(Color.parseColor("#27E9B5")))
    }

    internal fun setupPunchOutView() {
        // Posts the current time to the view model's time LiveData, so the punch-out card shows
        // when this mode was set up.
        viewModel.setupPunchoutTime()
        requireView().findViewById<MaterialButton>(R.id.actionButton).text = getString(R.string.punch_out)
        requireView().findViewById<CardView>(R.id.punchOutCardView).show()
        requireView().findViewById<CardView>(R.id.punchInCardView).hide()

        ImageViewCompat.setImageTintList(
                requireView().findViewById<ImageView>(R.id.indicatorImageView),
                ColorStateList.valueOf(Color.parseColor("#EB4E70")))
    }

    private fun openMapActivity() {
        MapActivity.start(context, mAttendanceType)
    }

    companion object {
        fun newInstance(): AttendanceFragment = AttendanceFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_attendance
}
