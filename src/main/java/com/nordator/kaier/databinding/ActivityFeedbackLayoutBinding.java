/*
 * Declares typed handles to the feedback layout's views plus a bindable Title, and leaves setTitle
 * to a concrete subclass. The protected constructor receives every view already resolved and
 * stores it in a final field. The static inflate and bind methods create or attach instances for
 * R.layout.activity_feedback_layout. Each overload without a component argument delegates to its
 * counterpart, passing DataBindingUtil's default component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final TextView imgSize;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCall1;

  @NonNull
  public final LinearLayout llCall2;

  @NonNull
  public final EditText phoneEt;

  /**
   * Holds the included title sub-layout's own binding object rather than a plain view.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final TextView videoSize;

  /**
   * Holds the title given to setTitle. getTitle reads it back, and the subclass reads it when
   * binding.
   */
  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of fields the subclass
   * observes.
   */
  protected ActivityFeedbackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRv, EditText feedbackContent,
      RecyclerView imgRv, TextView imgSize, LinearLayout llBottom, LinearLayout llCall1,
      LinearLayout llCall2, EditText phoneEt, ViewTitleLayoutBinding titleLayout, TextView tvSum,
      RecyclerView videoRv, TextView videoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.feedbackContent = feedbackContent;
    this.imgRv = imgRv;
    this.imgSize = imgSize;
    this.llBottom = llBottom;
    this.llCall1 = llCall1;
    this.llCall2 = llCall2;
    this.phoneEt = phoneEt;
    this.titleLayout = titleLayout;
    this.tvSum = tvSum;
    this.videoRv = videoRv;
    this.videoSize = videoSize;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated hierarchy is added
    // to root.
    return ViewDataBinding.<ActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.activity_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters have nothing to resolve against.
    return ViewDataBinding.<ActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.activity_feedback_layout, null, false, component);
  }

  public static ActivityFeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from activity_feedback_layout.
    return (ActivityFeedbackLayoutBinding)bind(component, view, R.layout.activity_feedback_layout);
  }
}
