/*
 * Describes one job experience parsed by Gson, linking a division, an organization and a job title
 * to the result areas held in it.
 */
package com.valberia.hr.data.remote.task.user_area

import com.google.gson.annotations.SerializedName
import com.valberia.hr.data.remote.user.Division
import com.valberia.hr.data.remote.user.Organization

/**
 * Any key missing from the JSON leaves its field null, and isCurrent and upcoming are separate
 * flags that nothing here ties together.
 */
data class Experience(
    @SerializedName("division")
    val division: Division?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_current")
    val isCurrent: Boolean?,
    @SerializedName("job_title")
    val jobTitle: JobTitle?,
    @SerializedName("organization")
    val organization: Organization?,
    @SerializedName("result_areas")
    val resultAreas: List<ResultAreas>?,
    @SerializedName("upcoming")
    val upcoming: Boolean?
)
