// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, 1.x): only what the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sections one after another, each as its header row and then its item rows.
 * View type 2 * s is section s's header, 2 * s + 1 its items.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    /** The index inside its section of the row at this adapter position; -1 for a header. */
    public int getPositionInSection(int position) {
        for (StatelessSection section : sections) {
            // Every section here counts exactly one header row and is always shown; the library
            // also handles footers, sections without a header, hidden sections and loading, failed
            // and empty states, which this stub lacks.
            int rows = 1 + section.getContentItemsTotal();
            if (position < rows) {
                return position - 1;
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    private int getSectionIndex(int position) {
        for (int s = 0; s < sections.size(); s++) {
            int rows = 1 + sections.get(s).getContentItemsTotal();
            if (position < rows) {
                return s;
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 2 * getSectionIndex(position);
        return getPositionInSection(position) < 0 ? type : type + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatelessSection section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.headerResourceId : section.itemResourceId, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatelessSection section = sections.get(getSectionIndex(position));
        int positionInSection = getPositionInSection(position);
        if (positionInSection < 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, positionInSection);
        }
    }
}
