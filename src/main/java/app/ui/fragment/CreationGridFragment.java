/*
 * Shows a three-column grid of creation entries read from a remote config JSON array, with a
 * header whose button opens the history screen. onBindingCreated stores the binding, parses the
 * items into creationItems, then builds the grid, so setupRecyclerView hands an already filled
 * list to the adapter. Tapping an item opens an edit screen or shows a type dialog depending on
 * its creation type. Each tap and each page open send an analytics event.
 */
package app.ui.fragment;

import app.chat.main.util.Strings;
import cloudconfig.sdk.core.config.value.StringValue;
import app.chat.main.analytics.event.EventBuilder;

import core.base.ui.fragment.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;
import app.creation.adapter.CreationItemAdapter;
import app.launch.registry.ConfigService;
import app.launch.registry.VipService;
import app.ui.binding.ListContainerBinding;

import chatgpt.CreationEditActivity;
import chatgpt.CreationTypeDialog;
import chatgpt.HistoryActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.chatgpt.matrix.main.bean.CreationItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

public final class CreationGridFragment extends BaseBindingFragment<ListContainerBinding> {
    public ListContainerBinding binding;
    public CreationItemAdapter adapter;
    /**
     * Created once per fragment instance and refilled by loadCreationItems, which clears it first
     * so repeated loads do not duplicate entries.
     */
    public final ArrayList<CreationItemBean> creationItems;

    public CreationGridFragment() {
        this.creationItems = new ArrayList<>();
    }

    @Override
    public ListContainerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListContainerBinding.inflate(inflater);
    }

    public final View createHeaderView() {
        // Inflated with a null parent, so root layout attributes that need a parent are not
        // applied at this point.
        View view = LayoutInflater.from(getContext()).inflate(StringIds.LAYOUT_CREATION_HEADER, null);
        View addButton = view.findViewById(ViewIds.ADD_BUTTON);
        addButton.setOnClickListener(clicked -> onAddClick(CreationGridFragment.this, clicked));
        return view;
    }

    public final void loadCreationItems() {
        // Any failure, such as a JSONException from malformed config or an element Gson cannot
        // map, is rethrown unchecked, so a bad config value aborts onBindingCreated.
        try {
            ConfigService service = ConfigService.LOCATOR.getService();
            StringValue creationHomeItems = service.getCreationInfoProvider().getValue();
            String json = creationHomeItems.getJson();
            Gson gson = new Gson();
            JSONArray array = new JSONArray(json);
            // Clearing happens only after the top-level array has parsed; an element that fails
            // later leaves the items read before it in the list.
            creationItems.clear();
            int length = array.length();
            // An empty array leaves the list empty; the do-while needs this check, because its
            // body would otherwise run once with index 0.
            if (length > 0) {
                int i = 0;

                do {
                    JSONObject obj = array.getJSONObject(i);
                    String objStr = obj.toString();
                    // Each element is turned back into a JSON string and mapped by Gson onto
                    // CreationItemBean.
                    CreationItemBean itm = gson.fromJson(objStr, CreationItemBean.class);
                    creationItems.add(itm);
                    i += 1;
                } while (i < length);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void setupRecyclerView() {
        // Requires onBindingCreated to have set binding first; otherwise the
        // uninitialized-property exception at the end is thrown.
        if (this.binding != null) {
            ListContainerBinding listBinding = this.binding;
            RecyclerView.LayoutManager manager = new GridLayoutManager(this.getContext(), 3);
            RecyclerView view = listBinding.recycler;
            view.setLayoutManager(manager);
            this.adapter = new CreationItemAdapter();
            View view2 = this.createHeaderView();
            if (this.adapter != null) {
                CreationItemAdapter creationAdapter = this.adapter;
                creationAdapter.addHeaderView(view2);
                ListContainerBinding b = this.binding;
                if (b != null) {
                    RecyclerView it = b.recycler;
                    CreationItemAdapter adapter = this.adapter;
                    if (adapter != null) {
                        it.setAdapter(adapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
                    throw null;
                }
                // This is the local copy of the field read above; it was created a few steps
                // earlier and is non-null on this path, so the listener and the list are both set.
                if (adapter != null) {
                    adapter.setOnItemClickListener((quickAdapter, itemView, position) -> onItemClick(this, quickAdapter, itemView, position));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
                    throw null;
                }
                if (adapter != null) {
                    // The adapter is given creationItems, which loadCreationItems filled before
                    // this method runs.
                    adapter.setList(this.creationItems);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
                    throw null;
                }
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException(Strings.get(""));
        throw null;
    }

    @Override
    public void onBindingCreated(ListContainerBinding binding, Bundle savedInstanceState) {
        this.binding = binding;
        this.loadCreationItems();
        this.setupRecyclerView();
        EventBuilder reporter = new EventBuilder();
        reporter.setPage(Strings.get(""));
        reporter.build().send();
    }

    public static final void onItemClick(CreationGridFragment fragment, BaseQuickAdapter quickAdapter, View view, int pos) {
        // pos comes from the item click listener; if the adapter has no item there, a
        // NullPointerException is thrown.
        Object obj = quickAdapter.getItem(pos);
        if (obj != null) {

            CreationItemBean itm = (CreationItemBean) obj;
            int type = itm.getCreationType();

            // Type 0 opens the edit screen with the tapped item, and type 1 shows the type dialog
            // with the default type and no extra argument. Any other type opens nothing, but the
            // event is still sent.
            if (type == 0) {
                CreationEditActivity.Companion.start(fragment.requireContext(), itm);
            } else if (type == 1) {
                CreationTypeDialog.Companion.show(CreationTypeDialog.TYPE_DEFAULT, fragment.requireContext(), null);
            }

            // The event extra is chosen by whether the user is VIP at the moment of the tap.
            String vipExt = Strings.get(VipService.LOCATOR.getService().isVip(fragment.requireContext()) ? "" : "");

            EventBuilder builder = new EventBuilder();
            builder.setAction(Strings.get(""));
            builder.setTitle(itm.getTitle());
            builder.setExtra(vipExt);
            builder.build().send();

        } else {
            throw new NullPointerException(Strings.get(""));
        }
    }

    public static final void onAddClick(CreationGridFragment fragment, View view) {
        // Opens the history screen with no extras.
        Intent mIntent = new Intent(fragment.getContext(), HistoryActivity.class);
        fragment.startActivity(mIntent);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
