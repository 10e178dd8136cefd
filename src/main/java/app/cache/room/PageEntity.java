package app.cache.room;

import androidx.room.Entity;

@Entity
public class PageEntity {
}
