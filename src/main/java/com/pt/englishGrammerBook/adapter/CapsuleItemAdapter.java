/*
 * Shows capsules as list rows with a title and a relative age worked out from each capsule's
 * creation timestamp. Every row shares one click listener. The row's adapter position is stored as
 * the view tag, so the listener can find the capsule in the same list the adapter holds.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.preparation.Capsule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class CapsuleItemAdapter extends RecyclerView.Adapter<CapsuleItemAdapter.ViewHolder> {

    private Context mContext;
    private List<Capsule> list;
    private View.OnClickListener clickListener;

    SimpleDateFormat sdf;

    public CapsuleItemAdapter(Context mContext, List<Capsule> capsuleList, View.OnClickListener listener) {
        this.mContext = mContext;
        // The list is kept by reference, so changes the caller makes appear after the matching
        // notify call.
        this.list = capsuleList;
        this.clickListener = listener;

        // Locale.US fixes the parse format so digits and separators do not depend on the device
        // locale. Times are read in the device's default time zone.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        // Uses the default locale so the relative phrase, such as "3 days ago", is in the user's
        // language.
        prettyTime = new PrettyTime(Locale.getDefault());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_capsule_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txtTitle.setText(list.get(position).getTitle());
        try {
            // Parses the stored timestamp to epoch millis first, because PrettyTime formats a Date
            // and not a string.
            long timeInMillis = sdf.parse(list.get(position).getCreateTime()).getTime();

            // Relative time, e.g. "3 days ago"
            String time = prettyTime.format(new Date(timeInMillis));

            holder.txtTime.setText(time);
        } catch (ParseException e) {
            // A timestamp that does not fit the pattern leaves the time text unchanged, and the
            // stack trace is printed.
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(clickListener);
        // The tag is the position at bind time; the shared listener reads it to index the list.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    PrettyTime prettyTime;

    public class ViewHolder extends RecyclerView.ViewHolder {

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
