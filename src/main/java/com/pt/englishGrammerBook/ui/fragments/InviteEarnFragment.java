/*
 * Offers two ways to send one fixed invite text: as plain text through the system app chooser, or
 * as a prefilled SMS. onCreateView binds both buttons and makes this fragment their click
 * listener. onClick then picks the action from the tapped view's id.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;

/**
 * Shares an invite text, through any app or by SMS.
 */
public class InviteEarnFragment extends Fragment implements View.OnClickListener {

    private static final String INVITE_TEXT = "I am learning English grammar with this app: lessons, quizzes, tests and mock exams. Join me!";

    @BindView(R.id.btnShare)
    Button btnShare;
    @BindView(R.id.btnContactShare)
    Button btnContactShare;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invite_earn, container, false);
        // Binding must come before the listeners are set, since btnShare and btnContactShare are
        // null until then.
        ButterKnife.bind(this, rootView);
        btnShare.setOnClickListener(this);
        btnContactShare.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShare:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, INVITE_TEXT);
                // Wrapping the intent in a chooser shows the app picker with the "Invite via"
                // title.
                startActivity(Intent.createChooser(share, "Invite via"));
                break;
            case R.id.btnContactShare:
                // The "smsto:" URI carries no number, so the message body is filled in and the
                // recipient is left to the user.
                Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                sms.putExtra("sms_body", INVITE_TEXT);
                startActivity(sms);
                break;
        }
    }
}
