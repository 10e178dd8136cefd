/*
 * Captures the List of ChatRoomConfig type for Gson deserialization.
 */
package app.ui.fragment;

import app.chat.model.ChatRoomConfig;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ShareItemListTypeToken extends TypeToken<List<? extends ChatRoomConfig>> { }
