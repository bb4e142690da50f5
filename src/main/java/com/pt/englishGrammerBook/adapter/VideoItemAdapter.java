/*
 * Lists video paths as rows, each titled with the last segment of its path. It reads one of two
 * lists, and requestFor decides which. The three-argument constructor fills only the Hindi list
 * and keeps the default request. The four-argument constructor fills only the English list and
 * stores the given request. Each row gets the shared click listener, with its position in the tag.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;

import java.util.List;

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.ViewHolder> {
    private Context mContext;
    List<String> hindiVideoList, EnglishVideoList;
    private View.OnClickListener clickListener;
    /**
     * Only the exact string ENGLISH_VIDEOS selects the English list; every other value reads the
     * Hindi list.
     */
    private String requestFor = "hindi";

    public VideoItemAdapter(Context mContext, List<String> list, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.hindiVideoList = list;
        this.clickListener = clickListener;
    }

    public VideoItemAdapter(Context mContext, List<String> list, View.OnClickListener clickListener, String request) {
        this.mContext = mContext;
        this.EnglishVideoList = list;
        this.requestFor = request;
        this.clickListener = clickListener;
    }

    @Override
    public VideoItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_item, parent, false);
        return new VideoItemAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // the title is the last path segment of the video path
        if (requestFor.equals("ENGLISH_VIDEOS")) {
            // String.split drops trailing empty strings, so "a/b/c.mp4" gives "c.mp4", "a/b/"
            // gives "b", and a path with no slash is used whole.
            String[] split = (EnglishVideoList.get(position)).split("/");
            holder.txtTitle.setText(split[split.length - 1]);
        } else {
            String[] split = (hindiVideoList.get(position)).split("/");
            holder.txtTitle.setText(split[split.length - 1]);
        }

        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The count must follow the same list choice as onBindViewHolder, or positions would index
        // the wrong list.
        return requestFor.equals("ENGLISH_VIDEOS") ? EnglishVideoList.size() : hindiVideoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView txtTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }
}
