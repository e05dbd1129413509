/*
 * Gives typed access to the views of a row inflated from the palinsesto_game_group_row layout. The
 * row is a LinearLayout root holding fifteen game-group items (0 to 14), one description TextView
 * and twelve dropdown items (0 to 11). Both inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then hand the root to bind. bind finds every required
 * child by id, wraps each included item in its own nested binding, and passes them all to the
 * private constructor in one call. So a binding exists only once every child has been found; its
 * fields are final and set once.
 */
package com.mibetia.android.sport.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.core.R;

/**
 * A view binding class for the palinsesto_game_group_row.xml layout file.
 */
public final class PalinsestoGameGroupRowBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot. bind casts the view it is
     * given to LinearLayout, so a layout with any other root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    // Other binding classes instances:
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup0;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup1;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup10;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup11;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup12;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup13;
    /**
     * gameGroup14 is the highest item index. There are fifteen item bindings but only twelve
     * dropdown bindings below, so items 12 to 14 have no dropdown field with the same suffix.
     */
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup14;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup2;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup3;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup4;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup5;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup6;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup7;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup8;
    @NonNull
    public final PalinsestoEventGamegroupItemBinding gameGroup9;

    // Views:
    @NonNull
    public final TextView gameGroupDescription;

    /**
     * Each gameGroupDropdownN field wraps the view with id game_group_dropdown_N through
     * PalinsestoGameGroupDropdownItemBinding, for N from 0 to 11, in the same string order of
     * suffixes as the item fields.
     */
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown0;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown1;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown10;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown11;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown2;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown3;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown4;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown5;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown6;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown7;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown8;
    @NonNull
    public final PalinsestoGameGroupDropdownItemBinding gameGroupDropdown9;

    /**
     * Called only from bind, after every lookup has succeeded. Parameters follow the field order,
     * so arguments must be passed by position in the string order of suffixes (0, 1, 10, 11, ...
     * 9), not in numeric order. Swapping two arguments of the same type would still compile but
     * would put the wrong child in a field.
     */
    private PalinsestoGameGroupRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup0,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup1,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup10,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup11,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup12,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup13,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup14,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup2,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup3,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup4,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup5,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup6,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup7,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup8,
            @NonNull PalinsestoEventGamegroupItemBinding gameGroup9,
            @NonNull TextView gameGroupDescription,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown0,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown1,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown10,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown11,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown2,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown3,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown4,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown5,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown6,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown7,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown8,
            @NonNull PalinsestoGameGroupDropdownItemBinding gameGroupDropdown9) {
        // Plain assignments with no checks of their own. The constructor relies on bind having
        // found and bound every child before it is called.
        this.rootView = rootView;
        this.gameGroup0 = gameGroup0;
        this.gameGroup1 = gameGroup1;
        this.gameGroup10 = gameGroup10;
        this.gameGroup11 = gameGroup11;
        this.gameGroup12 = gameGroup12;
        this.gameGroup13 = gameGroup13;
        this.gameGroup14 = gameGroup14;
        this.gameGroup2 = gameGroup2;
        this.gameGroup3 = gameGroup3;
        this.gameGroup4 = gameGroup4;
        this.gameGroup5 = gameGroup5;
        this.gameGroup6 = gameGroup6;
        this.gameGroup7 = gameGroup7;
        this.gameGroup8 = gameGroup8;
        this.gameGroup9 = gameGroup9;
        this.gameGroupDescription = gameGroupDescription;
        this.gameGroupDropdown0 = gameGroupDropdown0;
        this.gameGroupDropdown1 = gameGroupDropdown1;
        this.gameGroupDropdown10 = gameGroupDropdown10;
        this.gameGroupDropdown11 = gameGroupDropdown11;
        this.gameGroupDropdown2 = gameGroupDropdown2;
        this.gameGroupDropdown3 = gameGroupDropdown3;
        this.gameGroupDropdown4 = gameGroupDropdown4;
        this.gameGroupDropdown5 = gameGroupDropdown5;
        this.gameGroupDropdown6 = gameGroupDropdown6;
        this.gameGroupDropdown7 = gameGroupDropdown7;
        this.gameGroupDropdown8 = gameGroupDropdown8;
        this.gameGroupDropdown9 = gameGroupDropdown9;
    }

    /**
     * Overrides ViewBinding with the narrower LinearLayout return type, so callers get the root
     * without a cast. This is the view to add to a hierarchy when inflate was called without
     * attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. With a null parent, LayoutInflater does not build
     * layout params for the root from the layout's own layout attributes, so the caller supplies
     * them when adding the view.
     */
    @NonNull
    public static PalinsestoGameGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PalinsestoGameGroupRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and passes parent only so LayoutInflater can
        // build root layout params that fit that parent. Attaching by hand below keeps the
        // returned view the inflated row itself; with attachToRoot true, inflate would return
        // parent instead.
        View root = inflater.inflate(R.layout.palinsesto_game_group_row, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing, the exception is thrown
        // while the row is already added to parent.
        return bind(root);
    }

    /**
     * Binds a row that is already inflated, including one inflated by an enclosing layout.
     * rootView must be a LinearLayout that contains all 28 required children: 15 items, the
     * description and 12 dropdowns.
     */
    @NonNull
    public static PalinsestoGameGroupRowBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id set.
        int id;
        // The labeled block works as a jump target. Every break skips to the error path after the
        // block, and reaching the end of the block returns, so the code after the block runs only
        // for a missing view.
        missingId: {
            View gameGroup0;
            // id is assigned before each lookup, so after a break it still names the view that was
            // not found.
            id = R.id.game_group_0;
            gameGroup0 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup0 == null) {
                break missingId;
            }
            // Each nested bind runs right after its view is found. If a view inside an item is
            // missing, the nested binding throws before any later child of this row is looked up.
            PalinsestoEventGamegroupItemBinding binding0 = PalinsestoEventGamegroupItemBinding.bind(gameGroup0);

            View gameGroup1;
            id = R.id.game_group_1;
            gameGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup1 == null) {
                break missingId;
            }
            // Local names do not follow the ids: binding3 holds game_group_1 and binding1 holds
            // game_group_10. Only the position of each local in the constructor call decides which
            // field it fills.
            PalinsestoEventGamegroupItemBinding binding3 = PalinsestoEventGamegroupItemBinding.bind(gameGroup1);

            View gameGroup10;
            id = R.id.game_group_10;
            gameGroup10 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup10 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding1 = PalinsestoEventGamegroupItemBinding.bind(gameGroup10);

            View gameGroup11;
            id = R.id.game_group_11;
            gameGroup11 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup11 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding2 = PalinsestoEventGamegroupItemBinding.bind(gameGroup11);

            View gameGroup12;
            id = R.id.game_group_12;
            gameGroup12 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup12 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding8 = PalinsestoEventGamegroupItemBinding.bind(gameGroup12);

            View gameGroup13;
            id = R.id.game_group_13;
            gameGroup13 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup13 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding10 = PalinsestoEventGamegroupItemBinding.bind(gameGroup13);

            View gameGroup14;
            id = R.id.game_group_14;
            gameGroup14 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup14 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding11 = PalinsestoEventGamegroupItemBinding.bind(gameGroup14);

            View gameGroup2;
            id = R.id.game_group_2;
            // Lookups run in the string order of the ids. For example, if game_group_2 and
            // game_group_9 are both absent, the break happens here and the error reports
            // game_group_2.
            gameGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup2 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding4 = PalinsestoEventGamegroupItemBinding.bind(gameGroup2);

            View gameGroup3;
            id = R.id.game_group_3;
            gameGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup3 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding5 = PalinsestoEventGamegroupItemBinding.bind(gameGroup3);

            View gameGroup4;
            id = R.id.game_group_4;
            gameGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup4 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding9 = PalinsestoEventGamegroupItemBinding.bind(gameGroup4);

            View gameGroup5;
            id = R.id.game_group_5;
            gameGroup5 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup5 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding12 = PalinsestoEventGamegroupItemBinding.bind(gameGroup5);

            View gameGroup6;
            id = R.id.game_group_6;
            gameGroup6 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup6 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding13 = PalinsestoEventGamegroupItemBinding.bind(gameGroup6);

            View gameGroup7;
            id = R.id.game_group_7;
            gameGroup7 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup7 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding6 = PalinsestoEventGamegroupItemBinding.bind(gameGroup7);

            View gameGroup8;
            id = R.id.game_group_8;
            gameGroup8 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup8 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding7 = PalinsestoEventGamegroupItemBinding.bind(gameGroup8);

            View gameGroup9;
            id = R.id.game_group_9;
            gameGroup9 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroup9 == null) {
                break missingId;
            }
            PalinsestoEventGamegroupItemBinding binding14 = PalinsestoEventGamegroupItemBinding.bind(gameGroup9);

            id = R.id.game_group_description;
            // The cast assumes the view with this id is a TextView; a view of another type throws
            // ClassCastException here instead of the missing-view error. The description gets no
            // nested binding because it is bound as a plain view.
            TextView gameGroupDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDescription == null) {
                break missingId;
            }

            View gameGroupDropdown0;
            id = R.id.game_group_dropdown_0;
            gameGroupDropdown0 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown0 == null) {
                break missingId;
            }
            // Dropdown lookups start only after every item and the description have been found, so
            // the reported view is the first missing one across the whole row.
            PalinsestoGameGroupDropdownItemBinding binding15 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown0);

            View gameGroupDropdown1;
            id = R.id.game_group_dropdown_1;
            gameGroupDropdown1 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown1 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding16 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown1);

            View gameGroupDropdown10;
            id = R.id.game_group_dropdown_10;
            gameGroupDropdown10 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown10 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding17 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown10);

            View gameGroupDropdown11;
            id = R.id.game_group_dropdown_11;
            gameGroupDropdown11 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown11 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding18 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown11);

            View gameGroupDropdown2;
            id = R.id.game_group_dropdown_2;
            gameGroupDropdown2 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown2 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding19 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown2);

            View gameGroupDropdown3;
            id = R.id.game_group_dropdown_3;
            gameGroupDropdown3 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown3 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding20 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown3);

            View gameGroupDropdown4;
            id = R.id.game_group_dropdown_4;
            gameGroupDropdown4 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown4 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding21 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown4);

            View gameGroupDropdown5;
            id = R.id.game_group_dropdown_5;
            gameGroupDropdown5 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown5 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding22 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown5);

            View gameGroupDropdown6;
            id = R.id.game_group_dropdown_6;
            gameGroupDropdown6 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown6 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding23 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown6);

            View gameGroupDropdown7;
            id = R.id.game_group_dropdown_7;
            gameGroupDropdown7 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown7 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding24 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown7);

            View gameGroupDropdown8;
            id = R.id.game_group_dropdown_8;
            gameGroupDropdown8 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown8 == null) {
                break missingId;
            }
            PalinsestoGameGroupDropdownItemBinding binding25 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown8);

            View gameGroupDropdown9;
            id = R.id.game_group_dropdown_9;
            gameGroupDropdown9 = ViewBindings.findChildViewById(rootView, id);
            if (gameGroupDropdown9 == null) {
                break missingId;
            }
            // binding26, the last lookup, comes from game_group_dropdown_9, which string order
            // places after dropdown_11.
            PalinsestoGameGroupDropdownItemBinding binding26 = PalinsestoGameGroupDropdownItemBinding.bind(gameGroupDropdown9);

            // Arguments line up with the constructor. Counting after the root, the third binding
            // argument is binding1, which came from game_group_10 and fills gameGroup10. The
            // eighth is binding4, which came from game_group_2 and fills gameGroup2. The
            // LinearLayout cast is the only check of the root's type.
            return new PalinsestoGameGroupRowBinding((LinearLayout) rootView, binding0, binding3, binding1,
                    binding2, binding8, binding10, binding11, binding4, binding5, binding9, binding12,
                    binding13, binding6, binding7, binding14, gameGroupDescription, binding15, binding16,
                    binding17, binding18, binding19, binding20, binding21, binding22, binding23, binding24,
                    binding25, binding26);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name of
        // the form package:id/entry, for example ending in id/game_group_4, so the message shows
        // which entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception also escapes from both inflate overloads, so a layout that lacks any one
        // of the 28 ids can never yield a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
