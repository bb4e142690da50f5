/*
 * Shows quizzes as list rows, reusing the capsule row layout but binding only the quiz topic name
 * into the title. Every row gets the same click listener and has its adapter position stored as
 * its tag. The listener reads that tag to find the quiz in the list passed to the constructor.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.preparation.Quize;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class QuizItemAdapter extends RecyclerView.Adapter<QuizItemAdapter.ViewHolder> {

    private Context mContext;
    private List<Quize> list;
    private View.OnClickListener clickListener;

    SimpleDateFormat sdf;

    public QuizItemAdapter(Context mContext, List<Quize> quizList, View.OnClickListener listener) {
        this.mContext = mContext;
        // The list is kept by reference, so later changes to it need a notify call before they
        // appear.
        this.list = quizList;
        this.clickListener = listener;

        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        prettyTime = new PrettyTime(Locale.getDefault());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the capsule row layout, so quiz rows match capsule rows and the holder finds
        // the same four view ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_capsule_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the title is set per row. The other text views keep what the layout, or an earlier
        // binding of this recycled view, put there.
        holder.txtTitle.setText(list.get(position).getQuizTopicName());

        holder.itemView.setOnClickListener(clickListener);
        // The tag is the position at bind time and is rewritten on each bind, so a recycled row
        // always points at the item it now shows.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    PrettyTime prettyTime;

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
