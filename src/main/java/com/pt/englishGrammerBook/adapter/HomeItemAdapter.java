/*
 * Fills a RecyclerView of home subcategories: each row inflates row_home_item, shows the
 * subcategory name and forwards clicks on its card view to the listener passed in. The click
 * target is the cardItem view rather than the row root. That view carries its adapter position as
 * a tag, so the listener can index back into the same subcategory list.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.home_cat.Subcategory;

import java.util.List;

/**
 * Grid cells showing a home category's subcategory names. Every cell shares one click listener.
 */
public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so after the caller changes it the position tags on existing rows stay
     * stale until the adapter is notified and the rows are rebound.
     */
    private List<Subcategory> list;
    private View.OnClickListener clickListener;

    public HomeItemAdapter(Context mContext, List<Subcategory> subcategories, View.OnClickListener listener) {
        this.mContext = mContext;
        this.list = subcategories;
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txtName.setText(list.get(position).getName());

        // HomeCatFragment switches on R.id.cardItem and parses this tag as the position.
        holder.cardItem.setOnClickListener(clickListener);
        holder.cardItem.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View cardItem;
        TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);

            // If row_home_item had no cardItem view, findViewById would return null and
            // onBindViewHolder would throw.
            cardItem = itemView.findViewById(R.id.cardItem);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
