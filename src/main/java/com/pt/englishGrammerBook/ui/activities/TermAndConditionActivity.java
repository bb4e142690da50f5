/*
 * Shows the terms screen before the splash until the user accepts once. The acceptance is stored
 * as the boolean "recently" in the "APP" preference file. When it is set, onCreate goes straight
 * to the splash without setting any layout. When it is not set, the terms layout is shown and the
 * accept button saves the flag and then moves on.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;

public class TermAndConditionActivity extends AppCompatActivity {

    @BindView(R.id.btnTermAccept)
    Button btnTermAccept;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so a first launch shows the terms.
        boolean recently =getBooleanPreference(this,"recently");

        if (recently)
        {
            // No layout is set and btnTermAccept is not bound on this path.
            goNext();
        }
        else
        {
            setContentView(R.layout.activity_term_condition);
            ButterKnife.bind(this);
            btnTermAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit saves the flag synchronously before leaving, so the next launch skips
                    // the terms.
                    setBooleanPreference(TermAndConditionActivity.this,"recently",true);
                    goNext();
                }
            });
        }
    }

    private void goNext()
    {
        startActivity(new Intent(this,SplashActivity.class));
        // Closing this screen keeps it off the back stack, so back from the splash does not return
        // here.
        finish();
    }

    public void setBooleanPreference(Context context,String key, boolean value) {

        SharedPreferences mSharedPreferences = context.getSharedPreferences("APP",MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public boolean getBooleanPreference(Context context,String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("APP",MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, false);
    }
}
