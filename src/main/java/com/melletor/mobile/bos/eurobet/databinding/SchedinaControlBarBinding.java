/*
 * Binds the schedina_control_bar layout, giving typed access to one ImportoEditText, three
 * ImageButtons and five TextViews along with the ConstraintLayout root. bind resolves those nine
 * children by id in a fixed order. schedinaControlliBar is taken from the root itself, so that
 * field and getRoot() return the same object. Both inflate overloads end in bind. The first child
 * not found aborts with a NullPointerException naming its id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.view.ImportoEditText;

public final class SchedinaControlBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's ImportoEditText type, so the view carrying this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ImportoEditText inserimentoPuntataSchedina;

  @NonNull
  public final TextView multiplaPuntata;

  @NonNull
  public final ImageButton oddVariationSettinsButton;

  @NonNull
  public final TextView quotaTotaleSchedina;

  @NonNull
  public final ImageButton schedinaAumentaPuntataButton;

  @NonNull
  public final TextView schedinaBonusValue;

  /**
   * Not a separate child view: bind fills it with the root, the same object held in rootView.
   */
  @NonNull
  public final ConstraintLayout schedinaControlliBar;

  @NonNull
  public final ImageButton schedinaDiminuisciPuntataButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView vincitaTotaleSchedina;

  /**
   * Assigns references that bind has already resolved and does no checking of its own.
   */
  private SchedinaControlBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImportoEditText inserimentoPuntataSchedina, @NonNull TextView multiplaPuntata,
      @NonNull ImageButton oddVariationSettinsButton, @NonNull TextView quotaTotaleSchedina,
      @NonNull ImageButton schedinaAumentaPuntataButton, @NonNull TextView schedinaBonusValue,
      @NonNull ConstraintLayout schedinaControlliBar,
      @NonNull ImageButton schedinaDiminuisciPuntataButton, @NonNull TextView textView,
      @NonNull TextView vincitaTotaleSchedina) {
    this.rootView = rootView;
    this.inserimentoPuntataSchedina = inserimentoPuntataSchedina;
    this.multiplaPuntata = multiplaPuntata;
    this.oddVariationSettinsButton = oddVariationSettinsButton;
    this.quotaTotaleSchedina = quotaTotaleSchedina;
    this.schedinaAumentaPuntataButton = schedinaAumentaPuntataButton;
    this.schedinaBonusValue = schedinaBonusValue;
    this.schedinaControlliBar = schedinaControlliBar;
    this.schedinaDiminuisciPuntataButton = schedinaDiminuisciPuntataButton;
    this.textView = textView;
    this.vincitaTotaleSchedina = vincitaTotaleSchedina;
  }

  /**
   * Returns the same object as the schedinaControlliBar field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedinaControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedinaControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root; attachment, if asked for, is done
    // by hand next.
    View root = inflater.inflate(R.layout.schedina_control_bar, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedinaControlBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failure breaks out with id holding the id just tried. If textView were missing, the
    // message would name R.id.textView, but only after the six earlier lookups and the root cast
    // had succeeded.
    missingId: {
      id = R.id.inserimentoPuntataSchedina;
      // findChildViewById is generic, so the cast to ImportoEditText happens on this assignment. A
      // view of another class with this id throws ClassCastException here instead of taking the
      // missing-view path.
      ImportoEditText inserimentoPuntataSchedina = ViewBindings.findChildViewById(rootView, id);
      if (inserimentoPuntataSchedina == null) {
        break missingId;
      }

      id = R.id.multiplaPuntata;
      TextView multiplaPuntata = ViewBindings.findChildViewById(rootView, id);
      if (multiplaPuntata == null) {
        break missingId;
      }

      id = R.id.oddVariationSettinsButton;
      ImageButton oddVariationSettinsButton = ViewBindings.findChildViewById(rootView, id);
      if (oddVariationSettinsButton == null) {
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

      // The root is not looked up by id because it is the view passed in. Since the cast sits in
      // the middle of the sequence, a root of the wrong type throws ClassCastException before the
      // last three lookups run and without naming any id.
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

      // The root is passed twice, once as rootView and once as schedinaControlliBar.
      return new SchedinaControlBarBinding((ConstraintLayout) rootView,
          inserimentoPuntataSchedina, multiplaPuntata, oddVariationSettinsButton,
          quotaTotaleSchedina, schedinaAumentaPuntataButton, schedinaBonusValue,
          schedinaControlliBar, schedinaDiminuisciPuntataButton, textView, vincitaTotaleSchedina);
    }
    // Reached only through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
