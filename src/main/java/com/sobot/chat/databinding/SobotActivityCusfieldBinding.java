/*
 * Binds the layout whose LinearLayout root contains one ListView and exposes that ListView as a
 * final field. The one-argument inflate delegates with no parent, and the three-argument one
 * inflates and optionally attaches. Both end in bind, which does the single lookup.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityCusfieldBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sobotActivityCusfieldListview;

  private SobotActivityCusfieldBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sobotActivityCusfieldListview) {
    this.rootView = rootView;
    this.sobotActivityCusfieldListview = sobotActivityCusfieldListview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityCusfieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityCusfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps attaching under explicit control.
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.sobot_activity_cusfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityCusfieldBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets a failed lookup skip the constructor and fall through to the throw.
    // The thrown message carries the field name stored in missingId.
    missingId: {
      id = R.id.sobot_activity_cusfield_listview;
      missingId = "sobotActivityCusfieldListview";
      ListView sobotActivityCusfieldListview = (ListView) rootView.findViewById(id);
      if (sobotActivityCusfieldListview == null) {
        break missingId;
      }

      return new SobotActivityCusfieldBinding((LinearLayout) rootView, sobotActivityCusfieldListview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
