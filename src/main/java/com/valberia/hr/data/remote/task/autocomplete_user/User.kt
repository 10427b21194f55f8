package com.valberia.hr.data.remote.task.autocomplete_user

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.tylersuehr.chips.Chip
import com.valberia.hr.data.remote.task.user_area.ResultAreas

/**
 * A user offered by the autocomplete, usable as a chip. Every parameter has a default, so Gson
 * builds it through the no-argument constructor and resultAreas starts as an empty list that is
 * filled in place once the user's result areas arrive. The id is named userId because Chip already
 * declares getId().
 */
data class User(
    @SerializedName("id")
    val userId: Int? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("employee_level")
    val employeeLevel: String? = null,
    @SerializedName("profile_picture")
    val profilePicture: String? = null,
    @SerializedName("organization_slug")
    val organizationSlug: String? = null,
    var resultAreas: MutableList<ResultAreas>? = mutableListOf()
) : Chip() {

    /**
     * The chip's identity is the server id, so users without an id share a null id.
     */
    override fun getId(): Any? = userId

    /**
     * An absent name shows as an empty title, because the title must not be null.
     */
    override fun getTitle(): String = fullName ?: ""

    override fun getSubtitle(): String? = employeeLevel

    /**
     * With no picture there is no avatar; otherwise the string is parsed as given.
     */
    override fun getAvatarUri(): Uri? = profilePicture?.let { Uri.parse(it) }

    /**
     * The avatar comes only from the URI.
     */
    override fun getAvatarDrawable(): Drawable? = null
}
