/*
 * Carries one creation template between screens as a Parcelable. Its fields have no setters, so
 * only reflection or the CREATOR fills them, and readers use the getters. writeToParcel writes the
 * two ints and seven strings in one fixed order, and createFromParcel reads them back in that same
 * order. A new field must be added at the same place in both, or every later field is read from
 * the wrong slot.
 */
package trade.chatgpt.matrix.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A creation template, as the cloud config's creation list gives it (ChatCloudConfig): the editor takes
 * creationType 0; autobiography is the system text with the word-count placeholder; resultTextNum is the
 * suggested word count (a String: it may be empty).
 */
public final class CreationItemBean implements Parcelable {
    private int creationId;
    private int creationType;
    private String title;
    private String introduction;
    private String cover;
    private String userNumber;
    private String resultTextNum;
    private String autobiography;
    private String titleHint;

    public int getCreationId() {
        return creationId;
    }

    public int getCreationType() {
        return creationType;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCover() {
        return cover;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getResultTextNum() {
        return resultTextNum;
    }

    public String getAutobiography() {
        return autobiography;
    }

    public String getTitleHint() {
        return titleHint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints go first, then strings in declaration order; writeString keeps null, so a template
        // with no cover or hint comes back with null there too.
        dest.writeInt(creationId);
        dest.writeInt(creationType);
        dest.writeString(title);
        dest.writeString(introduction);
        dest.writeString(cover);
        dest.writeString(userNumber);
        dest.writeString(resultTextNum);
        dest.writeString(autobiography);
        dest.writeString(titleHint);
    }

    @Override
    public int describeContents() {
        // Zero, because nothing here carries a file descriptor.
        return 0;
    }

    public static final Creator<CreationItemBean> CREATOR = new Creator<CreationItemBean>() {
        @Override
        public CreationItemBean createFromParcel(Parcel source) {
            // Built with the default constructor and filled field by field; for example, a
            // template with creationId 101 returns 101 from getCreationId after the round trip.
            CreationItemBean bean = new CreationItemBean();
            bean.creationId = source.readInt();
            bean.creationType = source.readInt();
            bean.title = source.readString();
            bean.introduction = source.readString();
            bean.cover = source.readString();
            bean.userNumber = source.readString();
            bean.resultTextNum = source.readString();
            bean.autobiography = source.readString();
            bean.titleHint = source.readString();
            return bean;
        }

        @Override
        public CreationItemBean[] newArray(int size) {
            return new CreationItemBean[size];
        }
    };
}
