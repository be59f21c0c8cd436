// Hand-written view binding of res/layout/activity_puzzle.xml.
package com.velsalix.stitchbluekoalapuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velsalix.stitchbluekoalapuzzle.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the nine views of activity_puzzle under its LinearLayout root: the board frame, four
 * buttons, an image, a button row, a Lottie animation and a toolbar.
 */
public final class ActivityPuzzleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout board;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnChangeLevel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * This is the androidx.appcompat Toolbar. The layout must declare that class, since the lookup
   * result is cast to this type and any other class throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; it takes the root and then each view in the order bind finds them.
   */
  private ActivityPuzzleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout board,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnChangeLevel,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSave,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutButton,
      @NonNull LottieAnimationView lottie, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.board = board;
    this.btnBack = btnBack;
    this.btnChangeLevel = btnChangeLevel;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.imageView = imageView;
    this.layoutButton = layoutButton;
    this.lottie = lottie;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. attachToParent true then adds it to parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a null result leaves id naming that view. The
    // exception reports the first missing one in the order board, btnBack, btnChangeLevel,
    // btnNext, btnSave, imageView, layoutButton, lottie, toolbar.
    missingId: {
      id = R.id.board;
      FrameLayout board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeLevel;
      MaterialButton btnChangeLevel = rootView.findViewById(id);
      if (btnChangeLevel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.lottie;
      // A view under this id that is not a LottieAnimationView throws ClassCastException here
      // instead of returning null.
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. A root other than a LinearLayout
      // throws ClassCastException at the cast.
      return new ActivityPuzzleBinding((LinearLayout) rootView, board, btnBack, btnChangeLevel,
          btnNext, btnSave, imageView, layoutButton, lottie, toolbar);
    }
    // The resource name turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // It is thrown as a NullPointerException, so callers that catch that type also catch a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
