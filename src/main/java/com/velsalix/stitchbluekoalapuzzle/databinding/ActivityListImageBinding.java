// Hand-written view binding of res/layout/activity_list_image.xml.
package com.velsalix.stitchbluekoalapuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.velsalix.stitchbluekoalapuzzle.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of activity_list_image, found once by id under a LinearLayout root.
 */
public final class ActivityListImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and non-null, because bind creates an instance only after all four
   * lookups succeed.
   */
  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImage;

  private ActivityListImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat adLayout, @NonNull MaterialButton btnBack, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, in the
    // order adLayout, btnBack, progressBar, rvImage.
    missingId: {
      id = R.id.adLayout;
      LinearLayoutCompat adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityListImageBinding((LinearLayout) rootView, adLayout, btnBack, progressBar, rvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the view's resource name, so the message names the missing view
    // instead of a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
