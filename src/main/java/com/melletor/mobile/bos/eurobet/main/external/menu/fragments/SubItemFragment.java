/*
 * Shows one side-menu group as a list and acts on the tapped entry. onCreateView reads the
 * arguments, sets the title and close button, and fills a RecyclerView with items() for the given
 * group. The adapter receives this fragment as its CallBackListener. subItemClick starts one of
 * several activities, opens the FAQ or chat address from AuthenticationManager, or replaces the
 * content with a recovery wizard through openWizard.
 */
package com.melletor.mobile.bos.eurobet.main.external.menu.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.databinding.SidebarSubitemFragmentBinding;
import com.melletor.mobile.bos.eurobet.main.external.InfoActivity;
import com.melletor.mobile.bos.eurobet.main.external.UserAccountActivity;
import com.melletor.mobile.bos.eurobet.main.external.changepassword.ChangePasswordActivity;
import com.melletor.mobile.bos.eurobet.main.external.documents.DocumentiActivity;
import com.melletor.mobile.bos.eurobet.main.external.menu.adapter.SubItemAdapter;
import com.melletor.mobile.bos.eurobet.main.external.menu.dto.SideBarSubItemModel;
import com.melletor.mobile.bos.eurobet.main.external.menu.listener.CallBackListener;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.util.ArrayList;

/**
 * A side-menu group opened as a page over the main content: the account group (account data, change
 * password, documents), the assistance group (FAQ, chat, info) or the forgotten-credentials group
 * (password and username recovery wizards). Arguments: "groupSectionId" (the group's id),
 * "mainTitle" and "data" (a bundle with "openBetsNumber").
 */
public class SubItemFragment extends Fragment implements CallBackListener {

    private SidebarSubitemFragmentBinding binding;

    public static SubItemFragment createInstance() {
        return new SubItemFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SidebarSubitemFragmentBinding.inflate(inflater, container, false);
        // Without arguments the title is empty and the group id defaults to 0, which matches no
        // group, so the list is empty.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.include.title.setText(args.getString("mainTitle", ""));
        // Close pops the parent manager's back stack, so this page is expected to have been added
        // to it.
        binding.include.close.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.recyclerViewSubItem.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this as the CallBackListener routes every item tap to subItemClick.
        binding.recyclerViewSubItem.setAdapter(new SubItemAdapter(getContext(),
                items(args.getInt("groupSectionId"), args.getBundle("data")), this));
        return binding.getRoot();
    }

    /** The sub-items of a group, in menu order. */
    ArrayList<SideBarSubItemModel> items(int group, Bundle data) {
        // The same data bundle instance is given to every item, so a missing bundle becomes one
        // shared empty bundle.
        Bundle d = data != null ? data : new Bundle();
        ArrayList<SideBarSubItemModel> list = new ArrayList<>();
        // Only the three group ids listed here produce items; any other id returns an empty list.
        if (group == R.id.my_account_groupId) {
            list.add(new SideBarSubItemModel(getString(R.string.subitem_account_data), false, d, R.id.subitem_account_data));
            list.add(new SideBarSubItemModel(getString(R.string.subitem_change_password), false, d, R.id.subitem_change_password));
            list.add(new SideBarSubItemModel(getString(R.string.subitem_documents), false, d, R.id.subitem_documents));
        } else if (group == R.id.assistenza) {
            list.add(new SideBarSubItemModel(getString(R.string.subitem_faq), false, d, R.id.subitem_faq));
            list.add(new SideBarSubItemModel(getString(R.string.subitem_chat), false, d, R.id.subitem_chat));
            list.add(new SideBarSubItemModel(getString(R.string.subitem_info), false, d, R.id.subitem_info));
        } else if (group == R.id.userName_Password) {
            list.add(new SideBarSubItemModel(getString(R.string.subitem_recover_password), false, d, R.id.subitem_recover_password));
            list.add(new SideBarSubItemModel(getString(R.string.subitem_recover_username), false, d, R.id.subitem_recover_username));
        }
        return list;
    }

    @Override
    public void subItemClick(int sectionId) {
        // Fetched once per click; only the FAQ and chat entries use it, for their addresses.
        AuthenticationManager auth = AuthenticationManager.getInstance();
        if (sectionId == R.id.subitem_account_data) {
            startActivity(new Intent(getContext(), UserAccountActivity.class));
        } else if (sectionId == R.id.subitem_change_password) {
            startActivity(new Intent(getContext(), ChangePasswordActivity.class));
        } else if (sectionId == R.id.subitem_documents) {
            startActivity(new Intent(getContext(), DocumentiActivity.class));
        } else if (sectionId == R.id.subitem_faq) {
            // The item's label doubles as the title passed to Util.openUrl, together with the
            // address from the authentication state.
            Util.openUrl(getContext(), getString(R.string.subitem_faq), auth.getFaqUrl());
        } else if (sectionId == R.id.subitem_chat) {
            Util.openUrl(getContext(), getString(R.string.subitem_chat), auth.getChatUrl());
        } else if (sectionId == R.id.subitem_info) {
            startActivity(new Intent(getContext(), InfoActivity.class));
        } else if (sectionId == R.id.subitem_recover_password) {
            // Each wizard gets its own tag, which is passed to Util.fragmentTransaction.
            openWizard(new RecoveryPasswordFragment(), "RecoveryPasswordFragment");
        } else if (sectionId == R.id.subitem_recover_username) {
            openWizard(new RecoveryUsernameFragment(), "RecoveryUsernameFragment");
        }
    }

    private void openWizard(Fragment wizard, String tag) {
        // The wizard's arguments come from BosUtil.generateRecoveryInputData and are set before
        // the transaction is built.
        wizard.setArguments(BosUtil.generateRecoveryInputData());
        Util.fragmentTransaction(getParentFragmentManager().beginTransaction(), wizard, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding when the view is destroyed; the fragment instance itself may live
        // on.
        binding = null;
    }
}
