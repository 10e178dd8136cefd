package app.cache.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PageEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String userId;
}
