// Hand-written view binding of res/layout/item_image.xml.
package com.velsalix.stitchbluekoalapuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.velsalix.stitchbluekoalapuzzle.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of one item_image row: a CardView root, the image, and a star row with easy,
 * medium and hard stars.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView as the root, because bind passes rootView for both and never looks
   * card up.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final ImageView starEasy;

  @NonNull
  public final ImageView starHard;

  @NonNull
  public final ImageView starMedium;

  /**
   * Private; bind is the only caller, after all five lookups succeed.
   */
  private ItemImageBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull ImageView image, @NonNull LinearLayout layoutStar, @NonNull ImageView starEasy, @NonNull ImageView starHard, @NonNull ImageView starMedium) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.layoutStar = layoutStar;
    this.starEasy = starEasy;
    this.starHard = starHard;
    this.starMedium = starMedium;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes from XML are ignored. A caller that needs
    // them uses the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given, and attachToParent true
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, layoutStar, starEasy, starHard, starMedium, and the first null leaves id
    // on that view for the error message.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutStar;
      LinearLayout layoutStar = rootView.findViewById(id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.starEasy;
      ImageView starEasy = rootView.findViewById(id);
      if (starEasy == null) {
        break missingId;
      }

      id = R.id.starHard;
      ImageView starHard = rootView.findViewById(id);
      if (starHard == null) {
        break missingId;
      }

      id = R.id.starMedium;
      ImageView starMedium = rootView.findViewById(id);
      if (starMedium == null) {
        break missingId;
      }

      // Both casts require the root to be a CardView; any other root throws ClassCastException.
      return new ItemImageBinding((CardView) rootView, (CardView) rootView, image, layoutStar, starEasy, starHard, starMedium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view's resource rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
