/*
 * Binds every view field of MockTestActivity to its widget in the layout by view ID, and clears
 * those fields again on unbind. The constructor does all the lookups at once, so the activity's
 * layout must already be set when a binding is created. Each lookup fails at once with an
 * exception naming the field if the ID is absent or, for typed lookups, if the widget has another
 * class. unbind gives up the target and nulls every field, so the activity holds no views
 * afterwards.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adroitandroid.chipcloud.ChipCloud;
import com.pt.englishGrammerBook.R;

/**
 * A null target marks this binding as already cleared; unbind relies on that.
 */
public class MockTestActivity_ViewBinding implements Unbinder {
  private MockTestActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * constructor.
   */
  @UiThread
  public MockTestActivity_ViewBinding(MockTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is filled here. Utils.findRequiredViewAsType both finds the view and checks its
   * class, and the quoted field text is used only in the error message.
   */
  @UiThread
  public MockTestActivity_ViewBinding(MockTestActivity target, View source) {
    this.target = target;

    // QuestionSheet is bound as a plain View, so its widget class is not checked.
    target.QuestionSheet = Utils.findRequiredView(source, R.id.QuestionSheet, "field 'QuestionSheet'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.rootViewFlipper = Utils.findRequiredViewAsType(source, R.id.rootViewFlipper, "field 'rootViewFlipper'", ViewFlipper.class);
    target.chip_cloud = Utils.findRequiredViewAsType(source, R.id.chip_cloud, "field 'chip_cloud'", ChipCloud.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    target.btnPre = Utils.findRequiredViewAsType(source, R.id.btnPre, "field 'btnPre'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", Button.class);
    // The field btnMarked is bound to the ID btnMark. Renaming either the field or the ID means
    // changing this line and the matching one in unbind.
    target.btnMarked = Utils.findRequiredViewAsType(source, R.id.btnMark, "field 'btnMarked'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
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
    target.txtAnswered = Utils.findRequiredViewAsType(source, R.id.txtAnswered, "field 'txtAnswered'", TextView.class);
    target.txtNotAnswered = Utils.findRequiredViewAsType(source, R.id.txtNotAnswered, "field 'txtNotAnswered'", TextView.class);
    target.txtNotVisited = Utils.findRequiredViewAsType(source, R.id.txtNotVisited, "field 'txtNotVisited'", TextView.class);
    target.txtMarkForReview = Utils.findRequiredViewAsType(source, R.id.txtMarkForReview, "field 'txtMarkForReview'", TextView.class);
    target.txtAnsweredAndMarkForReview = Utils.findRequiredViewAsType(source, R.id.txtAnsweredAndMarkForReview, "field 'txtAnsweredAndMarkForReview'", TextView.class);
    target.txtExamNme = Utils.findRequiredViewAsType(source, R.id.txtExamNme, "field 'txtExamNme'", TextView.class);
    target.txtExamType = Utils.findRequiredViewAsType(source, R.id.txtExamType, "field 'txtExamType'", TextView.class);
    target.txtTimeLeft = Utils.findRequiredViewAsType(source, R.id.txtTimeLeft, "field 'txtTimeLeft'", TextView.class);
    target.txtTotleMarks = Utils.findRequiredViewAsType(source, R.id.txtTotleMarks, "field 'txtTotleMarks'", TextView.class);
    // The last required view; if any lookup above throws, the fields after it are left unset.
    target.swichButton = Utils.findRequiredViewAsType(source, R.id.swichButton, "field 'swichButton'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockTestActivity target = this.target;
    // A second unbind call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity keeps no views after unbind; any activity code that
    // touches them afterwards gets a NullPointerException.
    target.QuestionSheet = null;
    target.container = null;
    target.rootViewFlipper = null;
    target.chip_cloud = null;
    target.tabLayout = null;
    target.txtQuestion = null;
    target.btnPre = null;
    target.btnClear = null;
    target.btnMarked = null;
    target.btnNext = null;
    target.btnSubmit = null;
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
    target.txtAnswered = null;
    target.txtNotAnswered = null;
    target.txtNotVisited = null;
    target.txtMarkForReview = null;
    target.txtAnsweredAndMarkForReview = null;
    target.txtExamNme = null;
    target.txtExamType = null;
    target.txtTimeLeft = null;
    target.txtTotleMarks = null;
    target.swichButton = null;
  }
}
