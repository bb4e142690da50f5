/*
 * Binds bookmarked concepts into RecyclerView rows. onCreateViewHolder inflates a row and caches
 * its views in a ViewHolder, and onBindViewHolder writes the concept title and attaches the one
 * shared click listener. Each row is tagged with its adapter position, so the listener can find
 * the concept in the same list. The list is held by reference, so the caller must notify the
 * adapter after changing it, and the position tags only match while the list stays unchanged.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.preparation.ConceptsDatum;

import java.util.List;

/**
 * Lists bookmarked concepts using the capsule row layout. Only the title is bound.
 */
public class BookmarkConceptAdapter extends RecyclerView.Adapter<BookmarkConceptAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private List<ConceptsDatum> list;
    /**
     * One listener instance serves every row and tells rows apart by the Integer tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener clickListener;

    public BookmarkConceptAdapter(Context mContext, List<ConceptsDatum> conceptList, View.OnClickListener listener) {
        this.mContext = mContext;
        this.list = conceptList;
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row root has id viewCapsule_item, which the fragment's click handler switches on.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_capsule_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txtTitle.setText(list.get(position).getConceptTitle());

        holder.itemView.setOnClickListener(clickListener);
        // The listener parses this tag as the row position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle, txtSeenCount, txtReadStatus, txtTime;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtSeenCount = itemView.findViewById(R.id.txtSeenCount);
            txtReadStatus = itemView.findViewById(R.id.txtReadStatus);
            txtTime = itemView.findViewById(R.id.txtTime);
        }
    }
}
