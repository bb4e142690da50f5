/*
 * Connects TestActivity's annotated view fields to the views with matching ids and later detaches
 * them. Creating a binding looks up each id under a root view and assigns the view it finds to the
 * field. unbind sets every field back to null and clears the target, so a second unbind fails.
 * ButterKnife.bind(this) in TestActivity's onCreate creates such a binding, which is why
 * setContentView has to run before it.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pt.englishGrammerBook.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content view can be
   * found once that view is set.
   */
  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // is not of the stated class. A layout that lacks any of these views therefore stops the
    // binding at once instead of leaving a field null.
    target.txtHindi = Utils.findRequiredViewAsType(source, R.id.txtHindi, "field 'txtHindi'", TextView.class);
    target.txtEnglish = Utils.findRequiredViewAsType(source, R.id.txtEnglish, "field 'txtEnglish'", TextView.class);
    target.txtTotleQue = Utils.findRequiredViewAsType(source, R.id.txtTotleQue, "field 'txtTotleQue'", TextView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    target.txtMarked = Utils.findRequiredViewAsType(source, R.id.txtMarked, "field 'txtMarked'", TextView.class);
    target.txtTotalMarks = Utils.findRequiredViewAsType(source, R.id.txtTotalMarks, "field 'txtTotalMarks'", TextView.class);
    target.txtExamNme = Utils.findRequiredViewAsType(source, R.id.txtExamNme, "field 'txtExamNme'", TextView.class);
    target.txtTimeLeft = Utils.findRequiredViewAsType(source, R.id.txtTimeLeft, "field 'txtTimeLeft'", TextView.class);
    target.btnPre = Utils.findRequiredViewAsType(source, R.id.btnPre, "field 'btnPre'", Button.class);
    target.btnMark = Utils.findRequiredViewAsType(source, R.id.btnMark, "field 'btnMark'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.imgOne, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.imgTwo, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.imgThree, "field 'imgThree'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.imgFour, "field 'imgFour'", ImageView.class);
    target.txtAnsOne = Utils.findRequiredViewAsType(source, R.id.txtAnsOne, "field 'txtAnsOne'", TextView.class);
    target.txtAnsTwo = Utils.findRequiredViewAsType(source, R.id.txtAnsTwo, "field 'txtAnsTwo'", TextView.class);
    target.txtAnsThree = Utils.findRequiredViewAsType(source, R.id.txtAnsThree, "field 'txtAnsThree'", TextView.class);
    target.txtAnsFour = Utils.findRequiredViewAsType(source, R.id.txtAnsFour, "field 'txtAnsFour'", TextView.class);
    target.layout_ans1 = Utils.findRequiredViewAsType(source, R.id.layout_ans1, "field 'layout_ans1'", LinearLayout.class);
    target.layout_ans2 = Utils.findRequiredViewAsType(source, R.id.layout_ans2, "field 'layout_ans2'", LinearLayout.class);
    target.layout_ans3 = Utils.findRequiredViewAsType(source, R.id.layout_ans3, "field 'layout_ans3'", LinearLayout.class);
    target.layout_ans4 = Utils.findRequiredViewAsType(source, R.id.layout_ans4, "field 'layout_ans4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // The target reference also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed while the activity object itself lives
    // on.
    target.txtHindi = null;
    target.txtEnglish = null;
    target.txtTotleQue = null;
    target.txtQuestion = null;
    target.txtMarked = null;
    target.txtTotalMarks = null;
    target.txtExamNme = null;
    target.txtTimeLeft = null;
    target.btnPre = null;
    target.btnMark = null;
    target.btnNext = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgFour = null;
    target.txtAnsOne = null;
    target.txtAnsTwo = null;
    target.txtAnsThree = null;
    target.txtAnsFour = null;
    target.layout_ans1 = null;
    target.layout_ans2 = null;
    target.layout_ans3 = null;
    target.layout_ans4 = null;
  }
}
