/*
 * Shows a list of option strings with at most one rendered as selected. A click stores the row as
 * selectedPosition, rebinds every row so only that one renders selected, then reports the index
 * and its text to the optional onItemSelected listener.
 */
package app.creation.adapter;

import app.chat.client.main.databinding.OptionItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class OptionListAdapter extends RecyclerView.Adapter<OptionListAdapter.OptionViewHolder> {

    public final ArrayList<String> items = new ArrayList<>();
    /**
     * -1 means nothing selected, since no bound position equals it.
     */
    public int selectedPosition = -1;
    public Function2<? super Integer, ? super String, Unit> onItemSelected;

    /**
     * position and index are both the bound position; a full rebind is used because the previously
     * selected row must also be redrawn.
     */
    public static final void onOptionClick(OptionListAdapter adapter, int position, int index, View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        Function2 listener = adapter.getOnItemSelected();
        // The listener is optional; when unset, a click only updates the selection.
        if (listener != null) {
            listener.invoke(index, adapter.getItems().get(index));
        }
    }

    public final ArrayList<String> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final OptionListAdapter.OptionViewHolder holder, final int position) {
        holder.getBinding().optionText.setText(this.items.get(position));
        // Selected state is set on every bind, so the full rebind after a click moves the
        // highlight to the new row.
        holder.getBinding().optionText.setSelected(position == this.selectedPosition);
        holder.getBinding().optionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onOptionClick(OptionListAdapter.this, position, position, it);
            }
        });
    }

    @Override
    public OptionListAdapter.OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding's root becomes the holder's item view, and the binding is kept so binds
        // reach optionText directly.
        OptionItemBinding binding = OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new OptionListAdapter.OptionViewHolder(binding.getRoot(), binding);
    }

    public final Function2<Integer, String, Unit> getOnItemSelected() {
        return (Function2<Integer, String, Unit>) this.onItemSelected;
    }

    public final void setOnItemSelected(Function2<? super Integer, ? super String, Unit> listener) {
        this.onItemSelected = listener;
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public final OptionItemBinding getBinding() {
            return this.binding;
        }

        public OptionViewHolder(View view, OptionItemBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
