/*
 * A Room row for one saved creation of a user, which can also be put in a Parcel. The Parcel holds
 * id, userid, title, content and createTime, written and read in the same order. A null id lets
 * Room generate one on insert.
 */
package trade.chatgpt.matrix.main.datebase

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CreationHistory(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var userid: String? = null,
    var title: String? = null,
    var content: String? = null,
    var createTime: Long = 0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps a null id, so an unsaved row stays unsaved after the round trip.
        dest.writeValue(id)
        dest.writeString(userid)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeLong(createTime)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreationHistory> {
            override fun createFromParcel(source: Parcel) = CreationHistory(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(), source.readString(), source.readString(), source.readLong()
            )

            override fun newArray(size: Int): Array<CreationHistory?> = arrayOfNulls(size)
        }
    }
}
