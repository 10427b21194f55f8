package com.valberia.hr

import android.os.Parcel
import com.google.gson.Gson
import com.valberia.hr.data.remote.leave.LeaveDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @Test
    fun leaveDetailTravelsThroughAParcel() {
        val detail = Gson().fromJson("""{"id":3,"balance":"2.5","usable_balance":"1.5"}""", LeaveDetail::class.java)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(detail, 0)
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<LeaveDetail>(LeaveDetail::class.java.classLoader)
        assertEquals(detail, copy)
    }
}
