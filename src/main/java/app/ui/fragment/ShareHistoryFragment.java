/*
 * Shows a vertical list of chat room configs parsed from a remote config JSON string, below a
 * header view and spaced by HistoryItemSpacingDecoration. onBindingCreated applies the status bar
 * handling, then creates the adapter and attaches it before loadShareList runs, because loading
 * hands the parsed list straight to that adapter. Tapping an entry opens a detail screen keyed by
 * the room id joined with the current user id. Item taps, page open and page stop each send an
 * analytics event.
 */
package app.ui.fragment;

import app.chat.main.util.Strings;
import app.chat.main.analytics.event.EventBuilder;

import core.base.ui.fragment.BaseBindingFragment;
import common.base.ui.activity.StatusBarHelper;

import kotlin.jvm.internal.Intrinsics;

import app.chat.model.ChatRoomConfig;
import app.chat.startup.StringIds;
import app.creation.adapter.CategoryIconAdapter;
import app.launch.registry.ConfigService;
import app.launch.registry.SdkService;
import app.launch.registry.VipService;
import app.ui.binding.ListContainerBinding;

import chatgpt.DetailActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import cloudconfig.sdk.core.config.value.StringValue;

public final class ShareHistoryFragment extends BaseBindingFragment<ListContainerBinding> {
    public ListContainerBinding binding;
    /**
     * Created in onBindingCreated; loadShareList and onItemClick both need it to be set.
     */
    public CategoryIconAdapter adapter;

    @Override
    public ListContainerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListContainerBinding.inflate(inflater);
    }

    @Override
    public void onPageStop() {
        super.onPageStop();
        EventBuilder reporter = new EventBuilder();
        reporter.setPage(Strings.get(""));
        reporter.build().send();
    }

    public final View createHeaderView() {
        return LayoutInflater.from(getContext()).inflate(StringIds.LAYOUT_HISTORY_HEADER, null);
    }

    public final void loadShareList() {
        StringValue creationHomeItems = ConfigService.LOCATOR.getService().getAppInfoProvider().getValue();
        String json = creationHomeItems.getJson();
        try {
            Gson gson = new Gson();
            // The type token supplies the generic List type that Gson needs in order to build
            // ChatRoomConfig elements.
            Type listType = new ShareItemListTypeToken().getType();
            List<ChatRoomConfig> list = (List<ChatRoomConfig>) gson.fromJson(json, listType);
            // A null result, as Gson gives for a JSON null, returns early and leaves the adapter
            // unchanged.
            if (list == null) {
                return;
            }
            if (this.adapter != null) {
                this.adapter.setList(list);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
                throw null;
            }
            return;
        } catch (Exception e) {
            // Parse failures are printed and swallowed, so malformed config leaves the list with
            // whatever it already held.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindingCreated(ListContainerBinding binding, Bundle savedInstanceState) {
        this.binding = binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
            throw null;
        }
        // Status bar handling is applied to the binding before the list is built.
        StatusBarHelper.apply(binding);
        ListContainerBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
            throw null;
        }
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this.getContext());
        listBinding.recycler.setLayoutManager(manager);
        CategoryIconAdapter adapter1 = new CategoryIconAdapter();
        this.adapter = adapter1;
        if (this.adapter != null) {
            View header = this.createHeaderView();
            CategoryIconAdapter adapter = this.adapter;
            adapter.addHeaderView(header);
            ListContainerBinding currentBinding = this.binding;
            if (currentBinding != null) {
                RecyclerView recyclerView = currentBinding.recycler;
                CategoryIconAdapter adapter2 = this.adapter;
                if (adapter2 != null) {
                    recyclerView.setAdapter(adapter2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
                throw null;
            }
            if (adapter != null) {
                adapter.setOnItemClickListener((quickAdapter, itemView, position) -> onItemClick(ShareHistoryFragment.this, quickAdapter, itemView, position));
            }
            // The header sits at adapter position 0, so with this decoration neither the header
            // nor the first entry at position 1 gets a top gap.
            listBinding.recycler.addItemDecoration(new HistoryItemSpacingDecoration());
            // Loading runs after the adapter is attached, so setList reaches an adapter that is
            // already set.
            this.loadShareList();
            EventBuilder reporter = new EventBuilder();
            reporter.setPage(Strings.get(""));
            reporter.build().send();
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
            throw null;
        }
    }

    public static final void onItemClick(ShareHistoryFragment fragment, BaseQuickAdapter quickAdapter, View view, int i) {
        CategoryIconAdapter categoryIconAdapter = fragment.adapter;
        if (categoryIconAdapter != null) {
            // i is the adapter position from the click listener, and the item found there is cast
            // to ChatRoomConfig.
            Object obj = categoryIconAdapter.getItem(i);
            ChatRoomConfig chatRoomConfig = (ChatRoomConfig) obj;
            Context context = fragment.getContext();
            // With no context the detail screen is not opened, but the analytics event below is
            // still sent.
            if (context != null) {
                String text = chatRoomConfig.getRoomId();
                // The detail key is the room id followed directly by the user id: for example,
                // room id "r1" and user id "42" give "r142".
                DetailActivity.launcher.start(context, Intrinsics.stringPlus(text, SdkService.LOCATOR.getService().getUserId()), chatRoomConfig);
            }
            VipService vService = VipService.LOCATOR.getService();
            boolean flag = vService.isVip(fragment.requireContext());

            String location = flag ? "" : "";
            String s = Strings.get(location);
            EventBuilder builder = new EventBuilder();
            builder.setAction(Strings.get(""));
            builder.setTitle(chatRoomConfig.getTitle());
            builder.setExtra(s);
            builder.build().send();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
            throw null;
        }
    }
}
