/*
 * Binds the FAQ layout, whose root is a LinearLayout, to an AdView, a toolbar, a fragment
 * container, a frame and an ad panel. inflate loads R.layout.activity_faq and passes its root to
 * bind. bind checks each of the five ids in turn and builds the immutable holder only when all
 * five are present. Otherwise it throws with the name of the first missing id. Callers read the
 * views through public final fields and the root through getRoot.
 */
package com.velnelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.velnelia.android.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView faqAdViewBottom;

  @NonNull
  public final Toolbar faqToolbar;

  @NonNull
  public final FragmentContainerView fragmentFaq;

  @NonNull
  public final FrameLayout frameFragmentFaq;

  @NonNull
  public final LinearLayout panelAdView;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull AdView faqAdViewBottom,
      @NonNull Toolbar faqToolbar, @NonNull FragmentContainerView fragmentFaq,
      @NonNull FrameLayout frameFragmentFaq, @NonNull LinearLayout panelAdView) {
    this.rootView = rootView;
    this.faqAdViewBottom = faqAdViewBottom;
    this.faqToolbar = faqToolbar;
    this.fragmentFaq = fragmentFaq;
    this.frameFragmentFaq = frameFragmentFaq;
    this.panelAdView = panelAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout's own root rather than
    // parent. With attachToParent true and a null parent, addView cannot run.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block, and the remaining ids are not searched. For example,
    // if fragment_faq is missing, id is R.id.fragment_faq when control reaches the message, and
    // frame_fragment_faq and panel_adView go unchecked.
    missingId: {
      id = R.id.faq_adView_bottom;
      AdView faqAdViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (faqAdViewBottom == null) {
        break missingId;
      }

      id = R.id.faq_toolbar;
      Toolbar faqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_faq;
      FragmentContainerView fragmentFaq = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaq == null) {
        break missingId;
      }

      id = R.id.frame_fragment_faq;
      FrameLayout frameFragmentFaq = ViewBindings.findChildViewById(rootView, id);
      if (frameFragmentFaq == null) {
        break missingId;
      }

      id = R.id.panel_adView;
      LinearLayout panelAdView = ViewBindings.findChildViewById(rootView, id);
      if (panelAdView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups, so a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityFaqBinding((LinearLayout) rootView, faqAdViewBottom, faqToolbar,
          fragmentFaq, frameFragmentFaq, panelAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
