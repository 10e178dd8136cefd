package chatgpt;

import app.core.main.ui.Colors;
import app.core.main.ui.Drawables;
import app.creation.adapter.IconTextAdapter;
import app.core.main.ui.databinding.OnboardingBinding;
import app.chat.model.QuestionKey;
import app.chat.client.util.StringDecoder;

import LCLC8.T97.A87A9A99.LL9_2;

import common.base.ui.activity.BaseBindingActivity;

import T99T.AC1.A1L88LT.T97_2;
import T99T.AC1.ACLA979A9.L1H9L_2;
import T99T.L799889_2;
import T99T.LLA.C981L991H_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OnboardingActivity extends BaseBindingActivity<OnboardingBinding> {
    public int page;

    public static final void setPage(OnboardingActivity activity, int i) {
        activity.page = i;
    }

    public static final int getPage(OnboardingActivity activity) {
        return activity.page;
    }

    public final void applyStatusBar(int i) {
        LL9_2 bar = LL9_2.H18T7799L(this);
        bar.A9TLCA(i);
        bar.HL19A99(false);
        bar.LCLC8(true);
        bar.LC1L989(true);
        bar.T9L199(18);
        bar.AC1();
    }

    @Override
    public OnboardingBinding inflateBinding(LayoutInflater layoutInflater) {
        return OnboardingBinding.inflate(layoutInflater);
    }

    @Override
    public void onViewBound(OnboardingBinding onboardingBinding, Bundle bundle) {
        applyStatusBar(Colors.guideStatusBar);
        RecyclerView recyclerView = onboardingBinding.pages;
        recyclerView.setAdapter(new IconTextAdapter(C981L991H_2.T97(new QuestionKey[]{new QuestionKey(1, Drawables.guidePage1, StringDecoder.decode("")), new QuestionKey(2, Drawables.guidePage2, StringDecoder.decode("")), new QuestionKey(3, Drawables.guidePage3, StringDecoder.decode(""))})));
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new SmoothLinearLayoutManager(recyclerView, context));
        LCLC8.A9CH.A87A9A99.H9A9799A1.A9.A1L88LT(onboardingBinding.next, 0L, new NextClickHandler(this, onboardingBinding), 1, null);
    }

    static final class NextClickHandler extends L1H9L_2 implements T97_2 {
        final OnboardingBinding binding;
        final OnboardingActivity activity;

        NextClickHandler(OnboardingActivity onboardingActivity, OnboardingBinding onboardingBinding) {
            super(1);
            this.activity = onboardingActivity;
            this.binding = onboardingBinding;
        }

        @Override
        public Object invoke(Object obj) {
            onAdvance((View) obj);
            return L799889_2.A87A9A99;
        }

        // Moves to the next page, or closes the screen after the last one.
        public final void onAdvance(View view) {
            if (OnboardingActivity.getPage(this.activity) < 2) {
                RecyclerView recyclerView = this.binding.pages;
                OnboardingActivity onboardingActivity = this.activity;
                OnboardingActivity.setPage(onboardingActivity, OnboardingActivity.getPage(onboardingActivity) + 1);
                recyclerView.scrollToPosition(OnboardingActivity.getPage(onboardingActivity));
                return;
            }
            this.activity.finish();
        }
    }
}
