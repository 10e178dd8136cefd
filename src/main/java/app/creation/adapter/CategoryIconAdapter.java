/*
 * Binds a list of ChatRoomConfig items to icon rows: for each bound item, the room id goes through
 * getCategoryIcon to pick a drawable resource, and Glide loads that resource into the row's image
 * view. Each time a row is attached to the window, an analytics event carrying its layout position
 * is built and sent. Nothing here removes duplicates, so a row that scrolls back into view is
 * reported again. The adapter keeps no state of its own beyond what the base adapter holds.
 */
package app.creation.adapter;

import app.chat.core.text.StringTable;
import app.matrix.client.main.R;
import app.chat.main.analytics.event.EventBuilder;
import app.chat.model.ChatRoomConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CategoryIconAdapter extends BaseQuickAdapter<ChatRoomConfig, BaseViewHolder> {
    public CategoryIconAdapter() {
        // Passes the row layout and a null initial list to the base adapter, so the adapter starts
        // with no items until data is set on it.
        super(R.layout.item_category_icon, null);
    }

    // Maps a category code to its icon drawable; -1 when the code is unknown.
    public final int getCategoryIcon(String key) {
        // The switch first narrows the key by String.hashCode, and each case then confirms with
        // equals, because distinct strings can share a hash. A null key throws
        // NullPointerException at this call before any case is tried.
        int hashCode = key.hashCode();
        // The cases are split over three nested switches, each holding one run of consecutive hash
        // values. The default of each outer switch hands off to the next, so a hash found in none
        // of them falls through all three to the final return.
        switch (hashCode) {
            case 1567006:
                // A hash match whose equals test fails breaks out instead of returning. It then
                // reaches the -1 return rather than trying any other case.
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_1;
            case 1567007:
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_2;
            case 1567008:
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_3;
            case 1567009:
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_4;
            case 1567010:
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_5;
            case 1567011:
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_6;
            case 1567012:
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_7;
            case 1567013:
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_8;
            case 1567014:
                if (!key.equals(StringTable.decode(""))) {
                    break;
                }
                return R.drawable.ic_category_9;
            default:
                // Second group of hashes, reached only when the first switch has no matching case.
                switch (hashCode) {
                    case 1567036:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_10;
                    case 1567037:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_11;
                    case 1567038:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_12;
                    case 1567039:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_13;
                    case 1567040:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_14;
                    case 1567041:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_15;
                    case 1567042:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_16;
                    case 1567043:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_17;
                    case 1567044:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_18;
                    case 1567045:
                        if (!key.equals(StringTable.decode(""))) {
                            break;
                        }
                        return R.drawable.ic_category_19;
                    default:
                        // Third and last group, reached only when neither earlier switch matched
                        // the hash.
                        switch (hashCode) {
                            case 1567067:
                                if (!key.equals(StringTable.decode(""))) {
                                    break;
                                }
                                return R.drawable.ic_category_20;
                            case 1567068:
                                if (!key.equals(StringTable.decode(""))) {
                                    break;
                                }
                                return R.drawable.ic_category_21;
                            case 1567069:
                                if (!key.equals(StringTable.decode(""))) {
                                    break;
                                }
                                return R.drawable.ic_category_22;
                            case 1567070:
                                if (!key.equals(StringTable.decode(""))) {
                                    break;
                                }
                                return R.drawable.ic_category_23;
                            case 1567071:
                                if (!key.equals(StringTable.decode(""))) {
                                    break;
                                }
                                return R.drawable.ic_category_24;
                            default:
                                break;
                        }
                        break;
                }
                break;
        }
        // Reached on an unknown hash, or on a hash collision whose string differs from the
        // expected one.
        return -1;
    }

    // Reports an exposure event with the item's position.
    @Override
    public void onViewAttachedToWindow(BaseViewHolder helper) {
        super.onViewAttachedToWindow(helper);
        // getLayoutPosition returns a negative value (RecyclerView.NO_POSITION) when the holder
        // has no current position, and those attachments are not reported.
        int position = helper.getLayoutPosition();
        if (position >= 0) {
            // A fresh builder is made for each attachment. The position is sent as its decimal
            // string, for example position 4 is sent as "4".
            EventBuilder reporter = new EventBuilder();
            reporter.setEventName(StringTable.decode(""));
            reporter.setPosition(String.valueOf(position));
            reporter.build().send();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRoomConfig categoryBean) {
        // The drawable id from getCategoryIcon is handed to Glide as a resource id. If getRoomId
        // returns null, getCategoryIcon throws before Glide is called.
        Glide
                .with(getContext())
                .load(getCategoryIcon(categoryBean.getRoomId()))
                .into((ImageView) holder.getView(R.id.iv_icon));
    }
}
