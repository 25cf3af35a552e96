/*
 * Models one app entry that Gson decodes from JSON, with image_url and video_url mapped to the
 * remote fields, and makes it Parcelable so it can pass between Android components. Parcels are
 * read back by position, so writeToParcel and createFromParcel must keep the five fields in the
 * same order.
 */
package com.elnovik.prankapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataApp (
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    val imageLocal: String? = null,
    val videoLocal: String? = null
) : Parcelable {
    /**
     * Prefers the remote URL and falls back to the local one; if both are null, the result is the
     * text "null".
     */
    val urlImage: String
        get() = (imageUrl ?: imageLocal).toString()

    val urlVideo: String
        get() = (videoUrl ?: videoLocal).toString()

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(imageLocal)
        parcel.writeString(videoLocal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataApp> {
        override fun createFromParcel(parcel: Parcel): DataApp {
            // The first string is name; the non-null assertion holds because name is never written
            // as null.
            return DataApp(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataApp?> {
            return arrayOfNulls(size)
        }
    }
}
