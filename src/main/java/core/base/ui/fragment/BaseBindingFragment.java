/*
 * Lets a fragment build its view from a binding. onCreateView stores the binding from
 * createBinding and returns its root; onViewCreated then hands that same binding to
 * onBindingCreated and on to initView. onStop calls onPageStop after the framework's own stop
 * work.
 */
package core.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * The app's base fragment (also named lib.common.base.fragment.BaseBindingFragment): the page's binding
 * makes its view, which is then handed to the page; onPageStop runs when the page stops.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {
    public B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public void onBindingCreated(B binding, Bundle savedInstanceState) {
        initView(binding, savedInstanceState);
    }

    public void initView(B binding, Bundle savedInstanceState) {
    }

    public void onPageStop() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createBinding must return a binding, since its root becomes the fragment's view; the
        // field is set here before onViewCreated reads it.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingCreated(binding, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        onPageStop();
    }
}
