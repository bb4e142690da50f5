/*
 * Shows job posts as list rows containing only the post title. Each row gets the same click
 * listener. The adapter position is set as the row's tag, so the listener can read it back and
 * index the same post list.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.job.Post;

import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.ViewHolder> {

    private Context mContext;
    private List<Post> list;
    private View.OnClickListener clickListener;

    public JobListAdapter(Context mContext, List<Post> jobList, View.OnClickListener listener) {
        this.mContext = mContext;
        // The list is held by reference, so the caller can update it and then notify the adapter
        // instead of building a new adapter.
        this.list = jobList;
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_job_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the title is bound. txtTime is looked up in the holder but not set here, so it
        // shows whatever the layout defines.
        holder.txtJobTitle.setText(list.get(position).getTilte());

        holder.itemView.setOnClickListener(clickListener);
        // Set on every bind, because a recycled row would otherwise carry the tag of the item it
        // showed before.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // class to get or hold view reference
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtJobTitle, txtTime;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            txtJobTitle = itemView.findViewById(R.id.txtJobTitle);
            txtTime = itemView.findViewById(R.id.txtTime);
        }
    }
}
