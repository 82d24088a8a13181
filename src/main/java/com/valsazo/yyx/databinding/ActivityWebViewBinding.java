/*
 * Binds the activity_web_view layout: a RelativeLayout root holding a progress bar, a Toolbar, a
 * title TextView, a FrameLayout named videoFullView and a WebView. inflate builds the layout and
 * passes its root to bind, and bind can also wrap a tree that already exists. bind resolves each
 * view once, in the order the fields are declared, and throws a NullPointerException naming the
 * first missing id, so every public field of a returned binding is non-null.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.valsazo.yyx.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final Toolbar titleToolBar;

  @NonNull
  public final TextView tvGunTitle;

  @NonNull
  public final FrameLayout videoFullView;

  @NonNull
  public final WebView webviewDetail;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbProgress,
      @NonNull Toolbar titleToolBar, @NonNull TextView tvGunTitle,
      @NonNull FrameLayout videoFullView, @NonNull WebView webviewDetail) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.titleToolBar = titleToolBar;
    this.tvGunTitle = tvGunTitle;
    this.videoFullView = videoFullView;
    this.webviewDetail = webviewDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added to parent below only when
    // asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first view not found, so later views are never searched once one is
    // missing.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.title_tool_bar;
      Toolbar titleToolBar = (Toolbar) rootView.findViewById(id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.tv_gun_title;
      TextView tvGunTitle = (TextView) rootView.findViewById(id);
      if (tvGunTitle == null) {
        break missingId;
      }

      id = R.id.video_fullView;
      FrameLayout videoFullView = (FrameLayout) rootView.findViewById(id);
      if (videoFullView == null) {
        break missingId;
      }

      id = R.id.webview_detail;
      WebView webviewDetail = (WebView) rootView.findViewById(id);
      if (webviewDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebViewBinding((RelativeLayout) rootView, pbProgress, titleToolBar,
          tvGunTitle, videoFullView, webviewDetail);
    }
    // id holds whichever lookup failed; if only the WebView is absent, id is R.id.webview_detail
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
