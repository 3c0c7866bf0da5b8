/*
 * Gives typed access to the activity_score_info layout, plus one bindable Title value. The fields
 * cover a toolbar and a top ConstraintLayout holding three label and value text pairs, an arrow
 * image and a plain clickable view. They also cover a SimpleEditText key field with a text view
 * beside it, and a SmartRefreshLayout that wraps a RecyclerView. All fields are set once in the
 * constructor. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default one to the overloads that resolve the layout. setTitle is left abstract for a subclass
 * to implement.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityScoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView backNumText;

  @NonNull
  public final TextView backNumTexttitle;

  /**
   * Declared as a plain View, so only View methods such as click listeners are available on it
   * without a cast.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final TextView collectNumText;

  @NonNull
  public final TextView collectNumTexttitle;

  /**
   * Declared as SimpleEditText, a type from the app's widget package; input is read through that
   * type's own API.
   */
  @NonNull
  public final SimpleEditText etKey;

  /**
   * Declared as a TextView despite its name, so image-specific methods are not available without a
   * cast.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView rateTextTitle;

  /**
   * A SmartRefreshLayout from the smartrefresh library; refresh and load-more callbacks are set on
   * it by whoever holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout searchRefresh;

  /**
   * This binding only exposes the RecyclerView; the holder of the binding supplies its adapter.
   */
  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final MaterialToolbar searchTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Returned by getTitle; assigned through the subclass's setTitle and null until then.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, TextView backNumText, TextView backNumTexttitle, View clickView,
      TextView collectNumText, TextView collectNumTexttitle, SimpleEditText etKey,
      TextView ivSearch, TextView rateText, TextView rateTextTitle, SmartRefreshLayout searchRefresh,
      RecyclerView searchRv, MaterialToolbar searchTitle, ConstraintLayout topLayout) {
    // The base class takes the binding component, the root view and the subclass's count of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.backNumText = backNumText;
    this.backNumTexttitle = backNumTexttitle;
    this.clickView = clickView;
    this.collectNumText = collectNumText;
    this.collectNumTexttitle = collectNumTexttitle;
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.rateText = rateText;
    this.rateTextTitle = rateTextTitle;
    this.searchRefresh = searchRefresh;
    this.searchRv = searchRv;
    this.searchTitle = searchTitle;
    this.topLayout = topLayout;
  }

  /**
   * Abstract here; the subclass decides how the title reaches the views.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_score_info, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityScoreInfoBinding>inflateInternal(inflater, R.layout.activity_score_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_score_info, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, leaving the result unattached for the caller to
    // place.
    return ViewDataBinding.<ActivityScoreInfoBinding>inflateInternal(inflater, R.layout.activity_score_info, null, false, component);
  }

  @NonNull
  public static ActivityScoreInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general type that the base bind call returns.
    return (ActivityScoreInfoBinding)bind(component, view, R.layout.activity_score_info);
  }
}
