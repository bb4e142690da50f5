/*
 * One section of a sectioned RecyclerView: a header row showing the section title, followed by one
 * checkable row per exam name. A row's starting state comes from the selected-exam list in the
 * response body. Toggling a row edits that same list in place and tells the listener, so the
 * response body is shared mutable selection state. A per-position map keeps the checked flags, so
 * rows keep their state when they are rebound.
 */
package com.pt.englishGrammerBook.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.interfaces.OnExamCatListener;
import com.pt.englishGrammerBook.model.exam_category.ExamCategories;
import com.pt.englishGrammerBook.widgets.MyColorMap;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import retrofit2.Response;

public class ExamSectionAdapter extends StatelessSection {

    private String title;
    private List<String> list;
    /**
     * Keys are positions within this section; values are the last checked state set for that row.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Boolean> checkBoxHashMap = new HashMap<>();

    Response<ExamCategories> response;

    private OnExamCatListener listner;
    private Random random;
    private SectionedRecyclerViewAdapter sectionAdapter;

    public ExamSectionAdapter(String title, Response<ExamCategories> response, List<String> list, OnExamCatListener listner, SectionedRecyclerViewAdapter sectionAdapter) {
        // Passes the header layout and the item layout that the sectioned adapter inflates for
        // this section.
        super(R.layout.row_section_item, R.layout.row_select_exam_item);

        this.title = title;
        this.response = response;
        this.list = list;
        this.listner = listner;
        this.sectionAdapter = sectionAdapter;

        random = new Random();
    }

    @Override
    public int getContentItemsTotal() {
        return this.list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The position here is inside this section, not the whole RecyclerView, so it indexes list
        // directly.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        String name = list.get(position);
        itemHolder.checkbox.setText(name);
        // Reset first because the view may be recycled from a checked row; the lines below then
        // restore the state.
        itemHolder.checkbox.setChecked(false);

        // A name already in the selected list is forced to checked on every bind. Unchecking also
        // removes the name from that list, so it does not come back on rebind.
        if (response.body().getSelectedExam().contains(name)) {
            checkBoxHashMap.put(position, true);
        }

        if (checkBoxHashMap.containsKey(position)) {
            itemHolder.checkbox.setChecked(checkBoxHashMap.get(position));
        }

        // The colour is picked at random on each bind, so a row's badge colour can change when it
        // scrolls back into view.
        int index = random.nextInt(MyColorMap.sColorNameMap.size());
        // An empty name falls back to the letter "F" for the badge.
        String initial = (name.length() > 0) ? String.valueOf(name.charAt(0)) : "F";
        TextDrawable drawable = TextDrawable.builder().buildRound(initial, MyColorMap.sColorNameMap.get(index));

        itemHolder.imgItem.setImageDrawable(drawable);

        itemHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckedTextView cbt = (CheckedTextView) v;

                // Reads the holder's current adapter position at click time and converts it to a
                // position inside this section, rather than using the position captured at bind.
                final String category = list.get(sectionAdapter.getPositionInSection(itemHolder.getAdapterPosition()));

                // Flips the state shown on the view and keeps the map, the shared list and the
                // listener in step. For example, clicking an unchecked row "X" checks it, adds "X"
                // to the selected list and calls onCategorySelected("X", true).
                if (cbt.isChecked()) {
                    cbt.setChecked(false);
                    checkBoxHashMap.put(position, false);
                    response.body().getSelectedExam().remove(category);
                    listner.onCategorySelected(category, false);
                } else {
                    cbt.setChecked(true);
                    checkBoxHashMap.put(position, true);
                    response.body().getSelectedExam().add(category);
                    listner.onCategorySelected(category, true);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.txtSection.setText(title);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        final TextView txtSection;

        public HeaderViewHolder(View view) {
            super(view);
            txtSection = view.findViewById(R.id.txtSection);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        final ImageView imgItem;
        final CheckedTextView checkbox;
        final View rootView;

        public ItemViewHolder(View view) {
            super(view);
            rootView = view;
            imgItem = view.findViewById(R.id.image_view);
            checkbox = view.findViewById(R.id.cbExam);
        }
    }
}
