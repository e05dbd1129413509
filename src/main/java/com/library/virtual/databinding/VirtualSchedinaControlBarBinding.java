/*
 * Binds a control bar layout rooted in a ConstraintLayout and exposes an ImportoEditText, two
 * ImageButtons, a Button and several TextViews as typed fields. inflate builds the view tree
 * without attaching it, adds the root to parent only when asked, and then calls bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is missing. The root
 * is exposed twice: once through getRoot and once as schedinaControlliBar.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;
import com.library.virtual.util.ImportoEditText;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class VirtualSchedinaControlBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final Button ewButton;

  @NonNull
  public final ImportoEditText inserimentoPuntataSchedina;

  @NonNull
  public final TextView multiplaPuntata;

  @NonNull
  public final TextView quotaTotaleSchedina;

  @NonNull
  public final ImageButton schedinaAumentaPuntataButton;

  @NonNull
  public final TextView schedinaBonusValue;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so this field and
   * getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout schedinaControlliBar;

  @NonNull
  public final ImageButton schedinaDiminuisciPuntataButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView vincitaTotaleSchedina;

  private VirtualSchedinaControlBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusLabel, @NonNull Button ewButton,
      @NonNull ImportoEditText inserimentoPuntataSchedina, @NonNull TextView multiplaPuntata,
      @NonNull TextView quotaTotaleSchedina, @NonNull ImageButton schedinaAumentaPuntataButton,
      @NonNull TextView schedinaBonusValue, @NonNull ConstraintLayout schedinaControlliBar,
      @NonNull ImageButton schedinaDiminuisciPuntataButton, @NonNull TextView textView,
      @NonNull TextView vincitaTotaleSchedina) {
    this.rootView = rootView;
    this.bonusLabel = bonusLabel;
    this.ewButton = ewButton;
    this.inserimentoPuntataSchedina = inserimentoPuntataSchedina;
    this.multiplaPuntata = multiplaPuntata;
    this.quotaTotaleSchedina = quotaTotaleSchedina;
    this.schedinaAumentaPuntataButton = schedinaAumentaPuntataButton;
    this.schedinaBonusValue = schedinaBonusValue;
    this.schedinaControlliBar = schedinaControlliBar;
    this.schedinaDiminuisciPuntataButton = schedinaDiminuisciPuntataButton;
    this.textView = textView;
    this.vincitaTotaleSchedina = vincitaTotaleSchedina;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent's LayoutParams
   * are dropped, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static VirtualSchedinaControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSchedinaControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while leaving
    // attachment to the addView below, so bind always receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.virtual_schedina_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSchedinaControlBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.bonusLabel;
      TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.ewButton;
      Button ewButton = ViewBindings.findChildViewById(rootView, id);
      if (ewButton == null) {
        break missingId;
      }

      id = R.id.inserimentoPuntataSchedina;
      // findChildViewById is generic, so the cast to ImportoEditText happens at this assignment
      // and throws ClassCastException if the view under this id is of another class.
      ImportoEditText inserimentoPuntataSchedina = ViewBindings.findChildViewById(rootView, id);
      if (inserimentoPuntataSchedina == null) {
        break missingId;
      }

      id = R.id.multiplaPuntata;
      TextView multiplaPuntata = ViewBindings.findChildViewById(rootView, id);
      if (multiplaPuntata == null) {
        break missingId;
      }

      id = R.id.quotaTotaleSchedina;
      TextView quotaTotaleSchedina = ViewBindings.findChildViewById(rootView, id);
      if (quotaTotaleSchedina == null) {
        break missingId;
      }

      id = R.id.schedinaAumentaPuntataButton;
      ImageButton schedinaAumentaPuntataButton = ViewBindings.findChildViewById(rootView, id);
      if (schedinaAumentaPuntataButton == null) {
        break missingId;
      }

      id = R.id.schedinaBonusValue;
      TextView schedinaBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (schedinaBonusValue == null) {
        break missingId;
      }

      // No lookup or null check is needed because the bar is the root itself; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout schedinaControlliBar = (ConstraintLayout) rootView;

      id = R.id.schedinaDiminuisciPuntataButton;
      ImageButton schedinaDiminuisciPuntataButton = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDiminuisciPuntataButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vincitaTotaleSchedina;
      TextView vincitaTotaleSchedina = ViewBindings.findChildViewById(rootView, id);
      if (vincitaTotaleSchedina == null) {
        break missingId;
      }

      // rootView is cast again for getRoot and is the same object already stored as
      // schedinaControlliBar.
      return new VirtualSchedinaControlBarBinding((ConstraintLayout) rootView, bonusLabel, ewButton,
          inserimentoPuntataSchedina, multiplaPuntata, quotaTotaleSchedina,
          schedinaAumentaPuntataButton, schedinaBonusValue, schedinaControlliBar,
          schedinaDiminuisciPuntataButton, textView, vincitaTotaleSchedina);
    }
    // id holds the last id assigned before the break. For example, if multiplaPuntata is absent
    // the message names that id's full resource name, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
