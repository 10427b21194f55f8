/*
 * Runs the punch-in and punch-out map screen. onResume adds a map fragment, and once the map is
 * ready the screen asks for location permission and then requests periodic fixes from the fused
 * provider. Each fix is stored, reverse geocoded into an address, drawn as a marker and centred
 * on. The shared AttendanceData gets the address from each fix and the location and attendance
 * type on tap, and is then handed to the remarks screen. Updates stop in onPause and restart in
 * onResume once a request exists.
 */
package com.valberia.hr.ui.attendance.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.valberia.hr.R
import com.valberia.hr.core.BaseActivity
import com.valberia.hr.core.BindingAdapter
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.local.attendance.AttendanceData
import com.valberia.hr.data.local.attendance.AttendanceType
import com.valberia.hr.databinding.ActivityMapBinding
import com.valberia.hr.utils.extensions.toast
import com.valberia.hr.utils.extensions.warningToasty
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_map.*
import org.jetbrains.anko.startActivity
import java.util.Locale

class MapActivity :
    BaseActivity<MapActivityViewModel, ActivityMapBinding>(MapActivityViewModel::class.java),
    OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    override fun getLayoutRes() = R.layout.activity_map

    override fun initViewModel(viewModel: MapActivityViewModel) {
        binding.viewModel = viewModel
    }


    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mMap: GoogleMap? = null
    /**
     * Marker for the latest fix; it is removed before each new one is added, so only one stays on
     * the map.
     */
    private var mCurrLocationMarker: Marker? = null
    /**
     * Null until the first fix arrives; validateData will not continue while it is null.
     */
    private var mLastLocation: Location? = null
    /**
     * Filled in pieces: the address by reverseGeocode on each fix, and location and viewType in
     * openRemarksActivity.
     */
    private var mAttendanceData = AttendanceData()

    override fun initView() {
        super.initView()
        setupToolbar()
        // Any value other than PUNCH_OUT, including a missing extra, gives the punch-in title.
        val type = intent.getSerializableExtra(INTENT_EXTRA_ATTENDANCE_TYPE)
        setToolbarTitle(getString(if (type == AttendanceType.PUNCH_OUT) R.string.punch_out else R.string.punch_in))
        mFusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)

        // The whole layout acts as the submit button, and it goes through validateData so nothing
        // opens before a fix.
        binding.punchinLayout.setOnClickListener { validateData() }

        populateData()
    }

    private fun populateData() {
        val user = viewModel.user
        binding.nameTextView.text = user?.name?.full
        // user may be null; then null name and picture values are passed on.
        BindingAdapter.loadServerImage(profileImageView, user?.profilePicture)
    }

    private fun validateData() {
        if (mLastLocation == null) {
            toast("Please wait while we get your location.")
            return
        }

        openRemarksActivity()
    }

    private fun openRemarksActivity() {
        // The latest fix at tap time is sent, not the one shown when the screen opened.
        mAttendanceData.location = mLastLocation
        mAttendanceData.viewType =
            intent.getSerializableExtra(INTENT_EXTRA_ATTENDANCE_TYPE) as AttendanceType
        // The data sent to the remarks screen carries whatever address the last successful geocode
        // set.
        ToolbarBaseActivity.start(this, ViewType.ATTENDANCE_REMARKS, mAttendanceData)

    }


    /**
     * Runs on every resume, but the map fragment is added only while mMap is null, so returning to
     * the screen does not stack another map. Location updates that onPause stopped start again.
     */
    override fun onResume() {
        super.onResume()
        setupMapIfNeeded()
        if (mLocationRequest != null) setupLocationRequest()
    }

    override fun onDestroy() {
        // The client exists only after permission was granted; otherwise this is a no-op.
        mGoogleApiClient?.disconnect()
        super.onDestroy()
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Permission is asked only once the map exists, because setupMyLocation turns on the map's
        // own location layer.
        askLocationPermission()


    }


    override fun onConnected(p0: Bundle?) {
        // Requests updates again once the client connects, after the request already made in
        // setupMyLocation.
        setupLocationRequest()
    }

    override fun onConnectionSuspended(p0: Int) {}


    override fun onConnectionFailed(p0: ConnectionResult) {

    }


    /**
     * Updates stop while paused; onResume starts them again once a request was made.
     */
    override fun onPause() {
        super.onPause()
        mFusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
    }

    @SuppressLint("MissingPermission")
    private fun setupLocationRequest() {
        // A new request is built on each call and registered with the same callback.
        mLocationRequest = LocationRequest()
        if (mLocationRequest != null) {
            mLocationRequest!!.run {
                // 1000 * 60 = 60000 ms gives a one-minute target interval; 1000 * 3 = 3000 ms lets
                // fixes arrive as often as every three seconds.
                interval = 1000 * 60
                fastestInterval = 1000 * 3
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
            // Looper.myLooper() delivers results on the looper of the thread that calls this
            // method.
            mFusedLocationProviderClient?.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.myLooper()
            )
        }
    }

    /**
     * A batch can hold several locations, handled in order, so the last one wins for
     * mLastLocation, the marker and the camera.
     */
    private var mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                mLastLocation = location
                if (mCurrLocationMarker != null) {
                    mCurrLocationMarker!!.remove()
                }
                // Geocoding runs for every fix in the batch, before the marker is placed.
                mLastLocation?.let { reverseGeocode(it) }
                //Place current location marker
                val latLng = LatLng(location.latitude, location.longitude)
                val markerOptions = MarkerOptions()
                markerOptions.position(latLng)
                markerOptions.title(getString(R.string.current_position))
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA))
                // addMarker is skipped while mMap is null, which leaves mCurrLocationMarker null.
                mCurrLocationMarker = mMap?.addMarker(markerOptions)

                //move map camera
                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
            }
        }
    }

    /**
     * Writes into mAttendanceData.address and returns nothing. If getFromLocation throws, address
     * stays null, the fallback is skipped, and the address from an earlier fix is kept.
     */
    private fun reverseGeocode(currLoc: Location) {
        val geocoder = Geocoder(this, Locale.getDefault())
        var address: Address? = null
        try {
            // Throws IOException when the network or the geocoder service is unavailable.
            val addresses =
                geocoder.getFromLocation(currLoc.latitude, currLoc.longitude, 1)
            // Asks for at most one result and takes it; a null or empty list means no address.
            address = if (addresses.isNullOrEmpty()) null else addresses[0]
            mAttendanceData.address = address?.getAddressLine(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fall back to feature name and locality when no address line is available
        if (mAttendanceData.address.isNullOrEmpty() && address != null)
            // Example: with no address line, feature name "12" and locality "Riverside" give "12
            // Riverside".
            mAttendanceData.address =
                "${address.featureName} ${address.locality}"
    }


    /**
     * Synchronized on the activity instance; each call builds and connects a new client and
     * replaces the one held in mGoogleApiClient.
     */
    @Synchronized
    private fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()

        mGoogleApiClient?.connect()
    }

    private fun askLocationPermission() {
        // Fine and coarse location are both requested; granted is true only when every requested
        // permission is granted.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe { granted ->
                if (granted) {
                    setupMyLocation()
                } else {
                    // On denial nothing starts, so mLastLocation stays null and each tap keeps
                    // showing the wait toast.
                    warningToasty("Please provide permission from application manager")
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun setupMyLocation() {
        mMap?.isMyLocationEnabled = true
        buildGoogleApiClient()
        // Updates start here without waiting for the client to connect.
        setupLocationRequest()
    }


    private fun setupToolbar() {
        setSupportActionBar(toolBar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolBar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp)
        toolBar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    private fun setupMapIfNeeded() {
        // mMap stays null until getMapAsync calls onMapReady.
        if (mMap == null) {
            val mapFragment = SupportMapFragment.newInstance()
            mapFragment.getMapAsync(this)

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.mapFrameLayout, mapFragment, "Map")
            transaction.commit()
        }
    }

    companion object {
        /**
         * Key for the AttendanceType extra read in initView and openRemarksActivity.
         */
        private const val INTENT_EXTRA_ATTENDANCE_TYPE =
            "intent_extra_attendance_type"

        /**
         * A null context starts nothing.
         */
        fun start(context: Context?, attendanceType: AttendanceType) {
            context?.startActivity<MapActivity>(
                INTENT_EXTRA_ATTENDANCE_TYPE to attendanceType
            )
        }
    }
}
