/*
 * Wraps the Gson-decoded "data" array of DataApp entries and makes the whole list Parcelable. It
 * does this by delegating each item to DataApp's own parcel methods.
 */
package com.elnovik.prankapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("data")
    val data: List<DataApp>
) : Parcelable {

    // Parcel layout: item count followed by each item's own fields
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (app in data) {
            app.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataResponse> {
        override fun createFromParcel(parcel: Parcel): DataResponse {
            // The count tells the loop how many records follow; for example, a count of 2 reads
            // two DataApp records of five strings each.
            val size = parcel.readInt()
            val list = ArrayList<DataApp>(size)
            for (i in 0 until size) {
                // Calls DataApp's creator directly, which matches the writer's loop because no
                // class name is written before each item.
                list.add(DataApp.CREATOR.createFromParcel(parcel))
            }
            return DataResponse(list)
        }

        override fun newArray(size: Int): Array<DataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
