/*
 * Shows a horizontal onboarding carousel of three pages, each built from a QuestionKey with an id,
 * a drawable and a decoded text. The page field holds the zero-based current position. Each tap on
 * Next increments it and smooth-scrolls the list to it until the last page, where the next tap
 * closes the activity. SmoothLinearLayoutManager and SmoothPageScroller set the direction and slow
 * the scroll.
 */
package chatgpt;

import app.core.main.ui.Colors;
import app.core.main.ui.Drawables;
import app.creation.adapter.IconTextAdapter;
import app.core.main.ui.databinding.OnboardingBinding;
import app.chat.model.QuestionKey;
import app.chat.client.util.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OnboardingActivity extends BaseBindingActivity<OnboardingBinding> {
    /**
     * Zero-based visible page, from 0 to 2; only NextClickHandler changes it, through setPage.
     */
    public int page;

    /**
     * Static accessors let NextClickHandler read and write page.
     */
    public static final void setPage(OnboardingActivity activity, int page) {
        activity.page = page;
    }

    public static final int getPage(OnboardingActivity activity) {
        return activity.page;
    }

    public final void applyStatusBar(int statusBarColor) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(statusBarColor);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(true);
        bar.keyboardEnable(true);
        bar.keyboardMode(18);
        bar.init();
    }

    @Override
    public OnboardingBinding inflateBinding(LayoutInflater layoutInflater) {
        return OnboardingBinding.inflate(layoutInflater);
    }

    @Override
    public void onViewBound(OnboardingBinding onboardingBinding, Bundle bundle) {
        applyStatusBar(Colors.guideStatusBar);
        RecyclerView recyclerView = onboardingBinding.pages;
        // The ids run from 1 to 3 while page is zero-based, so id 1 sits at position 0.
        recyclerView.setAdapter(new IconTextAdapter(CollectionsKt.listOf(new QuestionKey[]{new QuestionKey(1, Drawables.guidePage1, StringDecoder.decode("")), new QuestionKey(2, Drawables.guidePage2, StringDecoder.decode("")), new QuestionKey(3, Drawables.guidePage3, StringDecoder.decode(""))})));
        Context context = recyclerView.getContext();
        // The manager keeps this RecyclerView so its scroller can be built from the view's
        // context.
        recyclerView.setLayoutManager(new SmoothLinearLayoutManager(recyclerView, context));
        // The handler is registered through the library click helper, with 200L passed as its
        // interval.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(onboardingBinding.next, 200L, new NextClickHandler(this, onboardingBinding));
    }

    static final class NextClickHandler extends Lambda implements Function1 {
        final OnboardingBinding binding;
        final OnboardingActivity activity;

        NextClickHandler(OnboardingActivity onboardingActivity, OnboardingBinding onboardingBinding) {
            super(1);
            this.activity = onboardingActivity;
            this.binding = onboardingBinding;
        }

        @Override
        public Object invoke(Object view) {
            onAdvance((View) view);
            return Unit.INSTANCE;
        }

        // Moves to the next page, or closes the screen after the last one.
        public final void onAdvance(View view) {
            // Trace from the start: tap one moves page 0 to 1 and scrolls there, tap two moves to
            // 2, and tap three fails the test and finishes. The increment comes before the scroll
            // so the scroll targets the new page.
            if (OnboardingActivity.getPage(this.activity) < 2) {
                RecyclerView recyclerView = this.binding.pages;
                OnboardingActivity onboardingActivity = this.activity;
                OnboardingActivity.setPage(onboardingActivity, OnboardingActivity.getPage(onboardingActivity) + 1);
                recyclerView.smoothScrollToPosition(OnboardingActivity.getPage(onboardingActivity));
                return;
            }
            this.activity.finish();
        }
    }
}
