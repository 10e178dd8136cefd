/*
 * Turns a list of shared strings from the launching Intent into one Conversation plus one Question
 * per string. It shows them in a two-column grid through a NodeAdapter in mode 0 and records the
 * conversation in ChatHistoryStore. The list, text and tag extras and the view binding are each
 * read lazily on first use and then cached. onViewBound runs the status bar setup,
 * loadShareTargets and setupGrid in that order, then wires the close button. The text and tag
 * extras are needed only when the list extra holds at least one string.
 */
package chatgpt;

import app.creation.adapter.NodeAdapter;
import app.ui.binding.RecyclerListBinding;
import app.chat.model.Question;
import app.chat.model.Conversation;
import app.chat.model.SelectableItem;
import app.chat.store.ChatHistoryStore;
import app.chat.core.text.StringTable;

import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;
import common.base.ui.activity.StatusBarHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShareTargetActivity 
extends BaseBindingActivity
    <RecyclerListBinding> 
{
    /**
     * Cached string list extra; it may be null, which loadShareTargets handles the same way as an
     * empty list.
     */
    public final Lazy lazyExtraList;
    /**
     * Cached text extra; the first access throws a NullPointerException through
     * Intrinsics.checkNotNull if the Intent lacks it.
     */
    public final Lazy lazyExtraText;
    /**
     * Cached tag extra with the same missing-extra rule; the tag goes to the Conversation and to
     * every Question.
     */
    public final Lazy lazyExtraTag;
    public final NodeAdapter adapter;
    /**
     * Read through getBinding; the first call caches whatever viewBindingOf returns, so it has to
     * come after the base class has assigned viewBinding.
     */
    public final Lazy lazyBinding;

    public ShareTargetActivity() 
    {
        final class BindingLambda 
        extends Lambda<RecyclerListBinding> 
        implements Function0<RecyclerListBinding> 
        {
            public BindingLambda() {
                super(0);
            }

            @Override 
            public final RecyclerListBinding invoke() 
            {
                return (RecyclerListBinding) viewBindingOf(
                    ShareTargetActivity.this);
            }
        }
        lazyBinding = 
            LazyKt.lazy(new BindingLambda());
        NodeAdapter nodeAdapter = new 
        NodeAdapter();
        // Mode 0 is fixed here; nothing in this class changes it afterwards.
        nodeAdapter.setMode(0);
        this.adapter = nodeAdapter;
        final class ExtraListLambda 
        extends Lambda<ArrayList<String>> 
        implements Function0<ArrayList<String>> 
        {
            public ExtraListLambda() {
                super(0);
            }

            @Override 
            public final ArrayList 
            <String> invoke() 
            {
                return getIntent()
                .getStringArrayListExtra(
                    StringTable.get(""));
            }
        }
        lazyExtraList = 
            LazyKt.lazy(new ExtraListLambda());
        final class ExtraTextLambda 
        extends Lambda<String> 
        implements Function0<String> 
        {
            public ExtraTextLambda() {
                super(0);
            }

            @Override 
            public final String invoke() 
            {
                String stringExtra = 
                getIntent()
                    .getStringExtra(
                        StringTable.get(""));
                // Throws a NullPointerException when the extra is missing, so the failure shows up
                // at the first getExtraText call, not at launch.
                Intrinsics.
                    checkNotNull(
                        stringExtra);
                return stringExtra;
            }
        }
        lazyExtraText = 
            LazyKt.lazy(new ExtraTextLambda());
        final class ExtraTagLambda 
        extends Lambda<String> 
        implements Function0<String> 
        {
            public ExtraTagLambda() {
                super(0);
            }

            @Override 
            public final String invoke() 
            {
                String stringExtra = 
                getIntent()
                    .getStringExtra
                        (StringTable
                        .get(
                            ""));
                Intrinsics.
                    checkNotNull(
                        stringExtra);
                return stringExtra;
            }
        }
        lazyExtraTag = 
            LazyKt.lazy(new ExtraTagLambda());
    }

    public final void setupGrid()
    {
        final GridLayoutManager 
        gridLayoutManager = new 
        GridLayoutManager(
            ShareTargetActivity.this, 
            2);
        // Items of view type 0 take the full row
        gridLayoutManager.
            setSpanSizeLookup(
            new 
            GridLayoutManager.SpanSizeLookup()
            {
            @Override 
            public int getSpanSize(
                int position) 
            {
                // Returns the span count, 2, for view type 0 and 1 for anything else; for example,
                // a type-0 item at position 0 takes both columns, while two following items of
                // another type share the next row.
                return getAdapterOf(
                    ShareTargetActivity.this)
                        .getItemViewType(
                            position) 
                                == 0 
                ? 
                    gridLayoutManager
                        .getSpanCount() 
                : 
                    1;
            }
        });
        getBinding().list
            .setLayoutManager
                (gridLayoutManager);
        getBinding().list
            .setAdapter(adapter);
    }

    public static final 
    androidx.viewbinding.ViewBinding viewBindingOf(
        ShareTargetActivity activity) 
    {
        return activity.viewBinding;
    }

    public final String 
    getExtraTag() 
    {
        return (String) 
            lazyExtraTag.getValue();}

    public final String 
    getExtraText() 
    {
        return (String) lazyExtraText
            .getValue();
    }


    public final void 
    loadShareTargets() 
    {
        ArrayList extraList = 
            getExtraList();
        // Returns before the text or tag extras are touched, so a launch without shared strings
        // neither throws nor adds anything to the adapter or the store.
        if ((extraList == null || 
            extraList.isEmpty()) 
        ? 
            true 
        : 
            false) {
            return;
        }
        // items feeds the adapter, and messages is the list given to the Conversation; the loop
        // below adds each Question to both.
        final ArrayList<SelectableItem> items = 
            new ArrayList<>();
        final ArrayList<Question> messages = 
            new ArrayList<>();
        // The conversation comes first, followed by one message per shared text
        Conversation conversation = new 
        Conversation(
            getExtraText(), 
            getExtraTag(), 
            messages);
        items.add(conversation);
        // Reads the same cached list again; checkNotNull cannot fail here because the null case
        // has already returned above.
        Iterable extraList2 = getExtraList();
        Intrinsics.
            checkNotNull(extraList2);
        Iterator it = 
            extraList2.iterator();
        while (it.hasNext()) 
        {
            String string = 
                (String) 
                it.next();
            // For example, two strings in the extra give items = [conversation, Question(first),
            // Question(second)]: three rows in intent order, each Question carrying the same tag.
            Question chatMessage = 
                new Question(
                    string, 
                    getExtraTag(), 
                    0);
            messages.add(chatMessage);
            items.add(chatMessage);
        }
        // The adapter is filled here, before setupGrid in onViewBound sets it on the RecyclerView.
        adapter.addItems(items);
        // The conversation is stored only after its Questions have been built and the adapter
        // holds its rows.
        ChatHistoryStore.INSTANCE
            .addConversation(conversation);
    }

    public final RecyclerListBinding getBinding() {
        return (RecyclerListBinding) 
            lazyBinding.getValue();
    }

    public final ArrayList<String> 
    getExtraList() 
    {
        return (ArrayList) lazyExtraList
            .getValue();
    }

    public final void 
    setupStatusBar() 
    {
        ImmersionBar builder = 
            ImmersionBar.with(
                ShareTargetActivity.this);
        // fitsSystemWindows(false) lets content extend under the status bar; init applies that
        // setting, and the binding is then passed to StatusBarHelper.
        builder.fitsSystemWindows(false);
        builder.init();
        StatusBarHelper.apply(getBinding());
    }

    @Override 
    public void onViewBound(
        RecyclerListBinding binding, 
        Bundle savedInstanceState) 
    {
        setupStatusBar();
        // Runs after setupStatusBar's first getBinding call, so the cached binding and the intent
        // extras are all available when rows are built.
        loadShareTargets();
        setupGrid();
        getBinding().closeButton
            .setOnClickListener(
                view -> onCloseClick(
                    ShareTargetActivity.this, view));
    }

    @Override 
    public RecyclerListBinding 
    inflateBinding(
        LayoutInflater inflater) 
    {
        return RecyclerListBinding
            .inflate(inflater);
    }

    public static final void 
    onCloseClick(
        ShareTargetActivity activity,
        View view) 
    {
        activity.finish();
    }

    public static final NodeAdapter 
    getAdapterOf(
        ShareTargetActivity activity)
    {
        return activity.adapter;}

    static {
        StringTable.get("");
        StringTable.get("");
        StringTable.get("");
    }
}
